/*
 * Shows invoice entries in a RecyclerView, one row per entry with its date, service name and
 * income followed by the taka word. Each bind draws a color index from Tools and uses it for the
 * row background and all three text colors. The index is then remembered in preRandom so the next
 * bound row gets a different one. Rows are inflated from row_online_report, and their views are
 * found through ButterKnife.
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
import com.fenvitix.eksheba.Model.TodayReportPojo;
import com.fenvitix.eksheba.R;

import java.util.List;

public class DailyReportAdapter extends RecyclerView.Adapter<DailyReportAdapter.ViewHolder> {

    private Context mContext;
    private List<TodayReportPojo.Invoice> data;
    /**
     * Holds the color index of the row bound last. It is shared across all binds, so it only
     * compares against whichever row was bound just before, which is not necessarily the row
     * above.
     */
    private int preRandom;

    public DailyReportAdapter(Context context, List<TodayReportPojo.Invoice> data) {
        this.mContext = context;
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_report, parent, false);
        return new DailyReportAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        int td = Tools.getRandomNumber();

        // Resetting at position 0 stops the last index of an earlier pass from limiting the first
        // row, which then only has to avoid index 0.
        if (position == 0)
            preRandom = 0;

        // pick a color different from the previous row
        while (preRandom == td) {
            td = Tools.getRandomNumber();
        }

        holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(Tools.getRandomBGColor(td)));
        holder.dateTV.setTextColor(mContext.getResources().getColor(Tools.getRandomTextColor(td)));
        holder.serviceTV.setTextColor(mContext.getResources().getColor(Tools.getRandomTextColor(td)));
        holder.amountTV.setTextColor(mContext.getResources().getColor(Tools.getRandomTextColor(td)));

        // Each field reads data.get(position). getItemCount returns the list size, so position is
        // always within the list.
        holder.dateTV.setText(data.get(position).getInvoiceDate());
        holder.serviceTV.setText(data.get(position).getServiceName());
        holder.amountTV.setText(data.get(position).getIncome()+" টাকা");

        // Stored after binding so the next call to onBindViewHolder compares against this row's
        // index.
        preRandom = td;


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
        @BindView(R.id.dateTV)
        TextView dateTV;
        @BindView(R.id.serviceTV)
        TextView serviceTV;
        @BindView(R.id.amountTV)
        TextView amountTV;
        @BindView(R.id.mainLayout)
        RelativeLayout mainLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
