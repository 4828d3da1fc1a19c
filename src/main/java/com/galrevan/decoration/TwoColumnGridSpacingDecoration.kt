/*
 * Adds spacing for a two-column GridLayoutManager, using dp values converted to pixels once.
 * Full-width items get edgeSpacing on both sides. Column items get edgeSpacing on their outer side
 * and half of innerSpacing toward the other column, so two neighbours together form one inner gap.
 */
package com.galrevan.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TwoColumnGridSpacingDecoration(
    context: Context, innerSpacingDp: Int, edgeSpacingDp: Int = 0
) : RecyclerView.ItemDecoration() {
    private val innerSpacing: Int
    private val edgeSpacing: Int

    init {
        // toInt truncates: for example, 5 dp at density 2.75 is 13.75 and is stored as 13.
        val density = context.resources.displayMetrics.density
        innerSpacing = (innerSpacingDp * density).toInt()
        edgeSpacing = (edgeSpacingDp * density).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        // Other layout managers get the default offsets.
        if (layoutManager !is GridLayoutManager) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        // 获取当前item的相关信息
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Fixed at 2 rather than read from the layout manager, so the span math assumes a two-span
        // grid.
        val spanCount = 2 // 我们的网格是两列
        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(adapterPosition, spanCount)
        val spanSize = layoutManager.spanSizeLookup.getSpanSize(adapterPosition)
        
        // 判断item在网格中的位置
        val totalItems = parent.adapter?.itemCount ?: 0
        val spanGroupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(adapterPosition, spanCount)
        val lastSpanGroupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(totalItems - 1, spanCount)
        // In RTL the first span is on the right, so its outer edge spacing moves to outRect.right.
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // 根据item的位置设置不同的间距
        if (spanSize == spanCount) { // 全宽的item
            // 对于全宽的item，两侧都添加相同的间距
            outRect.left = edgeSpacing
            outRect.right = edgeSpacing
        } else {
            // 对于普通宽度的item
            if (spanIndex == 0) {
                // 左列
                if (isRtl) {
                    // 对于RTL，左侧是内间距一半，右侧是边距
                    outRect.left = innerSpacing / 2
                    outRect.right = edgeSpacing
                } else {
                    // 对于LTR，左侧是边距，右侧是内间距一半
                    outRect.left = edgeSpacing
                    // Integer division applies: an innerSpacing of 15 gives 7 per side, a 14 px
                    // gap between columns.
                    outRect.right = innerSpacing / 2
                }
            } else if (spanIndex == 1) {
                // 右列
                if (isRtl) {
                    // 对于RTL，左侧是边距，右侧是内间距一半
                    outRect.left = edgeSpacing
                    outRect.right = innerSpacing / 2
                } else {
                    // 对于LTR，左侧是内间距一半，右侧是边距
                    outRect.left = innerSpacing / 2
                    outRect.right = edgeSpacing
                }
            }
        }
        // 顶部边距
        when (spanGroupIndex) {
            // Only span group 0 gets edgeSpacing on top. Later rows get 0, and no bottom offset is
            // set.
            0 -> {
                // 第一行，添加顶部边距
                outRect.top = edgeSpacing
            }
            1 -> {
                // 第二行，不添加顶部边距
                outRect.top = 0
            }
            else -> {
                // 其他行，不添加边距
                outRect.top = 0
            }
        }
    }
}
