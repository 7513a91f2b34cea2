/*
 * Binds and clears the four views of a daily report row holder. The constructor looks each view up
 * by id in the row view and stores it in the holder, and unbind sets those fields back to null.
 * Unbind can only run once per binding: a second call throws because the target reference is
 * already cleared.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

public class DailyReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyReportAdapter.ViewHolder target;

  @UiThread
  public DailyReportAdapter$ViewHolder_ViewBinding(DailyReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent from
    // source or belongs to a different view type.
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.serviceTV = Utils.findRequiredViewAsType(source, R.id.serviceTV, "field 'serviceTV'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amountTV, "field 'amountTV'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTV = null;
    target.serviceTV = null;
    target.amountTV = null;
    target.mainLayout = null;
  }
}
