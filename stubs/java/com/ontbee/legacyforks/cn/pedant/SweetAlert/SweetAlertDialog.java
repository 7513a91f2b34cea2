// Stand-in for the SweetAlertDialog library (not served by any registry here): a dialog built in
// code with a type mark or progress bar, title, content and the confirm/cancel buttons given.
// Every dialog but a progress dialog has a confirm button, "OK" unless set, that closes it.
package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int WARNING_TYPE = 3, SUCCESS_TYPE = 2, ERROR_TYPE = 1, PROGRESS_TYPE = 5;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    /** Colours the progress bar of a PROGRESS_TYPE dialog. */
    public class ProgressHelper {
        public void setBarColor(int color) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }

    private final TextView titleView, contentView;
    private final Button confirmButton, cancelButton;
    private final ProgressBar progressBar;
    private OnSweetClickListener confirmListener, cancelListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        root.addView(progressBar);
        if (alertType != PROGRESS_TYPE) {
            TextView mark = new TextView(context);
            mark.setTextSize(40);
            mark.setText(alertType == SUCCESS_TYPE ? "✓" : alertType == ERROR_TYPE ? "✕" : "!");
            mark.setTextColor(alertType == SUCCESS_TYPE ? Color.parseColor("#A5DC86")
                    : alertType == ERROR_TYPE ? Color.parseColor("#F27474") : Color.parseColor("#F8BB86"));
            root.addView(mark);
        }
        titleView = text(root, 20);
        contentView = text(root, 16);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        root.addView(buttons);
        cancelButton = button(buttons, true);
        confirmButton = button(buttons, false);
        if (alertType != PROGRESS_TYPE) setShown(confirmButton, "OK");
        setContentView(root);
    }

    private TextView text(LinearLayout parent, int size) {
        TextView t = new TextView(getContext());
        t.setTextSize(size);
        t.setGravity(Gravity.CENTER);
        t.setVisibility(View.GONE);
        parent.addView(t);
        return t;
    }

    private Button button(LinearLayout parent, final boolean cancel) {
        Button b = new Button(getContext());
        b.setVisibility(View.GONE);
        b.setOnClickListener(v -> {
            OnSweetClickListener l = cancel ? cancelListener : confirmListener;
            if (l != null) l.onClick(this); else dismiss();
        });
        parent.addView(b);
        return b;
    }

    private static void setShown(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public SweetAlertDialog setTitleText(String text) { setShown(titleView, text); return this; }

    public SweetAlertDialog setContentText(String text) { setShown(contentView, text); return this; }

    public SweetAlertDialog setConfirmText(String text) { setShown(confirmButton, text); return this; }

    public SweetAlertDialog setCancelText(String text) { setShown(cancelButton, text); return this; }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        if (cancelButton.getVisibility() != View.VISIBLE) setShown(cancelButton, "Cancel");
        return this;
    }

    public ProgressHelper getProgressHelper() { return new ProgressHelper(); }

    public void dismissWithAnimation() { dismiss(); }
}
