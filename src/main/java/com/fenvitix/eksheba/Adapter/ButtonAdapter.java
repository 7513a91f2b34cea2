/*
 * Fills a fixed height with a two-column grid of coloured buttons. Card colours cycle through five
 * resources, each card's height is the total height divided by the number of rows, and an odd
 * final item spans both columns so no gap is left.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.Model.ButtonModel;
import com.fenvitix.eksheba.R;

import java.util.List;

public class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ViewHolder> {
    private Context mContext;
    private List<ButtonModel> data;
    /**
     * Total pixel height shared by all rows; it is divided among them on every bind.
     */
    private int viewHeight;


    public ButtonAdapter(Context mContext, List<ButtonModel> data, int viewHeight) {
        this.mContext = mContext;
        this.data = data;
        this.viewHeight = viewHeight;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_button, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Colours repeat every five rows: positions 0, 5, 10 get contact5, positions 1, 6 get
        // contact1, and so on through contact4.
        switch (position % 5) {
            case 0:
                holder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.contact5));
                break;
            case 1:
                holder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.contact1));
                break;

            case 2:
                holder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.contact2));
                break;

            case 3:
                holder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.contact3));
                break;

            case 4:
                holder.cardView.setBackgroundColor(mContext.getResources().getColor(R.color.contact4));
                break;

        }
        holder.bt.setText(data.get(position).getBtText());

        // Rounds up for an odd count: 5 items gives (5+1)/2 = 3 rows, so with viewHeight 900 each
        // row gets 300. Binding only happens when the list has items, so rowNumber is at least 1.
        int rowNumber = (data.size() + 1) / 2;
        int height = viewHeight / rowNumber;

        // The 6 pixels taken off leave spacing between cards; the card gets a 294 height in the
        // example, while the item view keeps its own.
        holder.cardView.getLayoutParams().height = height - 6;
        // Only an odd-sized list's last item is widened: with 5 items, index 4 spans both columns,
        // and its copied params get a 1-pixel margin on every side.
        if (data.size() % 2 == 1)
            if (position == (data.size() - 1)) {

                StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(holder.itemView.getLayoutParams());
                layoutParams.setFullSpan(true);
                layoutParams.setMargins(1, 1, 1, 1);
                holder.itemView.setLayoutParams(layoutParams);
            }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Every item reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bt)
        TextView bt;
        @BindView(R.id.cardView)
        CardView cardView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
