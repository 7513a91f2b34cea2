/*
 * Connects an OnlineServiceAdapter_bak.ViewHolder to its row views. The constructor looks up a
 * checkbox and three text views by id under the source view and stores them in the holder. unbind
 * sets those four fields to null. target marks whether the bindings are live, and a second unbind
 * throws IllegalStateException.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

public class OnlineServiceAdapter_bak$ViewHolder_ViewBinding implements Unbinder {
  private OnlineServiceAdapter_bak.ViewHolder target;

  @UiThread
  public OnlineServiceAdapter_bak$ViewHolder_ViewBinding(OnlineServiceAdapter_bak.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another type. The inflated row
    // therefore needs a CheckBox with id checkboxIV as well as the three text views.
    target.checkboxIV = Utils.findRequiredViewAsType(source, R.id.checkboxIV, "field 'checkboxIV'", CheckBox.class);
    target.serviceNameTV = Utils.findRequiredViewAsType(source, R.id.serviceNameTV, "field 'serviceNameTV'", TextView.class);
    target.serviceFeeTV = Utils.findRequiredViewAsType(source, R.id.serviceFeeTV, "field 'serviceFeeTV'", TextView.class);
    target.uggogtaFeeTV = Utils.findRequiredViewAsType(source, R.id.uggogtaFeeTV, "field 'uggogtaFeeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineServiceAdapter_bak.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxIV = null;
    target.serviceNameTV = null;
    target.serviceFeeTV = null;
    target.uggogtaFeeTV = null;
  }
}
