/*
 * Fills a ContactActivity's fields from its layout: eight recycler views, a back button, a header
 * container, a breadcrumb view and an empty-state text. Only backBT gets a click listener, which
 * forwards to onViewClicked. That view is kept so unbind can detach the listener. unbind may run
 * once: it clears target, nulls each field and drops the listener, and a repeated call throws.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.abdshammout.UBV.UltimateBreadcrumbsView;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View backBTClickView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.centerRecyclerView = Utils.findRequiredViewAsType(source, R.id.centerRecyclerView, "field 'centerRecyclerView'", RecyclerView.class);
    target.divisionRecyclerView = Utils.findRequiredViewAsType(source, R.id.divisionRecyclerView, "field 'divisionRecyclerView'", RecyclerView.class);
    target.districtRecyclerView = Utils.findRequiredViewAsType(source, R.id.districtRecyclerView, "field 'districtRecyclerView'", RecyclerView.class);
    target.upazilaRecyclerView = Utils.findRequiredViewAsType(source, R.id.upazilaRecyclerView, "field 'upazilaRecyclerView'", RecyclerView.class);
    target.unionRecyclerView = Utils.findRequiredViewAsType(source, R.id.unionRecyclerView, "field 'unionRecyclerView'", RecyclerView.class);
    // The description names both the field and the method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.backBT, "field 'backBT' and method 'onViewClicked'");
    target.backBT = Utils.castView(view, R.id.backBT, "field 'backBT'", ImageView.class);
    backBTClickView = view;
    // Debouncing stops rapid repeat taps from calling onViewClicked more than once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.containerHeader, "field 'containerHeader'", LinearLayout.class);
    target.breadcrumbsView = Utils.findRequiredViewAsType(source, R.id.breadcrumbsView, "field 'breadcrumbsView'", UltimateBreadcrumbsView.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", RecyclerView.class);
    target.municipalRecyclerView = Utils.findRequiredViewAsType(source, R.id.municipalRecyclerView, "field 'municipalRecyclerView'", RecyclerView.class);
    // Apart from emptyTV, the lookups are the same as those used for CenterServiceListActivity.
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerRecyclerView = null;
    target.divisionRecyclerView = null;
    target.districtRecyclerView = null;
    target.upazilaRecyclerView = null;
    target.unionRecyclerView = null;
    target.backBT = null;
    target.recycleView = null;
    target.containerHeader = null;
    target.breadcrumbsView = null;
    target.cityRecyclerView = null;
    target.municipalRecyclerView = null;
    target.emptyTV = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    backBTClickView.setOnClickListener(null);
    backBTClickView = null;
  }
}
