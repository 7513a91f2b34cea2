/*
 * ButterKnife binder for Notice: the constructor finds the noticeRV view and assigns it to the
 * fragment, and unbind clears it again.
 */
package com.fenvitix.eksheba;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Notice_ViewBinding implements Unbinder {
  private Notice target;

  public Notice_ViewBinding(Notice target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks noticeRV or if that view is not a
    // RecyclerView.
    target.noticeRV = Utils.findRequiredViewAsType(source, R.id.noticeRV, "field 'noticeRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Notice target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeRV = null;
  }
}
