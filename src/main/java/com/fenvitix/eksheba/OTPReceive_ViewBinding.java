/*
 * Wires an OTPReceive activity to its views. The constructors find the code field, the submit
 * button and the arrow image by id and store them in the activity's fields. Taps on the two
 * clickable views both go to the activity's single onViewClicked, which gets the tapped view so it
 * can tell them apart. Those two views are also kept here so that unbind can detach their
 * listeners after it clears the activity's fields.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OTPReceive_ViewBinding implements Unbinder {
  private OTPReceive target;

  private View submitBTView;

  private View arrowIVView;

  public OTPReceive_ViewBinding(OTPReceive target) {
    // Binds against the whole window, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OTPReceive_ViewBinding(final OTPReceive target, View source) {
    this.target = target;

    View view;
    target.otpET = Utils.findRequiredViewAsType(source, R.id.otpET, "field 'otpET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitBT, "field 'submitBT' and method 'onViewClicked'");
    target.submitBT = Utils.castView(view, R.id.submitBT, "field 'submitBT'", Button.class);
    submitBTView = view;
    // DebouncingOnClickListener ignores further taps until the main looper has run again, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    OTPReceive target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work, so a repeated unbind call reaches the throw above.
    this.target = null;

    target.otpET = null;
    target.submitBT = null;
    target.arrowIV = null;

    submitBTView.setOnClickListener(null);
    submitBTView = null;
    arrowIVView.setOnClickListener(null);
    arrowIVView = null;
  }
}
