/*
 * Connects an OtherServiceAdapter.ViewHolder to its row views. The constructor looks up the name,
 * two fee text views and the request button by id under the source view and stores them in the
 * holder. unbind sets those fields to null. target is cleared on the first unbind, so a second
 * unbind throws IllegalStateException.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

public class OtherServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherServiceAdapter.ViewHolder target;

  @UiThread
  public OtherServiceAdapter$ViewHolder_ViewBinding(OtherServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view's type does not match, so the
    // inflated row must contain all four views.
    target.serviceNameTV = Utils.findRequiredViewAsType(source, R.id.serviceNameTV, "field 'serviceNameTV'", TextView.class);
    target.serviceFeeTV = Utils.findRequiredViewAsType(source, R.id.serviceFeeTV, "field 'serviceFeeTV'", TextView.class);
    target.uggogtaFeeTV = Utils.findRequiredViewAsType(source, R.id.uggogtaFeeTV, "field 'uggogtaFeeTV'", TextView.class);
    target.requestBT = Utils.findRequiredViewAsType(source, R.id.requestBT, "field 'requestBT'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceNameTV = null;
    target.serviceFeeTV = null;
    target.uggogtaFeeTV = null;
    target.requestBT = null;
  }
}
