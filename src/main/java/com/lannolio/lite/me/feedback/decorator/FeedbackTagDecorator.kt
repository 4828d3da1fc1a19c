/*
 * Adds spacing around items in a RecyclerView grid. getItemOffsets finds an item's column, and
 * getGridItemOffsets sets its insets by the default locale's direction.
 */
package com.lannolio.lite.me.feedback.decorator

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.getPxToDp
import java.util.Locale

class FeedbackTagDecorator : RecyclerView.ItemDecoration() {

    val dp7 = 14f.getPxToDp().toInt()

    /**
     * index is the 0-based column. Example for the split branch, with dp7 = 21 and 3 spans:
     * columns 0, 1 and 2 get left insets of 7, 14 and 21 and right insets of 21, 14 and 7, using
     * integer division.
     */
    private fun getGridItemOffsets(outRect: Rect, index: Int, spanCount: Int) {
        // In a left-to-right locale every item gets a left and a bottom inset, only column 2 also
        // gets a right one, and spanCount is not used.
        if (isLeftToRight()) {
            outRect.left = dp7
            if (index == 2) {
                outRect.right = dp7
            }
            outRect.bottom = dp7
            return
        }

        outRect.left = dp7 * (index + 1) / spanCount
        outRect.right = dp7 * (spanCount - index) / spanCount
        outRect.bottom = dp7
    }

    private fun isLeftToRight(): Boolean {
        val direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        return direction == View.LAYOUT_DIRECTION_LTR
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = gridLayoutManager.spanCount
            val position = parent.getChildAdapterPosition(view)
            // This assumes each item takes one span; for example, position 7 with 3 spans is
            // column 1.
            val column = position % spanCount
            getGridItemOffsets(outRect, column, spanCount)
        }
    }
}
