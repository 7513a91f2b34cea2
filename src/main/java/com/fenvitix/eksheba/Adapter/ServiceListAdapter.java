/*
 * Shows service names as rows, each painted with a background and text colour pair chosen by a
 * random number from Tools. onCreateViewHolder inflates a row, and ButterKnife fills the holder's
 * views. onBindViewHolder picks a number that differs from the one the last bound row used,
 * colours the row with it and sets the name. It then stores the number in preRandom for the next
 * bind.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ServiceListPojo;
import com.fenvitix.eksheba.R;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> {

    private List<ServiceListPojo.Service> data;
    private Context mContext;
    /**
     * Holds the random number of the most recently bound row; it matches the row above only while
     * rows are bound top to bottom.
     */
    private int preRandom;

    /**
     * Keeps the given list itself, so getItemCount and binding read whatever it holds at that
     * moment.
     */
    public ServiceListAdapter(Context context, List<ServiceListPojo.Service>list){
        this.mContext = context;
        this.data = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serviceTV)
        TextView serviceTV;
        @BindView(R.id.mainLayout)
        RelativeLayout mainLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills serviceTV and mainLayout from itemView through the matching binding class,
            // which throws if either id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_list, parent, false);
        final ViewHolder holder = new ViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        int randomNumber = Tools.getRandomNumber();
        // After this reset the first row only has to differ from 0, so a pass that starts again
        // from the top does not depend on the last row bound before it.
        if(position == 0){
            preRandom = 0;
        }

        // avoid repeating the previous row's color
        while (preRandom == randomNumber){
            randomNumber = Tools.getRandomNumber();
        }

        // One number picks both colours, so the background and the text always form the pair Tools
        // maps to that number.
        holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(Tools.getRandomBGColor(randomNumber)));

        holder.serviceTV.setTextColor(mContext.getResources().getColor(Tools.getRandomTextColor(randomNumber)));
        holder.serviceTV.setText(data.get(position).getName());

        preRandom = randomNumber;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
