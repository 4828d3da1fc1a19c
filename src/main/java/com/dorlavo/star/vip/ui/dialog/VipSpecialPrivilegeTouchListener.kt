/*
 * Implements swipe-down-to-dismiss on the dialog's root view. `ACTION_DOWN` stores the raw Y in
 * the fragment's `lastOffset`, and `ACTION_MOVE` moves the root down by the distance travelled
 * since then. `ACTION_UP` dismisses the dialog when the finger ended more than 200 raw pixels
 * below the start; otherwise it, like `ACTION_CANCEL`, snaps the root back to 0.
 */
package com.dorlavo.star.vip.ui.dialog

import android.view.MotionEvent
import android.view.View

class VipSpecialPrivilegeTouchListener(
    private val fragment: VipSpecialPrivilegeDialogFragment
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        with(fragment.binding.root) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.lastOffset = event.rawY//记录按下去时Y方向的位置
                }

                MotionEvent.ACTION_MOVE -> {
                    val offsetUse = event.rawY - fragment.lastOffset
                    // Upward drags are ignored, so the view keeps its last downward translation
                    // rather than rising above its place.
                    if (offsetUse >= 0) {
                        translationY = offsetUse
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    translationY = 0f
                }

                MotionEvent.ACTION_UP -> {
                    if (event.rawY - fragment.lastOffset > 200) {
                        fragment.dismissAllowingStateLoss()
                    } else {
                        translationY = 0f
                    }
                }
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this listener after
        // `ACTION_DOWN`.
        return true
    }
}
