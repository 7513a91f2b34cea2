/*
 * Wires OTPSend's views and click handlers for ButterKnife. The constructor looks up each view by
 * id, assigns it to the activity's field, and attaches a debouncing listener that forwards both
 * clickable views to onViewClicked. unbind reverses this once.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OTPSend_ViewBinding implements Unbinder {
  private OTPSend target;

  private View otpSubmitBTView;

  private View arrowIVView;

  public OTPSend_ViewBinding(OTPSend target) {
    // The one-argument form searches the whole window, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public OTPSend_ViewBinding(final OTPSend target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, so the layout and the fields must
    // stay in step.
    target.emailOrNumET = Utils.findRequiredViewAsType(source, R.id.emailOrNumET, "field 'emailOrNumET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.otpSubmitBT, "field 'otpSubmitBT' and method 'onViewClicked'");
    target.otpSubmitBT = Utils.castView(view, R.id.otpSubmitBT, "field 'otpSubmitBT'", Button.class);
    otpSubmitBTView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap triggers a single
    // validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.arrowIV, "field 'arrowIV' and method 'onViewClicked'");
    target.arrowIV = Utils.castView(view, R.id.arrowIV, "field 'arrowIV'", ImageView.class);
    arrowIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OTPSend target = this.target;
    // A second unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailOrNumET = null;
    target.otpSubmitBT = null;
    target.cardView = null;
    target.arrowIV = null;

    // Listeners are cleared so the views no longer hold the activity through the anonymous
    // classes.
    otpSubmitBTView.setOnClickListener(null);
    otpSubmitBTView = null;
    arrowIVView.setOnClickListener(null);
    arrowIVView = null;
  }
}
