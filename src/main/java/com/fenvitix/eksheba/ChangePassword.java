/*
 * Collects a new password and its confirmation and posts them, with a stored token, to the server
 * through Retrofit. onCreate must finish binding and build the progress dialog and API client
 * before any click, since postData uses all three. A tap on submit runs postData. It shows
 * progress and enqueues the call, and the callback closes progress. It then shows a success dialog
 * leading to login, a toast with the server message, or a retry dialog on network failure. The
 * arrow opens OTPSend instead.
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

import com.mobsandgeeks.saripaar.Validator;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ChangePasswordPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends AppCompatActivity {

    private Validator validator;
    private Context context = this;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    /**
     * Last parsed response body, overwritten by each successful reply.
     */
    private ChangePasswordPojo changePasswordPojo;
    /**
     * Refilled from the inputs and preferences on every submit and read only inside postData.
     */
    private String confirmPass, newPass, deviceID, token;


    @BindView(R.id.arrowIV)
    ImageView arrowIV;
    @BindView(R.id.newPasswordET)
    EditText newPasswordET;
    @BindView(R.id.confirmPasswordET)
    EditText confirmPasswordET;
    @BindView(R.id.submitBT)
    Button submitBT;
    @BindView(R.id.cardView)
    CardView cardView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_change_password);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set; arrowIV is only usable after this.
        ButterKnife.bind(this);
        // Raises the arrow above overlapping siblings in its parent so it stays visible and
        // receives touches.
        arrowIV.bringToFront();
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
    }


    @OnClick({R.id.submitBT, R.id.arrowIV})

    public void onViewClicked(View view) {
        // The arrow case is last, so it needs no break.
        switch (view.getId()) {
            case R.id.submitBT:
                postData();
                break;
            case R.id.arrowIV:
                Intent intent = new Intent(context, OTPSend.class);
                startActivity(intent);
        }
    }

    /**
     * finish removes this screen, so pressing back on the login screen does not return here.
     */
    private void goLogin(Context context) {
        final Intent intent = new Intent(context, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void postData() {

        newPass = newPasswordET.getText().toString();
        confirmPass = confirmPasswordET.getText().toString();
        deviceID = "mYDeviceID";
        // The token is read from preferences at submit time, so a value saved after onCreate is
        // still used.
        token = Tools.getStringPref(context, "token");
        myProgress.showProgress("please wait...");

        // Sends token, device id and both entries in that order. enqueue runs the request off the
        // main thread and delivers the callback on it, so the dialogs and toasts below can touch
        // the UI.
        Call<ChangePasswordPojo> call = apiInterface.doPostChangePassword(token, deviceID, newPass, confirmPass);
        call.enqueue(new Callback<ChangePasswordPojo>() {
            @Override
            public void onResponse(Call<ChangePasswordPojo> call, final Response<ChangePasswordPojo> response) {
                // Progress is closed first in both callbacks, so it never stays on screen after a
                // reply or a failure.
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    changePasswordPojo = response.body();
                    // Success depends on the body's code, not only the HTTP status. For example,
                    // an HTTP 200 whose code is 400 falls through to the toast showing its msg.
                    if (changePasswordPojo.getCode() == 200) {
                        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                        alertDialog.setTitleText(changePasswordPojo.getMsg());
                        // Navigation to login waits until the user confirms the dialog.
                        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                goLogin(context);
                            }
                        });
                        alertDialog.show();
                    } else {
                        Toast.makeText(context, changePasswordPojo.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A non-2xx HTTP reply ends here without its body being read.
                    Toast.makeText(context, "Connection Failed with Server", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordPojo> call, Throwable t) {
                myProgress.closeProgress();
                // Both buttons only dismiss the dialog and nothing is resent, so the user taps
                // submit again to retry.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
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
                        }).show();


            }
        });// end network calling works

    }// end postData method


}
