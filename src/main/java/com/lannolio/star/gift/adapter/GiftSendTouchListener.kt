/*
 * Touch listener for the gift send button that tells a tap apart from a long-press combo gesture.
 * On down it posts a runnable delayed by the system long-press timeout. Moving beyond the touch
 * slop before that runnable fires cancels it and marks the touch as moved. If the runnable fires
 * and onGesture accepts Start, later moves are reported as Move and an up or a cancel reports End;
 * otherwise an up without movement calls onClick. attach and detach keep the listener in a view
 * tag, so replacing a listener first clears the old one's pending runnable and its parent
 * interception request.
 */
package com.lannolio.star.gift.adapter

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.lannolio.star.gift.bean.ComboGestureEvent
import elneRo.R

class GiftSendTouchListener(
    private val view: View,
    private val onClick: (View) -> Unit,
    private val onGesture: (ComboGestureEvent) -> Boolean
) : View.OnTouchListener {
    /**
     * Runs the long-press runnable on the main thread, the same thread that delivers touch events.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * Refreshed at the start of every event, so Start carries the screen position of the last
     * event seen before the timeout.
     */
    private var rawX = 0f
    private var rawY = 0f
    private var moved = false
    private var gestureActive = false

    /**
     * The gesture takes over only when onGesture returns true. A false return leaves gestureActive
     * false, so a later up without movement still counts as a click.
     */
    private val longPressRunnable = Runnable {
        val dispatched = onGesture(ComboGestureEvent.Start(rawX, rawY))
        if (dispatched) {
            gestureActive = true
            // Stops ancestor views from intercepting the remaining events while the gesture runs.
            view.parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        rawX = event.rawX
        rawY = event.rawY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                view.parent?.requestDisallowInterceptTouchEvent(false)
                downX = event.x
                downY = event.y
                moved = false
                gestureActive = false
                handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!gestureActive) {
                    // The slop is measured in view-local coordinates from the down point. Once a
                    // gesture is active this check is skipped, because movement no longer decides
                    // anything.
                    if (kotlin.math.abs(event.x - downX) > touchSlop || kotlin.math.abs(event.y - downY) > touchSlop) {
                        moved = true
                        handler.removeCallbacks(longPressRunnable)
                    }
                }
                if (gestureActive) {
                    onGesture(ComboGestureEvent.Move(rawX, rawY))
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPressRunnable)
                if (gestureActive) {
                    onGesture(ComboGestureEvent.End)
                } else if (!moved) {
                    onClick(v)
                }
                gestureActive = false
                view.parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPressRunnable)
                if (gestureActive) {
                    onGesture(ComboGestureEvent.End)
                }
                gestureActive = false
                view.parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        // Every action is consumed, including ones not handled above, so the view's own
        // onTouchEvent is never called.
        return true
    }

    companion object {
        fun attach(
            view: View,
            onClick: (View) -> Unit,
            onGesture: (ComboGestureEvent) -> Boolean
        ) {
            // Detaching first keeps an earlier listener's pending long-press from still firing
            // after the new one is set.
            detach(view)
            val listener = GiftSendTouchListener(view, onClick, onGesture)
            view.setTag(R.id.tag_gift_send_touch_listener, listener)
            view.setOnTouchListener(listener)
        }

        fun detach(view: View) {
            val listener = view.getTag(R.id.tag_gift_send_touch_listener) as? GiftSendTouchListener
            if (listener != null) {
                listener.handler.removeCallbacks(listener.longPressRunnable)
                listener.gestureActive = false
                listener.view.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // The tag and the touch listener are cleared even when no listener was stored.
            view.setTag(R.id.tag_gift_send_touch_listener, null)
            view.setOnTouchListener(null)
        }
    }
}
