/*
 * A FrameLayout combo button that forwards its own touch, click and long-click events to a
 * replaceable InnerTouchHelper. clickType records the last gesture: a press or click sets 1 and a
 * long click sets 2. The up or cancel report hands this value to the helper.
 */
package com.lannolio.lite.revenue.gift.recieve.combo

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class GiftComboButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs), View.OnClickListener, View.OnLongClickListener {

    /**
     * Stays -1 until the first touch and is set to 1 again on every ACTION_DOWN.
     */
    private var clickType = -1
    var touchHelper: InnerTouchHelper? = null

    init {
        setOnClickListener(this)
        setOnLongClickListener(this)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // super runs first so View's own press handling can fire the long click while the finger
        // is still down, which lets the up branch report clickType 2.
        val touch = super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                clickType = 1
                // A press is always reported as action 0 with type 1.
                touchHelper?.onEventUp(0, 1)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchHelper?.onEventUp(1, clickType)
            }
        }
        return touch
    }

    override fun onClick(view: View) {
        clickType = 1
        touchHelper?.onClick()
    }

    /**
     * Returning true consumes the long press, so View does not also deliver a click when the
     * finger lifts.
     */
    override fun onLongClick(view: View?): Boolean {
        clickType = 2
        touchHelper?.onLongClick()
        return true
    }

    /**
     * Every default method does nothing. The button ignores the helper's onLongClick result and
     * returns true itself.
     */
    open class InnerTouchHelper {
        open fun onEventUp(action: Int, type: Int) {

        }

        open fun onClick() {
        }

        open fun onLongClick(): Boolean {
            return true
        }
    }


}
