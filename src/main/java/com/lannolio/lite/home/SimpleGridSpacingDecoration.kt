/*
 * Spaces items in a two-column GridLayoutManager. Dp values are turned into pixels once in init.
 * getItemOffsets asks the span lookup for each child's span size, column and row group, always
 * with a span count of 2. It then sets left and right padding by column and layout direction, and
 * top padding by row.
 */
package com.lannolio.lite.home

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 简化版间距装饰（两列 GridLayoutManager）。
 * 占满整行（span=2）的条目左右均为外边距；
 * 两列条目外侧为外边距，内侧为 spacing/2。
 * 第一行顶部为外边距，其余行顶部为 0。
 */
class SimpleGridSpacingDecoration(
    context: Context,
    spacingDp: Int ,           // 普通相邻列之间的水平间距 (单位 dp)
    edgeSpacingDp: Int = 0          // 最左最右外边距
) : RecyclerView.ItemDecoration() {

    /**
     * Pixels are truncated, e.g. 5dp at density 2.75 is 13.75 and becomes 13.
     */
    private val spacePx: Int
    private val edgeSpacePx: Int

    init {
        val density = context.resources.displayMetrics.density
        spacePx = (spacingDp * density).toInt()
        edgeSpacePx = (edgeSpacingDp * density).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lm = parent.layoutManager
        if (lm !is GridLayoutManager) {
            // Any other layout manager gets the default offsets, so this decoration adds no
            // spacing there.
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val position = parent.getChildAdapterPosition(view)
        val spanSize = lm.spanSizeLookup.getSpanSize(position)
        // Span count is fixed at 2 here rather than read from the layout manager, so grids with
        // another span count get wrong columns.
        val spanIndex = lm.spanSizeLookup.getSpanIndex(position, 2)
        val adapterItemCount = parent.adapter?.itemCount ?: 0

        val groupIndex = lm.spanSizeLookup.getSpanGroupIndex(position, 2)
        val totalGroups = lm.spanSizeLookup.getSpanGroupIndex(adapterItemCount - 1, 2)

        // In RTL the first column sits at the right edge, so its edge gap moves to the right side
        // and the half gap to the left.
        val isRtl = (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL)


        // 水平方向
        if (spanSize == 2) {
            // 每行只有1个：左右外边距相同
            outRect.left = edgeSpacePx
            outRect.right = edgeSpacePx
        } else {
            // 行内两列情况
            when (spanIndex) {
                0 -> { // 第一列
                    if (isRtl) {
                        // Integer halving: with spacePx 13 each side gets 6, so the gap between
                        // the two columns is 12.
                        outRect.left = spacePx / 2
                        outRect.right = edgeSpacePx
                    } else {
                        outRect.left = edgeSpacePx
                        outRect.right = spacePx / 2
                    }
                }
                1 -> { // 第二列
                    if (isRtl) {
                        outRect.left = edgeSpacePx
                        outRect.right = spacePx / 2
                    } else {
                        outRect.left = spacePx / 2
                        outRect.right = edgeSpacePx
                    }
                }
            }
        }

        // 垂直：仅第一行有顶部间距
        when (groupIndex) {
            0 -> {
                // Group 0 is the first row; if position 0 spans both columns, that row holds a
                // single item.
                outRect.top = edgeSpacePx
            }
            1 -> {
                outRect.top = 0
            }
            else -> {
                outRect.top = 0
            }
        }
    }
}
