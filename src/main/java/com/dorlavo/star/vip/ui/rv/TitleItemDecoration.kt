/*
 * Draws group headers for a `RecyclerView` whose groups are runs of adjacent positions with equal
 * `getGroupId`. `getItemOffsets` reserves a header-high gap above each group's first item and 1
 * pixel above the others. `onDraw` paints a background and the group title in each reserved gap.
 * `onDrawOver` then paints a sticky header for the first visible item's group at the top, sliding
 * it up as the next group's item arrives.
 */
package com.dorlavo.star.vip.ui.rv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import designSystem.DesignSystemResources

class TitleItemDecoration(
    context: Context,
    private val callback: TitleDecorationCallback
) : RecyclerView.ItemDecoration() {

    /**
     * 32dp in pixels, used both as the reserved gap and as the header rectangle height.
     */
    private val headerHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        32f,
        context.resources.displayMetrics
    ).toInt()

    private val backgroundPaint: Paint
    private val textPaint: Paint
    private val textBounds = Rect()
    private val textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        14f,
        context.resources.displayMetrics
    ).toInt()

    init {

        backgroundPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#F5F9FA")
        }

        textPaint = Paint().apply {
            this.textSize = this@TitleItemDecoration.textSize.toFloat()
            isAntiAlias = true
            color = Color.parseColor("#9DAAAD")
            typeface = ResourcesCompat.getFont(context, DesignSystemResources.font.app_font)
        }
    }

    fun drawGroupTitle(c: Canvas, text: String?, left: Float, top: Float) {
        val titleText = text ?: ""
        textPaint.getTextBounds(titleText, 0, titleText.length, textBounds)

        // The baseline centres the text bounds in the header. For example, a 96px header and
        // 30px-high text give top + 33 + 30 = top + 63.
        val y = top + (headerHeight - textBounds.height()) / 2f + textBounds.height()


        c.drawText(titleText, left, y, textPaint)
    }

    fun isGroupStart(position: Int): Boolean {
        if (position == 0) return true
        // Only neighbours are compared, so equal ids separated by another id form separate groups,
        // each with its own header.
        return callback.getGroupId(position - 1) != callback.getGroupId(position)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as? RecyclerView.LayoutParams ?: return
        val position = params.viewLayoutPosition

        if (position == 0 || isGroupStart(position)) {
            outRect.top = headerHeight
        } else {
            // Items inside a group are separated by a 1-pixel gap that `onDraw` leaves unpainted.
            outRect.top = 1
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            val params = childView.layoutParams as? RecyclerView.LayoutParams ?: continue
            val position = params.viewLayoutPosition

            if (position == 0 || isGroupStart(position)) {
                // The header is drawn in the gap reserved by `getItemOffsets`, which lies just
                // above the child's top.
                val top = childView.top.toFloat() - headerHeight
                c.drawRect(
                    left.toFloat(),
                    top,
                    right.toFloat(),
                    childView.top.toFloat(),
                    backgroundPaint
                )


                val textLeft = childView.paddingLeft.toFloat()
                drawGroupTitle(c, callback.getGroupTitle(position), textLeft, top)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val manager = parent.layoutManager as? LinearLayoutManager ?: return
        val adapter = parent.adapter ?: return

        val firstVisiblePos = manager.findFirstVisibleItemPosition()
        // Stops when nothing is visible (-1) or the last item is first visible, because the check
        // below reads position + 1.
        if (firstVisiblePos < 0 || firstVisiblePos >= adapter.itemCount - 1) return

        val firstView = parent.findViewHolderForAdapterPosition(firstVisiblePos)?.itemView ?: return

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        var top = parent.paddingTop.toFloat()
        var bottom = top + headerHeight


        // The next item starts a new group: push the sticky header up with the first view
        if (isGroupStart(firstVisiblePos + 1)) {
            if (firstView.bottom < headerHeight) {


                if (headerHeight <= firstView.height) {
                    top = (firstView.top + firstView.height - headerHeight).toFloat()
                } else {
                    // Both branches give `firstView.bottom - headerHeight`, so the header's bottom
                    // edge always follows the first view's bottom.
                    top = (firstView.top - (headerHeight - firstView.height)).toFloat()
                }
                bottom = firstView.bottom.toFloat()
            }
        }

        c.drawRect(left.toFloat(), top, right.toFloat(), bottom, backgroundPaint)


        val textLeft = (firstView.paddingLeft + left).toFloat()
        drawGroupTitle(c, callback.getGroupTitle(firstVisiblePos), textLeft, top)
    }

    companion object

    /**
     * `getGroupId` alone decides where groups start, and `getGroupTitle` supplies the text drawn
     * for the position passed in.
     */
    interface TitleDecorationCallback {

        fun getGroupTitle(position: Int): String


        fun getGroupId(position: Int): Long
    }
}
