/*
 * ButterKnife binding for ContactDetailActivity. The constructor looks up each bound view under
 * the source view and assigns it to the activity's fields. It also gives the five action icons a
 * debouncing click listener that forwards to onViewClicked. Those five views are kept here as
 * well, so unbind can detach their listeners after the activity's fields are cleared. unbind
 * clears everything and can run only once per binding.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private ContactDetailActivity target;

  /**
   * Held separately from the activity's fields because unbind nulls those fields before it removes
   * the listeners.
   */
  private View callIVClickView;
  private View smsIVClickView;
  private View emailIVClickView;
  private View facebookIVClickView;
  private View saveIVClickView;

  @UiThread
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
    // Uses the window's decor view as the root, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDetailActivity_ViewBinding(final ContactDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.navProfileImageIV = Utils.findRequiredViewAsType(source, R.id.nav_profileImageIV, "field 'navProfileImageIV'", CircleImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.addressTV, "field 'addressTV'", TextView.class);
    target.officePhoneTV = Utils.findRequiredViewAsType(source, R.id.officePhoneTV, "field 'officePhoneTV'", TextView.class);
    target.homePhoneTV = Utils.findRequiredViewAsType(source, R.id.homePhoneTV, "field 'homePhoneTV'", TextView.class);
    target.contactEmailTV = Utils.findRequiredViewAsType(source, R.id.contactEmailTV, "field 'contactEmailTV'", TextView.class);
    target.skypeIDTV = Utils.findRequiredViewAsType(source, R.id.skypeIDTV, "field 'skypeIDTV'", TextView.class);
    target.facebookIdTV = Utils.findRequiredViewAsType(source, R.id.facebookIdTV, "field 'facebookIdTV'", TextView.class);
    View view;
    // The view is found once, then cast into the field and reused for the listener, because it
    // serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.callIV, "field 'callIV' and method 'onViewClicked'");
    target.callIV = Utils.castView(view, R.id.callIV, "field 'callIV'", ImageView.class);
    callIVClickView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smsIV, "field 'smsIV' and method 'onViewClicked'");
    target.smsIV = Utils.castView(view, R.id.smsIV, "field 'smsIV'", ImageView.class);
    smsIVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailIV, "field 'emailIV' and method 'onViewClicked'");
    target.emailIV = Utils.castView(view, R.id.emailIV, "field 'emailIV'", ImageView.class);
    emailIVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebookIV, "field 'facebookIV' and method 'onViewClicked'");
    target.facebookIV = Utils.castView(view, R.id.facebookIV, "field 'facebookIV'", ImageView.class);
    facebookIVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveIV, "field 'saveIV' and method 'onViewClicked'");
    target.saveIV = Utils.castView(view, R.id.saveIV, "field 'saveIV'", ImageView.class);
    saveIVClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map layout gets no listener; the activity only toggles its visibility.
    target.mapLL = Utils.findRequiredViewAsType(source, R.id.mapLL, "field 'mapLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDetailActivity target = this.target;
    // A cleared target means unbind already ran, so calling it twice fails rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mapLL = null;

    // Removing the listeners lets the views stop referring to the activity through the anonymous
    // classes.
    callIVClickView.setOnClickListener(null);
    callIVClickView = null;
    smsIVClickView.setOnClickListener(null);
    smsIVClickView = null;
    emailIVClickView.setOnClickListener(null);
    emailIVClickView = null;
    facebookIVClickView.setOnClickListener(null);
    facebookIVClickView = null;
    saveIVClickView.setOnClickListener(null);
    saveIVClickView = null;
  }
}
