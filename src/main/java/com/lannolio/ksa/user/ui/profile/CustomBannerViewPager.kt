/*
 * Lets the banner swipe sideways inside a vertically scrolling parent by deciding, move by move,
 * whether the parent may intercept touches. Each move is measured against the point stored on
 * ACTION_DOWN: mostly vertical drags are left to the parent, and mostly horizontal drags lock the
 * parent out until the gesture ends.
 */
package com.lannolio.ksa.user.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs

class CustomBannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BannerViewPager<T>(context, attrs) {

    private var downX = 0f
    private var downY = 0f
    /**
     * At 1f, vertical wins whenever dy exceeds dx; a move with dx equal to dy matches neither
     * branch.
     */
    private val slopRatio = 1f // 调节比例

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // Distances are taken from the down point, not the previous move, so for dx=10 and
                // dy=15 the gesture counts as vertical.
                val moveX = abs(ev.x - downX)
                val moveY = abs(ev.y - downY)
                // 如果是上下滑动意图
                if (moveY > moveX * slopRatio) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false // 不拦截，交给父布局处理
                }
                // 如果是左右滑动意图
                if (moveX > moveY) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                // A move always returns false, so super only sees DOWN, UP and CANCEL.
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
