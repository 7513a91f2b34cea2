// Stand-in for the UltimateBreadcrumbsView library (not served by any registry here): one
// breadcrumb entry, a title and an id.
package com.abdshammout.UBV.model;

public class PathItem {
    private final String title;
    private final int id;

    public PathItem(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() { return title; }

    public int getId() { return id; }
}
