/*
 * Fills a grid of dashboard cells from the items array, each cell a row_dashboard view with an
 * icon, a name and a random background and text color pair. Views are recycled through a
 * ViewHolder stored as the view's tag. Cell sizes are derived from the height passed to the
 * constructor, with each cell one third of it. Count, item and id lookups treat a null array or an
 * out-of-range position as empty.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.DashboardModel;
import com.fenvitix.eksheba.R;

import java.util.List;

public class GridAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	private DashboardModel[] items;

	private Context context;

	private List<DashboardModel> data;
	private int preRandom;
	private int viewPagerHeight;



	/* Constructor 생성자 */
	public GridAdapter(Context context, DashboardModel[] items, List<DashboardModel> data,int viewPagerHeight) {
		this.mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;
		this.data = data;
		// Stores the given height less 15. For example, 615 becomes 600, which getView then
		// divides to size each cell.
		this.viewPagerHeight = viewPagerHeight-15;

	}

	public DashboardModel[] getItems() {
		return items;
	}

	public void setItems(DashboardModel[] items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		if (items != null)
			return items.length;
		return 0;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		if (items != null && position >= 0 && position < getCount()) {
			return items[position];
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		if (items != null && position >= 0 && position < getCount())
			return items[position].getId();
		return 0;
	}

	public void setItemsList(DashboardModel[] items) {
		this.items = items;
	}

	/* 화면 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.row_dashboard, parent, false);
			viewHolder = new ViewHolder();

			viewHolder.imageView = convertView.findViewById(R.id.serviceIV);
			viewHolder.serviceNameTV = convertView.findViewById(R.id.serviceNameTV);
			viewHolder.bg = convertView.findViewById(R.id.bg);

			convertView.setTag(viewHolder);

			// Sizes are set only when a view is first inflated, so recycled views keep them. With
			// a stored height of 600, the cell is 200 tall, the icon 46 (600 / 13 in integer
			// division) and the text size 7 sp (600 / 80 = 7).
			viewHolder.bg.getLayoutParams().height = viewPagerHeight/3;
			viewHolder.imageView.getLayoutParams().height = viewPagerHeight/13;
			viewHolder.serviceNameTV.setTextSize(viewPagerHeight/80);



		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// items is indexed without a null check. getView is only reached for positions below
		// getCount, which is 0 when items is null.
		DashboardModel dashboardModel = items[position];

		int td = Tools.getRandomNumber();

		if (position == 0)
			preRandom = 0;

		// pick a color different from the previous cell
		while (preRandom == td) {
			td = Tools.getRandomNumber();
		}

		viewHolder.bg.setBackgroundColor(context.getResources().getColor(Tools.getRandomBGColor(td)));
		viewHolder.serviceNameTV.setTextColor(context.getResources().getColor(Tools.getRandomTextColor(td)));


		setCatImage(position, viewHolder, dashboardModel.getName(), dashboardModel.getImage());

		return convertView;
	}

	private void setCatImage(int position, ViewHolder viewHolder, String strTxt, int imageResId) {

		viewHolder.imageView.setImageResource(imageResId);
		viewHolder.serviceNameTV.setText(strTxt);
	}

	public class ViewHolder {
		public ImageView imageView;/* ImageView */
		public TextView serviceNameTV;
		public ConstraintLayout bg;

	}



}
