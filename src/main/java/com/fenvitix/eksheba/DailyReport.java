/*
 * Shows the current day's invoices in a list. When the view is created, it reads the saved device
 * ID and token and asks the API for today's report. If the response has code 200, it hands the
 * invoices to a new DailyReportAdapter on the bound RecyclerView. A progress dialog stays open
 * while each request is in flight, and both callbacks close it first. On a network failure, a
 * dialog offers a retry that repeats the whole request.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Adapter.DailyReportAdapter;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ServiceReportModel;
import com.fenvitix.eksheba.Model.TodayReportPojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyReport extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView; unbinding it in onDestroyView sets recycleView
     * back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private Context context;
    private DailyReportAdapter adapter;
    private List<ServiceReportModel> model;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private TodayReportPojo todayReportPojo;
    private List<TodayReportPojo.Invoice> invoice;
    private String deviceID, token;
    public DailyReport() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_daily_report, container, false);
        unbinder= ButterKnife.bind(this,view);
        // Uses the parent container's context, so the fragment relies on being inflated into a
        // non-null container; the same context later feeds the adapter, the toasts and the
        // dialogs.
        context=container.getContext();
        myProgress=new MyProgress(context);
        apiInterface= APIClient.getClient();
        data();
        return view;
    }
    /**
     * Can run more than once, because the failure dialog's retry calls it again; each call
     * re-reads both preferences, so a changed token is picked up.
     */
    public void data(){
        myProgress.showProgress("please wait");
        deviceID= Tools.getStringPref(context,"device_id");
        token= Tools.getStringPref(context,"token");
        apiInterface.doGetTodayReport(token, deviceID).enqueue(new Callback<TodayReportPojo>() {
            @Override
            public void onResponse(Call<TodayReportPojo> call, Response<TodayReportPojo> response) {
                myProgress.closeProgress();
                // After onDestroyView the binding has nulled recycleView, so a response that
                // arrives once the view is gone is dropped here instead of touching a dead list.
                if (recycleView == null) return;
                if(response.isSuccessful()){
                    todayReportPojo=response.body();
                    // Success needs both a 2xx HTTP status and a body code of 200; if either check
                    // fails, the same toast is shown.
                    if(todayReportPojo.getCode()==200){
                        invoice=todayReportPojo.getInvoices();
                        // A fresh adapter is built on each success, replacing any list shown
                        // before.
                        adapter=new DailyReportAdapter(context,invoice);
                        recycleView.setAdapter(adapter);


                    }else {
                        Toast.makeText(context, "Something went wrong. Please try again Later.. Please try again Later.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Something went wrong. Please try again Later.. Please try again Later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TodayReportPojo> call, Throwable t) {
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // Retries by sending the whole request again, which opens the
                                // progress dialog again.
                                data();

                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recycleView, so callbacks for requests still in flight hit the null check in
        // onResponse.
        unbinder.unbind();
    }
}
