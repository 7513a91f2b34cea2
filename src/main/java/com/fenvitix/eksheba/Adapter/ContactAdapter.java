/*
 * Shows entrepreneur contacts with the same row layout and Picasso photo loading as the
 * activity-based list. A tap instead creates a DetailContact fragment, hands it the contact's id
 * under "position", and adds it over R.id.frameLayout in the hosting FragmentActivity with a
 * back-stack entry. mContext therefore has to be a FragmentActivity for clicks to work.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.DetailContact;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ContactPojo;
import com.fenvitix.eksheba.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    private Context mContext;
    private List<ContactPojo.Entrepreneur> data;

    public ContactAdapter(Context mContext, List<ContactPojo.Entrepreneur> data) {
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

        // ic_user stands in while loading and on error; a new into() on a recycled row cancels the
        // earlier request for that image view.
        Picasso.get().load(imageUrl).placeholder(mContext.getResources().getDrawable(R.drawable.ic_user)).error(mContext.getResources().getDrawable(R.drawable.ic_user)).into(holder.userImageIV);

        // Passes the bind-time index, which replaceFragments turns into the contact's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                replaceFragments(DetailContact.class,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /*
     *
     * Adds the given fragment on top of the frame layout, passing the selected contact's id
     * */
    public void replaceFragments(Class fragmentClass,int position) {
        Fragment fragment = null;
        try {
            // newInstance needs a public no-argument constructor; on failure the exception is only
            // printed and fragment stays null when setArguments is reached.
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The context is cast to FragmentActivity, so an adapter built with any other context
        // throws ClassCastException here on the first tap.
        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        Bundle args = new Bundle();
        // The "position" argument holds the entrepreneur id, not the list index.
        args.putInt("position", data.get(position).getId());
        fragment.setArguments(args);
        // add keeps the list fragment underneath rather than replacing it, and the back-stack
        // entry lets Back remove the detail; commit schedules the transaction, which runs later on
        // the main thread.
        fragmentManager.beginTransaction().add(R.id.frameLayout,fragment).addToBackStack(null).commit();
    }


    /**
     * All rows share id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * ButterKnife fills the three annotated fields in the constructor, so they are ready before
     * the first onBindViewHolder.
     */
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
