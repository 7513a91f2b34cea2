/*
 * Binds LoginActivity's fields by id from the given view: a card, two guidelines, the username and
 * password fields, text views, images and the clickable parts of the screen. Seven views get a
 * debounced click listener that calls onViewClicked with the clicked view, so one method handles
 * the login button, forgot password, registration, the service and contact rows and both logo
 * views. unbind sets every bound field to null, then removes the seven listeners and forgets those
 * views. A second call to unbind throws.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each clickable view is also kept in its own field like this one, so that unbind can remove its
   * listener even after the activity's fields are null.
   */
  private View softbdLogoIVView;

  private View loginBTView;

  private View forgotPasswordTVView;

  private View serviceLLView;

  private View conatctLLView;

  private View registrationTVView;

  private View softbdLogoBGView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // An activity is bound against its window's decor view, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // The description string is used in the exception message if the id is missing or the view
    // cannot be cast.
    view = Utils.findRequiredView(source, R.id.softbdLogoIV, "field 'softbdLogoIV' and method 'onViewClicked'");
    target.softbdLogoIV = Utils.castView(view, R.id.softbdLogoIV, "field 'softbdLogoIV'", ImageView.class);
    softbdLogoIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so onViewClicked can tell from its id which of the
        // seven views was tapped.
        target.onViewClicked(p0);
      }
    });
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap on login sends one request.
    view = Utils.findRequiredView(source, R.id.loginBT, "field 'loginBT' and method 'onViewClicked'");
    target.loginBT = Utils.castView(view, R.id.loginBT, "field 'loginBT'", Button.class);
    loginBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPasswordTV, "field 'forgotPasswordTV' and method 'onViewClicked'");
    target.forgotPasswordTV = Utils.castView(view, R.id.forgotPasswordTV, "field 'forgotPasswordTV'", TextView.class);
    forgotPasswordTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read, and have no click handler, are bound with findRequiredViewAsType
    // in one step.
    target.guideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'guideline3'", Guideline.class);
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.passwordET, "field 'passwordET'", EditText.class);
    target.usernameET = Utils.findRequiredViewAsType(source, R.id.usernameET, "field 'usernameET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.serviceLL, "field 'serviceLL' and method 'onViewClicked'");
    target.serviceLL = Utils.castView(view, R.id.serviceLL, "field 'serviceLL'", LinearLayout.class);
    serviceLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conatctLL, "field 'conatctLL' and method 'onViewClicked'");
    target.conatctLL = Utils.castView(view, R.id.conatctLL, "field 'conatctLL'", LinearLayout.class);
    conatctLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationTV, "field 'registrationTV' and method 'onViewClicked'");
    target.registrationTV = Utils.castView(view, R.id.registrationTV, "field 'registrationTV'", TextView.class);
    registrationTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.softbdLogoBG, "field 'softbdLogoBG' and method 'onViewClicked'");
    // This one is bound as a plain View, because it needs only a click listener and no widget
    // type.
    target.softbdLogoBG = Utils.castView(view, R.id.softbdLogoBG, "field 'softbdLogoBG'", View.class);
    softbdLogoBGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; every view above it must also exist in the layout, or binding throws before this
    // field is set.
    target.phoneBookIV = Utils.findRequiredViewAsType(source, R.id.phoneBookIV, "field 'phoneBookIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.softbdLogoIV = null;
    target.loginBT = null;
    target.forgotPasswordTV = null;
    target.guideline3 = null;
    target.guideline2 = null;
    target.passwordET = null;
    target.usernameET = null;
    target.serviceLL = null;
    target.conatctLL = null;
    target.registrationTV = null;
    target.textView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.softbdLogoBG = null;
    target.phoneBookIV = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    softbdLogoIVView.setOnClickListener(null);
    softbdLogoIVView = null;
    loginBTView.setOnClickListener(null);
    loginBTView = null;
    forgotPasswordTVView.setOnClickListener(null);
    forgotPasswordTVView = null;
    serviceLLView.setOnClickListener(null);
    serviceLLView = null;
    conatctLLView.setOnClickListener(null);
    conatctLLView = null;
    registrationTVView.setOnClickListener(null);
    registrationTVView = null;
    softbdLogoBGView.setOnClickListener(null);
    softbdLogoBGView = null;
  }
}
