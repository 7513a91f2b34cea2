/*
 * Binds OfflineReport's views for ButterKnife. The constructor finds twenty-seven views by id in
 * the given root, stores each in the target's field, and gives five buttons debouncing click
 * listeners. Four of them pass the clicked view to onViewClicked(View), while submit calls
 * onViewClicked() with no argument, so the target needs both overloads. unbind clears every field
 * and listener once and throws if called again.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineReport_ViewBinding implements Unbinder {
  private OfflineReport target;

  /**
   * Each of these five fields keeps a clickable view, so unbind can detach its listener after the
   * target's fields are nulled.
   */
  private View uploadBTView;

  private View DownloadBTView;

  private View datePickerReportStartDateBTView;

  private View submitBTView;

  private View datePickerReportEndDateBTView;

  /**
   * Only this two-argument form exists, so the caller must pass the root view to search, as a
   * fragment does with its inflated layout.
   */
  public OfflineReport_ViewBinding(final OfflineReport target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so any layout change must keep all of these
    // ids.
    view = Utils.findRequiredView(source, R.id.uploadBT, "field 'uploadBT' and method 'onViewClicked'");
    target.uploadBT = Utils.castView(view, R.id.uploadBT, "field 'uploadBT'", AppCompatButton.class);
    uploadBTView = view;
    // The anonymous listener captures the final target parameter, so clicks reach the target
    // without reading this.target, which only unbind uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is downloadBT while the field is DownloadBT; the message names the field, so a
    // failure points at the Java side.
    view = Utils.findRequiredView(source, R.id.downloadBT, "field 'DownloadBT' and method 'onViewClicked'");
    target.DownloadBT = Utils.castView(view, R.id.downloadBT, "field 'DownloadBT'", AppCompatButton.class);
    DownloadBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener. findRequiredViewAsType also checks the class, so a layout
    // that turns one of these into another widget type fails here rather than at first use.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'linearLayout6'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.linearLayout5 = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'linearLayout5'", LinearLayout.class);
    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    target.serviceSP = Utils.findRequiredViewAsType(source, R.id.serviceSP, "field 'serviceSP'", Spinner.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.guideline9 = Utils.findRequiredViewAsType(source, R.id.guideline9, "field 'guideline9'", Guideline.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.datePickerReportStartDateBT, "field 'datePickerReportStartDateBT' and method 'onViewClicked'");
    target.datePickerReportStartDateBT = Utils.castView(view, R.id.datePickerReportStartDateBT, "field 'datePickerReportStartDateBT'", AppCompatButton.class);
    datePickerReportStartDateBTView = view;
    // Both date buttons share onViewClicked(View) with upload and download, so the handler
    // receives which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numberET = Utils.findRequiredViewAsType(source, R.id.numberET, "field 'numberET'", EditText.class);
    target.tribeET = Utils.findRequiredViewAsType(source, R.id.tribeET, "field 'tribeET'", EditText.class);
    target.femateET = Utils.findRequiredViewAsType(source, R.id.femateET, "field 'femateET'", EditText.class);
    target.incomeET = Utils.findRequiredViewAsType(source, R.id.incomeET, "field 'incomeET'", EditText.class);
    target.disableET = Utils.findRequiredViewAsType(source, R.id.disableET, "field 'disableET'", EditText.class);
    target.maleET = Utils.findRequiredViewAsType(source, R.id.maleET, "field 'maleET'", EditText.class);
    target.otherET = Utils.findRequiredViewAsType(source, R.id.otherET, "field 'otherET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitBT, "field 'submitBT' and method 'onViewClicked'");
    target.submitBT = Utils.castView(view, R.id.submitBT, "field 'submitBT'", Button.class);
    submitBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit handler gets no view, so it runs the no-argument onViewClicked overload
        // rather than the one the other buttons use.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.datePickerReportEndDateBT, "field 'datePickerReportEndDateBT' and method 'onViewClicked'");
    target.datePickerReportEndDateBT = Utils.castView(view, R.id.datePickerReportEndDateBT, "field 'datePickerReportEndDateBT'", AppCompatButton.class);
    datePickerReportEndDateBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cvMassage = Utils.findRequiredViewAsType(source, R.id.cvMassage, "field 'cvMassage'", CardView.class);
    target.tvMassage = Utils.findRequiredViewAsType(source, R.id.tvMassage, "field 'tvMassage'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineReport target = this.target;
    // Guards against unbinding twice; after this line the binder holds no target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the target object lives on, for example
    // a fragment kept after its view is destroyed.
    target.uploadBT = null;
    target.DownloadBT = null;
    target.linearLayout1 = null;
    target.linearLayout6 = null;
    target.linearLayout3 = null;
    target.linearLayout5 = null;
    target.guideline4 = null;
    target.serviceSP = null;
    target.linearLayout = null;
    target.linearLayout2 = null;
    target.linearLayout4 = null;
    target.constraintLayout = null;
    target.guideline9 = null;
    target.parentLayout = null;
    target.datePickerReportStartDateBT = null;
    target.numberET = null;
    target.tribeET = null;
    target.femateET = null;
    target.incomeET = null;
    target.disableET = null;
    target.maleET = null;
    target.otherET = null;
    target.submitBT = null;
    target.datePickerReportEndDateBT = null;
    target.recyclerView = null;
    target.cvMassage = null;
    target.tvMassage = null;

    // Removing the listeners breaks the link from each view back to the target through the
    // anonymous classes, which capture target.
    uploadBTView.setOnClickListener(null);
    uploadBTView = null;
    DownloadBTView.setOnClickListener(null);
    DownloadBTView = null;
    datePickerReportStartDateBTView.setOnClickListener(null);
    datePickerReportStartDateBTView = null;
    submitBTView.setOnClickListener(null);
    submitBTView = null;
    datePickerReportEndDateBTView.setOnClickListener(null);
    datePickerReportEndDateBTView = null;
  }
}
