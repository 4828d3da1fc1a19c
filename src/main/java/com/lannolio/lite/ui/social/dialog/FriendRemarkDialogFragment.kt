/*
 * Centered dialog for editing a friend remark. newInstance stores the starting text in arguments,
 * initViewData fills the field and wires the buttons, and confirm passes the trimmed remark to the
 * host activity when that activity implements OnRemarkConfirmListener. After confirm, the button
 * stays disabled and faded until the caller calls setSubmitting(false) or dismisses the dialog.
 * The window styling is applied at view setup and again on each start.
 */
package com.lannolio.lite.ui.social.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.databinding.DialogFriendRemarkBinding
import com.lannolio.lite.toast.MyToastUtils
import com.mivenix.lib.core.dpToPx

class FriendRemarkDialogFragment : BaseVBDialogFragment<DialogFriendRemarkBinding>() {

    interface OnRemarkConfirmListener {
        fun onRemarkConfirm(remark: String)
    }

    companion object {
        private const val ARG_REMARK = "remark"
        private const val MAX_REMARK_CODE_POINT_COUNT = 20
        private const val DIALOG_WIDTH_DP = 270f
        private const val WINDOW_DIM_AMOUNT = 0.5f
        private const val SUBMITTING_ALPHA = 0.6f

        fun newInstance(remark: String): FriendRemarkDialogFragment =
            FriendRemarkDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REMARK, remark)
                }
            }


    }

    override fun getLayoutId(): Int = R.layout.dialog_friend_remark

    override fun initViewData() {
        super.initViewData()
        // Field setup and button listeners run only when the dialog has a window; without one, the
        // field stays empty and taps do nothing.
        dialog?.window?.let {
            initDialogWindow(it)
            bindRemark()
            bindClickListener()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the window styling each time the fragment starts, not only at view setup.
        dialog?.window?.let(::initDialogWindow)
    }

    private fun initDialogWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setGravity(Gravity.CENTER)
        // Width is fixed at 270dp converted to pixels; height follows the content.
        window.setLayout(dpToPx(DIALOG_WIDTH_DP), ViewGroup.LayoutParams.WRAP_CONTENT)

        val params = window.attributes
        params.dimAmount = WINDOW_DIM_AMOUNT
        window.attributes = params

        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun bindRemark() {
        // A missing argument gives an empty field; the cursor is placed after the last character.
        val remark = arguments?.getString(ARG_REMARK).orEmpty()
        binding.etRemark.setText(remark)
        binding.etRemark.setSelection(remark.length)
    }

    private fun bindClickListener() {
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvConfirm.setOnClickListener {
            // Whitespace is trimmed before measuring, so leading or trailing spaces never count
            // toward the limit.
            val remark = binding.etRemark.text?.toString().orEmpty().trim()
            // Length is limited by code points so emoji count as one character
            if (remark.codePointCount(0, remark.length) > MAX_REMARK_CODE_POINT_COUNT) {
                // Example: 20 emoji of two UTF-16 chars each give length 40 but 20 code points and
                // pass; a 21st emoji is rejected here.
                MyToastUtils.show(R.string.friend_remark_too_long)
                return@setOnClickListener
            }
            // Disabled before notifying, so further taps are blocked; if the activity is not a
            // listener, nothing is sent and the button stays disabled.
            setSubmitting(true)
            (activity as? OnRemarkConfirmListener)?.onRemarkConfirm(remark)
        }
    }

    fun setSubmitting(submitting: Boolean) {
        // Makes calls that arrive after the fragment is detached do nothing.
        if (!isAdded) {
            return
        }
        binding.tvConfirm.isEnabled = !submitting
        binding.tvConfirm.alpha = if (submitting) SUBMITTING_ALPHA else 1f
    }

}
