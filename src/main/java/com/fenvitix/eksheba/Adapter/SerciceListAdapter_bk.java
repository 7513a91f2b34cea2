/*
 * Lists services by name, colouring each row's background and text from one random number. The
 * number is redrawn while it matches the one used by the row bound just before, which preRandom
 * carries between binds.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ServiceListPojo;
import com.fenvitix.eksheba.R;

import java.util.List;

public class SerciceListAdapter_bk extends RecyclerView.Adapter<SerciceListAdapter_bk.ViewHolder> {

    private List<ServiceListPojo.Service> service;
    private Context context;
    /**
     * Number used by the most recently bound row. Binding order follows scrolling, so this may not
     * be the row directly above.
     */
    private int preRandom;

    public SerciceListAdapter_bk(Context context, List<ServiceListPojo.Service> service) {
        this.context = context;
        this.service = service;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_service_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        int random = Tools.getRandomNumber();
        // At the top row the previous number is reset to 0, so that row only has to avoid 0.
        if (position == 0)
            preRandom = 0;
        // avoid giving two neighbouring rows the same colour
        while (preRandom == random)
            random = Tools.getRandomNumber();

        // Both colour helpers take the same number, so the background and text colours are chosen
        // as a pair.
        holder.mainLayout.setBackgroundColor(context.getResources().getColor(Tools.getRandomBGColor(random)));
        holder.serviceTV.setTextColor(context.getResources().getColor(Tools.getRandomTextColor(random)));

        holder.serviceTV.setText(service.get(position).getName());
        // Saved for the next bind to compare against.
        preRandom = random;
    }

    @Override
    public int getItemCount() {
        return service.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serviceTV)
        TextView serviceTV;
        @BindView(R.id.mainLayout)
        RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
