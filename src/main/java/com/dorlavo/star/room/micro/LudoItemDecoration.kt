/*
 * Pulls each seat item in by owner.itemOffset using negative horizontal insets. The outer edge of
 * the first and last item is left at 0, and the sides are swapped when owner.isRtl is true.
 */
package com.dorlavo.star.room.micro

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LudoItemDecoration(
    private val owner: LudoMicoView
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val isSingleOrFirst = pos == 0

        val itemOffset = owner.itemOffset
        // A single item has position 0, so it takes the first-item branch and only its inner side
        // is pulled in. With itemOffset 30 in left-to-right, it gets left 0 and right -30.
        if (isSingleOrFirst || pos == count - 1) {
            if (pos == 0) {
                if (owner.isRtl) {
                    outRect.left = -itemOffset
                    outRect.right = 0
                } else {
                    outRect.left = 0
                    outRect.right = -itemOffset
                }
            } else {
                if (owner.isRtl) {
                    outRect.left = 0
                    outRect.right = -itemOffset
                } else {
                    outRect.left = -itemOffset
                    outRect.right = 0
                }
            }
        } else {
            outRect.left = -itemOffset
            outRect.right = -itemOffset
        }
    }
}
