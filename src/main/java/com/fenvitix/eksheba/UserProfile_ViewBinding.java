/*
 * Connects a UserProfile object to the views in a layout and routes clicks to it. The constructor
 * looks up each required view by id, checks its type and stores it in a field of the target. For
 * ten clickable views (nine toggle buttons and the editBTIV image) it also keeps a private
 * reference here and installs a listener that forwards to the target's single onViewClicked
 * method. unbind undoes all of this: it nulls every field it set on the target and detaches the
 * ten listeners. It works only once, and only after the constructor has finished.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the owner can release every bound view with one unbind call, without
 * knowing which fields or listeners exist.
 */
public class UserProfile_ViewBinding implements Unbinder {
  /**
   * Holds the bound object from construction until unbind. unbind treats null here as its "already
   * cleared" marker.
   */
  private UserProfile target;

  /**
   * These ten View fields mirror the clickable target fields. unbind nulls the target fields
   * before it removes listeners, so these private copies are the only way left to reach the same
   * View objects and detach them.
   */
  private View toggleEntrepreneurView;

  private View toggleChairmanView;

  private View toggleSecretaryView;

  private View toggleEducationView;

  private View toggleTrainingView;

  private View toggleInvestView;

  private View toggleCenterView;

  private View toggleDeviceView;

  private View toggleElectricityView;

  private View editBTIView;

  /**
   * Every lookup is required: a missing id or a wrong view type throws, and the quoted description
   * names the field in the error. Lookups run in order, so a failure partway leaves the earlier
   * target fields assigned and the later ones untouched. The constructor then exits without a
   * usable binding.
   */
  public UserProfile_ViewBinding(UserProfile target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, between its lookup and its listener setup.
    View view;
    target.userProfilePicIV = Utils.findRequiredViewAsType(source, R.id.userProfilePicIV, "field 'userProfilePicIV'", CircleImageView.class);
    target.userNameMainTV = Utils.findRequiredViewAsType(source, R.id.userNameMainTV, "field 'userNameMainTV'", TextView.class);
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.locationTV, "field 'locationTV'", TextView.class);
    target.qnTv = Utils.findRequiredViewAsType(source, R.id.qnTv, "field 'qnTv'", TextView.class);
    // Clickable views are found untyped first and cast afterwards, so one View object can be
    // stored on the target, kept in toggleEntrepreneurView and given a listener. The message also
    // names onViewClicked because the click binding depends on this view existing.
    view = Utils.findRequiredView(source, R.id.toggleEntrepreneur, "field 'toggleEntrepreneur' and method 'onViewClicked'");
    target.toggleEntrepreneur = Utils.castView(view, R.id.toggleEntrepreneur, "field 'toggleEntrepreneur'", ImageButton.class);
    toggleEntrepreneurView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass. A quick double tap on any bound view therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler, so onViewClicked must tell them apart by
        // p0's id, for example R.id.toggleChairman versus R.id.editBTIV. This reads the
        // constructor parameter target, not this.target, so it would still reach the UserProfile
        // after unbind if the listener were left attached.
        target.onViewClicked(p0);
      }
    });
    target.userNameTV = Utils.findRequiredViewAsType(source, R.id.userNameTV, "field 'userNameTV'", TextView.class);
    target.fatherNameTV = Utils.findRequiredViewAsType(source, R.id.fatherNameTV, "field 'fatherNameTV'", TextView.class);
    target.motherNameTV = Utils.findRequiredViewAsType(source, R.id.motherNameTV, "field 'motherNameTV'", TextView.class);
    target.phoneNumberTV = Utils.findRequiredViewAsType(source, R.id.phoneNumberTV, "field 'phoneNumberTV'", TextView.class);
    target.genderTV = Utils.findRequiredViewAsType(source, R.id.genderTV, "field 'genderTV'", TextView.class);
    target.nidTV = Utils.findRequiredViewAsType(source, R.id.nidTV, "field 'nidTV'", TextView.class);
    target.bankNameTV = Utils.findRequiredViewAsType(source, R.id.bankNameTV, "field 'bankNameTV'", TextView.class);
    target.bankAccountNumTV = Utils.findRequiredViewAsType(source, R.id.bankAccountNumTV, "field 'bankAccountNumTV'", TextView.class);
    target.blogMemberTV = Utils.findRequiredViewAsType(source, R.id.blogMemberTV, "field 'blogMemberTV'", TextView.class);
    target.facebookMemberTV = Utils.findRequiredViewAsType(source, R.id.facebookMemberTV, "field 'facebookMemberTV'", TextView.class);
    target.expandEntrepreneur = Utils.findRequiredViewAsType(source, R.id.expandEntrepreneur, "field 'expandEntrepreneur'", LinearLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    // Same four-step pattern as toggleEntrepreneur: find, cast to ImageButton, keep a private
    // copy, attach a forwarding listener. Each of the nine toggles repeats it with its own id.
    view = Utils.findRequiredView(source, R.id.toggleChairman, "field 'toggleChairman' and method 'onViewClicked'");
    target.toggleChairman = Utils.castView(view, R.id.toggleChairman, "field 'toggleChairman'", ImageButton.class);
    toggleChairmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chairmanNameTV = Utils.findRequiredViewAsType(source, R.id.chairmanNameTV, "field 'chairmanNameTV'", TextView.class);
    target.chairmanEmailTV = Utils.findRequiredViewAsType(source, R.id.chairmanEmailTV, "field 'chairmanEmailTV'", TextView.class);
    target.chairmanPhoneNumberTV = Utils.findRequiredViewAsType(source, R.id.chairmanPhoneNumberTV, "field 'chairmanPhoneNumberTV'", TextView.class);
    target.chairmanAddressTV = Utils.findRequiredViewAsType(source, R.id.chairmanAddressTV, "field 'chairmanAddressTV'", TextView.class);
    target.expandChairman = Utils.findRequiredViewAsType(source, R.id.expandChairman, "field 'expandChairman'", LinearLayout.class);
    target.serviceNameTV = Utils.findRequiredViewAsType(source, R.id.serviceNameTV, "field 'serviceNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggleSecretary, "field 'toggleSecretary' and method 'onViewClicked'");
    target.toggleSecretary = Utils.castView(view, R.id.toggleSecretary, "field 'toggleSecretary'", ImageButton.class);
    toggleSecretaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secretaryNameTV = Utils.findRequiredViewAsType(source, R.id.secretaryNameTV, "field 'secretaryNameTV'", TextView.class);
    target.secretaryEmailTV = Utils.findRequiredViewAsType(source, R.id.secretaryEmailTV, "field 'secretaryEmailTV'", TextView.class);
    target.secretaryPhoneNumberTV = Utils.findRequiredViewAsType(source, R.id.secretaryPhoneNumberTV, "field 'secretaryPhoneNumberTV'", TextView.class);
    target.secretaryAddressTV = Utils.findRequiredViewAsType(source, R.id.secretaryAddressTV, "field 'secretaryAddressTV'", TextView.class);
    target.expandSecretary = Utils.findRequiredViewAsType(source, R.id.expandSecretary, "field 'expandSecretary'", LinearLayout.class);
    target.serviceFeeTV = Utils.findRequiredViewAsType(source, R.id.serviceFeeTV, "field 'serviceFeeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggleEducation, "field 'toggleEducation' and method 'onViewClicked'");
    target.toggleEducation = Utils.castView(view, R.id.toggleEducation, "field 'toggleEducation'", ImageButton.class);
    toggleEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lastEducationLevelTV = Utils.findRequiredViewAsType(source, R.id.lastEducationLevelTV, "field 'lastEducationLevelTV'", TextView.class);
    target.passingYearTV = Utils.findRequiredViewAsType(source, R.id.passingYearTV, "field 'passingYearTV'", TextView.class);
    target.expandEducation = Utils.findRequiredViewAsType(source, R.id.expandEducation, "field 'expandEducation'", LinearLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggleTraining, "field 'toggleTraining' and method 'onViewClicked'");
    target.toggleTraining = Utils.castView(view, R.id.toggleTraining, "field 'toggleTraining'", ImageButton.class);
    toggleTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseNameTV = Utils.findRequiredViewAsType(source, R.id.courseNameTV, "field 'courseNameTV'", TextView.class);
    target.institutionNameTV = Utils.findRequiredViewAsType(source, R.id.institutionNameTV, "field 'institutionNameTV'", TextView.class);
    target.durationTV = Utils.findRequiredViewAsType(source, R.id.durationTV, "field 'durationTV'", TextView.class);
    target.expandTraining = Utils.findRequiredViewAsType(source, R.id.expandTraining, "field 'expandTraining'", LinearLayout.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggleInvest, "field 'toggleInvest' and method 'onViewClicked'");
    target.toggleInvest = Utils.castView(view, R.id.toggleInvest, "field 'toggleInvest'", ImageButton.class);
    toggleInvestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fieldOfInvestmentTV = Utils.findRequiredViewAsType(source, R.id.fieldOfInvestmentTV, "field 'fieldOfInvestmentTV'", TextView.class);
    target.amountOfInvestmentTV = Utils.findRequiredViewAsType(source, R.id.amountOfInvestmentTV, "field 'amountOfInvestmentTV'", TextView.class);
    target.loanAmountTV = Utils.findRequiredViewAsType(source, R.id.loanAmountTV, "field 'loanAmountTV'", TextView.class);
    target.expandInvest = Utils.findRequiredViewAsType(source, R.id.expandInvest, "field 'expandInvest'", LinearLayout.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggleCenter, "field 'toggleCenter' and method 'onViewClicked'");
    target.toggleCenter = Utils.castView(view, R.id.toggleCenter, "field 'toggleCenter'", ImageButton.class);
    toggleCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeTV = Utils.findRequiredViewAsType(source, R.id.typeTV, "field 'typeTV'", TextView.class);
    target.expandCenter = Utils.findRequiredViewAsType(source, R.id.expandCenter, "field 'expandCenter'", LinearLayout.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggleDevice, "field 'toggleDevice' and method 'onViewClicked'");
    target.toggleDevice = Utils.castView(view, R.id.toggleDevice, "field 'toggleDevice'", ImageButton.class);
    toggleDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.connectionTypeTV = Utils.findRequiredViewAsType(source, R.id.connectionTypeTV, "field 'connectionTypeTV'", TextView.class);
    target.ipAddressTV = Utils.findRequiredViewAsType(source, R.id.ipAddressTV, "field 'ipAddressTV'", TextView.class);
    target.modemTV = Utils.findRequiredViewAsType(source, R.id.modemTV, "field 'modemTV'", TextView.class);
    target.expandDevice = Utils.findRequiredViewAsType(source, R.id.expandDevice, "field 'expandDevice'", LinearLayout.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggleElectricity, "field 'toggleElectricity' and method 'onViewClicked'");
    target.toggleElectricity = Utils.castView(view, R.id.toggleElectricity, "field 'toggleElectricity'", ImageButton.class);
    toggleElectricityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.electricityTV = Utils.findRequiredViewAsType(source, R.id.electricityTV, "field 'electricityTV'", TextView.class);
    target.ipsTV = Utils.findRequiredViewAsType(source, R.id.ipsTV, "field 'ipsTV'", TextView.class);
    target.solarTV = Utils.findRequiredViewAsType(source, R.id.solarTV, "field 'solarTV'", TextView.class);
    target.expandElectricity = Utils.findRequiredViewAsType(source, R.id.expandElectricity, "field 'expandElectricity'", LinearLayout.class);
    // The layout id nested_scroll_view differs from the field name nestedScrollView. Renaming
    // either one means changing both this id and the quoted field name.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // Unlike the nine toggles, editBTIV is cast to ImageView, not ImageButton. If the layout
    // declares a different type here, castView throws during construction.
    view = Utils.findRequiredView(source, R.id.editBTIV, "field 'editBTIV' and method 'onViewClicked'");
    target.editBTIV = Utils.castView(view, R.id.editBTIV, "field 'editBTIV'", ImageView.class);
    editBTIView = view;
    // Last listener attached. The constructor sets up ten listeners in total, and unbind must
    // detach exactly these ten.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings. It must run at most once per instance, after the constructor has
   * completed.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is set to null just
    // below.
    UserProfile target = this.target;
    // A second unbind call lands here and throws instead of silently doing nothing. Callers must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling starts, so the binding no longer refers to the target from
    // this point on.
    this.target = null;

    // Nulling the target's view fields lets the layout be garbage-collected while the UserProfile
    // object stays alive. Code in UserProfile that reads any of these fields after unbind gets
    // null. The list must match the constructor's assignments one for one, or a view stays
    // reachable.
    target.userProfilePicIV = null;
    target.userNameMainTV = null;
    target.locationTV = null;
    target.qnTv = null;
    // Toggle fields are nulled here like the other views; their listeners are detached further
    // down through the private copies.
    target.toggleEntrepreneur = null;
    target.userNameTV = null;
    target.fatherNameTV = null;
    target.motherNameTV = null;
    target.phoneNumberTV = null;
    target.genderTV = null;
    target.nidTV = null;
    target.bankNameTV = null;
    target.bankAccountNumTV = null;
    target.blogMemberTV = null;
    target.facebookMemberTV = null;
    target.expandEntrepreneur = null;
    target.textView4 = null;
    target.toggleChairman = null;
    target.chairmanNameTV = null;
    target.chairmanEmailTV = null;
    target.chairmanPhoneNumberTV = null;
    target.chairmanAddressTV = null;
    target.expandChairman = null;
    target.serviceNameTV = null;
    target.toggleSecretary = null;
    target.secretaryNameTV = null;
    target.secretaryEmailTV = null;
    target.secretaryPhoneNumberTV = null;
    target.secretaryAddressTV = null;
    target.expandSecretary = null;
    target.serviceFeeTV = null;
    target.toggleEducation = null;
    target.lastEducationLevelTV = null;
    target.passingYearTV = null;
    target.expandEducation = null;
    target.textView7 = null;
    target.toggleTraining = null;
    target.courseNameTV = null;
    target.institutionNameTV = null;
    target.durationTV = null;
    target.expandTraining = null;
    target.textView8 = null;
    target.toggleInvest = null;
    target.fieldOfInvestmentTV = null;
    target.amountOfInvestmentTV = null;
    target.loanAmountTV = null;
    target.expandInvest = null;
    target.textView9 = null;
    target.toggleCenter = null;
    target.typeTV = null;
    target.expandCenter = null;
    target.textView11 = null;
    target.toggleDevice = null;
    target.connectionTypeTV = null;
    target.ipAddressTV = null;
    target.modemTV = null;
    target.expandDevice = null;
    target.textView12 = null;
    target.toggleElectricity = null;
    target.electricityTV = null;
    target.ipsTV = null;
    target.solarTV = null;
    target.expandElectricity = null;
    target.nestedScrollView = null;
    // Final target field. After this line the target holds no reference to any view this binding
    // assigned.
    target.editBTIV = null;

    // Each listener is removed before its reference is dropped, because the listener captures the
    // target and would otherwise keep the target reachable from the view. These calls assume the
    // constructor completed; after a failed construction some of these fields are null and the
    // call would throw.
    toggleEntrepreneurView.setOnClickListener(null);
    toggleEntrepreneurView = null;
    toggleChairmanView.setOnClickListener(null);
    toggleChairmanView = null;
    toggleSecretaryView.setOnClickListener(null);
    toggleSecretaryView = null;
    toggleEducationView.setOnClickListener(null);
    toggleEducationView = null;
    toggleTrainingView.setOnClickListener(null);
    toggleTrainingView = null;
    toggleInvestView.setOnClickListener(null);
    toggleInvestView = null;
    toggleCenterView.setOnClickListener(null);
    toggleCenterView = null;
    toggleDeviceView.setOnClickListener(null);
    toggleDeviceView = null;
    toggleElectricityView.setOnClickListener(null);
    toggleElectricityView = null;
    // editBTIView is detached last, matching the order in which it was bound.
    editBTIView.setOnClickListener(null);
    editBTIView = null;
  }
}
