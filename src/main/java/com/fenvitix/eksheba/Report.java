/*
 * Shows three report tabs. showTab marks the tapped tab and either puts a new OfflineReport or
 * DailyReport into the child frame, or hides that frame and shows the service-wise form; the
 * service spinner reloads each time that form is opened. The form keeps the chosen service id in
 * serviceID and the two dates as the text of their buttons. Search checks these values and then
 * calls getServiceReport, which sends all three with the stored token and device id. Both network
 * calls show the progress dialog and offer a retry through Tools.connectionFailed; their
 * onResponse returns early once onDestroyView has nulled the views.
 */
package com.fenvitix.eksheba;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Adapter.ServiceReportAdapter;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ServiceSelectionPojo;
import com.fenvitix.eksheba.Model.ServiceWiseReportPojo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reports: three tabs show OfflineReport or DailyReport in a child frame, or the service-wise
 * report (a service and two dates, yyyy-MM-dd) of user-service-wise-reports.
 */
public class Report extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.offlineReportBT)
    Button offlineReportBT;
    @BindView(R.id.dailyReportBT)
    Button dailyReportBT;
    @BindView(R.id.serviceReportBT)
    Button serviceReportBT;
    @BindView(R.id.reportFL)
    FrameLayout reportFL;
    @BindView(R.id.serviceReportLL)
    LinearLayout serviceReportLL;
    @BindView(R.id.reportServiceSP)
    Spinner reportServiceSP;
    @BindView(R.id.dateFromBT)
    Button dateFromBT;
    @BindView(R.id.dateToBT)
    Button dateToBT;
    @BindView(R.id.searchBT)
    Button searchBT;
    @BindView(R.id.serviceReportRV)
    RecyclerView serviceReportRV;
    private Context context;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    /**
     * Service ids in the same order as the spinner's entries, with index 0 holding the prompt's id
     * 0; each successful setSpinner rebuilds this list.
     */
    private List<Integer> serviceListID;
    /**
     * The id of the chosen service; 0 means none is chosen, and search refuses to run then.
     */
    private int serviceID;

    public Report() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = container.getContext();
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        // The offline tab is the one shown when the screen opens.
        showTab(offlineReportBT, new OfflineReport());
        return view;
    }

    /**
     * Marks the tapped tab; a fragment goes into the child frame, null shows the service-wise part.
     */
    private void showTab(Button tab, Fragment fragment) {
        // All three tabs are reset to the plain background before the tapped one is marked, so
        // only one tab looks active.
        offlineReportBT.setBackgroundResource(R.drawable.bg_two_corner);
        dailyReportBT.setBackgroundResource(R.drawable.bg_two_corner);
        serviceReportBT.setBackgroundResource(R.drawable.bg_two_corner);
        tab.setBackgroundResource(R.drawable.bg_two_corner_active);
        // The child frame and the service-wise form are shown one at a time: a null fragment shows
        // the form, and any fragment shows the frame.
        reportFL.setVisibility(fragment == null ? View.GONE : View.VISIBLE);
        serviceReportLL.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
        if (fragment != null) {
            // Each tap creates a new fragment, so that tab starts over; with no back stack entry,
            // the back key does not step between tabs.
            getChildFragmentManager().beginTransaction().replace(R.id.reportFL, fragment).commit();
        } else {
            setSpinner();
        }
    }

    @OnClick({R.id.offlineReportBT, R.id.dailyReportBT, R.id.serviceReportBT, R.id.dateFromBT, R.id.dateToBT, R.id.searchBT})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.offlineReportBT:
                showTab(offlineReportBT, new OfflineReport());
                break;
            case R.id.dailyReportBT:
                showTab(dailyReportBT, new DailyReport());
                break;
            case R.id.serviceReportBT:
                showTab(serviceReportBT, null);
                break;
            case R.id.dateFromBT:
            case R.id.dateToBT:
                // Both date buttons share this branch, and the picked date is written as the text
                // of the tapped button.
                final Button dateBT = (Button) view;
                // Clears the Required mark left by an earlier search attempt.
                dateBT.setError(null);
                Calendar calendar = Calendar.getInstance();
                // DatePicker months count from 0, hence m + 1; for example, m 0 and d 7 give the
                // month and day 01-07. Locale.US keeps the digits ASCII, and the picker opens on
                // today.
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, (datePicker, y, m, d) ->
                        dateBT.setText(String.format(Locale.US, "%d-%02d-%02d", y, m + 1, d)),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Days after today cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.searchBT:
                // The checks stop at the first problem: no service shows a toast, an empty date
                // puts an error on that button, and the search runs only when all three values are
                // set.
                if (serviceID == 0) {
                    Toast.makeText(context, "সেবা নির্বাচন করুন", Toast.LENGTH_SHORT).show();
                } else if (dateFromBT.getText().toString().length() == 0) {
                    dateFromBT.setError("Required");
                } else if (dateToBT.getText().toString().length() == 0) {
                    dateToBT.setError("Required");
                } else {
                    getServiceReport();
                }
                break;
        }
    }

    public void setSpinner() {
        // Shows the progress dialog and loads the service list into the spinner; showTab calls it
        // each time the service tab is opened.
        myProgress.showProgress("please wait");
        String deviceID = Tools.getStringPref(context, "device_id");
        String token = Tools.getStringPref(context, "token");
        apiInterface.doGetService(token, deviceID).enqueue(new Callback<ServiceSelectionPojo>() {
            @Override
            public void onResponse(Call<ServiceSelectionPojo> call, Response<ServiceSelectionPojo> response) {
                myProgress.closeProgress();
                if (reportServiceSP == null) return;
                if (response.isSuccessful()) {
                    ServiceSelectionPojo serviceSelectionPojo = response.body();
                    if (serviceSelectionPojo.getCode() == 200) {
                        // Position 0 is the prompt with id 0, as in OfflineReport.
                        List<String> serviceList = new ArrayList<>();
                        // Both lists are rebuilt together so that a spinner position indexes the
                        // matching id; for example, services A (id 7) and B (id 9) give entries
                        // [prompt, A, B] and ids [0, 7, 9].
                        serviceListID = new ArrayList<>();
                        serviceList.add("সেবা নির্বাচন করুন *");
                        serviceListID.add(0);
                        for (ServiceSelectionPojo.Service service : serviceSelectionPojo.getServices()) {
                            serviceList.add(service.getServiceName());
                            serviceListID.add(service.getId());
                        }
                        reportServiceSP.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, serviceList));
                        reportServiceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Picking B in that example sets serviceID to 9, and picking the
                                // prompt sets it back to 0.
                                serviceID = serviceListID.get(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        Toast.makeText(context, serviceSelectionPojo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An HTTP error offers to run the whole load again.
                    Tools.connectionFailed(context, Report.this::setSpinner);
                }
            }

            @Override
            public void onFailure(Call<ServiceSelectionPojo> call, Throwable t) {
                myProgress.closeProgress();
                Tools.connectionFailed(context, Report.this::setSpinner);
            }
        });
    }

    private void getServiceReport() {
        myProgress.showProgress("please wait");
        String deviceID = Tools.getStringPref(context, "device_id");
        String token = Tools.getStringPref(context, "token");
        // The dates are sent exactly as the button text shows them, in the yyyy-MM-dd form the
        // picker wrote.
        apiInterface.doGetServiceWiseReport(token, deviceID, serviceID, dateFromBT.getText().toString(), dateToBT.getText().toString())
                .enqueue(new Callback<ServiceWiseReportPojo>() {
                    @Override
                    public void onResponse(Call<ServiceWiseReportPojo> call, Response<ServiceWiseReportPojo> response) {
                        myProgress.closeProgress();
                        if (serviceReportRV == null) return;
                        if (response.isSuccessful()) {
                            ServiceWiseReportPojo reportPojo = response.body();
                            if (reportPojo.getCode() == 200) {
                                // Every report's invoice lines go into one list.
                                List<ServiceWiseReportPojo.Report.InvoiceDetail> details = new ArrayList<>();
                                // Null report lists and null invoice lists are skipped. For
                                // example, reports holding 3 and 2 invoice lines give 5 rows, in
                                // the order they arrived.
                                if (reportPojo.getReports() != null) {
                                    for (ServiceWiseReportPojo.Report report : reportPojo.getReports()) {
                                        if (report.getInvoiceDetails() != null) {
                                            details.addAll(report.getInvoiceDetails());
                                        }
                                    }
                                }
                                // A new adapter on each search replaces the rows of any earlier
                                // search.
                                serviceReportRV.setAdapter(new ServiceReportAdapter(context, details));
                            } else {
                                Toast.makeText(context, reportPojo.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Tools.connectionFailed(context, Report.this::getServiceReport);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServiceWiseReportPojo> call, Throwable t) {
                        myProgress.closeProgress();
                        Tools.connectionFailed(context, Report.this::getServiceReport);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls every bound view and removes the click listeners; any onResponse still
        // pending then returns at its null check.
        unbinder.unbind();
    }
}
