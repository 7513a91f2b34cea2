/*
 * Logs the direction of a fling and consumes single and double taps; each axis is judged on its
 * own.
 */
package com.fenvitix.eksheba;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class DetectSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Distances are in pixels, since MotionEvent coordinates are.
     */
    private static int MIN_SWIPE_DISTANCE_X = 100;
    private static int MAX_SWIPE_DISTANCE_X = 1000;
    private static int MIN_SWIPE_DISTANCE_Y = 100;
    private static int MAX_SWIPE_DISTANCE_Y = 1000;

    private MainActivity activity = null;

    public MainActivity getActivity() {
        return activity;
    }

    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Start minus end: moving from x 500 to x 300 gives 200, which is inside 100..1000, so
        // "Left" is logged.
        float swipeHorizontalDiff = e1.getX() - e2.getX();
        float swipeVerticalDiff = e1.getY() - e2.getY();

        float swipeHorizontalDiffAbs = Math.abs(swipeHorizontalDiff);
        float swipeVerticalDiffAbs = Math.abs(swipeVerticalDiff);

        if (swipeHorizontalDiffAbs >= MIN_SWIPE_DISTANCE_X && swipeHorizontalDiffAbs <= MAX_SWIPE_DISTANCE_X) {
            if (swipeHorizontalDiff > 0){
                Log.e("DetectSwipe","Left");
            }else{
                Log.e("DetectSwipe","right");
            }
        }

        // Checked separately from the horizontal test, so a diagonal fling can log two directions.
        if (swipeVerticalDiffAbs >= MIN_SWIPE_DISTANCE_Y && swipeVerticalDiffAbs <= MAX_SWIPE_DISTANCE_Y) {
            if (swipeVerticalDiff > 0){
                Log.e("DetectSwipe","up");
            }
            else{
                Log.e("DetectSwipe","down");
            }
        }

        // Returning true reports every fling as handled, whatever was logged.
        return true;
    }
}
