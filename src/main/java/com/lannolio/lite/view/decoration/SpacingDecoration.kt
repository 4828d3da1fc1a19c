package com.lannolio.lite.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between list items: [horizontal] px between neighbours side by side, [vertical] px between
 * rows; with [includeEdge] the outer edges get the same gaps.
 */
class SpacingDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val first = position == 0
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        val half = horizontal / 2
        outRect.left = if (first && !includeEdge) 0 else if (first) horizontal else half
        outRect.right = if (last && !includeEdge) 0 else if (last) horizontal else half
        outRect.top = if (includeEdge) vertical else 0
        outRect.bottom = vertical
    }
}
