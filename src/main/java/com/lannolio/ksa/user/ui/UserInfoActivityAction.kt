/*
 * Runs one profile-screen action picked by an integer code, each acting on the activity and its
 * userViewModel. Only code 2 returns a value, a new FragmentAdapter, and every other path returns
 * Unit.
 */
package com.lannolio.ksa.user.ui

import android.os.Bundle
import com.lannolio.ksa.user.core.entity.UserOperationInfoBean
import com.lannolio.ksa.user.ui.dialog.PrivateChatMoreDialogFragment
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.room.EnterRoomUtils
import com.lin.router.api.LinRouter
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.dialog.FriendRequestFragmentDialog

class UserInfoActivityAction(private val action: Int, private val activity: UserInfoActivity) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                run {
                    val userViewModel = activity.userViewModel
                    userViewModel.getSendDanmuList()
                }
            }

            1 -> {
                activity.userViewModel.unBannedUser()
            }

            2 -> {
                return FragmentAdapter(activity)
            }

            3 -> {
                // When friendshipChecked is false the more-options dialog opens; when true the
                // router opens user/UserInfoEditActivity instead.
                if (!activity.userViewModel.friendshipChecked) {
                    // Missing user info or operation info ends the call with Unit and no dialog.
                    val info = activity.userViewModel.userInfoLiveData.value ?: return Unit
                    val bean: UserOperationInfoBean = info.userOperationInfo ?: return Unit
                    val dialog = PrivateChatMoreDialogFragment()
                    val arguments = Bundle()
                    // The dialog receives the target uid as a string under sessionId, plus the
                    // operation info as a serializable.
                    arguments.putString("sessionId", activity.userViewModel.targetUid.toString())
                    arguments.putSerializable("userOperationInfoBean", bean)
                    dialog.arguments = arguments
                    dialog.show(activity.supportFragmentManager, "PrivateChatMoreDialogFragment")
                } else {
                    val navigation = LinRouter.createRequest("user/UserInfoEditActivity")
                    navigation.context = activity
                    navigation.navigate(null)
                }
            }

            4 -> {
                activity.finish()
            }

            5 -> {
                FriendRequestFragmentDialog.newInstance(activity.userViewModel.targetUid, null, true).show(
                    activity
                )
            }

            6 -> {
                val param = Bundle()
                // chatType is set to 1 and the target uid goes in as the chatId string for
                // TUIC2CChatActivity.
                param.putInt("chatType", 1)
                param.putString("chatId", activity.userViewModel.targetUid.toString())
                TUICore.startActivity("TUIC2CChatActivity", param)
            }

            // The room is entered only when both the user info and its room are present; otherwise
            // nothing happens.
            7 -> {
                (activity.userViewModel.userInfoLiveData.value)?.let { data ->
                    data.room?.let { room ->
                        EnterRoomUtils.enterRoom(activity, data.uid, room.roomId)
                    }
                }
            }

            else -> {
                // Any code outside 0 to 7, negatives included, lands here and calls followUser
                // with 2 and the activity's userId.
                activity.userViewModel.followUser(2, activity.userId)
            }
        }
        return Unit
    }
}
