/*
 * Binds DailyReport's recycleView field to the view with id recycleView in the inflated layout,
 * and sets the field back to null on unbind; a second unbind throws IllegalStateException.
 */
package com.fenvitix.eksheba;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DailyReport_ViewBinding implements Unbinder {
  private DailyReport target;

  public DailyReport_ViewBinding(DailyReport target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
