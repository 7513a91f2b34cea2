/*
 * Drives the one-time code step of password recovery. onCreate binds the views and registers a
 * listener with SmsReceiver so an incoming message can fill the code field, and onDestroy removes
 * that listener. Submit sends the stored email_phone with the typed code; an API code of 200 saves
 * the returned token and moves on to ChangePassword, while the arrow goes back to OTPSend. HTTP
 * errors give a toast, and network failures give a dialog whose Try Again sends the same request
 * again.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.SmsReceiver;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.OTPReceivePojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the code sent by get-otp, typed or filled from the SMS, and checks it with check-otp. The
 * token it gets back is stored for ChangePassword.
 */
public class OTPReceive extends AppCompatActivity {
    /**
     * The field initializer runs once the activity object exists, so this simply uses the activity
     * as its own context.
     */
    private Context context = OTPReceive.this;
    @BindView(R.id.otpET)
    EditText otpET;
    @BindView(R.id.submitBT)
    Button submitBT;
    @BindView(R.id.arrowIV)
    ImageView arrowIV;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private OTPReceivePojo otpReceivePojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_otpreceive);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Moves the arrow to the top of its parent's z-order, so sibling views do not cover it.
        arrowIV.bringToFront();
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        // The first whole number of a message SmsReceiver lets through fills the field.
        SmsReceiver.bindListener(messageText -> {
            // For example, a message reading "code 4821 valid 5 min" puts 4821 in the field and
            // ignores the 5; a message with no digits makes find() fail and empties the field.
            Matcher number = Pattern.compile("[0-9]+").matcher(messageText);
            otpET.setText(number.find() ? number.group() : "");
        });
    }

    @Override
    protected void onDestroy() {
        // Replaces the listener set in onCreate with null, so this destroyed activity is no longer
        // its target.
        SmsReceiver.bindListener(null);
        super.onDestroy();
    }

    @OnClick({R.id.submitBT, R.id.arrowIV})
    public void onViewClicked(View view) {
        // One handler serves both views named in the OnClick annotation, and the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.submitBT:
                postOTP();
                break;
            case R.id.arrowIV:
                // Going back to OTPSend also finishes this screen, so it does not stay beneath it
                // on the back stack.
                startActivity(new Intent(context, OTPSend.class));
                finish();
                break;
        }
    }

    private void postOTP() {
        // email_phone must have been stored before this screen opens; nothing here writes it.
        String emailorPhone = Tools.getStringPref(context, "email_phone");
        myProgress.showProgress("please wait");
        // The code is sent exactly as typed, with no trimming or format check.
        apiInterface.doPostOTP("mYDeviceID", emailorPhone, otpET.getText().toString()).enqueue(new Callback<OTPReceivePojo>() {
            @Override
            public void onResponse(Call<OTPReceivePojo> call, Response<OTPReceivePojo> response) {
                myProgress.closeProgress();
                // Only a 2xx HTTP status reaches the body; any other status gives a generic toast
                // and no retry.
                if (response.isSuccessful()) {
                    otpReceivePojo = response.body();
                    if (otpReceivePojo.getCode() == 200) {
                        // ChangePassword sends password-reset with the stored "token".
                        Tools.setStringPref(context, "token", otpReceivePojo.getToken());
                        startActivity(new Intent(context, ChangePassword.class));
                        // finish removes this screen, so Back from ChangePassword does not return
                        // to code entry.
                        finish();
                    } else {
                        Toast.makeText(context, otpReceivePojo.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "Connection Failed with Server", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OTPReceivePojo> call, Throwable t) {
                myProgress.closeProgress();
                // Network errors get a dialog instead of a toast; Try Again calls postOTP again,
                // which re-reads email_phone and the current field text and shows the progress
                // dialog anew.
                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                postOTP();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // Cancel only closes the dialog, leaving the user on this screen
                                // to edit the code or go back.
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
    }
}
