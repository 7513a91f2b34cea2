/*
 * Adapter over the online-service row layout that creates holders binding a checkbox and three
 * text views. onBindViewHolder leaves the views as inflated, and getItemCount returns 0, so a
 * RecyclerView using this adapter requests no rows to bind.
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

import com.fenvitix.eksheba.R;

public class OnlineServiceAdapter_bak extends RecyclerView.Adapter<OnlineServiceAdapter_bak.ViewHolder> {
    private Context mContext;
    private boolean checkFlag;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_service_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * ButterKnife.bind needs every annotated id, checkboxIV included, to be present in the
     * inflated row, or it throws while the holder is being built.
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
