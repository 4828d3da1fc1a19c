/*
 * Moves a RoomMinPopupWindow along a float ValueAnimator. On each frame it passes the truncated
 * value as update's first coordinate and keeps the content view's current on-screen y. It clears
 * isDragging once the value lands on zero or either lazy size.
 */
package com.dorlavo.star.room.widet

import android.animation.ValueAnimator
import com.dorlavo.star.room.AvRoomDataManager

class PopupPositionListener(
    val popupWindow: RoomMinPopupWindow, val closeWhenDone: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    @Suppress("UNCHECKED_CAST")
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as Float)
        val lazyClose = popupWindow.lazyClose
        // Within 10 of either end the layout state is refreshed, e.g. lazyClose 300 and value 295,
        // or value 4.
        if (value > lazyClose.value as Int - 10 || value < 10f) {
            popupWindow.updateLayoutState(true, closeWhenDone)
        }
        val currentValue = value.toInt()
        val location = IntArray(2)
        popupWindow.contentView.getLocationOnScreen(location)
        val y = location[1]
        if (currentValue == lazyClose.value as Int || currentValue == (popupWindow.cardSizeLazy.value as Int) || currentValue == 0) {
            popupWindow.isDragging = false
        }
        popupWindow.update(
            currentValue, y, -1, -1
        )

        AvRoomDataManager.get()
        AvRoomDataManager.get()
    }
}
