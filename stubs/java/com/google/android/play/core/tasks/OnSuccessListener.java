// Stand-in for the Play Core tasks API (not served by any registry here).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
