/*
 * Draws a solid divider after each visible child of a RecyclerView laid out vertically or
 * horizontally. getItemOffsets reserves dividerSize pixels below or to the right of every item.
 * onDraw fills that gap with dividerPaint across the parent's padded width or height. The
 * constructor accepts only the two LinearLayoutManager orientation constants.
 */
package com.dorlavo.star.room.screenmsg.itemdecotion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Paint dividerPaint;
    // 分隔条尺寸
    public final int dividerSize;
    // 分隔条的方向：水平方向竖直方向
    public final int orientation;

    /**
     * dividerColor is a color resource id resolved through getResources().getColor, and
     * dividerSize is used as raw pixels in both offsets and drawing.
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;

        // Checked after the fields are set, so an invalid value throws IllegalArgumentException
        // before the paint is created.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("Please input the correct parameters");
        }
        TypedValue.applyDimension(dividerSize, 1f, context.getResources().getDisplayMetrics());

        // 画笔
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(dividerColor));
        dividerPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last one included, gets the gap, so the list ends with a trailing
        // divider.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // (int left, int top, int right, int bottom)
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // 线和ItemView左侧对齐
            int left = parent.getPaddingLeft();
            // 线和ItemView右侧对齐
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();

            int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts below the child's bottom margin, inside the gap from getItemOffsets; for
                // example, bottom 300, margin 0 and size 2 fill rows 300 to 302.
                int top = child.getBottom() + layoutParams.bottomMargin;
                int bottom = top + dividerSize;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        } else {
            // Spans the padded height, mirroring the left and right bounds of the vertical case.
            int top = parent.getPaddingTop();
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

            int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts to the right of the child's right margin and fills the horizontal gap
                // reserved in getItemOffsets.
                int left = child.getRight() + layoutParams.rightMargin;
                int right = left + dividerSize;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

}
