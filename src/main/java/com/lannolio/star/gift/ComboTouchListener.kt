/*
 * Turns raw touches on a ComboView into press, drag and send behaviour. ACTION_DOWN records the
 * finger and view positions, scales the view and schedules combo.pendingRunnable after the
 * long-press timeout. In continuous mode each move drags the view within its parent and calls
 * sendCombo. Release or cancel restarts a fresh ComboCountdownTimer, except that an undragged
 * non-continuous release becomes a click.
 */
package com.lannolio.star.gift

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class ComboTouchListener(
    private val combo: ComboView,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val rootX = event.rawX
        val rootY = event.rawY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                combo.pressed = true
                combo.moving = false
                combo.touchStartX = event.rawX
                combo.touchStartY = event.rawY
                // anchorX and anchorY hold the view's visual position in the parent (layout edge
                // plus translation), so the drag below is measured from the down point.
                combo.anchorX = combo.translationX + combo.left
                combo.anchorY = combo.translationY + combo.top
                combo.animatePressScale(true)
                // The runnable fires only if the finger stays down for the long-press timeout; UP
                // and CANCEL both remove it.
                combo.handler.postDelayed(combo.pendingRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = kotlin.math.abs(event.rawX - combo.touchStartX)
                val dy = kotlin.math.abs(event.rawY - combo.touchStartY)
                // Once slop is exceeded, moving stays true until the next ACTION_DOWN.
                if (dx > combo.touchSlop || dy > combo.touchSlop) {
                    combo.moving = true
                    // In continuous mode the pending runnable stays posted even after a drag
                    // starts.
                    if (!combo.continuous) {
                        combo.handler.removeCallbacks(combo.pendingRunnable)
                    }
                }

                if (combo.continuous) {
                    if (combo.moving) {
                        // 连续模式下按按下时的锚点拖动，并限制在父布局内
                        val parentView = combo.parent as? View
                        // Zero sizes mean layout has not happened yet; the drag is skipped, but
                        // sendCombo below still runs.
                        if (parentView != null && combo.width > 0 && combo.height > 0 && parentView.width > 0 && parentView.height > 0) {
                            val viewW = combo.width
                            val viewH = combo.height
                            val parentW = parentView.width
                            val parentH = parentView.height
                            // Example: anchorX 100 plus a 300 px move gives 400, clamped to 320
                            // for a 400-wide parent and 80-wide view; with left 20, translationX
                            // becomes 300.
                            val newTranslationX = (combo.anchorX + event.rawX - combo.touchStartX).coerceIn(0f, kotlin.math.max(0, parentW - viewW).toFloat())
                            val newTranslationY = (combo.anchorY + event.rawY - combo.touchStartY).coerceIn(0f, kotlin.math.max(0, parentH - viewH).toFloat())
                            combo.translationX = newTranslationX - combo.left
                            combo.translationY = newTranslationY - combo.top
                        }
                    }
                    // Called on every continuous move event, whether or not the view was dragged.
                    combo.sendCombo(immediate = false)
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                combo.handler.removeCallbacks(combo.pendingRunnable)
                combo.animatePressScale(false)
                if (combo.continuous) {
                    // Releasing a continuous press ends sending and starts a new countdown with
                    // tvCountdown hidden.
                    combo.stopContinuousSend()
                    combo.cancelCountdown()
                    combo.binding.tvCountdown.visibility = View.GONE
                    combo.countdownTimer = ComboCountdownTimer(combo).also { it.start() }
                } else {
                    if (!combo.moving) {
                        // 松手未产生拖动 -> 点击
                        combo.performClick()
                    } else {
                        combo.cancelCountdown()
                        combo.binding.tvCountdown.visibility = View.GONE
                        combo.countdownTimer = ComboCountdownTimer(combo).also { it.start() }
                    }
                }
                combo.pressed = false
                return true
            }

            // A cancel never counts as a click; the countdown restarts in both modes.
            MotionEvent.ACTION_CANCEL -> {
                combo.handler.removeCallbacks(combo.pendingRunnable)
                combo.animatePressScale(false)
                if (combo.continuous) {
                    combo.stopContinuousSend()
                    combo.cancelCountdown()
                    combo.binding.tvCountdown.visibility = View.GONE
                    combo.countdownTimer = ComboCountdownTimer(combo).also { it.start() }
                } else {
                    combo.cancelCountdown()
                    combo.binding.tvCountdown.visibility = View.GONE
                    combo.countdownTimer = ComboCountdownTimer(combo).also { it.start() }
                }
                combo.pressed = false
                return true
            }
        }
        // Other actions, such as extra pointers, are consumed with no effect.
        return true
    }
}
