/*
 * Lays out visible children in a grid with a fixed number of columns. Each cell is an equal share
 * of the padded width, each row is as tall as its tallest child, and verticalSpacing separates the
 * rows. GONE children take no cell, so the children after them move up to fill it. onMeasure sizes
 * the children and sums the row heights; onLayout rebuilds the row heights from the measured sizes
 * and places each child, mirroring the columns in right-to-left layouts.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShortcutGridLayout extends ViewGroup {

    /**
     * The TypedArray indices used in the constructor follow this order: 0 is columnCount and 1 is
     * verticalSpacing.
     */
    private static final int[] GRID_ATTRIBUTES = new int[]{
            android.R.attr.columnCount,
            android.R.attr.verticalSpacing
    };

    private static final int DEFAULT_COLUMN_COUNT = 4;
    private static final int DEFAULT_VERTICAL_SPACING_DP = 20;

    private final int columnCount;
    private final int verticalSpacing;

    public ShortcutGridLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShortcutGridLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortcutGridLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Converts 20dp to pixels, e.g. density 3.0 gives 60px.
        int defaultVerticalSpacing = Math.round(DEFAULT_VERTICAL_SPACING_DP * getResources().getDisplayMetrics().density);

        TypedArray array = context.obtainStyledAttributes(attrs, GRID_ATTRIBUTES, defStyleAttr, 0);
        // Clamped to at least 1, so the later divisions by columnCount can never divide by zero.
        columnCount = Math.max(1, array.getInt(0, DEFAULT_COLUMN_COUNT));
        verticalSpacing = array.getDimensionPixelSize(1, defaultVerticalSpacing);
        array.recycle();
    }

    /**
     * Only GONE is skipped; an INVISIBLE child still counts and keeps its cell.
     */
    private int getVisibleChildCount() {
        int count = 0;
        for (int indexChild = 0, countChild = getChildCount(); indexChild < countChild; indexChild++) {
            if (getChildAt(indexChild).getVisibility() != GONE) count++;
        }
        return count;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = 0;

        // A negative width (padding wider than the spec) is clamped to 0. Integer division drops
        // the remainder, e.g. 1000 over 3 columns gives 333.
        int singleWidth = Math.max(0, width) / columnCount;

        // Ceiling division: 9 visible children in 4 columns gives (9+3)/4 = 3 rows; no visible
        // children gives 0 rows.
        int rowCount = (getVisibleChildCount() + columnCount - 1) / columnCount;
        int[] rowHeightList = new int[rowCount];

        int indexVisible = 0;
        for (int indexChild = 0, countChild = getChildCount(); indexChild < countChild; indexChild++) {
            View child = getChildAt(indexChild);
            if (child.getVisibility() == GONE) continue;

            ViewGroup.LayoutParams params = child.getLayoutParams();

            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(singleWidth, MeasureSpec.EXACTLY);
            // The width is forced to the cell size, while the height follows the parent spec and
            // the child's own layout height.
            int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), params.height);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            int row = indexVisible / columnCount;
            rowHeightList[row] = Math.max(rowHeightList[row], child.getMeasuredHeight());
            indexVisible++;
        }

        for (int indexRow = 0; indexRow < rowCount; indexRow++) {
            height += rowHeightList[indexRow];
        }
        // spacing between rows
        if (rowCount > 1) height = (rowCount - 1) * verticalSpacing + height;

        // For example, 3 rows of 100 with 60 spacing give 300 + 120 = 420, and then the top and
        // bottom padding are added.
        height = getPaddingTop() + height + getPaddingBottom();
        // The width always takes the full spec size; the height is resolved against the spec, so
        // AT_MOST can cap it.
        setMeasuredDimension(resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the actual laid-out width rather than the measure spec.
        int width = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());

        int rowCount = (getVisibleChildCount() + columnCount - 1) / columnCount;
        int[] rowHeightList = new int[rowCount];
        int[] rowTopList = new int[rowCount];

        int indexVisible = 0;
        for (int indexChild = 0, countChild = getChildCount(); indexChild < countChild; indexChild++) {
            View child = getChildAt(indexChild);
            if (child.getVisibility() == GONE) continue;

            int row = indexVisible / columnCount;
            rowHeightList[row] = Math.max(rowHeightList[row], child.getMeasuredHeight());
            indexVisible++;
        }

        // Each row starts after the previous row plus the spacing, e.g. padding 10, row heights
        // 100 and spacing 60 give tops 10 and 170.
        for (int row = 0, topAll = getPaddingTop(); row < rowCount; row++) {
            rowTopList[row] = topAll;
            topAll += rowHeightList[row] + verticalSpacing;
        }

        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        indexVisible = 0;
        for (int indexChild = 0, countChild = getChildCount(); indexChild < countChild; indexChild++) {
            View child = getChildAt(indexChild);
            if (child.getVisibility() == GONE) continue;


            int row = indexVisible / columnCount;
            int columnIndex = indexVisible % columnCount;
            // Mirrors the column in RTL, so visible index 0 of 4 columns lands in column 3.
            if (isRtl) columnIndex = columnCount - columnIndex - 1;

            // Edges come from width*index/columnCount rather than singleWidth, so the rounding is
            // spread out: 1000 over 3 columns gives 0, 333, 666, 1000, and the last cell reaches
            // the edge.
            int left = getPaddingLeft() + width * columnIndex / columnCount;
            int right = getPaddingLeft() + width * (columnIndex + 1) / columnCount;
            int top = rowTopList[row];
            // The bottom uses the child's own height, so a shorter child sits at the top of its
            // row.
            int bottom = top + child.getMeasuredHeight();
            child.layout(left, top, right, bottom);

            indexVisible++;
        }
    }

}
