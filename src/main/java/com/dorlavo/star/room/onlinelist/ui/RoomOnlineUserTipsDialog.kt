/*
 * Small centered tips dialog, 300 dp wide with its height wrapping the content. It closes through
 * its OK button or a tap outside. newInstance builds it with an empty arguments bundle, initDialog
 * sizes the window and initViewData wires the button.
 */
package com.dorlavo.star.room.onlinelist.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.utils.UIUtils
import com.dorlavo.star.room.dialog.BaseBDRoomDialogFragment
import roomUI.R
import roomUI.databinding.DialogRoomOnlineUserTipsBinding

class RoomOnlineUserTipsDialog : BaseBDRoomDialogFragment<DialogRoomOnlineUserTipsBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): RoomOnlineUserTipsDialog {
            // The bundle holds no entries.
            val args = Bundle()
            val dialog = RoomOnlineUserTipsDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_online_user_tips
    }

    override fun initDialog() {
        //设置背景色
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            val params = WindowManager.LayoutParams.WRAP_CONTENT
            // dip2Px turns 300 dp into pixels for the window width, so the width scales with
            // screen density.
            val width = UIUtils.dip2Px(300)
            window.setLayout(width, params)
            window.setGravity(Gravity.CENTER)
        }
        // Unlike the online-user list, this dialog only sets outside-tap cancelling on its Dialog.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initViewData() {
        mViewBinding.btnOk.setOnClick { dismiss() }
    }
}
