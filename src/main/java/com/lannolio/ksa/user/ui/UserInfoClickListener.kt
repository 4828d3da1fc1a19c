/*
 * Handles taps on the user profile screen. The action code fixed at construction picks the
 * behaviour: show the avatar dialog, open the fans, following or visitor lists, copy the user's
 * id, enter the user's room, or follow and unfollow. Each branch reads the activity's
 * userViewModel when the tap happens, so the LiveData values at that moment decide the outcome.
 * The three list branches do nothing unless friendshipChecked is true. Navigation builds a
 * LinRouter request, sets the activity as its context and calls navigate.
 */
package com.lannolio.ksa.user.ui

import android.os.Bundle
import android.view.View
import com.lannolio.ksa.user.ui.dialog.AvatarShowDialog
import com.lannolio.lite.commom.event.UserEventManager
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.module.provider.ProviderManager
import com.lannolio.lite.relation.expose.RelationType
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lin.router.api.LinRouter
import designSystem.DesignSystemResources

class UserInfoClickListener(
    private val activity: UserInfoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The dialog receives the current avatar URL, blank when no user info is loaded yet.
            // friendshipChecked is passed as isShowUpload.
            0 -> {
                val response = activity.userViewModel.userInfoLiveData.value
                val bundle = Bundle()
                bundle.putString("avatar", response?.avatar.orEmpty())
                bundle.putBoolean("isShowUpload", activity.userViewModel.friendshipChecked)
                val dialog = AvatarShowDialog()
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, "avatar_show_dialog")
            }

            1 -> {
                if (activity.userViewModel.friendshipChecked) {
                    val userInfo = UserInfoUtils.getUserInfo()
                    val myPageCount = userInfo?.myPageCount
                    // This clears the cached new-fans count on the shared user info before opening
                    // the fans list. If getUserInfo returns null, nothing is reset, but navigation
                    // still happens.
                    myPageCount?.newFansNum = 0
                    val request = LinRouter.createRequest("social/UserRelationActivity")
                    request.context = activity
                    request.extras.putSerializable("relationType", RelationType.FANS)
                    request.navigate(null)
                }
            }

            2 -> {
                if (activity.userViewModel.friendshipChecked) {
                    val request = LinRouter.createRequest("social/UserRelationActivity")
                    request.context = activity
                    request.extras.putSerializable("relationType", RelationType.FOLLOW)
                    request.navigate(null)
                }
            }
            // Before opening the visitor list, the cached visitor marker is reset to "0_" plus the
            // total visitor count, so a total of 12 gives "0_12".
            3 -> {
                if (activity.userViewModel.friendshipChecked) {
                    val userInfo = UserInfoUtils.getUserInfo()
                    val myPageCount = userInfo?.myPageCount
                    val totalVisitorNum =
                        myPageCount?.totalVisitorNum
                    myPageCount?.visitorData = "0_" + totalVisitorNum
                    val newVisitor = myPageCount?.newVisitorNum ?: 0
                    // The badge call gets true when new visitors or new fans are above zero, with
                    // missing counts read as 0. For example, 0 visitors and 3 fans gives true, and
                    // 0 and 0 gives false.
                    if (newVisitor > 0 || (myPageCount?.newFansNum
                            ?: 0) > 0
                    ) {
                        UserEventManager.notifyVisitorBadgeHidden(true)
                    } else {
                        UserEventManager.notifyVisitorBadgeHidden(false)
                    }
                    val request = LinRouter.createRequest("social/NewVisitorListActivity")
                    request.context = activity
                    request.navigate(null)
                }
            }
            4 -> {
                CommonUtils.copy(
                    activity,
                    activity.userViewModel.userInfoLiveData.value?.uniqueId?.ifEmpty {
                        activity.userViewModel.userInfoLiveData.value?.erbanNo?.toString().orEmpty()
                    }
                )
                // The success toast shows without checking the result of copy.
                ToastUtils.showLengthShortToast(DesignSystemResources.string.text_user_copy_uid_success)
            }
            5 -> {
                // The checks run in order: followPower 0 shows a message, then an absent
                // avatarLiveData value means the user is not in a room. Only after both pass does
                // the code enter the room.
                if (activity.userViewModel.userInfoLiveData.value?.followPower == 0) {
                    MyToastUtils.show(activity.getString(DesignSystemResources.string.text_open_follow_message))
                } else if (activity.userViewModel.avatarLiveData.value == null) {
                    MyToastUtils.show(
                        activity.getString(
                            DesignSystemResources.string.text_user_not_in_room
                        )
                    )
                } else {
                    // The room is entered with the uid and roomId from avatarLiveData. If
                    // mRoomModuleProvider is null, the safe call skips it.
                    ProviderManager.mRoomModuleProvider?.enterRoom(
                        activity,
                        activity.userViewModel.avatarLiveData.value!!.uid.toLong(),
                        activity.userViewModel.avatarLiveData.value!!.roomId
                    )
                }
            }
            else -> {
                // When propertyLiveData is true, a confirm dialog shows the avatar and nick, and
                // confirming runs UserInfoActivityAction with code 8. In every other case,
                // including null, followUser(1, userId) is called directly.
                if (activity.userViewModel.propertyLiveData.value == true) {
                    DialogUtils.showAvatarCommonDialog(
                        activity,
                        activity.userViewModel.userInfoLiveData.value?.avatar, (activity.getString(
                            DesignSystemResources.string.text_user_confirm_unfollow,
                            activity.userViewModel.userInfoLiveData.value?.nick.orEmpty()
                        )), false,
                        activity.getString(DesignSystemResources.string.text_confirm), { UserInfoActivityAction(8, activity)() }
                    )
                } else {
                    activity.userViewModel.followUser(1, activity.userId)
                }
            }
        }
    }

}
