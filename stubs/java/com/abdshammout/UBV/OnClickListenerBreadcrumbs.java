// Stand-in for the UltimateBreadcrumbsView library (not served by any registry here): the
// breadcrumb bar's click callbacks.
package com.abdshammout.UBV;

public interface OnClickListenerBreadcrumbs {
    void onBackClick();

    /** index in the path, the item's title and the id it was added with. */
    void onPathItemClick(int index, String title, int id);

    void onPathItemLongClick(int index, String title, int id);
}
