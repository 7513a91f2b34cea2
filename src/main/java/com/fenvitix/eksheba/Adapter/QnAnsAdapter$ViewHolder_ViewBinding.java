/*
 * Fills the six view fields of a QnAnsAdapter row holder from its row view, and clears them again
 * on unbind. The constructor looks up each view by resource id and casts it to the field's type.
 * unbind drops the stored holder before nulling its fields, so a second unbind call throws instead
 * of running twice.
 */
package com.fenvitix.eksheba.Adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.eksheba.R;

public class QnAnsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QnAnsAdapter.ViewHolder target;

  public QnAnsAdapter$ViewHolder_ViewBinding(QnAnsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, and the quoted
    // field name labels that failure.
    target.qnTv = Utils.findRequiredViewAsType(source, R.id.qnTv, "field 'qnTv'", TextView.class);
    target.toggleTextBT = Utils.findRequiredViewAsType(source, R.id.toggleTextBT, "field 'toggleTextBT'", ImageButton.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
    target.ansTV = Utils.findRequiredViewAsType(source, R.id.ansTV, "field 'ansTV'", TextView.class);
    target.lytExpandText = Utils.findRequiredViewAsType(source, R.id.lyt_expand_text, "field 'lytExpandText'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    QnAnsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qnTv = null;
    target.toggleTextBT = null;
    target.headerView = null;
    target.ansTV = null;
    target.lytExpandText = null;
    target.nestedScrollView = null;
  }
}
