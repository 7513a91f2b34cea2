/*
 * Binds the icon, name and background views of a dashboard row holder by id from the row view.
 * Unbind clears them along with the target reference. A second unbind throws IllegalStateException
 * because the target is null after the first.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

public class DashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashboardAdapter.ViewHolder target;

  @UiThread
  public DashboardAdapter$ViewHolder_ViewBinding(DashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.serviceIV = Utils.findRequiredViewAsType(source, R.id.serviceIV, "field 'serviceIV'", ImageView.class);
    target.serviceNameTV = Utils.findRequiredViewAsType(source, R.id.serviceNameTV, "field 'serviceNameTV'", TextView.class);
    // The bg view must be a ConstraintLayout in the row layout, or the typed lookup fails.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceIV = null;
    target.serviceNameTV = null;
    target.bg = null;
  }
}
