/*
 * Reports a tap or a long press on an item of a RecyclerView to an OnItemClickListener, together
 * with the item's adapter position. A GestureDetector sorts the touch events.
 * onInterceptTouchEvent passes each event over an item to the detector and reports a tap when the
 * detector says a single tap has ended. Long presses are reported from the detector's onLongPress.
 * setOn stores the current listener in the list's tag, so that loading a list again swaps the old
 * listener for the new one instead of stacking them.
 */
package com.fenvitix.eksheba.Extra;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap or a long press on a RecyclerView's item with the item's position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    /**
     * Sets a list's item click listener. A list that loads again replaces the listener of its
     * earlier load instead of adding one more.
     */
    public static void setOn(RecyclerView list, RecyclerItemClickListener listener) {
        // The tag holds whatever the previous call stored there; any other kind of object in the
        // tag would make this cast throw.
        list.removeOnItemTouchListener((RecyclerItemClickListener) list.getTag());
        list.setTag(listener);
        list.addOnItemTouchListener(listener);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true on the finger's lift marks the gesture as a single tap for
                // onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The press is mapped back to the child view under its coordinates, and a press
                // between items reports nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    mListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Only a tap that ends over an item is reported. getChildAdapterPosition gives
        // RecyclerView.NO_POSITION for a view that no longer has an adapter position.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, view.getChildAdapterPosition(child));
            // Returning true takes over the gesture; RecyclerView then sends the following events
            // to onTouchEvent, which is empty.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
