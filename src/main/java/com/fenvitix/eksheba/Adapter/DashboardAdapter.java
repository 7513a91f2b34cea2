/*
 * Lists dashboard services in a RecyclerView with a search by name. The full list stays in data
 * while dataFilterd holds what is shown; both start as the same list. The Filter builds a new
 * shown list from a query, and publishResults swaps it in and refreshes. Every bind reads from
 * dataFilterd and colors the row with a random index that differs from the one used for the
 * previously bound row.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.DashboardModel;
import com.fenvitix.eksheba.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> implements Filterable {

    private Context mContext;
    private List<DashboardModel> data;
    /**
     * The list currently displayed. getItemCount and onBindViewHolder both read it, so positions
     * refer to the filtered order, not to data.
     */
    private List<DashboardModel> dataFilterd;
    private int preRandom;

    public DashboardAdapter(Context context, List<DashboardModel> data) {
        this.mContext = context;
        this.data = data;
        dataFilterd = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard, parent, false);
        return new DashboardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        int td = Tools.getRandomNumber();

        // Position 0 resets the remembered index, so the first row only needs to avoid index 0.
        if (position == 0)
            preRandom = 0;

        // pick a color different from the previous row
        while (preRandom == td) {
            td = Tools.getRandomNumber();
        }


        holder.bg.setBackgroundColor(mContext.getResources().getColor(Tools.getRandomBGColor(td)));

        holder.serviceNameTV.setTextColor(mContext.getResources().getColor(Tools.getRandomTextColor(td)));
        holder.serviceNameTV.setText(dataFilterd.get(position).getName());
        // getImage is passed straight to setImageResource, so each model must hold a drawable
        // resource id.
        holder.serviceIV.setImageResource(dataFilterd.get(position).getImage());


        // Remembered so the next bound row can avoid this index.
        preRandom = td;

    }

    @Override
    public int getItemCount() {
        return dataFilterd.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serviceIV)
        ImageView serviceIV;
        @BindView(R.id.serviceNameTV)
        TextView serviceNameTV;
        @BindView(R.id.bg)
        ConstraintLayout bg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query must be non-null, since toString is called on it.
                String charString = constraint.toString();
                // An empty query returns data itself, so data must be an ArrayList to survive the
                // cast in publishResults. This runs on a worker thread, so the shown list is only
                // swapped in publishResults, on the main thread, where the adapter is told.
                List<DashboardModel> shown;
                if (charString.isEmpty()) {
                    shown = data;
                } else {
                    List<DashboardModel> filteredList = new ArrayList<>();
                    for (DashboardModel row : data) {

                        // Matching is a case-insensitive substring test on the name, lowercased
                        // with the default locale. For example, the query "bill" keeps
                        // "Electricity Bill" and drops "Water". Every name must be non-null.
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    shown = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                dataFilterd = (ArrayList<DashboardModel>) results.values;
                // notifyDataSetChanged rebinds every visible row, so row colors are drawn again
                // after each filter change.
                notifyDataSetChanged();
            }
        };
    }
}
