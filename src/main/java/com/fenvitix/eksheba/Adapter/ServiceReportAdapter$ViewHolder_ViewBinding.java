/*
 * Binds and releases the four row views of a ServiceReportAdapter holder for ButterKnife. The
 * constructor looks each one up in the inflated row, and unbind clears the holder's fields so the
 * holder no longer holds on to them.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

public class ServiceReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceReportAdapter.ViewHolder target;

  public ServiceReportAdapter$ViewHolder_ViewBinding(ServiceReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if the view has another type, so
    // row_online_report must keep all four ids.
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.serviceTV = Utils.findRequiredViewAsType(source, R.id.serviceTV, "field 'serviceTV'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amountTV, "field 'amountTV'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceReportAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTV = null;
    target.serviceTV = null;
    target.amountTV = null;
    target.mainLayout = null;
  }
}
