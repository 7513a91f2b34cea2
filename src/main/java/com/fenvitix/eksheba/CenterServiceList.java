/*
 * Shows the list of digital-centre services for the jurisdiction level and location ID stored in
 * preferences. onCreate binds the views, sets up the action bar and calls data, which requests the
 * list asynchronously. A body code of 200 fills the RecyclerView through ServiceListAdapter, or
 * shows emptyTV when the list is empty. Other responses give a toast, and a network failure opens
 * a dialog whose confirm button calls data again.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Adapter.ServiceListAdapter;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ServiceListPojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CenterServiceList extends AppCompatActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    /**
     * Using this in the field initializer is valid because the activity instance already exists;
     * it serves the adapter, toasts, dialogs and preferences.
     */
    private Context context = this;
    private List<ServiceListPojo.Service> services;
    private ServiceListPojo serviceListPojo;
    private String jurisdictionLevel;
    /**
     * Read with getIntPref, unlike the string jurisdiction level.
     */
    private int locationID;
    private APIInterface apiInterface;
    private MyProgress myProgress;
    private ServiceListAdapter adapter;

    /**
     * The up arrow closes this screen and returns to the previous one.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_service_list);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("ডিজিটাল সেন্টারের সেবার তালিকা");
        // Zero elevation removes the shadow under the action bar.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        // First load; data is also the entry point for the retry button.
        data();

    }

    /**
     * Preferences are reread on every call, so a retry uses the current jurisdiction level and
     * location ID.
     */
    public void data() {
        myProgress.showProgress("please wait");
        jurisdictionLevel = Tools.getStringPref(context, "jurisdiction_level");
        locationID = Tools.getIntPref(context, "location_id");
        apiInterface.doGetServiceList(jurisdictionLevel, locationID).enqueue(new Callback<ServiceListPojo>() {
            @Override
            public void onResponse(Call<ServiceListPojo> call, Response<ServiceListPojo> response) {

                // The progress dialog is closed before any branching, in both callbacks, so no
                // outcome leaves it open.
                myProgress.closeProgress();
                if (response.isSuccessful()) {

                    serviceListPojo = response.body();

                    // The list is shown only when the HTTP call succeeded and the body code is
                    // 200.
                    if (serviceListPojo.getCode() == 200) {
                        services = serviceListPojo.getServices();
                        // Empty list: hide the RecyclerView and show emptyTV. Both branches set
                        // both views, so the visible state is right whichever case occurs.
                        if (services.size() == 0) {
                            recycleView.setVisibility(View.GONE);
                            emptyTV.setVisibility(View.VISIBLE);
                        } else {
                            emptyTV.setVisibility(View.GONE);
                            recycleView.setVisibility(View.VISIBLE);
                            // A new adapter is built on each successful load, replacing any
                            // earlier one.
                            adapter = new ServiceListAdapter(context, services);
                            recycleView.setAdapter(adapter);
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again Later.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Non-2xx HTTP status; the body is not read.
                    Toast.makeText(context, "Something went wrong. Please try again Later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ServiceListPojo> call, Throwable t) {
                myProgress.closeProgress();
                // Network failure or unreadable response: confirm reruns data, and cancel only
                // dismisses the dialog.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // The retry shows the progress dialog again and repeats the whole
                                // request.
                                data();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();

            }
        });
    }
}
