/*
 * Lists other services in a RecyclerView with a request button on each row. onBindViewHolder
 * writes the name and two fee texts for every item and attaches a button listener. The listener
 * stores the item's id in the shared serviceId field and calls post. post reads the token and
 * device id from preferences, shows a progress dialog and queues the request. Its callback closes
 * the dialog, reports the result and moves to MainActivity when the body code is 200.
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
import butterknife.OnClick;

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

public class OtherServiceAdapter extends RecyclerView.Adapter<OtherServiceAdapter.ViewHolder> {
    private Context mContext;
    private List<EshebaPojo.OtherService> data;
    private String deviceID;
    /**
     * Id of the most recently clicked row. It is shared by all rows and read by post, so it must
     * be set before post runs. It starts at 0 until a row click sets it.
     */
    private int serviceId;
    private String token;
    private AssignServicePojo assignServicePojo;
    private MyProgress myProgress;
    private APIInterface apiInterface;

    public OtherServiceAdapter(Context mContext, List<EshebaPojo.OtherService> data) {
        this.mContext = mContext;
        this.data = data;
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
        // The button background is set on every bind so that reused holders always show the purple
        // background.
        holder.requestBT.setBackground(mContext.getResources().getDrawable(R.drawable.button_purple));
        holder.serviceNameTV.setText(data.get(position).getServiceName());
        // A null fee shows only the label. Without this check, string concatenation would print
        // "null" after the label. Otherwise the fee is appended, so a fee of 100 reads as the
        // label followed by 100.
        if (data.get(position).getServiceFee() == null) {
            holder.serviceFeeTV.setText("সার্ভিস ফি = ");
        } else {
            holder.serviceFeeTV.setText("সার্ভিস ফি = " + data.get(position).getServiceFee());
        }
        // getServiceFees is not checked for null here, so each item must return a list. An empty
        // list leaves only the label. Otherwise the first entry's amount is appended.
        if (data.get(position).getServiceFees().size() == 0) {
            holder.uggogtaFeeTV.setText("উদ্যোক্তা ফী = ");
        } else {
            holder.uggogtaFeeTV.setText("উদ্যোক্তা ফী = " + data.get(position).getServiceFees().get(0).getAmount());
        }
        // The listener captures the position it was bound with. A click copies that item's id into
        // serviceId and then calls post.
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
        // The row count follows the list's size, so every item gets exactly one row.
        return data.size();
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


    @OnClick(R.id.requestBT)
    public void post() {
        deviceID = Tools.getStringPref(mContext, "device_id");
        token = Tools.getStringPref(mContext, "token");
        // The progress dialog opens before the call is queued and is closed first in both
        // callbacks, so it closes on success and on failure.
        myProgress.showProgress("please wait");
        // Sends serviceId with "other" for both type arguments, using the stored token and device id.
        apiInterface.doPostService(token, deviceID, serviceId, "other", "other").enqueue(new Callback<AssignServicePojo>() {
            @Override
            public void onResponse(Call<AssignServicePojo> call, Response<AssignServicePojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    assignServicePojo = response.body();
                    // A 2xx response is checked again against the body's code. Only 200 counts as
                    // success and opens MainActivity. A non-2xx response shows the failure with the
                    // status message.
                    if (assignServicePojo.getCode() == 200) {
                        new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("success")
                                .setContentText(assignServicePojo.getMsg())
                                .show();
                        // On a body code of 200 the app also starts MainActivity from mContext,
                        // right after the success dialog is shown.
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
                // A transport failure shows a warning dialog. Both of its buttons only dismiss it,
                // and "Try Again" does not resend the request.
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
