/*
 * Connects an OnlineServiceAdapter.ViewHolder to its row views. The constructor looks up four
 * views by id under the source view and stores them in the holder's fields, and unbind sets those
 * fields back to null. The holder is kept in target between the two calls. unbind works only once:
 * a second call finds target null and throws IllegalStateException.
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

public class OnlineServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnlineServiceAdapter.ViewHolder target;

  @UiThread
  public OnlineServiceAdapter$ViewHolder_ViewBinding(OnlineServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, so the row layout must hold all four ids with matching widget types.
    target.serviceNameTV = Utils.findRequiredViewAsType(source, R.id.serviceNameTV, "field 'serviceNameTV'", TextView.class);
    target.serviceFeeTV = Utils.findRequiredViewAsType(source, R.id.serviceFeeTV, "field 'serviceFeeTV'", TextView.class);
    target.uggogtaFeeTV = Utils.findRequiredViewAsType(source, R.id.uggogtaFeeTV, "field 'uggogtaFeeTV'", TextView.class);
    target.requestBT = Utils.findRequiredViewAsType(source, R.id.requestBT, "field 'requestBT'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceNameTV = null;
    target.serviceFeeTV = null;
    target.uggogtaFeeTV = null;
    target.requestBT = null;
  }
}
