// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout): the second child slides sideways to reveal the first child behind it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {

    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    private int dragEdge = DRAG_EDGE_RIGHT;
    private boolean lockDrag;
    private boolean open;
    private View mainView;
    private View secondaryView;
    private final ViewDragHelper dragHelper;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * The two-argument constructor reads no custom attributes from the layout XML, so the drag
     * edge stays right until setDragEdge is called; the library reads its own attributes, such as
     * the drag edge, from XML.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !lockDrag && child == mainView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int range = revealWidth();
                return dragEdge == DRAG_EDGE_RIGHT ? Math.max(-range, Math.min(0, left)) : Math.max(0, Math.min(range, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                followMain(dx);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int shown = Math.abs(releasedChild.getLeft());
                boolean fling = dragEdge == DRAG_EDGE_RIGHT ? xvel < -1000 : xvel > 1000;
                boolean back = dragEdge == DRAG_EDGE_RIGHT ? xvel > 1000 : xvel < -1000;
                if (!back && (fling || shown > revealWidth() / 2)) open(true);
                else close(true);
            }
        });
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
    }

    public int getDragEdge() {
        return dragEdge;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public boolean isOpened() {
        return open;
    }

    /** Closes the layout (same as close). */
    public void e(boolean animation) {
        close(animation);
    }

    public void open(boolean animation) {
        open = true;
        moveMainTo(dragEdge == DRAG_EDGE_RIGHT ? -revealWidth() : revealWidth(), animation);
    }

    public void close(boolean animation) {
        open = false;
        moveMainTo(0, animation);
    }

    private void moveMainTo(int left, boolean animation) {
        if (mainView == null) return;
        if (animation && dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            int dx = left - mainView.getLeft();
            mainView.offsetLeftAndRight(dx);
            followMain(dx);
        }
    }

    /** Children after the second move with the main view. */
    private void followMain(int dx) {
        for (int i = 2; i < getChildCount(); i++) getChildAt(i).offsetLeftAndRight(dx);
    }

    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        int count = getChildCount();
        if (count >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (count == 1) {
            mainView = getChildAt(0);
            secondaryView = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getPaddingTop();
        if (secondaryView != null) {
            int w = secondaryView.getMeasuredWidth();
            int left = dragEdge == DRAG_EDGE_RIGHT ? width - getPaddingRight() - w : getPaddingLeft();
            secondaryView.layout(left, top, left + w, top + secondaryView.getMeasuredHeight());
        }
        int offset = !open ? 0 : dragEdge == DRAG_EDGE_RIGHT ? -revealWidth() : revealWidth();
        int left = getPaddingLeft() + offset;
        for (int i = secondaryView == null ? 0 : 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) return super.onInterceptTouchEvent(ev);
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }
}
