package com.lannolio.lite.commom.base

import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton

import com.dorlavo.star.vip.ui.activity.VipPrivilegeActivity

/** Touch listener that forwards to one of several handlers selected by [kind]. */
class TouchDispatchListener(
	val kind: Int,
	val first: Any?,
	val second: Any?,
) : View.OnTouchListener {
	/**
	 * Kind 0 forwards to the dialog fragment. Any other kind expects first to be a
	 * VipPrivilegeActivity and second a () -> Unit, and a mismatch throws ClassCastException.
	 */
	override fun onTouch(
		view: View,
		event: MotionEvent,
	): Boolean =
		when (kind) {
			0 -> {
				(first as BaseBDDialogFragment<*>).handleTouch(second as View, event)
			}

			else -> {
				when (event.actionMasked) {
					MotionEvent.ACTION_DOWN -> view.isPressed = true
					MotionEvent.ACTION_UP -> {
						view.isPressed = false
						val it = first as VipPrivilegeActivity
						// Only a release inside the view counts as a click, and not while loading
						val inBounds = (event.x >= 0.0f && event.x <= view.width && event.y >= 0.0f && event.y <= view.height)
						if (inBounds && !it.viewModel.uiState.value.loading) {
							// The switch asks for the state opposite to the one it shows.
							(second as (Boolean) -> Unit).invoke(!(view as CompoundButton).isChecked)
						}
					}
					MotionEvent.ACTION_CANCEL -> view.isPressed = false
				}
				// Returning true consumes the whole gesture, so the view's own click listener
				// never fires. The callback runs from ACTION_UP instead.
				true
			}
		}
}
