/*
 * Finds the Report fragment's views by id in its inflated view and stores them in the fragment's
 * fields. Six of them get a click listener that passes the tapped view to the single
 * onViewClicked, where the view's id picks the action: the three tab buttons, the two date buttons
 * and search. Those six are also kept here so that unbind can detach their listeners after it
 * clears the fragment's fields. Every lookup is required, so a layout missing one of these ids
 * makes the bind throw instead of leaving a null field.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Report_ViewBinding implements Unbinder {
  private Report target;

  private View offlineReportBTView;

  private View dailyReportBTView;

  private View serviceReportBTView;

  private View dateFromBTView;

  private View dateToBTView;

  private View searchBTView;

  /**
   * The only constructor takes the source view, because a fragment binds against its inflated view
   * rather than a window.
   */
  public Report_ViewBinding(final Report target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, cast to the field's type, kept
    // for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.offlineReportBT, "field 'offlineReportBT' and method 'onViewClicked'");
    target.offlineReportBT = Utils.castView(view, R.id.offlineReportBT, "field 'offlineReportBT'", Button.class);
    offlineReportBTView = view;
    // The debouncing listener lets one tap through per pass of the main looper, so a double tap
    // opens a single tab or picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dailyReportBT, "field 'dailyReportBT' and method 'onViewClicked'");
    target.dailyReportBT = Utils.castView(view, R.id.dailyReportBT, "field 'dailyReportBT'", Button.class);
    dailyReportBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceReportBT, "field 'serviceReportBT' and method 'onViewClicked'");
    target.serviceReportBT = Utils.castView(view, R.id.serviceReportBT, "field 'serviceReportBT'", Button.class);
    serviceReportBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frame, the form layout and the spinner take no clicks, so each is found and cast in one
    // step and not kept for unbind.
    target.reportFL = Utils.findRequiredViewAsType(source, R.id.reportFL, "field 'reportFL'", FrameLayout.class);
    target.serviceReportLL = Utils.findRequiredViewAsType(source, R.id.serviceReportLL, "field 'serviceReportLL'", LinearLayout.class);
    target.reportServiceSP = Utils.findRequiredViewAsType(source, R.id.reportServiceSP, "field 'reportServiceSP'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.dateFromBT, "field 'dateFromBT' and method 'onViewClicked'");
    target.dateFromBT = Utils.castView(view, R.id.dateFromBT, "field 'dateFromBT'", Button.class);
    dateFromBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateToBT, "field 'dateToBT' and method 'onViewClicked'");
    target.dateToBT = Utils.castView(view, R.id.dateToBT, "field 'dateToBT'", Button.class);
    dateToBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBT, "field 'searchBT' and method 'onViewClicked'");
    target.searchBT = Utils.castView(view, R.id.searchBT, "field 'searchBT'", Button.class);
    searchBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceReportRV = Utils.findRequiredViewAsType(source, R.id.serviceReportRV, "field 'serviceReportRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Report target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call reaches the throw above.
    this.target = null;

    target.offlineReportBT = null;
    target.dailyReportBT = null;
    target.serviceReportBT = null;
    target.reportFL = null;
    target.serviceReportLL = null;
    target.reportServiceSP = null;
    target.dateFromBT = null;
    target.dateToBT = null;
    target.searchBT = null;
    target.serviceReportRV = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // handlers after its view is gone.
    offlineReportBTView.setOnClickListener(null);
    offlineReportBTView = null;
    dailyReportBTView.setOnClickListener(null);
    dailyReportBTView = null;
    serviceReportBTView.setOnClickListener(null);
    serviceReportBTView = null;
    dateFromBTView.setOnClickListener(null);
    dateFromBTView = null;
    dateToBTView.setOnClickListener(null);
    dateToBTView = null;
    searchBTView.setOnClickListener(null);
    searchBTView = null;
  }
}
