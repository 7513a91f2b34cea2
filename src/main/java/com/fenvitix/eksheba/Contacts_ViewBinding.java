/*
 * ButterKnife binding for Contacts that assigns twelve views under the given root to the screen's
 * fields. Only the back button gets a click listener, which forwards to Contacts.onViewClicked.
 * There is no one-argument constructor, so the caller must supply the root view. unbind nulls
 * every field and detaches that single listener, once.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.abdshammout.UBV.UltimateBreadcrumbsView;

public class Contacts_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  private Contacts target;

  /**
   * Kept so unbind can remove the listener after backBT has been nulled on the target.
   */
  private View backBTClickView;

  @UiThread
  public Contacts_ViewBinding(final Contacts target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or has another type, so the layout passed in
    // must contain all twelve views.
    target.centerRecyclerView = Utils.findRequiredViewAsType(source, R.id.centerRecyclerView, "field 'centerRecyclerView'", RecyclerView.class);
    target.divisionRecyclerView = Utils.findRequiredViewAsType(source, R.id.divisionRecyclerView, "field 'divisionRecyclerView'", RecyclerView.class);
    target.districtRecyclerView = Utils.findRequiredViewAsType(source, R.id.districtRecyclerView, "field 'districtRecyclerView'", RecyclerView.class);
    target.upazilaRecyclerView = Utils.findRequiredViewAsType(source, R.id.upazilaRecyclerView, "field 'upazilaRecyclerView'", RecyclerView.class);
    target.unionRecyclerView = Utils.findRequiredViewAsType(source, R.id.unionRecyclerView, "field 'unionRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backBT, "field 'backBT' and method 'onViewClicked'");
    target.backBT = Utils.castView(view, R.id.backBT, "field 'backBT'", ImageView.class);
    backBTClickView = view;
    // Debounced, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.containerHeader, "field 'containerHeader'", LinearLayout.class);
    target.breadcrumbsView = Utils.findRequiredViewAsType(source, R.id.breadcrumbsView, "field 'breadcrumbsView'", UltimateBreadcrumbsView.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", RecyclerView.class);
    target.municipalRecyclerView = Utils.findRequiredViewAsType(source, R.id.municipalRecyclerView, "field 'municipalRecyclerView'", RecyclerView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Contacts target = this.target;
    // Makes unbind single-use: a second call throws instead of running on a cleared target.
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

    // Detaching the listener lets the back view stop referring to the Contacts instance.
    backBTClickView.setOnClickListener(null);
    backBTClickView = null;
  }
}
