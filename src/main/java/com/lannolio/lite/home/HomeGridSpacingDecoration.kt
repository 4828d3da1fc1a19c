/*
 * Splits spacingPx across the columns of a GridLayoutManager so that every column ends up the same
 * width. Full-span items and non-grid layouts get no horizontal offset, and vertical offsets are
 * never set.
 */
package com.lannolio.lite.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeGridSpacingDecoration(
    private val spanCount: Int,
    private val spacingPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
        // Full-span items span the whole row and get no side spacing.
        if (spanSize == spanCount) return

        val column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        // With spanCount 3 and spacing 30, the left and right offsets are 0 and 20 for column 0,
        // 10 and 10 for column 1, and 20 and 0 for column 2. Neighbouring columns then add up to a
        // 30 gap.
        val left = column * spacingPx / spanCount
        val right = spacingPx - (column + 1) * spacingPx / spanCount

        // In RTL layouts, column 0 sits on the right, so the two sides are swapped.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = right
            outRect.right = left
        } else {
            outRect.left = left
            outRect.right = right
        }
    }
}
