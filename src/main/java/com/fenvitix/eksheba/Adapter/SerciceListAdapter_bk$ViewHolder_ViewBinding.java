/*
 * Fills the two view fields of a SerciceListAdapter_bk row holder from its row view and nulls them
 * on unbind. Each lookup is required and type-checked. unbind clears the stored holder first, so
 * calling it twice throws.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

public class SerciceListAdapter_bk$ViewHolder_ViewBinding implements Unbinder {
  private SerciceListAdapter_bk.ViewHolder target;

  public SerciceListAdapter_bk$ViewHolder_ViewBinding(SerciceListAdapter_bk.ViewHolder target,
      View source) {
    this.target = target;

    target.serviceTV = Utils.findRequiredViewAsType(source, R.id.serviceTV, "field 'serviceTV'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SerciceListAdapter_bk.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceTV = null;
    target.mainLayout = null;
  }
}
