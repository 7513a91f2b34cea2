/*
 * Binds eleven of MainActivity's fields by id from the given view, among them the drawer and its
 * navigation view, the bottom navigation, the toolbar, the web view and a movable frame. Only the
 * close button gets a debounced click listener, and it calls onViewClicked with no arguments.
 * unbind sets all eleven fields to null and removes that listener, and a second call throws.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.troy.movableframelayout.MovableFrameLayout;
import im.delight.android.webview.AdvancedWebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View closeBTView;

  public MainActivity_ViewBinding(MainActivity target) {
    // An activity is bound against its window's decor view, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.drawerView = Utils.findRequiredViewAsType(source, R.id.drawer_view, "field 'drawerView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", AdvancedWebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string is used in the exception message if the closeBT id is missing.
    view = Utils.findRequiredView(source, R.id.closeBT, "field 'closeBT' and method 'onViewClicked'");
    target.closeBT = Utils.castView(view, R.id.closeBT, "field 'closeBT'", Button.class);
    // The button is kept here as well, so that unbind can remove its listener.
    closeBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, because this is its only bound view.
        target.onViewClicked();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.movableView = Utils.findRequiredViewAsType(source, R.id.movableView, "field 'movableView'", MovableFrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerView = null;
    target.drawerLayout = null;
    target.mainContent = null;
    target.navView = null;
    target.webview = null;
    target.toolbar = null;
    target.closeBT = null;
    target.frameLayout = null;
    target.movableView = null;
    target.container = null;
    target.imageView7 = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    closeBTView.setOnClickListener(null);
    closeBTView = null;
  }
}
