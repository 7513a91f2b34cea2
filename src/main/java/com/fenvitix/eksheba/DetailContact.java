/*
 * Shows one contact's details, fetched from the server using the id passed in the fragment's
 * "position" argument. onCreateView binds the views, requests the map and calls data(). data()
 * shows a progress dialog, reads the device id and token from preferences and enqueues the
 * request. A 200 body fills the text views, hides action icons whose value is empty and places a
 * map marker; a failed call offers a retry that runs data() again. The answer is kept in data,
 * which every click action except back needs. The binding made in onCreateView is undone in
 * onDestroyView, and late callbacks check for that before touching views.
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
import android.provider.ContactsContract.Intents;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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

/**
 * Also serves as the map's ready callback, registered through getMapAsync(this).
 */
public class DetailContact extends Fragment implements OnMapReadyCallback {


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
    @BindView(R.id.backBT)
    ImageButton backBT;
    @BindView(R.id.mapLL)
    LinearLayout mapLL;
    /**
     * Returned by bind in onCreateView and released in onDestroyView; unbinding sets every bound
     * view field to null.
     */
    Unbinder unbinder;
    private Context context;

    /**
     * Id of the contact to fetch, read from the arguments and sent unchanged in the request.
     */
    private int position;
    /**
     * Set only in setText, and only when the image is non-null; otherwise it keeps its earlier
     * value.
     */
    private String url;
    private ContactDetailPojo contactDetailPojo;
    private APIInterface apiInterface;
    private MyProgress myProgress;
    private String deviceID;
    private String token;
    /**
     * Assigned after both radio listeners are attached. They can fire only once the dialog is
     * shown, so it is set by then.
     */
    private AlertDialog dialog;
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    /**
     * Null until a response with code 200 arrives; onViewClicked and the dialogs read it.
     */
    private ContactDetailPojo.Entrepreneurs data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_detail_contact, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Bundle.getInt gives 0 when the key is missing, and the fragment must be created with
        // arguments or getArguments() is null.
        position = getArguments().getInt("position");
        // Taken from the parent view group, so container must not be null here.
        context = container.getContext();

        apiInterface = APIClient.getClient();
        myProgress = new MyProgress(context);
        // The map is requested before data() starts the fetch. The response asks for it again to
        // place the marker.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapIV);
        mapFragment.getMapAsync(this);
        data();


        return rootView;
    }

    /**
     * Fills the views from data much like the 200 branch of data(), but leaves the map alone,
     * writes the mobile number into both phone fields and hides the social icon on a null profile
     * only. It needs data set first.
     */
    public void setText() {
        if (data.getImage() != null) {
            url = Tools.picBaseUrl2 + data.getImage();
        }

        Picasso.get().load(url).placeholder(getResources().getDrawable(R.drawable.ic_user)).error(getResources().getDrawable(R.drawable.ic_user)).into(navProfileImageIV);

        nameTV.setText(data.getName());
        addressTV.setText(data.getCenterAddress().toString());
        officePhoneTV.setText(data.getMobile());
        homePhoneTV.setText(data.getMobile());
        contactEmailTV.setText(data.getEmail());
        if (data.getFacebookProfile() != null) {
            facebookIdTV.setText(data.getFacebookProfile().toString());
        }

        if (officePhoneTV.getText().equals("") && homePhoneTV.getText().equals("")) {
            callIV.setVisibility(View.GONE);
            smsIV.setVisibility(View.GONE);
            saveIV.setVisibility(View.GONE);
        }
        if (data.getFacebookProfile() == null) {
            facebookIV.setVisibility(View.GONE);
        }
        if (contactEmailTV.getText().equals("")) {
            emailIV.setVisibility(View.GONE);
        }


    }

    @Override
    public void onMapReady(GoogleMap mGoogleMap) {
        // Keeps the map from the first getMapAsync request; the marker code uses the map passed to
        // its own callback instead.
        googleMap = mGoogleMap;

    }

    /**
     * Also called again from the retry button. Each call re-reads the device id and token, shows
     * progress again and sends a new request. Retrofit delivers both callbacks on the main thread,
     * so the views can be touched there.
     */
    public void data() {
        myProgress.showProgress("please wait");
        deviceID = Tools.getStringPref(context, "device_id");
        token = Tools.getStringPref(context, "token");
        apiInterface.doGetContactDetails(token, deviceID, position).enqueue(new Callback<ContactDetailPojo>() {
            @Override
            public void onResponse(Call<ContactDetailPojo> call, Response<ContactDetailPojo> response) {
                // Progress is closed before any outcome check, so it never stays open on a non-2xx
                // response. Such a response shows the same toast as a non-200 body code.
                myProgress.closeProgress();
                // The user may have left before the answer came; the bound views are gone then.
                if (nameTV == null) return;
                if (response.isSuccessful()) {
                    contactDetailPojo = response.body();
                    if (contactDetailPojo.getCode() == 200) {
                        // From here on, the click handler accepts actions other than back.
                        data = contactDetailPojo.getEntrepreneurs();
                        String imageUrl = Tools.picBaseUrl2 + data.getImage();
                        // ic_user shows while the image loads and again if the load fails.
                        Picasso.get().load(imageUrl).placeholder(getResources().getDrawable(R.drawable.ic_user)).error(getResources().getDrawable(R.drawable.ic_user)).into(navProfileImageIV);
                        nameTV.setText(data.getName());
                        if (data.getCenterAddress() != null) {
                            addressTV.setText(data.getCenterAddress().toString());
                        }

                        // The office field is always emptied, so the icon checks below depend on
                        // the mobile number alone: an empty mobile hides call, SMS and save.
                        officePhoneTV.setText("");

                        homePhoneTV.setText(data.getMobile());
                        contactEmailTV.setText(data.getEmail());
                        if (data.getFacebookProfile() != null) {
                            // Both null and empty profiles leave facebookIdTV untouched, and the
                            // empty-text test below then hides the icon.
                            if (!data.getFacebookProfile().equals("")) {
                                facebookIdTV.setText(data.getFacebookProfile().toString());
                            }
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

                        if (data.getCenterLatitude() != null) {
                            mapLL.setVisibility(View.VISIBLE);
                            // Only the latitude is tested for null. Both values are turned into
                            // text and parsed, so "23.7" becomes 23.7, and text that is not a
                            // number makes parseDouble throw.
                            double latVal = Double.parseDouble(data.getCenterLatitude().toString());
                            double longVal = Double.parseDouble(data.getCenterLongitude().toString());
                            LatLng latLng = new LatLng(latVal, longVal);
                            // The answer may come before the map is ready; getMapAsync hands the
                            // map over once it is.
                            mapFragment.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    googleMap.addMarker(new MarkerOptions().position(latLng).title(data.getCenterName()));
                                    // The camera first jumps to the point at the current zoom,
                                    // then animates to zoom 15 centred there.
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                                    CameraPosition cameraPosition = new CameraPosition.Builder()
                                            .target(latLng)             // Sets the center of the map to the center's location
                                            .zoom(15)                   // Sets the zoom
                                            .build();                   // Creates a CameraPosition from the builder
                                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                    googleMap.setBuildingsEnabled(true);
                                }
                            });
                        } else {
                            mapLL.setVisibility(View.GONE);
                        }

                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again Later.. Please try again Later.", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(context, "Something went wrong. Please try again Later.. Please try again Later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ContactDetailPojo> call, Throwable t) {
                myProgress.closeProgress();
                // Same guard as in onResponse; the dialog needs a live screen.
                if (nameTV == null) return;
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                sweetAlertDialog.dismissWithAnimation();
                                // Retry runs the whole fetch again, progress dialog included.
                                data();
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
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for all six bound clicks, wired to each view by the generated binding class.
     */
    @OnClick({R.id.backBT, R.id.saveIV, R.id.facebookIV, R.id.emailIV, R.id.smsIV, R.id.callIV})
    public void onViewClicked(View view) {
        // Before a response with code 200 (or after a failed one) only back has something to do.
        if (data == null && view.getId() != R.id.backBT) return;
        switch (view.getId()) {
            case R.id.backBT:
                getFragmentManager().popBackStackImmediate();
                break;
            case R.id.saveIV:
                showSaveContactAlertDialog();
                break;
            case R.id.facebookIV:
                String url = data.getFacebookProfile().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);

                break;
            case R.id.emailIV:
                // fromParts builds a mailto URI from the raw address, and the chooser lets the
                // user pick among the apps that handle it.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",data.getEmail(), null)), "Choose an Email client :"));
                break;
            case R.id.smsIV:
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                smsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.setData(Uri.parse("sms:" + data.getMobile()));

                startActivity(smsIntent);
                break;
            case R.id.callIV:
                // After data() runs, officePhoneTV holds "", so the first test passes and the
                // dialer opens with the mobile number filled in. ACTION_DIAL only fills in the
                // number; it places no call.
                if (officePhoneTV.getText().toString().equals("") || homePhoneTV.getText().toString().equals("")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data.getMobile()));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Radio dialog offering two numbers; checking either one opens the dialer and closes the
     * dialog. The office choice sends no number, and the home choice sends the mobile.
     */
    public void showAlertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View mView = getLayoutInflater().inflate(R.layout.choose_calling,null);
        builder.setView(mView);
        RadioButton officeRB = mView.findViewById(R.id.officeRB);
        officeRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean bChecked) {
                if (bChecked) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        RadioButton homeRB = mView.findViewById(R.id.homeRB);
        homeRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean bChecked) {
                if (bChecked) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+data.getMobile()));
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    public void showSaveContactAlertDialog() {
        // Opens the system screen for a new contact with the name, mobile (as the secondary phone)
        // and email filled in; nothing is saved until the user confirms there. Reached only when
        // data is set.
        Intent intent = new Intent(Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(Intents.Insert.NAME, data.getName())
                .putExtra(Intents.Insert.SECONDARY_PHONE, data.getMobile())
                .putExtra(Intents.Insert.EMAIL, data.getEmail());
        startActivity(intent);
    }

    /**
     * Sends the user to the store listing when the client is missing; otherwise opens the skype:
     * URI in that client only.
     */
    public void initiateSkypeUri(Context myContext, String mySkypeUri) {

        // Make sure the Skype for Android client is installed.
        if (!isSkypeClientInstalled(myContext)) {
            goToMarket(myContext);
            return;
        }

        // Create the Intent from our Skype URI.
        Uri skypeUri = Uri.parse("skype:" + mySkypeUri);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, skypeUri);

        // Restrict the Intent to being handled by the Skype for Android client only.
        myIntent.setComponent(new ComponentName("com.skype.raider", "com.skype.raider.Main"));
        // NEW_TASK lets the activity start from a context that is not an activity.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myContext.startActivity(myIntent);

        return;
    }

    public boolean isSkypeClientInstalled(Context myContext) {
        PackageManager myPackageMgr = myContext.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // is the only way this returns false.
            myPackageMgr.getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return (false);
        }
        return (true);
    }

    public void goToMarket(Context myContext) {
        // A market: URI needs an app store to handle it; with none installed, startActivity throws
        // ActivityNotFoundException.
        Uri marketUri = Uri.parse("market://details?id=com.skype.raider");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myContext.startActivity(myIntent);
        return;
    }
}
