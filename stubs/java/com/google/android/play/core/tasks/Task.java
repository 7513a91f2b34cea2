// Stand-in for the Play Core tasks API (not served by any registry here): a task that is already
// complete, so success listeners run at once.
package com.google.android.play.core.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) { this.result = result; }

    public T getResult() { return result; }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
