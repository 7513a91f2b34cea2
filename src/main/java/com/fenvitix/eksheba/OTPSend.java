/*
 * Collects an email address or phone number, checks it is not empty, and posts it with a device
 * identifier to request a one-time code. A submit click runs the Saripaar validator. Its success
 * callback starts an asynchronous Retrofit call, whose callbacks close the progress dialog and
 * then either save the entry and open OTPReceive or report the failure. The back arrow returns to
 * LoginActivity. Views are injected in onCreate, which must happen before any click or validation
 * reads them.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.GetOTPPojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPSend extends AppCompatActivity implements Validator.ValidationListener {
    /**
     * Captured at construction; the Retrofit and dialog callbacks use it in place of OTPSend.this.
     */
    private Context context = OTPSend.this;
    /**
     * The NotEmpty rule is what validator.validate() checks, so a blank entry never reaches the
     * network call.
     */
    @BindView(R.id.emailOrNumET)
    @NotEmpty(message = "please enter email or phone number")
    EditText emailOrNumET;
    @BindView(R.id.otpSubmitBT)
    Button otpSubmitBT;
    private String otp, deviceID, emailorPhone;
    private APIInterface apiInterface;
    private GetOTPPojo otpPojo;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.arrowIV)
    ImageView arrowIV;
    private MyProgress myProgress;
    private Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as Android rejects window feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_otpsend);
        // Binding must follow setContentView, since the generated binder looks the views up in the
        // window's decor view and throws if any is missing.
        ButterKnife.bind(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        cardView.setBackgroundResource(R.drawable.car_round_corner);
        // Raises the arrow above the card so it draws on top and stays reachable for taps.
        arrowIV.bringToFront();
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
    }

    @OnClick({R.id.otpSubmitBT, R.id.arrowIV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.otpSubmitBT:
                validator.validate();
                break;
            case R.id.arrowIV:
                // finish() removes this screen, so pressing back on the login screen does not
                // return here.
                startActivity(new Intent(context, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        postEmailPhone();
    }

    private void postEmailPhone() {
        emailorPhone = emailOrNumET.getText().toString();
        // The same fixed device identifier is sent with every request.
        deviceID = "mYDeviceID";
        myProgress.showProgress("please wait");
        // enqueue runs the request in the background and returns at once; the progress dialog
        // stays open until one of the callbacks closes it.
        apiInterface.doPostEmailOrPhone(deviceID, emailorPhone).enqueue(new Callback<GetOTPPojo>() {
            @Override
            public void onResponse(Call<GetOTPPojo> call, Response<GetOTPPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    otpPojo = response.body();
                    // A successful HTTP status is not enough; the body's own code must be 200. For
                    // example, an HTTP 200 response whose body code is 404 shows the body's
                    // message and stays on this screen.
                    if (otpPojo.getCode() == 200) {
                        // The entry is stored as the email_phone preference before OTPReceive
                        // opens; this activity is not finished, so back returns here.
                        Tools.setStringPref(context, "email_phone", emailorPhone);
                        startActivity(new Intent(context, OTPReceive.class));
                    } else {
                        Toast.makeText(context, otpPojo.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "Connection Failed with Server", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<GetOTPPojo> call, Throwable t) {
                // Runs on network errors or an unreadable response; both dialog buttons only
                // dismiss it, so a new attempt needs another submit click.
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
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
        // Each failed rule shows its message inline when its view is an EditText, and as a toast
        // otherwise.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }

    }
}
