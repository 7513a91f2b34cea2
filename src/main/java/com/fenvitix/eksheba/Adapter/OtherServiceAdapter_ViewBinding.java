/*
 * Routes clicks on the view with id requestBT under the source view to OtherServiceAdapter.post
 * through a DebouncingOnClickListener, which drops clicks that follow too quickly. unbind removes
 * the listener and drops both references. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

public class OtherServiceAdapter_ViewBinding implements Unbinder {
  private OtherServiceAdapter target;

  private View requestBTView;

  @UiThread
  public OtherServiceAdapter_ViewBinding(final OtherServiceAdapter target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with id requestBT exists under source, and names the
    // method 'post' in its message.
    view = Utils.findRequiredView(source, R.id.requestBT, "method 'post'");
    requestBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    requestBTView.setOnClickListener(null);
    requestBTView = null;
  }
}
