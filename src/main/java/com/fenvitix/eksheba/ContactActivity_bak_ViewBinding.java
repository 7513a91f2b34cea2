package com.fenvitix.eksheba;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.abdshammout.UBV.UltimateBreadcrumbsView;

/**
 * Binds ContactActivity_bak's location lists, header, breadcrumbs and backBT, without
 * cityRecyclerView, municipalRecyclerView or emptyTV.
 */
public class ContactActivity_bak_ViewBinding implements Unbinder {
  private ContactActivity_bak target;

  private View view7f0a0061;

  /**
   * Searches the whole window, so call this after setContentView.
   */
  public ContactActivity_bak_ViewBinding(ContactActivity_bak target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws on the first missing or mistyped ID, leaving the fields after it unset.
   */
  public ContactActivity_bak_ViewBinding(final ContactActivity_bak target, View source) {
    this.target = target;

    View view;
    target.centerRecyclerView = Utils.findRequiredViewAsType(source, R.id.centerRecyclerView, "field 'centerRecyclerView'", RecyclerView.class);
    target.divisionRecyclerView = Utils.findRequiredViewAsType(source, R.id.divisionRecyclerView, "field 'divisionRecyclerView'", RecyclerView.class);
    target.districtRecyclerView = Utils.findRequiredViewAsType(source, R.id.districtRecyclerView, "field 'districtRecyclerView'", RecyclerView.class);
    target.upazilaRecyclerView = Utils.findRequiredViewAsType(source, R.id.upazilaRecyclerView, "field 'upazilaRecyclerView'", RecyclerView.class);
    target.unionRecyclerView = Utils.findRequiredViewAsType(source, R.id.unionRecyclerView, "field 'unionRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backBT, "field 'backBT' and method 'onViewClicked'");
    target.backBT = Utils.castView(view, R.id.backBT, "field 'backBT'", ImageView.class);
    // Kept so unbind can detach the click listener.
    view7f0a0061 = view;
    // Debounced, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.containerHeader, "field 'containerHeader'", LinearLayout.class);
    target.breadcrumbsView = Utils.findRequiredViewAsType(source, R.id.breadcrumbsView, "field 'breadcrumbsView'", UltimateBreadcrumbsView.class);
  }

  @Override
  public void unbind() {
    ContactActivity_bak target = this.target;
    // Unbinding a second time throws.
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

    // Detaching the listener drops its hold on target.
    view7f0a0061.setOnClickListener(null);
    view7f0a0061 = null;
  }
}
