/*
 * Shows a popup built from the subclass's createBinding below an anchor view, and keeps the window
 * in popupWindow so dismiss can reach it later. Each showAsDropDown call first dismisses a popup
 * that is still showing, then builds a fresh window from a new binding.
 */
package com.cq.game.sud.core.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import com.lannolio.lite.utils.UIUtils

abstract class SudSettingsDialog {

    @JvmField
    var popupWindow: PopupWindow? = null

    fun showAsDropDown(v: View?) {
        popupWindow?.let {
            if (it.isShowing) {
                dismiss()
            }
        }
        // If createBinding or its root returns null, no new window is created and nothing is
        // shown.
        val binding = createBinding()
        binding?.run {
            root?.let {
                popupWindow = PopupWindow(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                    isOutsideTouchable = true
                    elevation = 10F
                }
                v?.let { view ->
                    popupWindow?.showAsDropDown(view, UIUtils.dip2Px(0), UIUtils.dip2Px(15), Gravity.CENTER)
                }
            }
        }
    }

    fun dismiss() {
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
                popupWindow = null
            }
        }
    }

    abstract fun createBinding(): ViewDataBinding?

}
