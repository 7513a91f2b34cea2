/*
 * Binds the views of a CenterServiceListActivity layout to the activity's fields, sends
 * back-button clicks to its onViewClicked, and undoes both on unbind. The one-argument constructor
 * uses the window's decor view as the search root. The two-argument constructor looks up every id
 * under source and throws if any view is absent or has the wrong type. unbind may run once: it
 * clears each bound field and the stored click view, and a second call throws.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.abdshammout.UBV.UltimateBreadcrumbsView;

public class CenterServiceListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private CenterServiceListActivity target;

  /**
   * Kept so unbind can remove the back button's click listener after target.backBT has already
   * been cleared.
   */
  private View backBTClickView;

  public CenterServiceListActivity_ViewBinding(CenterServiceListActivity target) {
    // Searches the whole window, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public CenterServiceListActivity_ViewBinding(final CenterServiceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.centerRecyclerView = Utils.findRequiredViewAsType(source, R.id.centerRecyclerView, "field 'centerRecyclerView'", RecyclerView.class);
    target.divisionRecyclerView = Utils.findRequiredViewAsType(source, R.id.divisionRecyclerView, "field 'divisionRecyclerView'", RecyclerView.class);
    target.districtRecyclerView = Utils.findRequiredViewAsType(source, R.id.districtRecyclerView, "field 'districtRecyclerView'", RecyclerView.class);
    target.upazilaRecyclerView = Utils.findRequiredViewAsType(source, R.id.upazilaRecyclerView, "field 'upazilaRecyclerView'", RecyclerView.class);
    target.unionRecyclerView = Utils.findRequiredViewAsType(source, R.id.unionRecyclerView, "field 'unionRecyclerView'", RecyclerView.class);
    // Looked up as a plain View first because the same object both fills backBT and receives the
    // click listener; the description names both uses so the error message covers both.
    view = Utils.findRequiredView(source, R.id.backBT, "field 'backBT' and method 'onViewClicked'");
    target.backBT = Utils.castView(view, R.id.backBT, "field 'backBT'", ImageView.class);
    backBTClickView = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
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
  }

  @Override
  public void unbind() {
    CenterServiceListActivity target = this.target;
    // Reads the field into a local and nulls it before clearing anything, so a second unbind sees
    // null and throws instead of clearing twice.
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

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    backBTClickView.setOnClickListener(null);
    backBTClickView = null;
  }
}
