/*
 * Contract for screens that handle a back press passed to them.
 */
package com.fenvitix.eksheba;

public interface OnBackPressed {
    void onBackPressed();
}
