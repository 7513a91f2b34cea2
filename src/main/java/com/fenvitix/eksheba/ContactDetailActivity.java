/*
 * Shows one entrepreneur's contact record fetched with Retrofit and offers dial, SMS, email,
 * profile link and save-to-contacts actions. onCreate binds the views, reads the record id from
 * the launching intent, asks for the map asynchronously, then calls data(). The data() callback
 * fills the views, hides each action icon whose backing text is empty, and places a map marker
 * when a latitude is present. The response's Entrepreneurs object is kept in the data field, and
 * every click handler reads from it. A failed request offers a retry that runs data() again.
 */
package com.fenvitix.eksheba;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ContactDetailPojo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactDetailActivity extends AppCompatActivity implements OnMapReadyCallback {


    @BindView(R.id.nav_profileImageIV)
    CircleImageView navProfileImageIV;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.addressTV)
    TextView addressTV;
    @BindView(R.id.officePhoneTV)
    TextView officePhoneTV;
    @BindView(R.id.homePhoneTV)
    TextView homePhoneTV;
    @BindView(R.id.contactEmailTV)
    TextView contactEmailTV;
    @BindView(R.id.skypeIDTV)
    TextView skypeIDTV;
    @BindView(R.id.facebookIdTV)
    TextView facebookIdTV;
    @BindView(R.id.callIV)
    ImageView callIV;
    @BindView(R.id.smsIV)
    ImageView smsIV;
    @BindView(R.id.emailIV)
    ImageView emailIV;
    @BindView(R.id.facebookIV)
    ImageView facebookIV;
    @BindView(R.id.saveIV)
    ImageView saveIV;
    @BindView(R.id.mapLL)
    LinearLayout mapLL;
    Unbinder unbinder;

    private Context context = this;
    private APIInterface apiInterface;
    private MyProgress myProgress;
    /**
     * Taken from the "position" intent extra and sent as the third argument of
     * doGetContactDetails; a missing extra yields 0, and 0 is still sent.
     */
    private int position;
    private int detailsID;
    private String deviceID;
    private String token;
    private String url;
    private ContactDetailPojo contactDetailPojo;
    /**
     * Set only when the response body's code is 200 and stays null until then; the null guard in
     * onViewClicked and the dialog listeners depend on this.
     */
    private ContactDetailPojo.Entrepreneurs data;

    private SupportMapFragment mapFragment;
    /**
     * Set by onMapReady from the getMapAsync call in onCreate; the marker code uses the map handed
     * to its own callback instead of this field.
     */
    private GoogleMap googleMap;

    /**
     * Kept in a field so the radio listeners in showAlertDialog can dismiss the dialog that
     * contains them.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);

        // Must follow setContentView so the bound ids exist; it fills the annotated fields and
        // attaches the click listener for onViewClicked.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        position = getIntent().getIntExtra("position", 0);

        apiInterface = APIClient.getClient();
        myProgress = new MyProgress(context);

        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapIV);
        // Registers the activity itself, and its onMapReady only stores the map; the marker is
        // added later through a second getMapAsync call.
        mapFragment.getMapAsync(this);

        // The request starts only after the layout, views and map fragment are in place, because
        // its callback writes to all of them.
        data();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Closing the activity returns to the previous screen, and returning true reports that the
        // up navigation was handled.
        finish();
        return true;
    }

    @Override
    public void onMapReady(GoogleMap g) {
        googleMap = g;
    }

    /**
     * Shows the progress dialog and enqueues the request asynchronously. On Android, Retrofit
     * delivers the callback on the main thread, so the callback can touch views directly. Each
     * call issues a fresh request, and the retry dialog uses this.
     */
    public void data() {
        myProgress.showProgress("please wait");
        deviceID = "MyAndroid";
        token = "TokenNai";
        retrofit2.Call<ContactDetailPojo> contactDetailPojoCall = apiInterface.doGetContactDetails(token, deviceID, position);
        contactDetailPojoCall.enqueue(new Callback<ContactDetailPojo>() {
            @Override
            public void onResponse(Call<ContactDetailPojo> call, final Response<ContactDetailPojo> response) {
                // The progress dialog is closed first in both the response path and the failure
                // path, so it is closed whichever way the request ends.
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    contactDetailPojo = response.body();
                    // An HTTP success alone is not enough: the body's own code must also be 200,
                    // otherwise the same toast as for an HTTP error is shown.
                    if (contactDetailPojo.getCode() == 200) {
                        data = contactDetailPojo.getEntrepreneurs();
                        // The image URL is the base from Tools joined with the image name, and
                        // ic_user is shown both while loading and if loading fails.
                        String url = Tools.picBaseUrl2 + data.getImage();
                        Picasso.get()
                                .load(url)
                                .placeholder(getResources().getDrawable((R.drawable.ic_user)))
                                .error((getResources().getDrawable(R.drawable.ic_user)))
                                .into(navProfileImageIV);
                        nameTV.setText(data.getName());
                        // The title bar shows the centre name; the person's name goes in nameTV.
                        getSupportActionBar().setTitle(data.getCenterName());
                        // When the address is null, addressTV keeps whatever text the layout gives
                        // it.
                        if (data.getCenterAddress() != null) {
                            addressTV.setText(data.getCenterAddress().toString());
                        }
                        // The office phone is always blanked, so the hiding check below depends on
                        // the mobile number alone. For example, an empty mobile leaves both texts
                        // empty, which hides the call, SMS and save icons.
                        officePhoneTV.setText("");
                        homePhoneTV.setText(data.getMobile());
                        contactEmailTV.setText(data.getEmail());
                        // The profile text is written only when it is non-null and non-empty;
                        // otherwise facebookIdTV keeps its layout text, and the check below tests
                        // that text.
                        if (data.getFacebookProfile() != null && !data.getFacebookProfile().equals("")) {
                            facebookIdTV.setText(data.getFacebookProfile().toString());
                        }

                        if (officePhoneTV.getText().equals("") && homePhoneTV.getText().equals("")) {
                            callIV.setVisibility(View.GONE);
                            smsIV.setVisibility(View.GONE);
                            saveIV.setVisibility(View.GONE);
                        }

                        if (facebookIdTV.getText().equals("")) {
                            facebookIV.setVisibility(View.GONE);
                        }

                        if (contactEmailTV.getText().equals("")) {
                            emailIV.setVisibility(View.GONE);
                        }

                        // The map section is shown only when a latitude is present. Both
                        // coordinates are parsed from toString, so a number or a numeric string
                        // both work, and non-numeric text makes parseDouble throw
                        // NumberFormatException.
                        if (data.getCenterLatitude() != null) {
                            mapLL.setVisibility(View.VISIBLE);
                            double lat = Double.parseDouble(data.getCenterLatitude().toString());
                            double lon = Double.parseDouble(data.getCenterLongitude().toString());

                            // The local latLng is effectively final, so the anonymous map callback
                            // below can capture it.
                            LatLng latLng = new LatLng(lat, lon);

                            // The answer may come before the map is ready; getMapAsync hands the
                            // map over once it is.
                            mapFragment.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    googleMap.addMarker(new MarkerOptions()
                                            .position(latLng)
                                            .title(data.getCenterName()));
                                    // moveCamera centres the map at once, then animateCamera zooms
                                    // to level 15 on the same target.
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                                    CameraPosition cameraPosition = new CameraPosition.Builder()
                                            .target(latLng)
                                            .zoom(15)                   // Sets the zoom
                                            .build();
                                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                    googleMap.setBuildingsEnabled(true);
                                }
                            });
                        } else {
                            // Without a latitude, the whole map section is removed from the
                            // layout.
                            mapLL.setVisibility(View.GONE);
                        }

                    } else {
                        // Reached when the HTTP call succeeded but the body's code is not 200.
                        Toast.makeText(context, "Something went wrong. Please try again Later.. Please try again Later.", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // Reached on a non-2xx HTTP status; the body is not read.
                    Toast.makeText(context, "Something went wrong. Please try again Later.. Please try again Later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ContactDetailPojo> call, Throwable t) {
                myProgress.closeProgress();
                Log.e("ContactDetailActivity", "onFailure: " + t.getLocalizedMessage());
                // On a network failure, a warning dialog offers a retry. Confirm dismisses it and
                // runs data() again, and cancel only dismisses it, leaving the screen empty.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                data();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * One handler serves all five action icons and dispatches on the clicked view's id; the
     * generated binding calls it through a debouncing listener.
     */
    @OnClick({R.id.callIV, R.id.smsIV, R.id.emailIV, R.id.facebookIV, R.id.saveIV})
    public void onViewClicked(View view) {
        // Before such a response (or after a failed one) there is nothing to act on.
        if (data == null) return;
        switch (view.getId()) {
            case R.id.callIV:
                if (officePhoneTV.getText() != "" && homePhoneTV.getText() != ""){
                }else {

                    // ACTION_DIAL opens the dialer with the number filled in without placing the
                    // call, so no call permission is needed.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data.getMobile()));
                    startActivity(intent);
                }
                break;
            case R.id.smsIV:
                // The sms: URI carries the mobile number as the recipient of the SENDTO intent.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.setData(Uri.parse("sms:" + data.getMobile()));
                startActivity(sendIntent);
                break;
            case R.id.emailIV:
                // Uri.fromParts builds the mailto URI from the address. The chooser lets the user
                // pick an email app each time, with the given title.
                Intent send = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", data.getEmail(), null));
                startActivity(Intent.createChooser(send, "Choose an Email client :"));
                break;
            case R.id.facebookIV:
                String url = data.getFacebookProfile().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

                break;
            case R.id.saveIV:
                // Saving goes through the system contact editor rather than writing contacts
                // directly.
                showSaveContactAlertDialog();
                break;
        }
    }

    /**
     * Inflates the choose_calling layout with two radio buttons and shows it as a dialog; checking
     * the home button dials the mobile number and then dismisses the dialog.
     */
    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.choose_calling, null);
        builder.setView(dialoglayout);
        RadioButton officeRb = dialoglayout.findViewById(R.id.officeRB);
        RadioButton HomeRb = dialoglayout.findViewById(R.id.homeRB);

        HomeRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data.getMobile()));
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        officeRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        // The field is assigned before show(), so by the time a radio button is checked, the
        // dismiss() calls in the listeners find the dialog.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Opens the system insert-contact screen prefilled with the name, with the mobile as the
     * secondary phone, and with the email. The user confirms the save there, so the app needs no
     * contacts write permission.
     */
    public void showSaveContactAlertDialog() {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, data.getName())
                .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, data.getMobile())
                .putExtra(ContactsContract.Intents.Insert.EMAIL, data.getEmail());
        startActivity(intent);
    }

    /**
     * If the client package is missing, it sends the user to its store page and stops. Otherwise
     * it opens the "skype:" URI for the given name in that client's main activity.
     */
    public void initiateSkypeUri(Context myContext, String SkypeName) {
        // Make sure the Skype for Android client is installed.
        if (!isSkypeClientInstalled(myContext)) {
            goToMarket(myContext);
            return;
        }
        // Create the Intent from our Skype URI.
        Uri skypeUri = Uri.parse("skype:" + SkypeName);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, skypeUri);
        // The explicit component means only that activity receives the URI, with no chooser.
        myIntent.setComponent(new ComponentName("com.skype.raider", "com.skype.raider.Main"));
        // NEW_TASK lets this start from a context that is not an activity.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myContext.startActivity(myIntent);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, and that
     * exception is the only path that returns false.
     */
    public boolean isSkypeClientInstalled(Context myContext) {
        PackageManager myPackageMgr = myContext.getPackageManager();
        try {
            myPackageMgr.getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return (false);
        }
        return (true);
    }

    public void goToMarket(Context myContext) {
        // The market: URI opens the store app's page for the package; if no installed app handles
        // market:, startActivity throws ActivityNotFoundException.
        Uri marketUri = Uri.parse("market://details?id=com.skype.raider");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myContext.startActivity(myIntent);
        return;
    }
}
