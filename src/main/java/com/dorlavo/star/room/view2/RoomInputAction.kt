/*
 * Input-bar click handler that works as a (View?) -> Unit listener on a HawaBaseRoomLayout. Type 0
 * closes the input area and the keyboard. Any other type reopens the keyboard, but only when the
 * function layout reports visible.
 */
package com.dorlavo.star.room.view2

import android.view.View
import android.widget.EditText

import com.lannolio.lite.commom.base.viewAndVisible
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.KeyboardUtils

class RoomInputAction(layout: HawaBaseRoomLayout, val type: Int) : (View?) -> Unit {
    val layout = layout

    override fun invoke(it: View?) {
        when(type){
            0 ->{
                try {
                    val inputEt: EditText? = layout.inputEditText
                    if (inputEt != null) {
                        // Read before resizeInputFunction(0) runs, so the later
                        // onKeyboardLayoutChanged call depends on the state from before the
                        // resize.
                        val isVisible: Boolean = layout.layoutInputFunction.viewAndVisible()
                        layout.resizeInputFunction(0)
                        // A field that is not the input-method target first has its focus cycled.
                        // In both cases it then loses focus before the keyboard is hidden.
                        if (!inputEt.isInputMethodTarget()) {
                            try {
                                inputEt.clearFocus()
                                inputEt.requestFocus()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        inputEt.clearFocus()
                        HxhlLog.i("RoomFragment", "inputView gone")
                        layout.inputView.viewGone()
                        KeyboardUtils.hideSoftInput(inputEt)
                        if (isVisible) {
                            layout.onKeyboardLayoutChanged(false, 0, 2)
                        }
                    }
                    // Runs even when inputEditText is null. An exception anywhere in this branch
                    // is printed and swallowed, and the steps after it are skipped.
                    layout.closeKeyboardCallback?.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else ->{
                val isVisible: Boolean = layout.layoutInputFunction.viewAndVisible()
                if (isVisible) {
                    // clickShowKeyBoard is set before showSoftInput. When the function layout is
                    // not visible, nothing happens.
                    layout.clickShowKeyBoard = true
                    KeyboardUtils.showSoftInput(it)
                    layout.resizeInputFunction(0)
                }
            }
        }
    }

}
