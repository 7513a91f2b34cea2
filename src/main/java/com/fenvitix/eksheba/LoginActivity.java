/*
 * Login screen: two required text fields are checked by the validator, and on success their values
 * are sent with the device ID to the sign-in endpoint. A successful reply for user group 4 stores
 * the device ID, both tokens and the username in preferences and opens the main screen. Other
 * replies or network failures show dialogs, and a failure dialog can resend the same request. On
 * start, a stored "token" preference skips the form entirely, so the preferences written here
 * decide whether later launches ever show this screen.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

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
import com.fenvitix.eksheba.Model.SignInPojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements Validator.ValidationListener {
    /**
     * Held as a field so the Retrofit and dialog callbacks can reach the activity, since inside
     * those anonymous classes "this" refers to the callback.
     */
    private Context context = this;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.softbdLogoIV)
    ImageView softbdLogoIV;
    @BindView(R.id.loginBT)
    Button loginBT;
    @BindView(R.id.forgotPasswordTV)
    TextView forgotPasswordTV;
    @BindView(R.id.guideline3)
    Guideline guideline3;
    @BindView(R.id.guideline2)
    Guideline guideline2;
    @BindView(R.id.passwordET)
    @NotEmpty
    EditText passwordET;
    @BindView(R.id.usernameET)
    @NotEmpty
    EditText usernameET;
    @BindView(R.id.serviceLL)
    LinearLayout serviceLL;
    @BindView(R.id.conatctLL)
    LinearLayout conatctLL;
    @BindView(R.id.registrationTV)
    TextView registrationTV;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.softbdLogoBG)
    View softbdLogoBG;
    @BindView(R.id.phoneBookIV)
    ImageView phoneBookIV;
    private APIInterface apiInterface;
    private SignInPojo signInPojo;
    private MyProgress myProgress;
    private SignInPojo.Data signInData;
    private Validator validator;
    /**
     * Kept in fields rather than passed to login() so the retry button in the failure dialog
     * resends the same credentials without re-reading the form.
     */
    private String username;
    private String password;
    private String deviceID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The client, validator and progress helper must exist before the early redirect check,
        // because click handlers depend on them if the form stays open.
        apiInterface = APIClient.getClient();
        validator = new Validator(this);
        validator.setValidationListener(this);
        myProgress = new MyProgress(context);

        // Writes "contact" under the key "from" on every start; the service and contact branches
        // write the same value again just before launching their screens.
        Tools.setContactSP(context, "from", "contact");

        // Already signed in: go straight to the main screen
        if (Tools.getStringPref(context, "token") != null) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            // Finishing removes the login screen from the back stack, so pressing back on the main
            // screen leaves the app instead of returning here.
            finish();
        }
    }

    @OnClick({R.id.softbdLogoBG, R.id.softbdLogoIV, R.id.loginBT, R.id.forgotPasswordTV, R.id.registrationTV, R.id.serviceLL, R.id.conatctLL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.softbdLogoIV:
                    Tools.gotoSoftBD(context);
                break;
            case R.id.loginBT:
                // Runs the annotation rules and reports back through onValidationSucceeded or
                // onValidationFailed on this activity, so login() is only reached with both fields
                // non-empty.
                validator.validate();
                break;
            case R.id.forgotPasswordTV:
                Intent intent = new Intent(context, OTPSend.class);
                startActivity(intent);
                break;
            case R.id.registrationTV:
                Intent intent1 = new Intent(context, Registration.class);
                startActivity(intent1);
                break;
            case R.id.softbdLogoBG:
                    Tools.gotoSoftBD(context);
                break;
            case R.id.serviceLL:
                Tools.setContactSP(context, "from", "contact");
                Intent serviceIntent = new Intent(context, CenterServiceListActivity.class);
                startActivity(serviceIntent);
                break;
            case R.id.conatctLL:
                Tools.setContactSP(context, "from", "contact");
                Intent conatctIntent = new Intent(context, ContactActivity.class);
                startActivity(conatctIntent);
                break;

        }
    }



    @Override
    public void onValidationSucceeded() {
        username = usernameET.getText().toString();
        password = passwordET.getText().toString();


        login();
    }

    private void login() {
        Log.e("device test----", "test------");

        // The progress dialog opened here is closed first thing in both onResponse and onFailure,
        // so it never outlives the request.
        myProgress.showProgress("Please Wait");

        // Fetched on each call, including retries, and later stored as "device_id" only when
        // sign-in succeeds.
        deviceID = Tools.getDeviceID(context);


        apiInterface.doSignIn(deviceID, username, password).enqueue(new Callback<SignInPojo>() {
            @Override
            public void onResponse(Call<SignInPojo> call, Response<SignInPojo> response) {
                myProgress.closeProgress();
                // A response that is not successful at the HTTP level only closes the progress
                // dialog; no message is shown and the user stays on the form.
                if (response.isSuccessful()) {
                    signInPojo = response.body();
                    // The body carries its own status code, so an HTTP success with a code other
                    // than 200 is still treated as a failed sign-in.
                    if (signInPojo.getCode() == 200) {
                        // Only user group 4 may sign in to this app
                        if (signInPojo.getData().getUserGroupId() == 4) {

                            // Saving "token" is what lets onCreate skip this screen on later
                            // launches, so all four values are written before switching screens.
                            Tools.setStringPref(context, "device_id", deviceID);
                            Tools.setStringPref(context, "auth_token", signInPojo.getAuthToken());
                            Tools.setStringPref(context, "token", signInPojo.getToken());
                            Tools.setStringPref(context, "username", username);

                            Intent intent = new Intent(context, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("দুঃখিত")
                                    .setContentText("দুঃখিত আপনি উদ্যোক্তা নন")
                                    .show();
                        }
                    } else {
                        // Shows the server's own message from the reply as the dialog text.
                        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("failed")
                                .setContentText(signInPojo.getMsg())
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SignInPojo> call, Throwable t) {
                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                // A network error or unreadable reply lands here; the user can choose between
                // retrying and cancelling.
                myProgress.closeProgress();

                sweetAlertDialog.setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // Calls login() again, which re-shows progress, re-reads the
                                // device ID and sends the stored username and password; each new
                                // failure opens a fresh dialog.
                                login();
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
        // Each failing rule produces one entry: text fields get an inline error marker, and any
        // other view falls back to a long toast.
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
