/*
 * Assigns ProvideOnlineService's web view from the inflated root for ButterKnife and clears it
 * again on unbind, which throws if called twice.
 */
package com.fenvitix.eksheba;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

public class ProvideOnlineService_ViewBinding implements Unbinder {
  private ProvideOnlineService target;

  public ProvideOnlineService_ViewBinding(ProvideOnlineService target, View source) {
    this.target = target;

    // Throws if the layout lacks the webview id or if that view is not an AdvancedWebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    ProvideOnlineService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
