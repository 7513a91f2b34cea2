/*
 * Lists entrepreneur contacts in a RecyclerView. Each row shows the name, the center name and a
 * round photo that Picasso loads from Tools.picBaseUrl2 followed by the image path. Tapping a row
 * starts ContactDetailActivity and passes the contact's id.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.ContactDetailActivity;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ContactPojo;
import com.fenvitix.eksheba.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActivityContactAdapter extends RecyclerView.Adapter<ActivityContactAdapter.ViewHolder> {
    private Context mContext;
    private List<ContactPojo.Entrepreneur> data;
    private int pos;

    /**
     * The list is kept by reference, so later changes to it must be followed by a notify call for
     * the rows to update.
     */
    public ActivityContactAdapter(Context mContext, List<ContactPojo.Entrepreneur> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nameTV.setText(data.get(position).getName());
        holder.locationTV.setText(data.get(position).getCenterName());

        String imageUrl = Tools.picBaseUrl2 + data.get(position).getImage();

        // ic_user shows while loading and again if the load fails; because into() replaces any
        // earlier request for the same ImageView, a recycled row does not receive the previous
        // contact's photo.
        Picasso.get().load(imageUrl).placeholder(mContext.getResources().getDrawable(R.drawable.ic_user)).error(mContext.getResources().getDrawable(R.drawable.ic_user)).into(holder.userImageIV);
        // The listener captures the position as it was at bind time, so it reads whatever entry is
        // at that index when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ActivityContactAdapter", "onClick: Here Comes" );
                // The "position" extra actually carries the entrepreneur id, not the list index;
                // mContext has to be an Activity, since no new-task flag is set for starting from
                // other contexts.
                mContext.startActivity(new Intent(mContext, ContactDetailActivity.class)
                        .putExtra("position", data.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userImageIV)
        CircleImageView userImageIV;
        @BindView(R.id.nameTV)
        TextView nameTV;
        @BindView(R.id.locationTV)
        TextView locationTV;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
