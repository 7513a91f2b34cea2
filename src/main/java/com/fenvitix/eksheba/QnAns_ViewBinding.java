/*
 * Binds the QnAns fragment's list and ask button from its inflated view, and sends a tap on the
 * button to onViewClicked. unbind may run only once: it clears both fields and the button's
 * listener, and a second call throws.
 */
package com.fenvitix.eksheba;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QnAns_ViewBinding implements Unbinder {
  private QnAns target;

  private View askBTView;

  /**
   * A fragment has no window of its own, so binding takes the inflated view as the source.
   */
  public QnAns_ViewBinding(final QnAns target, View source) {
    this.target = target;

    View view;
    target.qnAnsRV = Utils.findRequiredViewAsType(source, R.id.qnAnsRV, "field 'qnAnsRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.askBT, "field 'askBT' and method 'onViewClicked'");
    target.askBT = Utils.castView(view, R.id.askBT, "field 'askBT'", Button.class);
    askBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because the fragment's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QnAns target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qnAnsRV = null;
    target.askBT = null;

    askBTView.setOnClickListener(null);
    askBTView = null;
  }
}
