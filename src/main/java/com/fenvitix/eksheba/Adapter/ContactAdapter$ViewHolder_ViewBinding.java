/*
 * Connects the photo, name and location fields of a ContactAdapter row holder to their views, with
 * lookups that throw on a missing or mistyped view. unbind nulls the fields and forgets the
 * target.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.ViewHolder target;

  public ContactAdapter$ViewHolder_ViewBinding(ContactAdapter.ViewHolder target, View source) {
    this.target = target;

    target.userImageIV = Utils.findRequiredViewAsType(source, R.id.userImageIV, "field 'userImageIV'", CircleImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.locationTV, "field 'locationTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageIV = null;
    target.nameTV = null;
    target.locationTV = null;
  }
}
