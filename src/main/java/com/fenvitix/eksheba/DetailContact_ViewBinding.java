/*
 * Connects DetailContact to its inflated layout. The constructor looks up each annotated view,
 * stores it in the fragment's field and routes the six clickable ones to onViewClicked; unbind
 * reverses all of this. DetailContact creates it through ButterKnife.bind in onCreateView and
 * calls unbind in onDestroyView, after which every bound view field on the fragment is null.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailContact_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private DetailContact target;

  /**
   * The six click views are kept only so unbind can detach their listeners.
   */
  private View callClickView;
  private View smsClickView;
  private View emailClickView;
  private View facebookClickView;
  private View saveClickView;
  private View backClickView;

  public DetailContact_ViewBinding(final DetailContact target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout missing any view fails right at bind time.
    target.navProfileImageIV = Utils.findRequiredViewAsType(source, R.id.nav_profileImageIV, "field 'navProfileImageIV'", CircleImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.addressTV, "field 'addressTV'", TextView.class);
    target.officePhoneTV = Utils.findRequiredViewAsType(source, R.id.officePhoneTV, "field 'officePhoneTV'", TextView.class);
    target.homePhoneTV = Utils.findRequiredViewAsType(source, R.id.homePhoneTV, "field 'homePhoneTV'", TextView.class);
    target.contactEmailTV = Utils.findRequiredViewAsType(source, R.id.contactEmailTV, "field 'contactEmailTV'", TextView.class);
    target.skypeIDTV = Utils.findRequiredViewAsType(source, R.id.skypeIDTV, "field 'skypeIDTV'", TextView.class);
    target.facebookIdTV = Utils.findRequiredViewAsType(source, R.id.facebookIdTV, "field 'facebookIdTV'", TextView.class);
    // The description names both the field and the method, so the error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.callIV, "field 'callIV' and method 'onViewClicked'");
    target.callIV = Utils.castView(view, R.id.callIV, "field 'callIV'", ImageView.class);
    callClickView = view;
    // The debouncing listener drops clicks that arrive before the re-enable it posts has run, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smsIV, "field 'smsIV' and method 'onViewClicked'");
    target.smsIV = Utils.castView(view, R.id.smsIV, "field 'smsIV'", ImageView.class);
    smsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailIV, "field 'emailIV' and method 'onViewClicked'");
    target.emailIV = Utils.castView(view, R.id.emailIV, "field 'emailIV'", ImageView.class);
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebookIV, "field 'facebookIV' and method 'onViewClicked'");
    target.facebookIV = Utils.castView(view, R.id.facebookIV, "field 'facebookIV'", ImageView.class);
    facebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveIV, "field 'saveIV' and method 'onViewClicked'");
    target.saveIV = Utils.castView(view, R.id.saveIV, "field 'saveIV'", ImageView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBT, "field 'backBT' and method 'onViewClicked'");
    target.backBT = Utils.castView(view, R.id.backBT, "field 'backBT'", ImageButton.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map container has no click handler and is bound the same way as the text views.
    target.mapLL = Utils.findRequiredViewAsType(source, R.id.mapLL, "field 'mapLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailContact target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's nameTV == null checks detect when a response
    // arrives after the view is gone.
    target.navProfileImageIV = null;
    target.nameTV = null;
    target.addressTV = null;
    target.officePhoneTV = null;
    target.homePhoneTV = null;
    target.contactEmailTV = null;
    target.skypeIDTV = null;
    target.facebookIdTV = null;
    target.callIV = null;
    target.smsIV = null;
    target.emailIV = null;
    target.facebookIV = null;
    target.saveIV = null;
    target.backBT = null;
    target.mapLL = null;

    // Removing the listeners drops the views' reference back to the fragment.
    callClickView.setOnClickListener(null);
    callClickView = null;
    smsClickView.setOnClickListener(null);
    smsClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    facebookClickView.setOnClickListener(null);
    facebookClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
