/*
 * Wires the Dashboard_bak fragment's fields to views found by id in the inflated layout, and
 * routes clicks from its four buttons to onViewClicked. The constructor does every lookup at once,
 * and a missing view or wrong type stops it with an exception naming the field. unbind nulls the
 * fragment's view fields and detaches the click listeners whose views it kept, and it throws if
 * called a second time.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kingfisher.easyviewindicator.AnyViewIndicator;

public class Dashboard_bak_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value marks the binding as already released.
   */
  private Dashboard_bak target;

  /**
   * Kept only so unbind can remove the click listeners. The views that get no listener need no
   * reference here.
   */
  private View searchBTView;
  private View govtServiceBTView;
  private View nonGovtServiceBTView;
  private View allServiceBTView;

  public Dashboard_bak_ViewBinding(final Dashboard_bak target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException quoting this text when the id is absent or
    // the view has the wrong type, so a bad layout fails at bind time.
    target.serviceSearchET = Utils.findRequiredViewAsType(source, R.id.serviceSearchET, "field 'serviceSearchET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.searchBT, "field 'searchBT' and method 'onViewClicked'");
    target.searchBT = Utils.castView(view, R.id.searchBT, "field 'searchBT'", ImageButton.class);
    searchBTView = view;
    // The debouncing listener drops a click that lands while an earlier one is still pending, so
    // quick repeat taps don't call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.govtServiceBT, "field 'govtServiceBT' and method 'onViewClicked'");
    target.govtServiceBT = Utils.castView(view, R.id.govtServiceBT, "field 'govtServiceBT'", Button.class);
    govtServiceBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nonGovtServiceBT, "field 'nonGovtServiceBT' and method 'onViewClicked'");
    target.nonGovtServiceBT = Utils.castView(view, R.id.nonGovtServiceBT, "field 'nonGovtServiceBT'", Button.class);
    nonGovtServiceBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.allServiceBT, "field 'allServiceBT' and method 'onViewClicked'");
    target.allServiceBT = Utils.castView(view, R.id.allServiceBT, "field 'allServiceBT'", Button.class);
    allServiceBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridIndicator = Utils.findRequiredViewAsType(source, R.id.anyViewIndicator, "field 'gridIndicator'", AnyViewIndicator.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local, rejects a repeat call, then clears the field so a second unbind
    // fails straight away.
    Dashboard_bak target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceSearchET = null;
    target.searchBT = null;
    target.govtServiceBT = null;
    target.nonGovtServiceBT = null;
    target.linearLayout8 = null;
    target.recycleView = null;
    target.allServiceBT = null;
    target.gridIndicator = null;

    // Listeners are removed from the saved views so those views stop holding the fragment through
    // target.
    searchBTView.setOnClickListener(null);
    searchBTView = null;
    govtServiceBTView.setOnClickListener(null);
    govtServiceBTView = null;
    nonGovtServiceBTView.setOnClickListener(null);
    nonGovtServiceBTView = null;
    allServiceBTView.setOnClickListener(null);
    allServiceBTView = null;
  }
}
