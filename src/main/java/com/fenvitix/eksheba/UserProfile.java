/*
 * Shows a user's profile as a screen fragment, loaded from the server each time the fragment
 * resumes, in sections that fold open and shut. After the layout is inflated and its views bound,
 * the sections start folded, and then every resume sends one profile request with the token and
 * device id stored in preferences. The reply fills the text views and the round picture, and it
 * keeps the names, email and mobile so the edit button can pass them to EditUserProfile. Each
 * arrow button rotates and expands or collapses its own section. Callbacks that arrive after the
 * view is destroyed stop early, because unbinding clears the bound views.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Extra.ViewAnimation;
import com.fenvitix.eksheba.Model.ProfilePojo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfile extends Fragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that, the
     * bound view fields are null, which the response callbacks check for.
     */
    Unbinder unbinder;
    @BindView(R.id.userProfilePicIV)
    CircleImageView userProfilePicIV;
    @BindView(R.id.editBTIV)
    ImageView editBTIV;
    @BindView(R.id.toggleEntrepreneur)
    ImageButton toggleEntrepreneur;
    @BindView(R.id.expandEntrepreneur)
    LinearLayout expandEntrepreneur;
    @BindView(R.id.userNameTV)
    TextView userNameTV;
    @BindView(R.id.fatherNameTV)
    TextView fatherNameTV;
    @BindView(R.id.motherNameTV)
    TextView motherNameTV;
    @BindView(R.id.genderTV)
    TextView genderTV;
    @BindView(R.id.nidTV)
    TextView nidTV;
    @BindView(R.id.toggleTraining)
    ImageButton toggleTraining;
    @BindView(R.id.expandTraining)
    LinearLayout expandTraining;
    @BindView(R.id.toggleInvest)
    ImageButton toggleInvest;
    @BindView(R.id.expandInvest)
    LinearLayout expandInvest;
    @BindView(R.id.userNameMainTV)
    TextView userNameMainTV;
    @BindView(R.id.locationTV)
    TextView locationTV;
    @BindView(R.id.phoneNumberTV)
    TextView phoneNumberTV;
    @BindView(R.id.bankNameTV)
    TextView bankNameTV;
    @BindView(R.id.bankAccountNumTV)
    TextView bankAccountNumTV;
    @BindView(R.id.blogMemberTV)
    TextView blogMemberTV;
    @BindView(R.id.facebookMemberTV)
    TextView facebookMemberTV;
    @BindView(R.id.toggleCenter)
    ImageButton toggleCenter;
    @BindView(R.id.expandCenter)
    LinearLayout expandCenter;
    @BindView(R.id.serviceNameTV)
    TextView serviceNameTV;
    @BindView(R.id.serviceFeeTV)
    TextView serviceFeeTV;
    @BindView(R.id.qnTv)
    TextView qnTv;
    @BindView(R.id.solarTV)
    TextView solarTV;
    @BindView(R.id.toggleChairman)
    ImageButton toggleChairman;
    @BindView(R.id.expandChairman)
    LinearLayout expandChairman;
    @BindView(R.id.chairmanNameTV)
    TextView chairmanNameTV;
    @BindView(R.id.chairmanEmailTV)
    TextView chairmanEmailTV;
    @BindView(R.id.chairmanPhoneNumberTV)
    TextView chairmanPhoneNumberTV;
    @BindView(R.id.chairmanAddressTV)
    TextView chairmanAddressTV;
    @BindView(R.id.toggleSecretary)
    ImageButton toggleSecretary;
    @BindView(R.id.expandSecretary)
    LinearLayout expandSecretary;
    @BindView(R.id.secretaryNameTV)
    TextView secretaryNameTV;
    @BindView(R.id.secretaryEmailTV)
    TextView secretaryEmailTV;
    @BindView(R.id.secretaryPhoneNumberTV)
    TextView secretaryPhoneNumberTV;
    @BindView(R.id.secretaryAddressTV)
    TextView secretaryAddressTV;
    @BindView(R.id.electricityTV)
    TextView electricityTV;
    @BindView(R.id.ipsTV)
    TextView ipsTV;
    @BindView(R.id.toggleElectricity)
    ImageButton toggleElectricity;
    @BindView(R.id.expandElectricity)
    LinearLayout expandElectricity;
    @BindView(R.id.typeTV)
    TextView typeTV;
    @BindView(R.id.modemTV)
    TextView modemTV;
    @BindView(R.id.ipAddressTV)
    TextView ipAddressTV;
    @BindView(R.id.connectionTypeTV)
    TextView connectionTypeTV;
    @BindView(R.id.toggleDevice)
    ImageButton toggleDevice;
    @BindView(R.id.expandDevice)
    LinearLayout expandDevice;
    @BindView(R.id.toggleEducation)
    ImageButton toggleEducation;
    @BindView(R.id.expandEducation)
    LinearLayout expandEducation;
    @BindView(R.id.lastEducationLevelTV)
    TextView lastEducationLevelTV;
    @BindView(R.id.passingYearTV)
    TextView passingYearTV;
    @BindView(R.id.courseNameTV)
    TextView courseNameTV;
    @BindView(R.id.institutionNameTV)
    TextView institutionNameTV;
    @BindView(R.id.durationTV)
    TextView durationTV;
    @BindView(R.id.fieldOfInvestmentTV)
    TextView fieldOfInvestmentTV;
    @BindView(R.id.amountOfInvestmentTV)
    TextView amountOfInvestmentTV;
    @BindView(R.id.loanAmountTV)
    TextView loanAmountTV;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView12)
    TextView textView12;
    LinearLayout expandInstrument;
    /**
     * Taken from the container in onCreateView and reused for preferences, progress, toasts,
     * dialogs and the edit intent.
     */
    private Context context;
    /**
     * These fields hold pieces of the last successful reply; they are overwritten on every load
     * and are read only while filling the views.
     */
    private ProfilePojo profilePojo;
    private APIInterface apiInterface;
    private MyProgress myProgress;
    private ProfilePojo.Profile profile;
    private ProfilePojo.Profile.EntrepreneurUsersDetail entrepreneurUsersDetail;
    private ProfilePojo.Profile.Center center;
    private ProfilePojo.Profile.Center.CenterChairmen centerChairman;
    private ProfilePojo.Profile.Center.CenterSecretary centerSecretary;
    private ProfilePojo.Profile.EntrepreneurEducation education;
    private List<ProfilePojo.Profile.EntrepreneurTraining> trainings;
    private List<ProfilePojo.Profile.EntrepreneurInvestment> entrepreneurInvestments;
    private ProfilePojo.Profile.Center.CenterElectricity electricity;
    /**
     * Both URLs start as the bare picBaseUrl2. imageUrlEnt is replaced once a profile with a
     * picture arrives, and the address picture replaces in it becomes imageUrlAdminister.
     */
    private String imageUrlEnt = "" + Tools.picBaseUrl2;
    private String imageUrlAdminister = "" + Tools.picBaseUrl2;
    /**
     * Saved on each successful load and sent as extras by the edit button; they stay null until
     * the first reply with code 200 arrives.
     */
    private String nameBN, nameEN, email, mobile;
    /**
     * Read from preferences anew on every request rather than once, so a changed login is picked
     * up on the next resume.
     */
    private String token, deviceID;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves attaching the view to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Uses the container's context, so this needs a non-null container.
        context = container.getContext();
        apiInterface = APIClient.getClient();
        myProgress = new MyProgress(context);
        // Must run after ButterKnife.bind, because it touches bound views that are null before
        // binding.
        initComponent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreateView reloads the data whenever the screen comes
        // back, for example after returning from EditUserProfile.
        getEntrepreneurData();
    }

    /**
     * Shows a progress dialog and enqueues one asynchronous profile request; both callbacks close
     * the dialog first, so it never stays open whatever the outcome.
     */
    private void getEntrepreneurData() {
        myProgress.showProgress("Please wait");
        token = Tools.getStringPref(context, "token");

        deviceID = Tools.getStringPref(context, "device_id");


        // enqueue returns at once, and the callbacks below run later on the main thread, which
        // lets them touch views directly.
        apiInterface.doGetProfile(token, deviceID).enqueue(new Callback<ProfilePojo>() {
            @Override
            public void onResponse(Call<ProfilePojo> call, Response<ProfilePojo> response) {
                myProgress.closeProgress();
                // A reply that arrives after onDestroyView finds the bound views cleared and is
                // dropped here, after the progress dialog has already been closed.
                if (userNameMainTV == null) return;
                if (response.isSuccessful()) {

                    profilePojo = response.body();

                    // A transport success is not enough: the body's own code must also be 200, and
                    // any other code falls through to the same toast as an HTTP error.
                    if (profilePojo.getCode() == 200) {


                        profile = profilePojo.getProfile();
                        nameBN = profile.getNameBn();
                        nameEN = profile.getNameEn();
                        email = profile.getEmail();
                        // Reaches the same profile object again through profilePojo, so it expects
                        // the user details to be present.
                        mobile = profilePojo.getProfile().getEntrepreneurUsersDetail().getMobile();


                        // Worked case with only picture_ent set to "a.jpg": imageUrlEnt becomes
                        // picBaseUrl + "a.jpg" and imageUrlAdminister stays the bare picBaseUrl2
                        // it started with.
                        if (profile.getPictureEnt() != null) {
                            imageUrlEnt = Tools.picBaseUrl + profile.getPictureEnt();
                        }
                        // When both picture fields are set, this one wins because it is assigned
                        // second, and the picture_ent address is kept as the fallback. It uses
                        // picBaseUrl2, while getPictureEnt uses picBaseUrl.
                        if (profile.getPicture() != null) {
                            imageUrlAdminister = imageUrlEnt;
                            imageUrlEnt = Tools.picBaseUrl2 + profile.getPicture();
                        }

                        // Loads the chosen address with the user icon as placeholder and error
                        // image, and passes a callback so a failed load can try the second
                        // address.
                        Picasso.get()
                                .load(imageUrlEnt)
                                .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                .error(getResources().getDrawable(R.drawable.ic_user))
                                .into(userProfilePicIV, new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        // Picasso reports the error later, possibly after the view
                                        // is gone; the check stops the retry from loading into a
                                        // cleared view.
                                        if (userProfilePicIV == null) return;
                                        Picasso.get()
                                                .load(imageUrlAdminister)
                                                .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                                .error(getResources().getDrawable(R.drawable.ic_user))
                                                .into(userProfilePicIV);
                                    }
                                });


                        // The Bengali name fills both the header and the detail row.
                        userNameMainTV.setText(profile.getNameBn());
                        entrepreneurUsersDetail = profile.getEntrepreneurUsersDetail();
                        center = profile.getCenter();
                        // Expects the reply to contain a center; only the chairman, secretary and
                        // electricity parts below are checked for null.
                        locationTV.setText(center.getCenterName());
                        userNameTV.setText(profile.getNameBn());
                        fatherNameTV.setText(entrepreneurUsersDetail.getFatherName());
                        motherNameTV.setText(entrepreneurUsersDetail.getMotherName());
                        phoneNumberTV.setText(mobile);

                        // Gender codes 1, 2 and 3 each map to a fixed Bengali label; any other
                        // value, such as 0, empties the field.
                        if (entrepreneurUsersDetail.getGender() == 1) {
                            genderTV.setText("পুরুষ");
                        } else if (entrepreneurUsersDetail.getGender() == 2) {
                            genderTV.setText("মহিলা");
                        } else if (entrepreneurUsersDetail.getGender() == 3) {
                            genderTV.setText("অন্যান্য");
                        } else {
                            genderTV.setText("");
                        }


                        nidTV.setText(entrepreneurUsersDetail.getNid());
                        bankNameTV.setText(entrepreneurUsersDetail.getBankName());
                        bankAccountNumTV.setText(entrepreneurUsersDetail.getBankAccountNo());
                        blogMemberTV.setText(entrepreneurUsersDetail.getBlogMember());
                        facebookMemberTV.setText(entrepreneurUsersDetail.getFbGroupMember());


                        // Each chairman and secretary field is set only when it is non-null, so a
                        // missing value keeps whatever the layout or an earlier load already
                        // showed.
                        centerChairman = center.getCenterChairmen();

                        if (centerChairman != null) {
                            if (centerChairman.getChairmenName() != null) {
                                chairmanNameTV.setText(centerChairman.getChairmenName());
                            }
                            if (centerChairman.getChairmenEmail() != null) {
                                chairmanEmailTV.setText(centerChairman.getChairmenEmail());
                            }
                            if (centerChairman.getChairmenMobile() != null) {
                                chairmanPhoneNumberTV.setText(centerChairman.getChairmenMobile());
                            }
                            if (centerChairman.getChairmenAddress() != null) {
                                chairmanAddressTV.setText(centerChairman.getChairmenAddress());
                            }


                        }

                        centerSecretary = center.getCenterSecretary();

                        if (centerSecretary != null) {
                            if (centerSecretary.getSecretaryName() != null) {
                                secretaryNameTV.setText(centerSecretary.getSecretaryName());
                            }
                            if (centerSecretary.getSecretaryEmail() != null) {
                                secretaryEmailTV.setText(centerSecretary.getSecretaryEmail());
                            }
                            if (centerSecretary.getSecretaryMobile() != null) {
                                secretaryPhoneNumberTV.setText(centerSecretary.getSecretaryMobile());
                            }
                            if (centerSecretary.getSecretaryAddress() != null) {
                                secretaryAddressTV.setText(centerSecretary.getSecretaryAddress());
                            }

                        }


                        education = profile.getEntrepreneurEducation();

                        if (education != null) {

                            // Only the title is checked for null; the dropdown object itself is
                            // expected to exist whenever education is present.
                            if (education.getDropdownEducation().getTitle() != null) {
                                lastEducationLevelTV.setText(education.getDropdownEducation().getTitle());
                            }
                            if (education.getPassingYear() != null) {
                                passingYearTV.setText(education.getPassingYear());
                            }

                        }


                        // Every training writes to the same three views, so the last entry in the
                        // list is what stays on screen; an empty list leaves them unchanged.
                        trainings = profile.getEntrepreneurTrainings();

                        for (ProfilePojo.Profile.EntrepreneurTraining training : trainings) {


                            // Like the education block, this expects each training to carry its
                            // dropdown entry.
                            courseNameTV.setText(training.getDropdownTraining().getTitle());

                            institutionNameTV.setText(training.getInstituteName());

                            durationTV.setText(training.getTrainingTime());
                        }


                        // Same pattern as the trainings: the last investment in the list is what
                        // remains visible.
                        entrepreneurInvestments = profile.getEntrepreneurInvestments();

                        for (ProfilePojo.Profile.EntrepreneurInvestment investment : entrepreneurInvestments) {

                            fieldOfInvestmentTV.setText(investment.getInvestSector());
                            // String.valueOf is needed because TextView.setText with a bare int
                            // would treat the number as a resource id.
                            amountOfInvestmentTV.setText(String.valueOf(investment.getInvestedMoney()));
                            loanAmountTV.setText(String.valueOf(investment.getInvestDebt()));
                        }


                        // The electricity values go into three views; IPS and solar share the
                        // section with the mains electricity value.
                        electricity = center.getCenterElectricity();

                        if (electricity != null) {
                            electricityTV.setText(electricity.getElectricity());
                            ipsTV.setText(electricity.getIps());
                            solarTV.setText(electricity.getSolar());


                        }


                    } else {
                        // The body code was not 200, and the views keep their previous content.
                        Toast.makeText(context, "Something went wrong. Please try again Later.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx HTTP reply; handled the same way as a bad body code.
                    Toast.makeText(context, "Something went wrong. Please try again Later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfilePojo> call, Throwable t) {
                myProgress.closeProgress();
                // Offers a retry; confirming dismisses the dialog and calls getEntrepreneurData
                // again, which shows the progress dialog anew, while cancelling only dismisses it
                // and leaves the views as they were.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                sDialog.dismissWithAnimation();
                                getEntrepreneurData();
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
     * Prepares the initial folded state; the entrepreneur section is not hidden, so it is the only
     * one open at start.
     */
    private void initComponent() {

        // Raising the picture and edit icon keeps them drawn above the views they overlap in the
        // layout.
        userProfilePicIV.bringToFront();
        editBTIV.bringToFront();

        expandCenter.setVisibility(View.GONE);
        expandElectricity.setVisibility(View.GONE);
        expandDevice.setVisibility(View.GONE);
        expandEducation.setVisibility(View.GONE);
        expandTraining.setVisibility(View.GONE);
        expandInvest.setVisibility(View.GONE);
        expandChairman.setVisibility(View.GONE);
        expandSecretary.setVisibility(View.GONE);
        // the entrepreneur section starts expanded, so its arrow starts rotated
        toggleEntrepreneur.setRotation(180);
    }

    /**
     * Lets the arrow's current rotation decide the direction; when expanding, it scrolls the
     * NestedScrollView to the section only after the animation ends, once the section has its full
     * height.
     */
    private void toggleView(View buttonView, final View expandView) {
        if (toggleArrow(buttonView)) {
            // The scroll waits for onFinish, because scrolling earlier would target the section
            // before it has grown.
            ViewAnimation.expand(expandView, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    Tools.nestedScrollTo(nestedScrollView, expandView);
                }
            });
        } else {
            ViewAnimation.collapse(expandView);
        }
    }


    /**
     * Returns true when the arrow was at 0 and is now turning to 180 (meaning expand), and false
     * otherwise (meaning collapse). Worked case: toggleEntrepreneur starts at 180 from
     * initComponent, so its first tap returns false and collapses the open section. A tap during
     * the 200 ms animation reads a rotation between 0 and 180, which is not 0, so it counts as a
     * collapse.
     */
    public boolean toggleArrow(View view) {

        if (view.getRotation() == 0) {

            // animate() only starts the rotation; getRotation reaches 180 after the 200 ms have
            // passed.
            view.animate().setDuration(200).rotation(180);

            return true;

        } else {

            view.animate().setDuration(200).rotation(0);

            return false;

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, and the null checks in the network and image
        // callbacks depend on that.
        unbinder.unbind();
    }


    /**
     * One handler for all nine arrow buttons and the edit icon; ButterKnife wires the listed ids
     * during bind.
     */
    @OnClick({R.id.toggleEntrepreneur, R.id.toggleTraining, R.id.toggleCenter, R.id.toggleChairman,
            R.id.toggleSecretary, R.id.toggleElectricity, R.id.toggleDevice,
            R.id.toggleEducation, R.id.toggleInvest, R.id.editBTIV,})
    public void onViewClicked(View view) {
        // Each arrow id is paired with its own section; a new collapsible section needs its id
        // added both to the annotation and to this switch.
        switch (view.getId()) {
            case R.id.toggleEntrepreneur:
                toggleView(toggleEntrepreneur, expandEntrepreneur);
                break;
            case R.id.toggleCenter:
                toggleView(toggleCenter, expandCenter);
                break;

            case R.id.toggleChairman:
                toggleView(toggleChairman, expandChairman);
                break;
            case R.id.toggleSecretary:
                toggleView(toggleSecretary, expandSecretary);
                break;
            case R.id.toggleElectricity:
                toggleView(toggleElectricity, expandElectricity);
                break;
            case R.id.toggleDevice:
                toggleView(toggleDevice, expandDevice);
                break;
            case R.id.toggleEducation:
                toggleView(toggleEducation, expandEducation);
                break;
            case R.id.toggleTraining:
                toggleView(toggleTraining, expandTraining);
                break;
            case R.id.toggleInvest:
                toggleView(toggleInvest, expandInvest);
                break;
            case R.id.editBTIV:

                // Passes the values saved by the last successful load; if no such load has
                // happened yet, all four extras are null.
                startActivity(new Intent(context, EditUserProfile.class)
                        .putExtra("name_bn", nameBN)
                        .putExtra("name_en", nameEN)
                        .putExtra("email", email)
                        .putExtra("mobile", mobile)
                );


                break;
        }
    }


}
