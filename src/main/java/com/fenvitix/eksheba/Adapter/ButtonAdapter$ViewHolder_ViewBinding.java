/*
 * Connects a button row holder's label and card to their views by id, with checked casts, and
 * unbind clears both references; a missing view makes the constructor throw, and a second unbind
 * throws because target is already null.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

public class ButtonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ButtonAdapter.ViewHolder target;

  public ButtonAdapter$ViewHolder_ViewBinding(ButtonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ButtonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt = null;
    target.cardView = null;
  }
}
