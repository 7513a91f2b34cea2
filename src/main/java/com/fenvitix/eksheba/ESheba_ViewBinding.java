/*
 * Binds ESheba's two RecyclerView fields to the views with the matching ids in the inflated
 * layout, and unbind sets them back to null.
 */
package com.fenvitix.eksheba;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ESheba_ViewBinding implements Unbinder {
  private ESheba target;

  public ESheba_ViewBinding(ESheba target, View source) {
    this.target = target;

    // The description string is used in the exception message if the id is missing or the view has
    // another type.
    target.onlineServiceRV = Utils.findRequiredViewAsType(source, R.id.onlineServiceRV, "field 'onlineServiceRV'", RecyclerView.class);
    target.otherServiceRV = Utils.findRequiredViewAsType(source, R.id.otherServiceRV, "field 'otherServiceRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ESheba target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineServiceRV = null;
    target.otherServiceRV = null;
  }
}
