/*
 * Shows a list of OtherServiceModel items with one row per item. Each row has a checkbox, a
 * service name and two labelled fee values. The checkbox state comes from a single flag passed to
 * the constructor and applies to every row alike. Rows have no click handling, and getItemCount
 * follows the list's size.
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

import com.fenvitix.eksheba.Model.OtherServiceModel;
import com.fenvitix.eksheba.R;

import java.util.List;

public class OtherServiceAdapter_bak extends RecyclerView.Adapter<OtherServiceAdapter_bak.ViewHolder> {
    private Context mContext;
    private List<OtherServiceModel> data;
    /**
     * One flag for the whole list. It is fixed at construction, and nothing shown changes it
     * afterwards.
     */
    private boolean checkFlag;

    public OtherServiceAdapter_bak(Context mContext, List<OtherServiceModel> data, boolean checkFlag) {
        this.mContext = mContext;
        this.data = data;
        this.checkFlag = checkFlag;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_service_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set the state explicitly. Reused holders therefore never keep a previous
        // row's check state: true checks every box and false clears every box.
        if (checkFlag) {
            holder.checkboxIV.setChecked(true);
        } else {
            holder.checkboxIV.setChecked(false);
        }
        holder.serviceNameTV.setText(data.get(position).getService());
        // Both fees are appended to their labels as returned. For example, a service fee of 30 and
        // a getUggogtoFee value of 10 give the labels followed by 30 and 10.
        holder.serviceFeeTV.setText("সার্ভিস ফি = " + data.get(position).getServiceFee());
        holder.uggogtaFeeTV.setText("উদ্যোক্তা ফী = " + data.get(position).getUggogtoFee());
    }

    @Override
    public int getItemCount() {
        // The row count follows data.size(), so the list must not be null when the RecyclerView
        // asks for items.
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds one row's four views. ButterKnife.bind fills the annotated fields, so the inflated row
     * must contain every listed id, checkboxIV included.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkboxIV)
        CheckBox checkboxIV;
        @BindView(R.id.serviceNameTV)
        TextView serviceNameTV;
        @BindView(R.id.serviceFeeTV)
        TextView serviceFeeTV;
        @BindView(R.id.uggogtaFeeTV)
        TextView uggogtaFeeTV;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
