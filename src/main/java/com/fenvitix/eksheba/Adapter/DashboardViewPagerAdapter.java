/*
 * Feeds a ViewPager with one page per dashboard model, each page a row_dashboard view showing the
 * model's icon and name. instantiateItem inflates the page, fills it, adds it to the container and
 * returns the view itself as the page key. That is why isViewFromObject compares the view with
 * that object by identity, and destroyItem removes the page by casting it back to View.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenvitix.eksheba.Model.DashboardModel;
import com.fenvitix.eksheba.R;

import java.util.List;

public class DashboardViewPagerAdapter extends PagerAdapter   {
    private Context context;
    private List<DashboardModel> dataObjectList;


    public DashboardViewPagerAdapter(Context context, List<DashboardModel> dataObjectList) {
        this.context = context;
        this.dataObjectList = dataObjectList;
    }

    @Override
    public int getCount() {
        // Logs the list size at error level every time the pager asks for the count.
        Log.e("TAG","getCount: "+dataObjectList.size());
        return dataObjectList.size();
    }

    @Override
    public boolean isViewFromObject( View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {

        //creating object
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.row_dashboard, container,false);

        //fetching and setting values
        ImageView imageView = view.findViewById(R.id.serviceIV);
        TextView serviceNameTV = view.findViewById(R.id.serviceNameTV);
        Log.e("TAGGG","instantiateItem: "+dataObjectList.get(position).getName());
        // getImage is used as a drawable resource id, and position indexes dataObjectList
        // directly.
        imageView.setImageResource(dataObjectList.get(position).getImage());
        serviceNameTV.setText(dataObjectList.get(position).getName());

        //adding to pager
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The object is the view returned by instantiateItem, so the cast holds for every page
        // this adapter creates.
        container.removeView((View) view);
    }
}
