/*
 * Lists a user's services in a RecyclerView and lets each row request its service from the server.
 * onBindViewHolder fills a row's name and two fee texts from the list item, then attaches a
 * listener to the row's button. A click stores that item's id in the shared serviceId field and
 * calls post. post reads the token and device id from stored preferences, shows a progress dialog
 * and queues the request. The callback closes the dialog, reports the outcome in a
 * SweetAlertDialog and opens MainActivity only when the body code is 200.
 */
package com.fenvitix.eksheba.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.MainActivity;
import com.fenvitix.eksheba.Model.AssignServicePojo;
import com.fenvitix.eksheba.Model.EshebaPojo;
import com.fenvitix.eksheba.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineServiceAdapter extends RecyclerView.Adapter<OnlineServiceAdapter.ViewHolder> {
    private Context mContext;
    private List<EshebaPojo.UserService> data;
    /**
     * Row count returned by getItemCount. It comes from the caller, not from data.size(), so it
     * must not exceed the list's size, or binding a row throws IndexOutOfBoundsException from
     * data.get.
     */
    private int dataCount;
    private String deviceID;
    private int size;
    /**
     * Id of the most recently clicked row. One field serves all rows, and the click listener sets
     * it just before calling post, which reads it.
     */
    private int serviceId;
    private String token;
    /**
     * Holds the body of the latest 2xx response and keeps it after the callback returns.
     */
    private AssignServicePojo assignServicePojo;
    private MyProgress myProgress;
    private APIInterface apiInterface;

    public OnlineServiceAdapter(Context mContext, List<EshebaPojo.UserService> data, int dataCount) {
        this.mContext = mContext;
        this.data = data;
        this.dataCount = dataCount;
        // The progress helper and the API client are created once per adapter and reused by every
        // post call.
        myProgress = new MyProgress(mContext);
        apiInterface = APIClient.getClient();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_service_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The button background is set on every bind because holders are reused across rows.
        holder.requestBT.setBackground(mContext.getResources().getDrawable(R.drawable.button_green));
        // Texts are filled only when the item's medium equals "online". For any other item the
        // texts stay as the reused holder last had them, but the button listener is still
        // attached. getServiceMedium must not return null here, or equals throws.
        if (data.get(position).getServiceMedium().equals("online")) {
            holder.serviceNameTV.setText(data.get(position).getServiceName());
            holder.serviceFeeTV.setText("সার্ভিস ফি = " + data.get(position).getServiceFee());
            // Only the first entry of getServiceFees is shown. A null or empty list leaves just
            // the label. For example, a list whose first entry has amount 50 shows the label
            // followed by 50.
            if (data.get(position).getServiceFees() != null) {
                if (data.get(position).getServiceFees().size() == 0) {
                    holder.uggogtaFeeTV.setText("উদ্যোক্তা ফী = ");
                } else {
                    holder.uggogtaFeeTV.setText("উদ্যোক্তা ফী = " + data.get(position).getServiceFees().get(0).getAmount());
                }
            } else {
                holder.uggogtaFeeTV.setText("উদ্যোক্তা ফী = ");
            }
        }
        // The listener captures the position it was bound with. On click it copies that item's id
        // into serviceId and then calls post.
        holder.requestBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceId = data.get(position).getId();
                post();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataCount;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serviceNameTV)
        TextView serviceNameTV;
        @BindView(R.id.serviceFeeTV)
        TextView serviceFeeTV;
        @BindView(R.id.uggogtaFeeTV)
        TextView uggogtaFeeTV;
        @BindView(R.id.requestBT)
        Button requestBT;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends serviceId with the stored token and device id as an "add"/"online" request. The progress
     * dialog opens before the call is queued and is closed in both callbacks.
     */
    public void post() {
        deviceID = Tools.getStringPref(mContext, "device_id");
        token = Tools.getStringPref(mContext, "token");
        myProgress.showProgress("please wait");
        // enqueue runs the call asynchronously and returns at once. Both callbacks close the
        // progress dialog first, so it closes whether the call succeeds or fails.
        apiInterface.doPostService(token, deviceID, serviceId, "add", "online").enqueue(new Callback<AssignServicePojo>() {
            @Override
            public void onResponse(Call<AssignServicePojo> call, Response<AssignServicePojo> response) {
                myProgress.closeProgress();
                // A non-2xx response shows the failure with the status message.
                if (response.isSuccessful()) {
                    assignServicePojo = response.body();
                    // A 2xx response is still checked against the body's own code, and only 200
                    // counts as success.
                    if (assignServicePojo.getCode() == 200) {
                        new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("success")
                                .setContentText(assignServicePojo.getMsg())
                                .show();
                        // On success the app also starts MainActivity from mContext, right after
                        // the success dialog is shown.
                        mContext.startActivity(new Intent(mContext, MainActivity.class));
                    } else {
                        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("failed")
                                .setContentText(assignServicePojo.getMsg())
                                .show();
                    }
                } else {
                    new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("failed")
                            .setContentText(response.message())
                            .show();
                }
            }

            @Override
            public void onFailure(Call<AssignServicePojo> call, Throwable t) {
                myProgress.closeProgress();
                // A transport failure, such as no connection, shows a warning dialog with two
                // buttons. Both buttons only dismiss the dialog, and "Try Again" does not send the
                // request again.
                new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
    }
}
