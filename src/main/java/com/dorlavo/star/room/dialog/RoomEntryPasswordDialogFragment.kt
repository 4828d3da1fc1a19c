/*
 * Shows a password prompt for entering a room, built on a view-binding dialog fragment.
 * initViewData fills in the labels, masks the input and hides the failure message.
 * initViewObservable routes the confirm and cancel buttons through RoomEntryPasswordAction with
 * codes 0 and 1. The caller assigns passwordCallback to receive the result and can call setLoading
 * to lock both buttons while a request is pending. onStart then sizes the window to its content,
 * centered on a transparent background.
 */
package com.dorlavo.star.room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import obrinex.R as CommonRes
import roomUI.R as RoomUiResources
import roomUI.databinding.LayoutPicLoginDialogBinding

class RoomEntryPasswordDialogFragment : BaseVBDialogFragment<LayoutPicLoginDialogBinding>() {

    var passwordCallback: RoomEntryPasswordActionCallback? = null

    override fun getLayoutId(): Int = RoomUiResources.layout.layout_pic_login_dialog

    override fun initParam(arguments: Bundle?) {
        // With isCancelable false, back presses and touches outside the window do not dismiss the
        // dialog.
        isCancelable = false
    }

    override fun initViewData() {
        binding.run {
            picLoginTitle.text = ResUtils.getString(RoomUiResources.string.room_entry_pwd)
            picLoginInput.hint = ResUtils.getString(RoomUiResources.string.input_room_pwd)
            // TYPE_CLASS_TEXT combined with the password variation makes the field hide the typed
            // characters.
            picLoginInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            btnCancel.text = ResUtils.getString(CommonRes.string.cancel)
            btnConfirm.text = ResUtils.getString(CommonRes.string.confirm)
            picLoginFailMsg.visibility = View.GONE
            picLoginInput.requestFocus()
        }
    }

    override fun initViewObservable() {
        binding.run {
            setOnClick(btnConfirm, RoomEntryPasswordAction(this@RoomEntryPasswordDialogFragment, 0))
            setOnClick(btnCancel, RoomEntryPasswordAction(this@RoomEntryPasswordDialogFragment, 1))
        }
    }

    /**
     * Passing true disables both buttons and dims them to half alpha. Passing false enables them
     * again at full opacity, so calls should come in pairs around each request.
     */
    fun setLoading(loading: Boolean) {
        binding.btnConfirm.isEnabled = !loading
        binding.btnCancel.isEnabled = !loading
        binding.btnConfirm.alpha = if (loading) 0.5f else 1.0f
        binding.btnCancel.alpha = if (loading) 0.5f else 1.0f
    }

    /**
     * The window settings live in onStart because the dialog's window exists by then.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, which keeps the
            // focused input in view.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    companion object

    /**
     * Implemented by the code that shows the dialog and assigned to passwordCallback.
     */
    interface RoomEntryPasswordActionCallback {
        /** The password typed and confirmed (never empty). */
        fun confirmPassword(password: String)

        /** The dialog was closed without a password. */
        fun cancelPassword()
    }

}
