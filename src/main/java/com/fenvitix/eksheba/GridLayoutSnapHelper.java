/*
 * Snaps a horizontal grid RecyclerView one page at a time, so that a fling stops on the first item
 * of a page. itemsPerPage must be positive, because both methods take a position modulo
 * itemsPerPage.
 */
package com.fenvitix.eksheba;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal grid RecyclerView by pages of itemsPerPage items, so a fling stops at the first
 * item of a page.
 */
public class GridLayoutSnapHelper extends LinearSnapHelper {

    private final int itemsPerPage;

    public GridLayoutSnapHelper(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (position == RecyclerView.NO_POSITION) {
            return position;
        }
        // The position is rounded down to the start of its page. For example, with 6 items per
        // page, position 14 becomes 12.
        return position - position % itemsPerPage;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int position = layoutManager.getPosition(targetView);
        // Snaps to the first item of the target's page. If that item is not laid out, the target
        // view is used instead.
        View first = layoutManager.findViewByPosition(position - position % itemsPerPage);
        return super.calculateDistanceToFinalSnap(layoutManager, first != null ? first : targetView);
    }
}
