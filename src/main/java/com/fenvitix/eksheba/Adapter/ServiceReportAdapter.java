/*
 * Lists invoice details as report rows showing date, service name and income, each row coloured by
 * a random number from Tools. onCreateViewHolder inflates the row, and ButterKnife fills the
 * holder. onBindViewHolder chooses a number that differs from the previous bound row's number,
 * paints the background and all three texts with it and fills in the fields. It then keeps the
 * number in preRandom for the next bind.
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
import com.fenvitix.eksheba.Model.ServiceWiseReportPojo;
import com.fenvitix.eksheba.R;

import java.util.List;

public class ServiceReportAdapter extends RecyclerView.Adapter<ServiceReportAdapter.ViewHolder> {

    private Context mContext;
    private List<ServiceWiseReportPojo.Report.InvoiceDetail> data;
    /**
     * Holds the random number of the most recently bound row; it is the neighbour's number only
     * when rows are bound in order.
     */
    private int preRandom;

    public ServiceReportAdapter(Context context, List<ServiceWiseReportPojo.Report.InvoiceDetail>list){
        this.mContext = context;
        this.data = list;
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_report, parent, false);
        final ViewHolder holder = new ViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        int randomNumber = Tools.getRandomNumber();
        // After this reset the first row only has to differ from 0.
        if(position == 0){
            preRandom = 0;
        }

        // avoid repeating the previous row's color
        while (preRandom == randomNumber){
            randomNumber = Tools.getRandomNumber();
        }

        holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(Tools.getRandomBGColor(randomNumber)));

        // All three texts use the same text colour, the one paired with this row's background.
        holder.dateTV.setTextColor(mContext.getResources().getColor(Tools.getRandomTextColor(randomNumber)));
        holder.serviceTV.setTextColor(mContext.getResources().getColor(Tools.getRandomTextColor(randomNumber)));
        holder.amountTV.setTextColor(mContext.getResources().getColor(Tools.getRandomTextColor(randomNumber)));

        // Keeps the first ten characters of the created value, for example a timestamp that begins
        // with its calendar date; a value shorter than ten characters makes substring throw.
        String date = data.get(position).getCreated().substring(0, 10);
        holder.dateTV.setText(date);

        holder.serviceTV.setText(data.get(position).getServiceName());
        // The income is followed by a space and the currency word.
        holder.amountTV.setText(data.get(position).getIncome() + " টাকা");

        preRandom = randomNumber;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int i) {
        // Every row gets id 0, so ids cannot tell rows apart.
        return 0;
    }
}
