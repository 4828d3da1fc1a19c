/*
 * Shows a bottom input bar for typing a gift quantity. `onInitData` makes the window transparent,
 * undimmed, full width and 52dp tall at the bottom. `onInitViews` wires the buttons and input
 * field, then shows the keyboard shortly after. `onNumberConfirmed` receives the parsed number on
 * confirm, while `callback` receives the raw text on every dismissal, so a confirm also reaches
 * `callback`.
 */
package com.lannolio.star.gift.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.getStrEdit
import com.lannolio.lite.commom.base.old.BaseViewBindingDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.listener.MyTextWatcher
import com.lannolio.lite.utils.KeyboardUtils
import com.mivenix.lib.core.lifecycle.isAlive
import obrinex.R
import elneRo.databinding.DialogInputNumberBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InputGiftNumberBottomDialog : BaseViewBindingDialogFragment<DialogInputNumberBinding>() {

    /**
     * Receives 0 when the text does not parse as an Int.
     */
    var onNumberConfirmed: ((Int) -> Unit)? = null
    /**
     * Called from the dismiss listener with whatever text the field holds, whether the dialog
     * closed by confirm, back, or a tap outside.
     */
    var callback: ((String) -> Unit)? = null

    override fun onInitData() {
        super.onInitData()
        dialog?.window?.apply {
            attributes?.apply {
                dimAmount = 0.0f
                windowAnimations = R.style.ErbanWindowAnimationStyle
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, getDpToPx(52))
            setGravity(Gravity.BOTTOM)
        }
        // Reads the field when the dismiss happens, not when the listener is set.
        dialog?.setOnDismissListener { callback?.invoke(viewBinding.etQuantity.getStrEdit()) }
        // The back key closes the dialog; the key is not consumed.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissDialogFragment()
            }
            false
        }
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)

        viewBinding.apply {
            vDismiss.setOnClick { dismissDialogFragment() }
            ivBack.setOnClick { dismissDialogFragment() }
            tvConfirm.setOnClick { confirmInput() }
            etQuantity.apply {
                addTextChangedListener(object : MyTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        if (s == null) return
                        val text = s.toString()
                        // An empty field disables confirm.
                        tvConfirm.isEnabled = text.isNotEmpty()

                        // Input over five characters is cut to the first five, e.g. "123456"
                        // becomes "12345". `setText` re-enters this watcher with the shorter text,
                        // so returning here avoids acting on the stale `text`.
                        if (text.length > 5) {
                            etQuantity.setText(text.substring(0, 5))
                            etQuantity.setSelection(etQuantity.text?.length ?: 0)
                            return
                        }

                        // A leading zero is removed by dropping the first character, e.g.
                        // "05" becomes "5".
                        if (text.length > 1 && text.first().toString() == "0") {
                            // `setText` re-runs the watcher, so several zeros are stripped over
                            // successive passes, e.g. "005" becomes "05" and then "5".
                            etQuantity.setText(text.substring(1))
                            etQuantity.setSelection(etQuantity.text?.length ?: 0)
                        }
                    }
                })
                // Either the send action or the Enter key confirms. Both branches return false, so
                // the event is not consumed.
                setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEND
                        || event?.keyCode == KeyEvent.KEYCODE_ENTER
                    ) {
                        confirmInput()
                        false
                    } else {
                        false
                    }
                }
            }
        }

        // 延迟显示软键盘
        lifecycleScope.launch {
            delay(200)
            // If the fragment is gone or the dialog closed during the delay, the keyboard is not
            // shown.
            if (!isAlive()) return@launch
            if (dialog?.isShowing == true) {
                KeyboardUtils.showSoftInput(viewBinding.etQuantity)
            }
        }
    }

    fun confirmInput() {
        val input = viewBinding.etQuantity.getStrEdit()
        // Empty input does nothing, and the dialog stays open.
        if (input.isEmpty()) return

        viewBinding.etQuantity.apply {
            KeyboardUtils.hideSoftInput(this)
        }

        dismissDialogFragment()
        // The input was read before dismissing, so the value passed on does not depend on the view
        // afterward.
        onNumberConfirmed?.invoke(input.toIntOrNull() ?: 0)
    }

    companion object
}
