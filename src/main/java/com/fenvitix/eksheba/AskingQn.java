/*
 * Lets the user pick a recipient level from a spinner, type a question and send both to the server
 * through the API client. The spinner listener stores the chosen map key in spValue. The send
 * button rejects the placeholder key "0"; otherwise it runs the Saripaar validator, whose success
 * callback calls postData. postData reads the token and device ID from preferences and posts the
 * question. A body code of 200 shows a success dialog and swaps in QnAns, other outcomes show
 * error dialogs, and a network failure offers a retry that calls postData again.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.CreateFAQPojo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskingQn extends Fragment implements Validator.ValidationListener {

    /**
     * Set in onCreateView; unbinding it in onDestroyView sets the bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.askWhomSP)
    Spinner askWhomSP;
    @BindView(R.id.spinnerLL)
    LinearLayout spinnerLL;
    @BindView(R.id.qnET)
    @NotEmpty
    EditText qnET;
    @BindView(R.id.sendBT)
    Button sendBT;
    /**
     * Filled in postData just before each request from spValue, the text box and preferences.
     */
    private String userLevel, ques, token, deviceID;
    private Context context;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private Validator validator;
    private CreateFAQPojo faqPojo;
    /**
     * Key of the selected spinner entry, such as "district"; "0" is the placeholder row.
     */
    private String spValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_asking_qn, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The validator reports its outcome back through this fragment's onValidationSucceeded and
        // onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Used for the adapter, toasts, dialogs and preferences, and cast to FragmentActivity in
        // replaceFragments.
        context = container.getContext();
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        setSpinner();
        return root;
    }

    /**
     * Insertion order of the map is what ties each label's adapter position to its key's index in
     * spinnerkey.
     */
    public void setSpinner() {
        // LinkedHashMap keeps insertion order, so both lists below share indices; with a HashMap
        // the labels and keys could come out in different orders.
        Map<String, String> spinnerMap = new LinkedHashMap<>();
        // First entry with key "0" is the placeholder prompt that onViewClicked refuses to send.
        spinnerMap.put("0", "আপনি যাকে জিজ্ঞাসা করতে চান");
        spinnerMap.put("a2i", "এটুআই");
        spinnerMap.put("ministry", "মন্ত্রনালয় বিভাগ");
        spinnerMap.put("division", "বিভাগীয়");
        spinnerMap.put("district", "জেলা প্রশাসন");
        spinnerMap.put("upazila", "উপজেলা প্রশাসন");
        spinnerMap.put("union", "ইউনিয়ন");
        spinnerMap.put("citycorporation", "সিটি কর্পোরেশন");
        spinnerMap.put("municipal", "পৌরসভা");
        final List<String> spinnerkey = new ArrayList<>();
        List<String> spinnerValue = new ArrayList<>();
        // Splits the map into two parallel lists: keys for lookup, labels for display.
        for (Map.Entry<String, String> entrySet : spinnerMap.entrySet()) {
            spinnerkey.add(entrySet.getKey());
            spinnerValue.add(entrySet.getValue());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, spinnerValue);
        askWhomSP.setAdapter(adapter);
        askWhomSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: selecting the fourth row (position 3) looks up index 3 of spinnerkey
                // and stores "district".
                spValue = spinnerkey.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, qnET is null, which the network callbacks use to detect that the view is
        // gone.
        unbinder.unbind();
    }

    @OnClick(R.id.sendBT)
    public void onViewClicked() {

        // Only a real recipient level lets the question go on to validation.
        if (spValue.equals("0")) {
            Toast.makeText(context, "আপনি যাকে জিজ্ঞাসা করতে চান নির্বাচন করুন  ", Toast.LENGTH_SHORT).show();
        } else {
            validator.validate();
        }
    }

    @Override
    public void onValidationSucceeded() {
        postData();
    }

    /**
     * Creates the fragment through its no-arg constructor and puts it in R.id.frameLayout.
     * commitAllowingStateLoss lets the swap proceed even if the activity's state was already saved
     * while the request was running.
     */
    public void replaceFragments(Class fragmentClass) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();

    }

    private void postData() {
        // The selected spinner key is sent as the user level.
        userLevel = spValue;
        ques = qnET.getText().toString();
        token = Tools.getStringPref(context, "token");
        deviceID = Tools.getStringPref(context, "device_id");
        myProgress.showProgress("please wait");
        // The request runs asynchronously, and the progress dialog stays up until one of the
        // callbacks closes it.
        apiInterface.doSendFAQ(token, deviceID, userLevel, ques).enqueue(new Callback<CreateFAQPojo>() {
            @Override
            public void onResponse(Call<CreateFAQPojo> call, Response<CreateFAQPojo> response) {
                myProgress.closeProgress();
                // A response that arrives after onDestroyView is dropped without touching the UI.
                if (qnET == null) return;
                // HTTP success alone is not enough; the body's own code must also be 200.
                if (response.isSuccessful()) {
                    faqPojo = response.body();
                    if (faqPojo.getCode() == 200) {
                        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("success")
                                .setContentText(faqPojo.getMsg())
                                .show();
                        // On success the question screen is replaced by the QnAns fragment.
                        replaceFragments(QnAns.class);
                    }
                    else {
                        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("failed")
                                .setContentText(faqPojo.getMsg())
                                .show();
                    }
                } else {
                    // Non-2xx HTTP status: a fixed error message, since there is no parsed body
                    // message.
                    new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("failed")
                            .setContentText("Connection Failed with Server")
                            .show();
                }
            }

            @Override
            public void onFailure(Call<CreateFAQPojo> call, Throwable t) {
                myProgress.closeProgress();
                if (qnET == null) return;
                // Confirm retries the whole postData, so the fields and preferences are read
                // again; cancel just closes the dialog.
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


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed rule is reported: an EditText gets an inline error, and any other view gets
        // a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(context);

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }
    }

}
