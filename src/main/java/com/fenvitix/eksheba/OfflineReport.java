/*
 * Lets a user send an offline service report for a date range, either by typing per-service counts
 * or by uploading an xls/xlsx file. It can also download an Excel file into the Downloads folder.
 * On creation it asks the server for an eligibility code, and only an unlocking code enables the
 * controls and fetches the service list. Loading the list in turn builds the row adapter, which is
 * given reportModelData, the map that submission reads. Submitting checks both dates, joins every
 * row into comma-separated strings, refuses any zero in the required columns and posts the result
 * with the stored token and device ID. Network callbacks can arrive after the view is gone, so
 * several of them return early when a bound view is null.
 */
package com.fenvitix.eksheba;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Adapter.ReportAdapter;
import com.fenvitix.eksheba.Extra.Helper;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.CheckEligiblityPojo;
import com.fenvitix.eksheba.Model.ExcelReportSubmitPojo;
import com.fenvitix.eksheba.Model.ReportAddPojo;
import com.fenvitix.eksheba.Model.ReportModel;
import com.fenvitix.eksheba.Model.ServiceSelectionPojo;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfflineReport extends Fragment implements Validator.ValidationListener {
    String TAG = "OfflineReport";
    private MyProgress myProgress;
    /**
     * ID of the service chosen in the spinner; it stays 0 while the placeholder at position 0 is
     * selected, and onValidationSucceeded treats 0 as no choice.
     */
    private int serviceID;
    private APIInterface apiInterface;
    /**
     * Re-read from preferences before each request; finalSubmit uses the values that
     * dataProcessAndPost loaded just before calling it.
     */
    private String token, deviceID;
    private Context context;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @BindView(R.id.submitBT)
    Button submitBT;
    Unbinder unbinder;
    @BindView(R.id.serviceSP)
    Spinner serviceSP;
    @BindView(R.id.numberET)
    @NotEmpty
    EditText numberET;
    @BindView(R.id.maleET)
    @NotEmpty
    EditText maleET;
    @BindView(R.id.femateET)
    @NotEmpty
    EditText femateET;
    @BindView(R.id.otherET)
    EditText otherET;
    @BindView(R.id.disableET)
    EditText disableET;
    @BindView(R.id.tribeET)
    EditText tribeET;
    @BindView(R.id.incomeET)
    @NotEmpty
    EditText incomeET;
    @BindView(R.id.datePickerReportStartDateBT)
    AppCompatButton datePickerReportStartDateBT;
    @BindView(R.id.datePickerReportEndDateBT)
    AppCompatButton datePickerReportEndDateBT;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Row numbers handed to ReportAdapter; addReport sets it to a list with a single entry.
     */
    private List<Integer> index1;

    private int number, male, female, income;
    private String other, disability, tribe;
    private ServiceSelectionPojo serviceSelectionPojo;

    private List<ServiceSelectionPojo.Service> service;
    List<String> serviceList;
    List<Integer> serviceListID;

    private Validator validator;
    private DatePickerDialog datePickerDialog;
    private Calendar calendar;
    private int year, month, dayOfMonth;

    private ReportAdapter recyclerAdapter;

    private ReportModel reportModel;
    /**
     * Rows keyed by Integer that dataProcessAndPost reads on submit; addReport replaces it with an
     * empty map and passes that map to ReportAdapter.
     */
    private HashMap<Integer, ReportModel> reportModelData;

    private ReportAddPojo reportAddPojo;
    @BindView(R.id.tvMassage)
    TextView tvMassage;
    @BindView(R.id.cvMassage)
    CardView cvMassage;
    @BindView(R.id.parentLayout)
    CardView parentLayout;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    /**
     * Last date chosen in either picker, as day-month-year without zero padding.
     */
    private String date;
    @BindView(R.id.uploadBT)
    AppCompatButton uploadBT;
    @BindView(R.id.downloadBT)
    AppCompatButton DownloadBT;
    private ExcelReportSubmitPojo excelReportSubmitPojo;
    /**
     * Start date as year/month/day, the form convertDateToMillis parses; null until the start
     * picker has been used.
     */
    private String reportStartDate;
    /**
     * Lower bound for the end date picker in epoch milliseconds; it is 0 until a start date has
     * been parsed.
     */
    private long millis;
    @BindView(R.id.guideline9)
    Guideline guideline9;
    @BindView(R.id.guideline4)
    Guideline guideline4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Every later toast, dialog and preference read uses this context taken from the
        // container.
        context = container.getContext();
        apiInterface = APIClient.getClient();
        myProgress = new MyProgress(context);
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Starts the storage permission flow through OfflineReportPermissionsDispatcher. The end
        // date button starts disabled, and only an unlocking eligibility answer enables it.
        OfflineReportPermissionsDispatcher.CameraAccessWithPermissionCheck(this);
        datePickerReportEndDateBT.setEnabled(false);
        checkEligibility();

        return view;
    }

    /**
     * Turns reportStartDate into millis so the end picker cannot go before the start day. The
     * pattern yyyy/MM/dd also parses unpadded parts, so year/3/5 gives local midnight of the fifth
     * of March of that year.
     */
    private void convertDateToMillis() {
        // No start date chosen yet: keep the previous minimum
        if (reportStartDate == null) {
            return;
        }
        Date mDate = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            mDate = simpleDateFormat.parse(reportStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        millis = mDate.getTime();
    }

    /**
     * Reads the token and device ID from preferences and asks the server for a status code,
     * passing the argument 1; setActiveOrInactive then locks or unlocks the form according to that
     * code.
     */
    private void checkEligibility() {

        deviceID = Tools.getStringPref(context, "device_id");
        token = Tools.getStringPref(context, "token");
        apiInterface.checkEligibility(token, deviceID, 1).enqueue(new Callback<CheckEligiblityPojo>() {
            @Override
            public void onResponse(Call<CheckEligiblityPojo> call, Response<CheckEligiblityPojo> response) {
                // ButterKnife sets bound fields to null on unbind, so a null view means the
                // fragment's view is gone and the answer is dropped.
                if (tvMassage == null) return;
                if (response.isSuccessful()) {
                    CheckEligiblityPojo checkEligiblityPojo = response.body();
                    // Only code 417 locks the form, and it shows the server's message. Codes 200,
                    // 401, 405 and 601 unlock it; 401, 405 and 601 also show their message. Any
                    // other code leaves the end date button disabled as set in onCreateView.
                    if (checkEligiblityPojo.getCode() == 417) {
                        setActiveOrInactive(true);
                        tvMassage.setText("" + checkEligiblityPojo.getMsg());
                    } else if (checkEligiblityPojo.getCode() == 200) {
                        setActiveOrInactive(false);
                    } else if (checkEligiblityPojo.getCode() == 401) {
                        setActiveOrInactive(false);
                        tvMassage.setText("Unauthorized Access");
                        cvMassage.setVisibility(View.VISIBLE);
                    } else if (checkEligiblityPojo.getCode() == 405) {
                        setActiveOrInactive(false);
                        tvMassage.setText("Method not Allowed");
                        cvMassage.setVisibility(View.VISIBLE);
                    } else if (checkEligiblityPojo.getCode() == 601) {
                        setActiveOrInactive(false);
                        tvMassage.setText("Token is Missing");
                        cvMassage.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-2xx response or a network failure offers to send the same request again.
                    Tools.connectionFailed(context, OfflineReport.this::checkEligibility);
                }
            }

            @Override
            public void onFailure(Call<CheckEligiblityPojo> call, Throwable t) {
                Tools.connectionFailed(context, OfflineReport.this::checkEligibility);
            }
        });
    }

    /**
     * With true, disables the two date buttons and the upload, download and submit buttons, dims
     * them to 40% opacity, shows the message card and hides the rows. With false, restores all of
     * them, hides the card and calls setSpinner, so the service list and row adapter are built
     * only after an unlocking answer.
     */
    private void setActiveOrInactive(boolean isLocked) {
        if (isLocked) {
            datePickerReportStartDateBT.setEnabled(false);
            datePickerReportEndDateBT.setEnabled(false);
            uploadBT.setEnabled(false);
            DownloadBT.setEnabled(false);
            submitBT.setEnabled(false);

            datePickerReportStartDateBT.setAlpha(0.4f);
            datePickerReportEndDateBT.setAlpha(0.4f);
            uploadBT.setAlpha(0.4f);
            DownloadBT.setAlpha(0.4f);
            submitBT.setAlpha(0.4f);
            cvMassage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            datePickerReportStartDateBT.setEnabled(true);
            datePickerReportEndDateBT.setEnabled(true);
            submitBT.setEnabled(true);
            uploadBT.setEnabled(true);
            DownloadBT.setEnabled(true);

            datePickerReportStartDateBT.setAlpha(1f);
            datePickerReportEndDateBT.setAlpha(1f);
            uploadBT.setAlpha(1);
            DownloadBT.setAlpha(1);
            submitBT.setAlpha(1);

            cvMassage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            setSpinner();
        }
    }


    /**
     * Fetches the services and builds two parallel lists, names and IDs, so that one spinner
     * position indexes the same service in both.
     */
    public void setSpinner() {

        deviceID = Tools.getStringPref(context, "device_id");
        token = Tools.getStringPref(context, "token");
        myProgress.showProgress("please wait");

        apiInterface.doGetService(token, deviceID).enqueue(new Callback<ServiceSelectionPojo>() {
            @Override
            public void onResponse(Call<ServiceSelectionPojo> call, Response<ServiceSelectionPojo> response) {
                myProgress.closeProgress();
                // Progress is closed before the view check, so the dialog also closes when the
                // answer is then dropped.
                if (recyclerView == null) return;
                if (response.isSuccessful()) {
                    serviceSelectionPojo = response.body();
                    if (serviceSelectionPojo.getCode() == 200) {
                        service = serviceSelectionPojo.getServices();

                        serviceList = new ArrayList<>();
                        serviceListID = new ArrayList<>();
                        // Placeholder at position 0 paired with ID 0. With services A (ID 4) and B
                        // (ID 9), names become [placeholder, A, B] and IDs become [0, 4, 9], so
                        // picking B sets serviceID to 9.
                        serviceList.add("সেবা নির্বাচন করুন *");
                        serviceListID.add(0);
                        for (ServiceSelectionPojo.Service service : service) {
                            serviceList.add(service.getServiceName());
                            serviceListID.add(service.getId());
                        }
                        // addReport passes serviceList and serviceListID to ReportAdapter, so both
                        // must be filled before this call.
                        addReport();
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, serviceList);
                        serviceSP.setAdapter(adapter);
                        serviceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 yields ID 0, the value onValidationSucceeded rejects.
                                serviceID = serviceListID.get(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        Toasty.info(context, "Something went wrong. Please try again Later.", Toast.LENGTH_LONG, true).show();
                    }
                } else {
                    Toasty.info(context, "Something went wrong. Please try again Later.", Toast.LENGTH_LONG, true).show();
                }
            }

            @Override
            public void onFailure(Call<ServiceSelectionPojo> call, Throwable t) {
                myProgress.closeProgress();
                // Try Again calls setSpinner, which shows the progress dialog and repeats the
                // request; cancel only closes the dialog, and no new adapter is set on the
                // spinner.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                setSpinner();
                            }
                        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                        .show();
            }
        });
    }

    /**
     * Base for the first row number; addReport adds 1 to it.
     */
    int index = 0;

    /**
     * Starts a fresh report with one row numbered index + 1, a new ReportModel and an empty
     * reportModelData, all handed to a new ReportAdapter. Each call replaces the map, so rows held
     * in the earlier map are no longer read on submit.
     */
    private void addReport() {
        index1 = new ArrayList<>();
        index1.add(index + 1);
        reportModel = new ReportModel();
        reportModelData = new HashMap<>();
        recyclerAdapter = new ReportAdapter(context, index1, serviceListID, serviceList, reportModel, reportModelData);
        recyclerView.setAdapter(recyclerAdapter);
    }

    public OfflineReport() {
        // Required empty public constructor
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which the network callbacks check before
        // touching the UI.
        unbinder.unbind();
    }


    /**
     * Handles both date pickers and the download and upload buttons; the submit button has its own
     * handler further down.
     */
    @OnClick({R.id.datePickerReportEndDateBT, R.id.datePickerReportStartDateBT, R.id.downloadBT, R.id.uploadBT})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.datePickerReportEndDateBT:
                datePickerReportEndDateBT.setError(null);
                // The minimum for this picker comes from the start date chosen so far, so it must
                // be computed before the dialog is built.
                convertDateToMillis();
                calendar = Calendar.getInstance();

                // The dialog opens seven days back and allows days from the parsed start date, or
                // from epoch 0 before any start date, up to now.
                calendar.add(Calendar.DATE, -7);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // The picker's month is zero-based, hence i1 + 1: the fifth of March shows as
                // 5-3-year.
                datePickerDialog = new DatePickerDialog(context, (datePicker, i, i1, i2) -> {
                    datePickerReportEndDateBT.setText(i2 + "-" + (i1 + 1) + "-" + i);
                    date = i2 + "-" + (i1 + 1) + "-" + i;

                }, year, month, dayOfMonth);

                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.getDatePicker().setMinDate(millis);
                datePickerDialog.show();
                break;
            case R.id.datePickerReportStartDateBT:
                datePickerReportStartDateBT.setError(null);
                calendar = Calendar.getInstance();

                // Start dates are limited to six days back through today; the same calendar sets
                // both the opening day and the minimum.
                calendar.add(Calendar.DATE, -6);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        datePickerReportStartDateBT.setText(i2 + "-" + (i1 + 1) + "-" + i);
                        date = i2 + "-" + (i1 + 1) + "-" + i;
                        // Stored as year/month/day for convertDateToMillis; the button keeps
                        // day-month-year, and finalSubmit sends that button text.
                        reportStartDate = i + "/" + (i1 + 1) + "/" + i2;
                    }
                }, year, month, dayOfMonth);

                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                break;
            case R.id.downloadBT:
                excelFileDownload();
                break;
            case R.id.uploadBT:
                // Opens the file picker for a single xls or xlsx file; onActivityResult handles
                // the result under the same request code.
                Intent intent = new Intent(context, NormalFilePickActivity.class);
                intent.putExtra(com.vincent.filepicker.Constant.MAX_NUMBER, 1);
                intent.putExtra(NormalFilePickActivity.SUFFIX, new String[]{"xls", "xlsx"});
                startActivityForResult(intent, com.vincent.filepicker.Constant.REQUEST_CODE_PICK_FILE);
                break;
            default:
                break;
        }
    }

    /**
     * Downloads the report template and saves it through writeResponseBodyToDisk. A non-2xx
     * response, or a file that could not be written, is reported to the user as a missing file.
     */
    private void excelFileDownload() {
        token = Tools.getStringPref(context, "token");
        deviceID = Tools.getStringPref(context, "device_id");
        myProgress.showProgress("please wait");
        apiInterface.doExcelDownload(token, deviceID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    Log.e(TAG, "server contacted and has file");

                    // Retrofit delivers this callback on the main thread, so the whole file is
                    // written before the toast; a failed write returns false instead of throwing.
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body());

                    Log.e(TAG, "file download was a success? " + writtenToDisk);
                    if (writtenToDisk) {
                        Toasty.success(context, "File Downloaded successfully", Toast.LENGTH_SHORT, true).show();
                    } else {
                        Toasty.info(context, "File not found!", Toast.LENGTH_SHORT, true).show();
                    }
                } else {
                    Toasty.info(context, "File not found!", Toast.LENGTH_SHORT, true).show();
                    Log.e(TAG, "connection failed with server");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                myProgress.closeProgress();
                Toasty.error(context, "connection failed with server!", Toast.LENGTH_SHORT, true).show();

            }
        });
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the picker started in onViewClicked is handled; a cancelled
        // pick does nothing.
        if (requestCode == com.vincent.filepicker.Constant.REQUEST_CODE_PICK_FILE && resultCode == Activity.RESULT_OK) {

            ArrayList<NormalFile> list = data.getParcelableArrayListExtra(com.vincent.filepicker.Constant.RESULT_PICK_FILE);
            // Only the first picked file is used, matching the limit of one set on the intent.
            Log.e(TAG, "onActivityResult: " + list.get(0).getPath());
            File file = new File(list.get(0).getPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // The file is sent as the multipart part named file, under its own file name.
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", file.getName(), requestBody);


            Log.e(TAG, "onActivityResult: " + fileToUpload);

            deviceID = Tools.getStringPref(context, "device_id");
            token = Tools.getStringPref(context, "token");
            myProgress.showProgress("please wait");

            apiInterface.doPostExcelReport(token, deviceID, fileToUpload).enqueue(new Callback<ExcelReportSubmitPojo>() {
                @Override


                public void onResponse(Call<ExcelReportSubmitPojo> call, Response<ExcelReportSubmitPojo> response) {
                    myProgress.closeProgress();
                    // A body code of 200 shows the server's message as success and any other code
                    // shows it as info; a non-2xx reply shows the HTTP status message instead.
                    if (response.isSuccessful()) {
                        excelReportSubmitPojo = response.body();
                        if (excelReportSubmitPojo.getCode() == 200) {
                            Log.e(TAG, "onResponse: success 1");
                            Toasty.success(context, "" + excelReportSubmitPojo.getMsg(), Toast.LENGTH_SHORT, true).show();

                        } else {
                            Log.e(TAG, "onResponse: else 1");
                            Toasty.info(context, "" + excelReportSubmitPojo.getMsg(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Log.e(TAG, "onResponse: else 2");
                        Toasty.info(context, "" + response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ExcelReportSubmitPojo> call, Throwable t) {
                    myProgress.closeProgress();
                    Log.e(TAG, "onFailure: " + t.getLocalizedMessage());
                    Toasty.error(context, "রিপোর্ট আপলোড ব্যার্থ হয়েছে, অনুগ্রহ করে আবার চেষ্টা করুন।", Toast.LENGTH_LONG, true).show();


                }
            });
        }
    }


    @Override
    public void onValidationSucceeded() {
        // No real service chosen means nothing is posted, since the spinner placeholder maps to ID
        // 0.
        if (serviceID == 0) {
            Toast.makeText(context, "সেবা নির্বাচন করুন", Toast.LENGTH_SHORT).show();
        } else {
            postData();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed rule marks its EditText inline; a failure on any other kind of view falls
        // back to a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(context);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Checks that both date buttons hold text and marks the first empty one with an error and
     * focus; only when both are filled does it clear the errors and go to dataProcessAndPost.
     */
    @OnClick(R.id.submitBT)
    public void onViewClicked() {
        if (datePickerReportStartDateBT.getText().toString().length() == 0) {
            datePickerReportStartDateBT.setError("Required");
            datePickerReportStartDateBT.requestFocus();
        } else if (datePickerReportEndDateBT.getText().toString().length() == 0) {
            datePickerReportEndDateBT.setError("Required");
            datePickerReportEndDateBT.requestFocus();
        } else {
            datePickerReportStartDateBT.setError(null);
            datePickerReportEndDateBT.setError(null);
            dataProcessAndPost();
        }
    }

    /**
     * Comma-joined values per field, built by dataProcessAndPost and sent by finalSubmit.
     */
    private String serviceIDStr, totalNumberStr, maleStr, femaleStr, otherStr, disabilityStr, tribeStr, incomeStr;

    private void dataProcessAndPost() {
        // Reset on every call, so a retry rebuilds the strings instead of appending to the last
        // submission.
        serviceIDStr = "";
        totalNumberStr = "";
        maleStr = "";
        femaleStr = "";
        otherStr = "";
        disabilityStr = "";
        tribeStr = "";
        incomeStr = "";

        Helper.getStringPref(context, "mapEducationQualificationSFQ9O");


        // All eight strings grow in the same loop, so the nth value in each belongs to the same
        // row; the row order is the map's iteration order.
        for (Map.Entry<Integer, ReportModel> entry : reportModelData.entrySet()) {
            ReportModel loopReportModel = entry.getValue();
            Log.e("OfflineReport", "getServiceID: " + loopReportModel.getServiceID() + "  getTotalNumber: " + loopReportModel.getTotalNumber() + "  getMale: " + loopReportModel.getMale() + "  getFemale: " + loopReportModel.getFemale() + "  getOther: " + loopReportModel.getOther() + "  getTribe: " + loopReportModel.getTribe() + "  getDisability: " + loopReportModel.getDisability() + "  getIncome: " + loopReportModel.getIncome());

            serviceIDStr = serviceIDStr + "," + loopReportModel.getServiceID();
            totalNumberStr = totalNumberStr + "," + loopReportModel.getTotalNumber();
            maleStr = maleStr + "," + loopReportModel.getMale();
            femaleStr = femaleStr + "," + loopReportModel.getFemale();
            otherStr = otherStr + "," + loopReportModel.getOther();
            disabilityStr = disabilityStr + "," + loopReportModel.getDisability();
            tribeStr = tribeStr + "," + loopReportModel.getTribe();
            incomeStr = incomeStr + "," + loopReportModel.getIncome();
        }
        // Every value was added with a leading comma, so the first character is dropped: rows with
        // services 3 and 7 give ",3,7" and then "3,7". With no rows the strings are empty and
        // substring(1) throws StringIndexOutOfBoundsException.
        serviceIDStr = serviceIDStr.substring(1);
        totalNumberStr = totalNumberStr.substring(1);
        maleStr = maleStr.substring(1);
        femaleStr = femaleStr.substring(1);
        otherStr = otherStr.substring(1);
        disabilityStr = disabilityStr.substring(1);
        tribeStr = tribeStr.substring(1);
        incomeStr = incomeStr.substring(1);

        Log.e("OfflineReport", "serviceIDStr: " + serviceIDStr);

        Log.e("OfflineReport", "serviceIDStr: " + serviceIDStr + " " + totalNumberStr + " " + maleStr + " " + femaleStr + " " + otherStr + " " + disabilityStr + " " + tribeStr + " " + incomeStr);


        datePickerReportStartDateBT.getText().toString();
        datePickerReportEndDateBT.getText().toString();
        token = Tools.getStringPref(context, "token");
        deviceID = Tools.getStringPref(context, "device_id");


        Log.e(TAG, "dataProcessAndPost: ----------------------Start---------------");
        Log.e(TAG, "totalNumberStr: " + totalNumberStr + " maleStr: " + maleStr + " femaleStr:" + femaleStr + " incomeStr:" + incomeStr);
        Log.e(TAG, "dataProcessAndPost: ----------------------End---------------");


        // Only service IDs, totals, male, female and income are checked, and other, disability and
        // tribe can hold anything. Whitespace is removed before splitting on commas.
        String numbers = serviceIDStr + "," + totalNumberStr+ "," + maleStr + "," + femaleStr + "," + incomeStr;

        String[] numbersArray = numbers.replaceAll("\\s", "").split(",");
        boolean numberFound = false;

        // Values that cannot be parsed stay 0 and count as missing
        int[] temp = new int[numbersArray.length];
        for (int i = 0; i < numbersArray.length; i++) {
            try {
                temp[i] = Integer.parseInt(numbersArray[i]);
            } catch (NumberFormatException e) {
                //Do nothing
            }
        }
        int indexFound;
        // Stops at the first 0. Example: services "3,7" and totals "10,0" give [3, 7, 10, 0, ...],
        // so index 3 is logged and nothing is sent; a count that is really 0 is refused the same
        // way as an empty field.
        for (indexFound = 0; indexFound < temp.length; indexFound++) {
            if (temp[indexFound] == 0) {
                numberFound = true;
                break;
            }
        }

        if (numberFound) {
            Toasty.error(context, "Please fill all required field", Toast.LENGTH_LONG).show();
            Log.e(TAG, "That number was found at index : " + indexFound);
        } else {
            Log.e(TAG, "That number was not found.: " + indexFound);
            finalSubmit();
        }

    }

    /**
     * Posts the strings built by dataProcessAndPost with the date button texts, so both dates go
     * out as day-month-year; the token and deviceID are the ones read there.
     */
    private void finalSubmit() {
        String reportStartDate = datePickerReportStartDateBT.getText().toString();
        String reportEndDate = datePickerReportEndDateBT.getText().toString();

        myProgress.showProgress("please wait");
        apiInterface.doPostReport(token, deviceID, reportStartDate, reportEndDate, serviceIDStr, totalNumberStr, maleStr, femaleStr, otherStr, disabilityStr, tribeStr, incomeStr).enqueue(new Callback<ReportAddPojo>() {
            @Override
            public void onResponse(Call<ReportAddPojo> call, Response<ReportAddPojo> response) {
                myProgress.closeProgress();
                // The answer is dropped if the view has been destroyed meanwhile.
                if (submitBT == null) return;
                if (response.isSuccessful()) {
                    reportAddPojo = response.body();
                    if (reportAddPojo.getCode() == 200) {
                        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("success")
                                .setContentText(reportAddPojo.getMsg())
                                .show();

                        // On success the dialog is shown and MainActivity is started straight
                        // away.
                        startActivity(new Intent(context, MainActivity.class));
                    } else {
                        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("failed")
                                .setContentText(reportAddPojo.getMsg())
                                .show();
                    }

                } else {
                    new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("failed")
                            .setContentText(response.message())
                            .show();
                }
            }

            @Override
            public void onFailure(Call<ReportAddPojo> call, Throwable t) {
                myProgress.closeProgress();
                // Try Again calls postData, which rebuilds all strings from the current
                // reportModelData and repeats the zero check before posting again.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                postData();
                            }
                        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                        .show();
            }
        });
    }

    void CameraAccess() {
        // No code here
    }

    void DeniedPermission() {
        Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Set to false once the settings dialog has been shown, so NeverAsk shows it at most once per
     * fragment instance.
     */
    boolean FLAG = true;

    void NeverAsk() {
        if (FLAG) {
            new AlertDialog.Builder(context)
                    .setTitle("Permission needed")
                    .setMessage("Sorry, You Can't Use This App Without Storage Access Permission. Storage permission allows us to access Excel Files to upload. Please allow in App Settings for additional functionality. Goto Permission > Allow Storage Access")
                    .setPositiveButton("Ok", (dialog, which) -> {
                        // Ok opens this app's system settings page, built from the host activity's
                        // package name; getActivity() must not be null at that point.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", Objects.requireNonNull(getActivity()).getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    })
                    .show();
            FLAG = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the result is handed to the dispatcher, the permission check is started again.
        OfflineReportPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        OfflineReportPermissionsDispatcher.CameraAccessWithPermissionCheck(this);
    }

    /**
     * Ok calls request.proceed() to continue the pending request; the dialog offers no button to
     * cancel it.
     */
    void showRationaleForCamera(PermissionRequest request) {
        new AlertDialog.Builder(context)
                .setTitle("📷 Permission needed")
                .setMessage("Storage permission allows us to access Excel Files to upload. Please allow in App Settings for additional functionality.")
                .setPositiveButton("Ok", (dialog, which) -> request.proceed())
                .show();

    }

    /**
     * Streams the body in 4096-byte chunks into a fixed-name xlsx file in the public Downloads
     * folder, replacing any earlier copy. It returns true only after all bytes are written and
     * flushed. An IOException while opening, reading or writing returns false, and the outer catch
     * also returns false when closing fails.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            Log.e(TAG, "writeResponseBodyToDisk: Enter 1");
            File futureStudioIconFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Eksheba_EXCEL_REPORT_600000000001.xlsx");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                Log.e(TAG, "writeResponseBodyToDisk: Enter 2");

                byte[] fileReader = new byte[4096];

                // contentLength() is -1 when the length is unknown; the value is only logged.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    Log.e(TAG, "writeResponseBodyToDisk: Enter 3");
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        Log.e(TAG, "writeResponseBodyToDisk: Enter 4");
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("File Download: ", fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                Log.e(TAG, "writeResponseBodyToDisk: Enter 5");
                return false;
            } finally {
                // Whichever streams were opened are closed on every path, input first, then
                // output.
                Log.e(TAG, "writeResponseBodyToDisk: Enter 6");
                if (inputStream != null) {
                    inputStream.close();
                    Log.e(TAG, "writeResponseBodyToDisk: Enter 7");
                }

                if (outputStream != null) {
                    Log.e(TAG, "writeResponseBodyToDisk: Enter 8");
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "writeResponseBodyToDisk: Enter 9");
            return false;
        }
    }


    /**
     * Sends the report: gathers the rows again and posts them, as the submit button does.
     */
    private void postData() {
        dataProcessAndPost();
    }

}
