/*
 * Shows a dialog with a single-line text field that is limited to textLimitNum characters and
 * feeds a counter view, plus confirm and cancel buttons. Properties set beforehand are applied in
 * onViewCreated. The hint and button labels are replaced only when non-empty, and content becomes
 * the field's starting text. Confirm passes the field's current text to onConfirmCallback. Both
 * buttons hide the keyboard and dismiss. Finally, the field takes focus and the window asks for
 * the soft keyboard to stay visible.
 */
package com.lannolio.lite.dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import com.lannolio.lite.commom.base.BaseDialogFragment
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.gone
import com.lannolio.lite.commom.base.hideKeyBoard
import com.lannolio.lite.commom.utils.ProvideDrawableUtil
import com.lannolio.lite.commom.utils.WindowUtils
import obrinex.R
import obrinex.databinding.DialogCommomInputLimitConfirmBinding

open class CommonInputLimitDialog : BaseDialogFragment<DialogCommomInputLimitConfirmBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_commom_input_limit_confirm
    }

    var onCancelCallback: (() -> Unit)? = null

    /**
     * Defaults to 0, and LengthFilter(0) rejects every typed character, so a positive limit has to
     * be set before the view is created.
     */
    var textLimitNum = 0

    var onConfirmCallback: ((text: String) -> Unit)? = null

    var title: String = ""

    var content: String = ""

    var editTextHint: String = ""

    var cancelStr: String = ""

    var confirmStr: String = ""

    var hideCancel: Boolean = false

    init {
        isTransparent = false
        // The width is 90 percent of the width reported by WindowUtils, which is wider than the
        // plain confirm dialog.
        dialogWidth = WindowUtils.percentWidth(0.9f)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle?.text = title
        if (confirmStr.isNotEmpty()) {
            binding.tvConfirm.text = confirmStr
        }
        if (editTextHint.isNotEmpty()) {
            binding.etContent.hint = editTextHint
        }
        if (cancelStr.isNotEmpty()) {
            binding.tvCancel.text = cancelStr
        }
        binding.etContent.setSingleLine()
        // The filters are set before setText, so the starting content passes through them too.
        binding.etContent.filters = arrayOf(
            InputFilter.LengthFilter(textLimitNum), addNumTip(binding.tvTextNum, textLimitNum))
        // The length filter cuts starting text that is too long. Example: with a limit of 10, a
        // 15-character content keeps only its first 10 characters.
        if (content.isNotEmpty()) {
            binding.etContent.setText(content)
        }
        binding.etContent.background = ProvideDrawableUtil.provideSoildDrawable(0xFFF9F9F9.toInt(), 20.getDp())
        binding.tvConfirm.setOnClickListener {
            onConfirmCallback?.invoke(
                binding.etContent.text.toString()
            )
            hideKeyBoard(binding.etContent)
            dismiss()
        }
        // Only the view is hidden; its click listener is still set below.
        if (hideCancel) {
            binding.tvCancel.gone()
        }
        binding.tvCancel.setOnClickListener {
            onCancelCallback?.invoke()
            hideKeyBoard(binding.etContent)
            dismiss()
        }
        // Focus is requested and the soft input mode is set last, after all listeners are in
        // place.
        binding.etContent.isFocusable = true
        binding.etContent.isFocusableInTouchMode = true
        binding.etContent.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    companion object {
        const val TAG = "LoadingDialog"
    }

}
