/*
 * Acts as one touch listener for three unrelated views, choosing behaviour by the action code and
 * casting the held object to the matching type. Code 0 lets the Ludo rules dialog be dragged down
 * and dismissed. Code 1 shows the soft keyboard for a HawaBaseRoomLayout input area. Any other
 * code drags a RoomMinPopupWindow, treats a short tap as entering the room, and otherwise animates
 * the popup sideways. Gesture positions live in fields of the cast object, so a DOWN event must
 * arrive before MOVE and UP for the offsets to mean anything.
 */
package com.cq.game.sud.ludo.dialog

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import com.lannolio.lite.commom.base.viewAndVisible
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.utils.KeyboardUtils
import com.dorlavo.star.room.view2.HawaBaseRoomLayout
import com.dorlavo.star.room.widet.PopupPositionListener
import com.dorlavo.star.room.widet.RoomMinPopupWindow
import kotlin.math.abs

class TouchActionListener(val any: Any, val action: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (action) {
            0 -> {
                // The cast throws if the object is not a LudoRuleDialogFragment. currentHeight
                // keeps the raw Y of the press, so later events measure the drag distance from it.
                with(any as LudoRuleDialogFragment) {
                    val clickContainer = binding.root
                    when (event!!.action) {
                        MotionEvent.ACTION_DOWN -> {
                            currentHeight = event.rawY
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val newTransY = event.rawY - currentHeight
                            // Only downward drags move the content, and moving above the press
                            // point leaves it in place. For example, a press at 500 and a move to
                            // 620 gives translationY 120.
                            if (newTransY >= 0) {
                                clickContainer.translationY = newTransY
                            }
                        }

                        MotionEvent.ACTION_UP -> {
                            val locY = event.rawY - currentHeight
                            if (locY > 200) {//200为关闭页面的触发阈值
                                dismissDialogFragment()
                            } else {
                                clickContainer.translationY = 0F
                            }
                        }
                    }
                }
                // Consuming every event keeps the rest of the gesture coming to this listener.
                return true
            }

            1 -> {
                with(any as HawaBaseRoomLayout) {
                    // Runs only when the input layout passes viewAndVisible. The flag is set
                    // before the keyboard is requested, and the input area is then resized with 0.
                    if (layoutInputFunction.viewAndVisible()) {
                        clickShowKeyBoard = true
                        KeyboardUtils.showSoftInput(view!!)
                        resizeInputFunction(0)
                    }
                }
            }
            else -> {
                with(any as RoomMinPopupWindow) {
                    if (isDragging) return true//拖动时返回true
                    return when (event!!.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startX = event.rawX
                            startY = event.rawY

                            val firstLocation = IntArray(2)
                            contentView.getLocationOnScreen(firstLocation)
                            // These offsets from the finger to the view's screen position let MOVE
                            // place the window at finger plus offset. For example, a view at x 40
                            // pressed at x 100 gives lastX -60, so a finger at 300 puts the window
                            // at 240.
                            lastX = firstLocation[0] - startX
                            val lastLocation = IntArray(2)
                            contentView.getLocationOnScreen(lastLocation)
                            lastY = lastLocation[1] - startY
                            true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Passing -1 for width and height keeps the popup's current size while
                            // its position changes.
                            update(
                                (event.rawX + lastX).toInt(),
                                (event.rawY + lastY).toInt(),
                                -1,
                                -1
                            )
                            updateLayoutState(false, isArabicLayout)
                            true
                        }
                        MotionEvent.ACTION_UP -> {
                            val endX = event.rawX
                            val endY = event.rawY
                            //双击或者单击事件
                            if (abs(startX - endX) < 15 && abs(startY - endY) < 15) {
                                // Movement under 15 px on both axes counts as a tap. The delegate
                                // is asked to enter the room, and the layout state is updated with
                                // true.
                                miniDelegate?.enterRoom()
                                updateLayoutState(true, isArabicLayout)
                            } else {//拖动
                                // While this flag is set, every later touch returns true at once,
                                // before any action is checked.
                                isDragging = true

                                val firstLocation = IntArray(2)
                                contentView.getLocationOnScreen(firstLocation)

                                var targetX = 0F

                                var toLeft: Boolean
                                // The window heads to x from cardSizeLazy when its left edge is
                                // past half of that value, and otherwise to x 0. For example, with
                                // a value of 800, an edge at 500 targets 800.
                                if (firstLocation[0].toFloat() > cardSizeLazy.value / 2) { //靠右移动
                                    targetX = cardSizeLazy.value.toFloat()
                                    toLeft = false
                                } else {
                                    toLeft = true
                                }

                                ivStart.viewGone()
                                ivClose1.viewGone()
                                ivEnd.viewGone()
                                ivClose2.viewGone()

                                // When cardHeightLazy holds true, the direction handed to
                                // PopupPositionListener is inverted, while targetX stays as chosen
                                // above.
                                if (cardHeightLazy.value) {
                                    if (toLeft) {
                                        toLeft = false
                                    } else {
                                        toLeft = true
                                    }
                                }

                                val firstLocation2 = IntArray(2)
                                contentView.getLocationOnScreen(firstLocation2)

                                // Animates from the current screen x to targetX over 300 ms.
                                // PopupPositionListener receives each value together with the
                                // direction.
                                val valueAnim = ValueAnimator.ofFloat(firstLocation2[0].toFloat(), targetX)
                                val posListener = PopupPositionListener(this, toLeft)
                                valueAnim.addUpdateListener(posListener)
                                valueAnim.duration = 300
                                valueAnim.start()
                            }
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
        }
        // Code 1 falls through to here, so its touches are never consumed.
        return false
    }
}
