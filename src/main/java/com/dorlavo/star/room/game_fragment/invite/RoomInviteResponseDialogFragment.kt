/*
 * Shows an incoming room invite as a centered dialog. initParam reads a SudInviteBean from the
 * arguments under "ROOM_INVITE_BEAN" and dismisses the dialog when it is absent. initViewData then
 * fills the avatar, nickname and gender icon from that bean. It also wires the leave and join
 * buttons to RoomInviteDismissAction, so initParam must have stored the bean before the views are
 * filled.
 */
package com.dorlavo.star.room.game_fragment.invite

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cq.game.provider.bean.SudInviteBean
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UIUtils
import roomUI.R
import roomUI.databinding.DialogRoomInviteResponseBinding

/**
 *
 * 房间邀请响应对话框
 *
 */
class RoomInviteResponseDialogFragment : BaseBDDialogFragment<DialogRoomInviteResponseBinding>(),
    IBaseView {
    /**
     * Set only in initParam; it stays null when the argument is missing or is not a SudInviteBean,
     * and then the dialog dismisses itself.
     */
    var inviteBean: SudInviteBean? = null



    override fun initParam(scene: Bundle?) {
        super<BaseBDDialogFragment>.initParam(scene)
        arguments?.let {
            // The safe cast turns a value of any other type into null, so it takes the same
            // dismiss path as a missing key.
            inviteBean = it.getSerializable("ROOM_INVITE_BEAN") as? SudInviteBean
            inviteBean?.let {
            } ?: run {
                HxhlLog.e("SudGame-def", "SudGameInviteResponseDialogFragment: data is null, dismiss dialog.")
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * The value the leave button passes to RoomInviteDismissAction; the join button passes 1
         * instead.
         */
        const val UNSET_VALUE = 0
    }

    override fun getLayoutId() = R.layout.dialog_room_invite_response

    override fun initViewData() {
        dialog?.let {
            it.window?.let { window ->
                window.setLayout(UIUtils.dip2Px(300).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                val avatar = inviteBean?.avatar ?: ""
                ResourceLoaderUtils.loadUserAvatar(
                    context,
                    mViewBinding.ivAvatar,
                    avatar,
                    88,
                    88
                )
                mViewBinding.tvNick.text = inviteBean?.nick ?: ""
                // 0: unknown, 1: male, otherwise female
                val gender = inviteBean?.gender ?: 0
                // A gender of 0, which also covers a null bean or field, hides the icon; 1 shows
                // the male icon, and any other value, e.g. 2, shows the female one.
                if (gender == 0) {
                    mViewBinding.ivGender.isGone = true
                } else {
                    mViewBinding.ivGender.isVisible = true
                    mViewBinding.ivGender.setImageResource(if (gender == 1) obrinex.R.drawable.ic_gender_male else obrinex.R.drawable.ic_gender_female)
                }
                // Both buttons build a RoomInviteDismissAction for this dialog and invoke it at
                // once; only the value differs.
                mViewBinding.btnLeave.setOnClick { RoomInviteDismissAction(this, UNSET_VALUE).invoke() }
                mViewBinding.btnJoin.setOnClick { RoomInviteDismissAction(this, 1).invoke() }
            }

        }
    }

    override fun initDialog() {

    }

}
