/*
 * Lists offline services in a RecyclerView, each row a checkbox and the service name. Every
 * checkbox takes its checked state from the single checkFlag given to the constructor, so all rows
 * show either checked or unchecked.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.Model.OfflineServicePojo;
import com.fenvitix.eksheba.R;

import java.util.List;

public class OfflineServiceAdapter extends RecyclerView.Adapter<OfflineServiceAdapter.ViewHolder> {
    private Context mContext;
    private List<OfflineServicePojo.Service> data;
    /**
     * Applied to every row with no per-item state, so a checkbox the user toggles is reset to this
     * value when its row is bound again.
     */
    private boolean checkFlag;

    public OfflineServiceAdapter(Context context, List<OfflineServicePojo.Service> data,boolean checkFlag){
        this.mContext = context;
        this.data = data;
        this.checkFlag = checkFlag;
    }



    @Override
    public OfflineServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_offline_service, parent, false);
        return new OfflineServiceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The state is set on each bind, not only when the holder is created, because recycled
        // holders keep the checked state of the row they showed before.
        if (checkFlag)
            holder.checkboxIV.setChecked(true);
        else
            holder.checkboxIV.setChecked(false);
        // The service name is read from data at this position. getItemCount returns the list size,
        // so the index stays in range.
        holder.serviceNameTV.setText(data.get(position).getServiceName());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkboxIV)
        CheckBox checkboxIV;
        @BindView(R.id.serviceNameTV)
        TextView serviceNameTV;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
