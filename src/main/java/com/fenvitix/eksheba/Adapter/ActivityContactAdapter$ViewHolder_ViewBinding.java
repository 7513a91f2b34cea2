/*
 * Connects the three fields of a contact row holder to their views: the constructor finds each
 * view by id in the row and casts it to the declared type. unbind drops those references so the
 * holder no longer keeps the views alive.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityContactAdapter.ViewHolder target;

  public ActivityContactAdapter$ViewHolder_ViewBinding(ActivityContactAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, naming the field in the
    // message.
    target.userImageIV = Utils.findRequiredViewAsType(source, R.id.userImageIV, "field 'userImageIV'", CircleImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.locationTV, "field 'locationTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityContactAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageIV = null;
    target.nameTV = null;
    target.locationTV = null;
  }
}
