/*
 * Lets the user resize this ConstraintLayout by dragging vertically between a minimum and a
 * maximum height, and it starts at the maximum. onInterceptTouchEvent records the down point and
 * takes the gesture once the move is mostly vertical and beyond the touch slop. onTouchEvent then
 * adds each move's delta to the height. On release the height animates to the nearer bound, and
 * the listener is told expand or collapse.
 */
package com.lannolio.lite.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannolio.lite.commom.base.getDpToPx
import kotlin.math.abs

class DragResizeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var minHeight = getDpToPx(17)
    private var maxHeight = getDpToPx(287)

    private var isDragging = false
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var heightAnimator: ValueAnimator? = null

    private var mDragResizeLayoutListener: DragResizeLayoutListener? = null


    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    init {
        // 默认高度为 maxHeight，挂载后执行
        post {
            // Posted so it runs after attachment, when the parent has assigned layoutParams.
            layoutParams.height = maxHeight
            requestLayout()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                lastY = ev.rawY
                isDragging = false
                // A new touch stops any snap animation, so dragging resumes from the height
                // currently shown.
                heightAnimator?.cancel()
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.rawX - downX)
                val dy = abs(ev.rawY - downY)
                // With a slop of 8, dy 10 and dx 4 starts a drag, while dy 10 and dx 12 stays with
                // the child.
                if (dy > touchSlop && dy > dx) {
                    isDragging = true
                    return true // 拦截事件，交给 onTouchEvent 处理
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // The delta is taken from the previous event because height already includes
                // earlier moves: lastY 500, rawY 520 and height 200 give 220 before clamping.
                val dy = (ev.rawY - lastY).toInt()
                val newHeight = (height + dy).coerceIn(minHeight, maxHeight)

                layoutParams.height = newHeight
                requestLayout()

                lastY = ev.rawY
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 拖拽结束后判断是否靠近 max，回弹到 min 或 max
                animateTo(if (height < (minHeight + maxHeight) / 2) minHeight else maxHeight)
                if (height < (minHeight + maxHeight) / 2) {
                    mDragResizeLayoutListener?.collapse()
                } else {
                    mDragResizeLayoutListener?.expand()
                }
                isDragging = false
                return true
            }
        }
        // Returning true claims the rest of the gesture even when no child consumed ACTION_DOWN.
        return true
    }

    private fun animateTo(targetHeight: Int) {
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(height, targetHeight).apply {
            duration = 250
            addUpdateListener { anim ->
                layoutParams.height = anim.animatedValue as Int
                requestLayout()
            }
        }.also { it.start() }
    }

    fun expandedView(){
        animateTo(maxHeight)
        mDragResizeLayoutListener?.expand()
    }

    fun isExpanded(): Boolean {
        // Any height above the minimum counts, including a height reached mid-drag or
        // mid-animation.
        return height > minHeight
    }


    fun setListener(tuiGroupChatFragment: DragResizeLayoutListener) {
        mDragResizeLayoutListener = tuiGroupChatFragment
    }


    fun removeListener() {
        mDragResizeLayoutListener = null
    }

}
