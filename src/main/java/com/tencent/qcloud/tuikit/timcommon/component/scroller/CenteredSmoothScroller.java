/*
 * Smooth-scrolls a RecyclerView so the target child ends up centered vertically: once the target
 * is found, its offset from the list center becomes one decelerating vertical scroll.
 */
package com.tencent.qcloud.tuikit.timcommon.component.scroller;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 居中滑动
 */

public class CenteredSmoothScroller extends LinearSmoothScroller {

    public CenteredSmoothScroller(Context context) {
        super(context);
    }

    /**
     * Measures along the vertical axis only. Example: a child starting at 100 and 50 tall centers
     * at 125; with start padding 10 and 400 usable space the list center is 210, so the result is
     * -85 and the list scrolls back 85.
     */
    private int calculateDistanceToCenter(View targetView, RecyclerView.LayoutManager layoutManager) {
        OrientationHelper orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        int childStart = orientationHelper.getDecoratedStart(targetView);
        int childSize = orientationHelper.getDecoratedMeasurement(targetView);
        int childCenter = childStart + childSize / 2;

        int listCenter;
        if (layoutManager.getClipToPadding()) {
            int start = orientationHelper.getStartAfterPadding();
            listCenter = start + orientationHelper.getTotalSpace() / 2;
        } else {
            // Without padding clipping, the center is half the full end position, so padding is
            // not taken into account.
            listCenter = orientationHelper.getEnd() / 2;
        }

        return childCenter - listCenter;
    }

    @Override
    public void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull Action action) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        
        int dy = calculateDistanceToCenter(targetView, layoutManager);
        final int time = calculateTimeForDeceleration(dy);
        
        // A zero distance gives zero time, so an already centered child leaves the action
        // unchanged.
        if (time > 0) {
            action.update(0, dy, time, mDecelerateInterpolator);
        }
    }
}
