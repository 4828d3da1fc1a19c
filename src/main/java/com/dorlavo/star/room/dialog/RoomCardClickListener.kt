/*
 * Routes clicks on the room card dialog to an action picked by the index fixed at construction, so
 * one listener class serves several buttons. Indices 0 to 4 close the card, open the invite
 * dialog, send a friend request to the room owner, toggle following the room, or open the room
 * notice; any other index opens room settings. Each branch reads state from the card's view model
 * or from the shared AvRoomDataManager instance, and some branches dismiss the card before or
 * after their action.
 */
package com.dorlavo.star.room.dialog

import android.os.Bundle
import android.view.View
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.theme.setNavigationIconDark
import com.lannolio.lite.commom.theme.setStatusBarIconDark
import com.lin.router.api.LinRouter
import com.tencent.qcloud.tuicore.dialog.FriendRequestFragmentDialog
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.game_fragment.invite.RoomInviteDialogFragment

/**
 * caseIndex is never validated, and any value outside 0 to 4 falls through to the room settings
 * branch.
 */
class RoomCardClickListener(val fragment: RoomCardDialogFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // 关闭
                val dialog = fragment
                dialog.dismissAllowingStateLoss()
                // Status and navigation bar icon modes are reset on the hosting activity, which
                // remains after the card is dismissed.
                dialog.requireActivity().setStatusBarIconDark(false)
                dialog.requireActivity().setNavigationIconDark(false)
            }

            1 -> {
                // 邀请
                val dialog = fragment
                dialog.dismissAllowingStateLoss()
                val inviteDialog: BaseBDDialogFragment<*> = RoomInviteDialogFragment.newInstance(false)
                // The invite dialog is shown on the parent manager because this card has just been
                // dismissed; a child manager would belong to the closing dialog.
                inviteDialog.show(dialog.parentFragmentManager, "SudGameInviteDialogFragment")
            }

            2 -> {
                // 添加好友
                val dialog = fragment
                FriendRequestFragmentDialog.newInstance(AvRoomDataManager.get().roomOwnerId, null, true)
                    .show(dialog.requireContext())
            }

            3 -> {
                // 当前状态为 true 时传 0，否则传 1
                val dialog = fragment
                val type = if (dialog.roomCardViewModel.isRoomFollowed.value == true) 0 else 1
                val roomInfo = dialog.roomCardViewModel.roomInfo.value
                // When no room info is loaded yet, the click sends nothing.
                if (roomInfo != null) {
                    dialog.roomCardViewModel.updateRoomFollow(type, roomInfo.uid, roomInfo.roomId)
                }
            }

            4 -> {
                // 公告
                val dialog = fragment
                // Only the room owner gets the notice dialog, so other users see no response. With
                // no cached room info, the notice defaults to an empty string.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    val manager = AvRoomDataManager.get()
                    val roomInfo = manager.roomInfo
                    val topic = if (roomInfo != null) roomInfo.roomNotice else ""
                    val isOwner = AvRoomDataManager.get().isRoomOwner()
                    val noticeDialog = RoomAnnouncementDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("topic", topic)
                    bundle.putBoolean("isOwner", isOwner)
                    noticeDialog.arguments = bundle
                    // Results from the notice dialog are passed to RoomCardBinder with index 1.
                    // The card stays open because the notice dialog is its child.
                    noticeDialog.callback = { RoomCardBinder(dialog, 1).invoke(it) }
                    noticeDialog.show(dialog.childFragmentManager, "roomNotice")
                }
            }

            else -> {
                // 房间设置
                val dialog = fragment
                val request = LinRouter.build("room/RoomSettingsActivity")
                request.with(dialog.requireContext())
                // The card is dismissed from the navigation callback, not before the navigation
                // request is made.
                request.navigation { dialog.dismissAllowingStateLoss() }
            }
        }
    }
}
