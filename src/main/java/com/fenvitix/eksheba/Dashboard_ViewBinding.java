/*
 * Connects the Dashboard screen's fields to views in an inflated layout and routes clicks on four
 * buttons to its onViewClicked method. The constructor looks up each view and stores it in the
 * target. For each clickable button it also keeps the raw view, so that unbind can detach the
 * listener. unbind may run only once.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Dashboard_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats a null value as a sign that the bindings were already
   * cleared.
   */
  private Dashboard target;

  private View govtServiceBTView;

  private View nonGovtServiceBTView;

  private View allServiceBTView;

  public Dashboard_ViewBinding(final Dashboard target, View source) {
    this.target = target;

      // A required lookup throws an exception that quotes the description string if the id is
      // absent or the view has the wrong type.
      target.serviceSearchET = Utils.findRequiredViewAsType(source, R.id.serviceSearchET, "field 'serviceSearchET'", EditText.class);
      // The view is fetched once untyped, then cast for the field and reused for the listener, so
      // both refer to the same view.
      View view = Utils.findRequiredView(source, R.id.searchBT, "field 'searchBT' and method 'onViewClicked'");
      target.searchBT = Utils.castView(view, R.id.searchBT, "field 'searchBT'", ImageButton.class);
      searchBTView = view;
      // The debouncing listener drops rapid repeat clicks. All four buttons forward the clicked
      // view to the same onViewClicked method.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.govtServiceBT, "field 'govtServiceBT' and method 'onViewClicked'");
      target.govtServiceBT = Utils.castView(view, R.id.govtServiceBT, "field 'govtServiceBT'", Button.class);
      govtServiceBTView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.nonGovtServiceBT, "field 'nonGovtServiceBT' and method 'onViewClicked'");
      target.nonGovtServiceBT = Utils.castView(view, R.id.nonGovtServiceBT, "field 'nonGovtServiceBT'", Button.class);
      nonGovtServiceBTView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.allServiceBT, "field 'allServiceBT' and method 'onViewClicked'");
      target.allServiceBT = Utils.castView(view, R.id.allServiceBT, "field 'allServiceBT'", Button.class);
      allServiceBTView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      // Bound by the layout id pager rather than by the field's own name, and no listener is
      // attached.
      target.awesomePager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'awesomePager'", ViewPager.class);
  }

  private View searchBTView;

  @Override
  public void unbind() {
    Dashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a second unbind call fails the check above.
    this.target = null;

      target.serviceSearchET = null;
      target.searchBT = null;
      target.govtServiceBT = null;
      target.nonGovtServiceBT = null;
      target.linearLayout8 = null;
      target.allServiceBT = null;
      target.awesomePager = null;
      // Each listener is an anonymous class that captures target. Removing the listeners stops the
      // views from keeping the Dashboard reachable after unbind.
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
