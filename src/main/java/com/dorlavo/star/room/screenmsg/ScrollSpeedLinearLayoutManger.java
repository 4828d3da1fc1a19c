/*
 * A LinearLayoutManager whose smooth scrolls all run through one reused LinearSmoothScroller at a
 * fixed, slow speed. smoothScrollToPosition remembers each target in pendingPosition. When a new
 * request arrives while a scroll is still running, it first snaps to the old target and then
 * starts the new smooth scroll from there.
 */
package com.dorlavo.star.room.screenmsg;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /**
     * Returned as milliseconds per pixel by calculateSpeedPerPixel, ignoring display density; at
     * 0.2 ms, 500 pixels take about 100 ms.
     */
    public final float scrollSpeed = 0.2f;
    /**
     * Holds -1 until the first smooth scroll; afterwards it holds the last requested target.
     */
    public int pendingPosition = -1;
    public final LinearSmoothScroller smoothScroller;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return scrollSpeed;
            }

            @Override
            public final PointF computeScrollVectorForPosition(int i) {
                // Delegates to the layout manager so the scroller knows in which direction the
                // target lies.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(i);
            }
        };
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state,
                                       int position
    ) {
        // PendingPosition is the position of the last smooth scroll.
        if (smoothScroller.isRunning() && pendingPosition != -1) {
            // While the last smooth scroll is still running, jump straight to its target first.
            scrollToPosition(pendingPosition);
        }
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
        // Saved after the scroll starts so the next call can snap here if this scroll is still
        // running.
        pendingPosition = position;
    }
}
