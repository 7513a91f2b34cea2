/*
 * Fills the recycler view and two text view fields of a CenterServiceList from its layout and
 * clears them again on unbind. No listeners are set, so unbind only has the fields to null. Each
 * lookup throws if the id is absent or the view has another type, and a second unbind throws
 * because target is already null.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CenterServiceList_ViewBinding implements Unbinder {
  private CenterServiceList target;

  public CenterServiceList_ViewBinding(CenterServiceList target) {
    this(target, target.getWindow().getDecorView());
  }

  public CenterServiceList_ViewBinding(CenterServiceList target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterServiceList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.textview = null;
    target.emptyTV = null;
  }
}
