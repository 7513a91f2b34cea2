/*
 * Displays notices in a RecyclerView, each row a row_notice card showing the title and the
 * description on separate lines. Each bind picks a random color index for the card background and
 * title text. The index is kept in preRandom so the next bound row uses a different one.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.NoticePojo;
import com.fenvitix.eksheba.R;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {


    private Context mContext;
    private List<NoticePojo.Notice> data;
    private int preRandom;


    public NoticeAdapter(Context context, List<NoticePojo.Notice> data) {
        this.mContext = context;
        this.data = data;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        int td = Tools.getRandomNumber();

        // Starting a pass at position 0 clears the index left from earlier binds, so the first row
        // only has to avoid index 0.
        if (position == 0)
            preRandom = 0;

        // pick a color different from the previous row
        while (preRandom == td) {
            td = Tools.getRandomNumber();
        }

        holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(Tools.getRandomBGColor(td)));
        holder.titleTV.setTextColor(mContext.getResources().getColor(Tools.getRandomTextColor(td)));

        // Title and description are joined with a newline into one TextView, so the description
        // starts on its own line.
        holder.titleTV.setText(data.get(position).getTitle()+"\n"+data.get(position).getDescription());

        // Saved for the next bind's comparison.
        preRandom = td;


    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, so entries added to it later appear only after the
        // adapter is notified.
        return data.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTV)
        TextView titleTV;
        @BindView(R.id.mainLayout)
        CardView mainLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
