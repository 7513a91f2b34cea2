/*
 * Fills AskingQn's view fields with views found by ID in the inflated layout and routes
 * send-button clicks to onViewClicked. unbind reverses this: it nulls those fields and removes the
 * click listener, and a second call throws IllegalStateException.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AskingQn_ViewBinding implements Unbinder {
  private AskingQn target;

  private View sendBTClickView;

  public AskingQn_ViewBinding(final AskingQn target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view has the wrong type, naming the field in
    // the message.
    target.askWhomSP = Utils.findRequiredViewAsType(source, R.id.askWhomSP, "field 'askWhomSP'", Spinner.class);
    target.spinnerLL = Utils.findRequiredViewAsType(source, R.id.spinnerLL, "field 'spinnerLL'", LinearLayout.class);
    target.qnET = Utils.findRequiredViewAsType(source, R.id.qnET, "field 'qnET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendBT, "field 'sendBT' and method 'onViewClicked'");
    target.sendBT = Utils.castView(view, R.id.sendBT, "field 'sendBT'", Button.class);
    sendBTClickView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not start
    // two validations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AskingQn target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askWhomSP = null;
    target.spinnerLL = null;
    target.qnET = null;
    target.sendBT = null;

    // Dropping the listener stops the button from keeping a reference to the fragment.
    sendBTClickView.setOnClickListener(null);
    sendBTClickView = null;
  }
}
