/*
 * Finds the Registration activity's web view by id and stores it in its webview field. unbind may
 * run once; it clears the field, and a second call throws.
 */
package com.fenvitix.eksheba;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

public class Registration_ViewBinding implements Unbinder {
  private Registration target;

  public Registration_ViewBinding(Registration target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Registration_ViewBinding(Registration target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    Registration target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
