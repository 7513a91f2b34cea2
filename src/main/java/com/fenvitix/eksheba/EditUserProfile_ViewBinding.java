/*
 * Binds EditUserProfile's six EditText fields and its save button from the given view by id, and
 * makes a click on the button call postData. unbind sets every bound field to null and removes the
 * click listener, and a second call throws because the target is already cleared.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditUserProfile_ViewBinding implements Unbinder {
  private EditUserProfile target;

  private View saveBTView;

  public EditUserProfile_ViewBinding(EditUserProfile target) {
    // An activity is bound against its window's decor view, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserProfile_ViewBinding(final EditUserProfile target, View source) {
    this.target = target;

    View view;
    target.nameBnET = Utils.findRequiredViewAsType(source, R.id.nameBnET, "field 'nameBnET'", EditText.class);
    target.nameEnET = Utils.findRequiredViewAsType(source, R.id.nameEnET, "field 'nameEnET'", EditText.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
    target.mobileET = Utils.findRequiredViewAsType(source, R.id.mobileET, "field 'mobileET'", EditText.class);
    target.latitudeET = Utils.findRequiredViewAsType(source, R.id.latitudeET, "field 'latitudeET'", EditText.class);
    target.longitudeET = Utils.findRequiredViewAsType(source, R.id.longitudeET, "field 'longitudeET'", EditText.class);
    // The button is looked up once; the same view is stored both in the activity's field and for
    // the listener.
    view = Utils.findRequiredView(source, R.id.saveBT, "field 'saveBT' and method 'postData'");
    target.saveBT = Utils.castView(view, R.id.saveBT, "field 'saveBT'", Button.class);
    // Kept so that unbind can remove the click listener it sets next.
    saveBTView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so one tap does not post the profile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postData();
      }
    });
  }

  @Override
  public void unbind() {
    EditUserProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameBnET = null;
    target.nameEnET = null;
    target.emailET = null;
    target.mobileET = null;
    target.latitudeET = null;
    target.longitudeET = null;
    target.saveBT = null;

    // Removing the listener drops its reference to the activity.
    saveBTView.setOnClickListener(null);
    saveBTView = null;
  }
}
