/*
 * Turns a sideways swipe on a chat row into a quote action without ever letting the row be
 * dismissed. Swipe thresholds are set out of reach, so onChildDraw clamps the drawn offset to
 * vibrateThreshold and vibrates once when the row gets there. After release, clearView calls
 * onQuoteMessage if the released holder is the one that vibrated. The four state fields follow the
 * one holder being swiped; they reset in clearView and onSwiped, and when a different holder
 * becomes active.
 */
package com.dorlavo.star.room.screenmsg

import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.lannolio.lite.commom.utils.VibrateUtils

import kotlin.math.abs

internal class RoomQuoteSwipeCallback(
    private val swipeDirection: Int,
    private val vibrateThreshold: Float,
    private val canQuoteMessage: (RecyclerView.ViewHolder) -> Boolean,
    val onQuoteMessage: (RecyclerView.ViewHolder) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, swipeDirection) {

    private var swipedViewHolder: RecyclerView.ViewHolder? = null
    private var vibrated = false
    private var swipeOffset = 0f
    private var maxSwipeDistance = 0f

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Rows are never reordered by dragging.
        return false
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // Neither distance nor fling speed can complete a swipe, so the quote is normally
        // triggered from clearView.
        return Float.MAX_VALUE
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return Float.MAX_VALUE
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        // Rows that fail canQuoteMessage get no swipe direction at all; the value is passed as the
        // swipe flags.
        val dragFlags = if (canQuoteMessage(viewHolder)) swipeDirection else 0
        return makeMovementFlags(0, dragFlags)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Read before the state is reset below and before super restores the row.
        val shouldQuote = swipedViewHolder === viewHolder && vibrated
        super.clearView(recyclerView, viewHolder)
        swipedViewHolder = null
        vibrated = false
        swipeOffset = 0f
        maxSwipeDistance = 0f
        if (shouldQuote) {
            onQuoteMessage(viewHolder)
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        if (isCurrentlyActive && swipedViewHolder !== viewHolder) {
            swipedViewHolder = viewHolder
            vibrated = false
            swipeOffset = 0f
            maxSwipeDistance = 0f
        }
        // The vibration threshold is also the farthest the row may be drawn.
        val maxOffset = vibrateThreshold
        val limitedDx = if (isCurrentlyActive) {
            // RIGHT clamps to [0, max]; every other direction clamps to [-max, 0]. With a
            // threshold of 120, a dX of 200 draws at 120.
            val currentOffset = if (swipeDirection == ItemTouchHelper.RIGHT) {
                dX.coerceIn(0f, maxOffset)
            } else {
                dX.coerceIn(-maxOffset, 0f)
            }
            swipeOffset = currentOffset
            currentOffset
        } else if (swipedViewHolder != null && swipeOffset != 0f) {
            if (maxSwipeDistance == 0f) {
                maxSwipeDistance = abs(dX).coerceAtLeast(1f)
            }
            val progress = (abs(dX) / maxSwipeDistance).coerceIn(0f, 1f)
            swipeOffset * progress
        } else {
            0f
        }
        // Fires once per gesture, only while the finger is down and the clamped offset has reached
        // the threshold.
        if (isCurrentlyActive && !vibrated && abs(limitedDx) >= maxOffset) {
            vibrated = true
            VibrateUtils.vibrate(viewHolder.itemView.context, 30)
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, limitedDx, dY, actionState, isCurrentlyActive)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Fallback if a swipe ever completes: reset state, slide the row back over 180 ms, then
        // quote.
        swipedViewHolder = null
        vibrated = false
        swipeOffset = 0f
        maxSwipeDistance = 0f
        viewHolder.itemView.animate()
            .translationX(0f)
            .setDuration(180L)
            .withEndAction { onQuoteMessage(viewHolder) }
            .start()
    }

    companion object
}
