/*
 * An activity that edits the user's names, email, mobile and location, taken from the intent's
 * extras, and posts them to the server. The edit fields are filled in onCreate from the extras,
 * except latitude and longitude, which start empty. The save button's click handler, postData,
 * reads the stored token and device id, shows a progress dialog and sends every field, with an
 * empty latitude or longitude sent as null. An answer with code 200 shows the message and closes
 * the screen, any other code shows an error dialog, and a network failure offers a retry that
 * calls postData again.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.SimplePojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the names, email, mobile and the center's location that UserProfile hands over, and saves
 * them with ent-profile-update. UserProfile reloads the profile when this screen closes.
 */
public class EditUserProfile extends AppCompatActivity {
    /**
     * The field initializer can use this, because the instance already exists when it runs; it
     * stands in for the context at every call.
     */
    private Context context = this;
    @BindView(R.id.nameBnET)
    EditText nameBnET;
    @BindView(R.id.nameEnET)
    EditText nameEnET;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.mobileET)
    EditText mobileET;
    @BindView(R.id.latitudeET)
    EditText latitudeET;
    @BindView(R.id.longitudeET)
    EditText longitudeET;
    @BindView(R.id.saveBT)
    Button saveBT;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private SimplePojo simplePojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_profile);
        // Binding must come before the setText calls, because the EditText fields are null until
        // it runs.
        ButterKnife.bind(this);
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        // A missing extra gives null, which leaves the field empty.
        nameBnET.setText(getIntent().getStringExtra("name_bn"));
        nameEnET.setText(getIntent().getStringExtra("name_en"));
        emailET.setText(getIntent().getStringExtra("email"));
        mobileET.setText(getIntent().getStringExtra("mobile"));
    }

    /**
     * An empty latitude or longitude goes as null, which Retrofit leaves out, so the stored one stays.
     */
    private String valueOrNull(EditText editText) {
        // Surrounding spaces are removed, so "  23.8 " is sent as "23.8" and a field of only
        // spaces is sent as null.
        String value = editText.getText().toString().trim();
        return value.isEmpty() ? null : value;
    }

    /**
     * The bound save button calls this, and so does the retry dialog.
     */
    @OnClick(R.id.saveBT)
    public void postData() {
        String token = Tools.getStringPref(context, "token");
        String deviceID = Tools.getStringPref(context, "device_id");
        myProgress.showProgress("please wait");
        // Names, email and mobile are sent exactly as typed, untrimmed and even when empty; only
        // the two location fields go through valueOrNull.
        apiInterface.doUpdateUserProfile(token, deviceID, nameBnET.getText().toString(), nameEnET.getText().toString(),
                emailET.getText().toString(), mobileET.getText().toString(), valueOrNull(latitudeET), valueOrNull(longitudeET))
                .enqueue(new Callback<SimplePojo>() {
                    @Override
                    public void onResponse(Call<SimplePojo> call, Response<SimplePojo> response) {
                        myProgress.closeProgress();
                        if (response.isSuccessful()) {
                            simplePojo = response.body();
                            // The HTTP status was already a success, so this is the result code in
                            // the body.
                            if (simplePojo.getCode() == 200) {
                                Toast.makeText(context, simplePojo.getMsg(), Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("failed")
                                        .setContentText(simplePojo.getMsg())
                                        .show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SimplePojo> call, Throwable t) {
                        myProgress.closeProgress();
                        // A retry runs postData again, so it sends whatever the fields hold at
                        // that moment.
                        Tools.connectionFailed(context, EditUserProfile.this::postData);
                    }
                });
    }
}
