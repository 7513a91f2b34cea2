// Stand-in for the UltimateBreadcrumbsView library (not served by any registry here): a horizontal
// breadcrumb bar built in code, a back button (drops the last item) and the path items as TextViews
// (tapping one cuts the path back to it).
package com.abdshammout.UBV;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.abdshammout.UBV.model.PathItem;
import com.abdshammout.UBV.model.PathItemStyle;

import java.util.ArrayList;
import java.util.List;

public class UltimateBreadcrumbsView extends LinearLayout {
    private final List<PathItem> path = new ArrayList<>();
    private final ImageButton backButton;
    private final HorizontalScrollView scrollView;
    private final LinearLayout itemsLayout;
    private PathItemStyle style = new PathItemStyle();
    private OnClickListenerBreadcrumbs listener;

    public UltimateBreadcrumbsView(Context context) { this(context, null); }

    public UltimateBreadcrumbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageButton(context);
        backButton.setOnClickListener(v -> {
            back();
            if (listener != null) listener.onBackClick();
        });
        addView(backButton);
        scrollView = new HorizontalScrollView(context);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setGravity(Gravity.CENTER_VERTICAL);
        scrollView.addView(itemsLayout);
        addView(scrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setPathItemStyle(PathItemStyle style) { this.style = style; refresh(); }

    public void setBackButtonBackgroundRes(int resId) { backButton.setBackgroundResource(resId); }

    public void setBackButtonIconRes(int resId) { backButton.setImageResource(resId); }

    public void setOnClickListenerBreadcrumbs(OnClickListenerBreadcrumbs listener) { this.listener = listener; }

    /** Starts an empty path. */
    public void initUltimateBreadcrumbsView() {
        path.clear();
        refresh();
    }

    public void addToPath(PathItem item) {
        path.add(item);
        refresh();
    }

    /** Removes the last item, if any. */
    public void back() {
        if (path.isEmpty()) return;
        path.remove(path.size() - 1);
        refresh();
    }

    public int getItemCount() { return path.size(); }

    private void refresh() {
        itemsLayout.removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < path.size(); i++) {
            final int index = i;
            final PathItem item = path.get(i);
            boolean active = i == path.size() - 1;
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            view.setPadding(pad, pad / 2, pad, pad / 2);
            view.setTextColor(active ? style.getActivePathItemTextColor() : style.getPathItemTextColor());
            int bg = active ? style.getActivePathItemBackgroundResId() : style.getPathItemBackgroundResId();
            if (bg != 0) view.setBackgroundResource(bg);
            view.setOnClickListener(v -> {
                path.subList(index + 1, path.size()).clear();
                refresh();
                if (listener != null) listener.onPathItemClick(index, item.getTitle(), item.getId());
            });
            view.setOnLongClickListener(v -> {
                if (listener != null) listener.onPathItemLongClick(index, item.getTitle(), item.getId());
                return true;
            });
            itemsLayout.addView(view);
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_RIGHT));
    }
}
