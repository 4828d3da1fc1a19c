/*
 * Computes per-item offsets for a RecyclerView so that the list has an outer margin on each edge
 * and a fixed gap between neighbours. getItemOffsets refreshes the RTL flag, reads the item's
 * adapter position and the item count, then picks one of four helpers by layout manager,
 * orientation and span count. Each helper gives the edges on the list's border the matching margin
 * and gives inner edges a share of the gap, swapping sides under right-to-left locales. Staggered
 * grids and other managers keep the default offsets.
 */
package com.lannolio.lite.view.decoration

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.Locale

class RecycleViewItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val leftMargin: Int = 0,
    private val topMargin: Int = 0,
    private val rightMargin: Int = 0,
    private val bottomMargin: Int = 0,
    private val hasHeader: Boolean = false) : RecyclerView.ItemDecoration() {

    /**
     * Refreshed at the start of each getItemOffsets and read only by horizontalColumnOne; the
     * other helpers query isLeftToRight directly.
     */
    private var mIsRightToLeft = false

    /**
     * Uses one margin for all four outer edges and leaves hasHeader false.
     */
    constructor(horizontalSpace: Int, verticalSpace: Int, margin: Int) : this(
        horizontalSpace,
        verticalSpace,
        margin,
        margin,
        margin,
        margin,
        false
    )


    private fun horizontalColumnMulti(
        outRect: Rect,
        itemPos: Int,
        itemCount: Int,
        spanCount: Int
    ) {
        // Horizontal grids fill each column top to bottom with spanCount items, so columns is
        // itemCount divided by spanCount rounded up; for example, 5 items with spanCount 2 give 3
        // columns, and itemPos 4 sits in column 2.
        val columns = itemCount / spanCount + if (itemCount % spanCount == 0) 0 else 1
        val column = itemPos / spanCount
        // (itemPos + 1) % spanCount is 1 for the top item of a column and 0 for the bottom one,
        // and with spanCount 2 only these two cases occur. Edge columns get the outer margin and
        // other columns get horizontalSpace / 2 on each side, so two neighbours add up to one full
        // gap.
        when ((itemPos + 1) % spanCount) {
            0 -> {//最后一行
                outRect.set(
                    if (if (isLeftToRight) column == 0 else column == columns - 1) {
                        if (isLeftToRight) leftMargin else rightMargin
                    } else {
                        horizontalSpace / 2
                    },
                    verticalSpace,
                    if (if (isLeftToRight) column == columns - 1 else column == 0) {
                        if (isLeftToRight) rightMargin else leftMargin
                    } else {
                        horizontalSpace / 2
                    },
                    bottomMargin
                )
            }
            1 -> {//第一行
                outRect.set(
                    if (if (isLeftToRight) column == 0 else column == columns - 1) {
                        if (isLeftToRight) leftMargin else rightMargin
                    } else {
                        horizontalSpace / 2
                    },
                    topMargin,
                    if (if (isLeftToRight) column == columns - 1 else column == 0) {
                        if (isLeftToRight) rightMargin else leftMargin
                    } else {
                        horizontalSpace / 2
                    },
                    0
                )
            }
            else -> {//其他行
                outRect.set(
                    if (if (isLeftToRight) column == 0 else column == columns - 1) {
                        if (isLeftToRight) leftMargin else rightMargin
                    } else {
                        horizontalSpace / 2
                    },
                    verticalSpace,
                    if (if (isLeftToRight) column == columns - 1 else column == 0) {
                        if (isLeftToRight) rightMargin else leftMargin
                    } else {
                        horizontalSpace / 2
                    },
                    0
                )
            }
        }
    }


    private fun horizontalColumnOne(outRect: Rect, itemPos: Int, itemCount: Int) {
        // Every item gets topMargin and bottomMargin, and between items each side gives
        // horizontalSpace / 2. A single item takes the first branch, so in LTR it never receives
        // rightMargin.
        if (itemPos == 0) {
            //第一列
            if (mIsRightToLeft) {
                outRect.set(horizontalSpace / 2, topMargin, leftMargin, bottomMargin)
            } else {
                outRect.set(leftMargin, topMargin, horizontalSpace / 2, bottomMargin)
            }
        } else if (itemPos == itemCount - 1) {
            //最后一列
            if (mIsRightToLeft) {
                outRect.set(rightMargin, topMargin, horizontalSpace / 2, bottomMargin)
            } else {
                outRect.set(horizontalSpace / 2, topMargin, rightMargin, bottomMargin)
            }
        } else {
            //其他位置
            outRect.set(horizontalSpace / 2, topMargin, horizontalSpace / 2, bottomMargin)
        }
    }

    private val isLeftToRight: Boolean
        get() {
            // Read from the default Locale rather than from the RecyclerView's own layout
            // direction, and evaluated again on every access.
            val directionality = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            return directionality == View.LAYOUT_DIRECTION_LTR
        }

    private fun verticalColumnMulti(
        outRect: Rect,
        itemPos: Int,
        itemCount: Int,
        spanCount: Int
    ) {
        // Spreads the margins and gaps so every column gets the same total side inset innerWidth,
        // which keeps cell widths equal. Example: spanCount 3, margins 12 and horizontalSpace 12
        // give outWidth 48 and innerWidth 16; realLeft is 12, 8, 4 and realRight is 4, 8, 12 for
        // columns 0 to 2, so each inner gap is 4 + 8 = 12.
        val outWidth = leftMargin + rightMargin + horizontalSpace * (spanCount - 1)
        val innerWidth = outWidth / spanCount
        val rows = itemCount / spanCount + if (itemCount % spanCount == 0) 0 else 1
        val row = itemPos / spanCount
        val column = itemPos % spanCount
        // spanCount is above 1 on this path, so the divisor is never zero, but the integer
        // divisions can truncate.
        val realLeft = (innerWidth - rightMargin - leftMargin) / (spanCount - 1) * column + leftMargin
        val realRight = innerWidth - realLeft
        // The first-row test runs first, so when all items fit in one row they get verticalSpace
        // below rather than bottomMargin.
        if (row == 0) {//第一行
            outRect.set(
                if (isLeftToRight) realLeft else realRight,
                topMargin,
                if (isLeftToRight) realRight else realLeft,
                verticalSpace
            )
        } else if (row == rows - 1) {//最后一行
            outRect.set(
                if (isLeftToRight) realLeft else realRight,
                0,
                if (isLeftToRight) realRight else realLeft,
                bottomMargin
            )
        } else {
            outRect.set(
                if (isLeftToRight) realLeft else realRight,
                0,
                if (isLeftToRight) realRight else realLeft,
                verticalSpace
            )
        }
    }

    private fun verticalColumnOne(outRect: Rect, itemPos: Int, itemCount: Int) {
        // Every item after the first gets verticalSpace on top, and only the last gets
        // bottomMargin; a list of one item takes the first branch and gets no bottom inset.
        if (itemPos == 0) {
            //第一行
            outRect.set(
                if (isLeftToRight) leftMargin else rightMargin,
                topMargin,
                if (isLeftToRight) rightMargin else leftMargin,
                0
            )
        } else if (itemPos == itemCount - 1) {
            //最后一行
            outRect.set(
                if (isLeftToRight) leftMargin else rightMargin,
                verticalSpace,
                if (isLeftToRight) rightMargin else leftMargin,
                bottomMargin
            )
        } else {
            //中间行
            outRect.set(
                if (isLeftToRight) leftMargin else rightMargin,
                verticalSpace,
                if (isLeftToRight) rightMargin else leftMargin,
                0
            )
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        mIsRightToLeft = !isLeftToRight
        super.getItemOffsets(outRect, view, parent, state)
        val itemPos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // adapter!! throws if no adapter is attached, and the count covers all adapter items, not
        // only the visible ones.
        val itemCount = adapter!!.itemCount
        // GridLayoutManager is checked before LinearLayoutManager because it is a subclass of it;
        // the reverse order would send grids to the single-column helpers.
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = gridLayoutManager.spanCount
            if (RecyclerView.VERTICAL == gridLayoutManager.orientation) {
                if (spanCount == 1) {
                    verticalColumnOne(outRect, itemPos, itemCount)
                } else {
                    verticalColumnMulti(outRect, itemPos, itemCount, spanCount)
                }
            } else if (gridLayoutManager.orientation == RecyclerView.HORIZONTAL) {
                if (spanCount == 1) {
                    horizontalColumnOne(outRect, itemPos, itemCount)
                } else {
                    horizontalColumnMulti(outRect, itemPos, itemCount, spanCount)
                }
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            // 线性布局
            val linearLayoutManager = parent.layoutManager as LinearLayoutManager
            if (RecyclerView.VERTICAL == linearLayoutManager.orientation) {
                verticalColumnOne(outRect, itemPos, itemCount)
            } else if (linearLayoutManager.orientation == RecyclerView.HORIZONTAL) {
                horizontalColumnOne(outRect, itemPos, itemCount)
            }
        } else if (parent.layoutManager is StaggeredGridLayoutManager) {
            //瀑布流布局不设置间距
        }
    }

}
