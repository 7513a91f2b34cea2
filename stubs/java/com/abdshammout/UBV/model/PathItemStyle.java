// Stand-in for the UltimateBreadcrumbsView library (not served by any registry here): backgrounds
// and text colours of the breadcrumb items; "active" is the last item.
package com.abdshammout.UBV.model;

import android.graphics.Color;

public class PathItemStyle {
    private int pathItemBackgroundResId, activePathItemBackgroundResId;
    private int pathItemTextColor = Color.BLACK, activePathItemTextColor = Color.BLACK;

    public void setPathItemBackgroundResId(int resId) { pathItemBackgroundResId = resId; }

    public void setActivePathItemBackgroundResId(int resId) { activePathItemBackgroundResId = resId; }

    public void setPathItemTextColor(int color) { pathItemTextColor = color; }

    public void setActivePathItemTextColor(int color) { activePathItemTextColor = color; }

    public int getPathItemBackgroundResId() { return pathItemBackgroundResId; }

    public int getActivePathItemBackgroundResId() { return activePathItemBackgroundResId; }

    public int getPathItemTextColor() { return pathItemTextColor; }

    public int getActivePathItemTextColor() { return activePathItemTextColor; }
}
