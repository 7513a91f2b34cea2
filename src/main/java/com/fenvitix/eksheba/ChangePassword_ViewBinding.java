/*
 * Fills ChangePassword's two inputs, submit button, card and arrow image from the layout. Clicks
 * on the button and on the arrow go to the single onViewClicked, which tells them apart by id.
 * unbind may run once: it nulls each field and detaches both listeners.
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

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  /**
   * The two click views are stored separately so unbind can detach each listener after the
   * target's fields have been nulled.
   */
  private View submitBTView;

  private View arrowIVView;

  public ChangePassword_ViewBinding(ChangePassword target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    target.newPasswordET = Utils.findRequiredViewAsType(source, R.id.newPasswordET, "field 'newPasswordET'", EditText.class);
    target.confirmPasswordET = Utils.findRequiredViewAsType(source, R.id.confirmPasswordET, "field 'confirmPasswordET'", EditText.class);
    // Fetched as a View so the same object can be cast into submitBT and also given the listener.
    view = Utils.findRequiredView(source, R.id.submitBT, "field 'submitBT' and method 'onViewClicked'");
    target.submitBT = Utils.castView(view, R.id.submitBT, "field 'submitBT'", Button.class);
    submitBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.arrowIV, "field 'arrowIV' and method 'onViewClicked'");
    target.arrowIV = Utils.castView(view, R.id.arrowIV, "field 'arrowIV'", ImageView.class);
    arrowIVView = view;
    // Same handler as submit; the switch on the view id in onViewClicked picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassword target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPasswordET = null;
    target.confirmPasswordET = null;
    target.submitBT = null;
    target.cardView = null;
    target.arrowIV = null;

    submitBTView.setOnClickListener(null);
    submitBTView = null;
    arrowIVView.setOnClickListener(null);
    arrowIVView = null;
  }
}
