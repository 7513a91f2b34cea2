/*
 * Attaches the checkbox and service name views of an offline service row holder by id. Unbind
 * clears both and drops the target, and a second unbind throws IllegalStateException.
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

public class OfflineServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfflineServiceAdapter.ViewHolder target;

  @UiThread
  public OfflineServiceAdapter$ViewHolder_ViewBinding(OfflineServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // checkboxIV must be a CheckBox in the row layout. A missing id or a different view type makes
    // the lookup fail with a message naming the field.
    target.checkboxIV = Utils.findRequiredViewAsType(source, R.id.checkboxIV, "field 'checkboxIV'", CheckBox.class);
    target.serviceNameTV = Utils.findRequiredViewAsType(source, R.id.serviceNameTV, "field 'serviceNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxIV = null;
    target.serviceNameTV = null;
  }
}
