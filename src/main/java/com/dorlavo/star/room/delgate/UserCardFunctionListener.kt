/*
 * Handles clicks on a user card's function rows by dispatching on the clicked bean's own position
 * code. Each click first reads the target uid, the follow and shield flags, and the card data from
 * the fragment's view model through the delegate. It stops if the card data is null. Most branches
 * then either act directly or post a ShowDialogFragmentBean or RoomUserActionBean to
 * RoomEventObserverManager for another observer to handle. Many branches also dismiss the card.
 * Several actions first check isOperationBlocked and do nothing while it is true.
 */
package com.dorlavo.star.room.delgate

import android.view.View
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.MicMuteResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.im.P2pUtils
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.lannolio.lite.login.country.LambdaDispatcher
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.user.model.BaseUserInfo
import com.tencent.qcloud.tuicore.dialog.FriendRequestFragmentDialog
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.core.bean.RoomOperateBean
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.bean.RoomUserActionExtraBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean
import com.dorlavo.star.room.core.bean.UserCardFunctionBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.m.member.UserCardBean
import com.dorlavo.star.room.manager.RoomRefreshEventManager
import com.dorlavo.star.room.micro.InvideCallable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import roomUI.R

class UserCardFunctionListener(private val delegate: UserCardClickDelegate) : QuickOnItemClickListener() {
    override fun onDoubleClickItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null adapter or a null item at this position ends the click; an item that is not a
        // UserCardFunctionBean makes the cast throw.
        adapter ?: return
        val data = adapter.getItem(position) as UserCardFunctionBean? ?: return
        with(delegate) {
            // These values are read once per click, so every branch sees the same snapshot even if
            // the view model changes afterwards.
            val uid = fragment.userCardViewModel.uid.get()
            val isFollowing = fragment.userCardViewModel.isFollowing.get()
            val isShielded = fragment.userCardViewModel.isShielded.get()
            val userInfo = fragment.userCardViewModel.userCardLiveData.value ?: return
            // Dispatch uses the bean's position field, not the list index, so rows can be
            // reordered freely. A code with no branch here, such as 6, does nothing.
            when (data.position) {
                1 -> {
                    // Opening a private chat with yourself is ignored, and the card stays open.
                    if (UserInfoUtils.isLoginUser(uid)) {
                        return
                    }
                    fragment.dismissDialogFragment()
                    P2pUtils.goP2pActivity(fragment.activity, uid, UserInfoUtils.getCurrentIdLong())
                }
                2 -> {
                    if (fragment.userCardViewModel.isOperationBlocked()) {
                        return
                    }
                    // For callers without the manager role, otherRole is set to 0 on the live bean
                    // itself before the event copies it. The change persists on the shown card
                    // data.
                    fragment.userCardViewModel.userCardLiveData.value?.let {
                        //区分游客
                        if (!fragment.userCardViewModel.isManagerRole()) (it as UserCardBean).otherRole = 0

                        val refreshEventManager = RoomRefreshEventManager.instance
                        // The refresh notification goes out before the "reminder" user action
                        // event is posted.
                        refreshEventManager.notifyRefresh()

                        RoomEventObserverManager.userActionEvent.value = RoomUserActionBean("reminder", uid, RoomUserActionExtraBean(UserInfoUtils.getUserNick(it), it.otherRole))
                    }
                }
                3 -> {
                    // The gift dialog is requested only while isLoading is true. Otherwise a toast
                    // shows and the card stays open.
                    if (!fragment.userCardViewModel.isLoading.get()) {
                        MyToastUtils.show("Send im gift")
                        return
                    }

                    fragment.dismissDialogFragment()
                    with(RoomEventObserverManager.showDialogEvent) {
                        // Resetting otherRole to 0 for non-managers happens before the avatar is
                        // chosen, so getUserAvatar sees role 0. The operate bean then gets its own
                        // otherRole, 1 for managers and 0 otherwise.
                        if(!fragment.userCardViewModel.isManagerRole()) userInfo.otherRole = 0
                        val operateInfo = RoomOperateBean(uid, UserInfoUtils.getUserNick(userInfo)
                                , UserInfoUtils.getUserAvatar(userInfo.otherRole, userInfo.avatar, userInfo.otherAvatar))
                        operateInfo.otherRole = if (fragment.userCardViewModel.isManagerRole()) 1 else 0
                        value = ShowDialogFragmentBean(
                                "to_send_gift", //打开赠送礼物
                                ShowDialogInfoBean(uid, operateInfo))

                    }
                }
                4 -> {
                    // This branch runs only while isFollowing is true. When isShielded is also
                    // true, the current user leaves their own mic seat at once without a prompt.
                    if (!isFollowing) {
                        return
                    }
                    val mineUid = UserInfoUtils.getCurrentIdLong()
                    if (isShielded) {
                        HxhlLog.e("Take the initiative to lower the mic------> ")
                        val micIndex = AvRoomDataManager.getInstance().getMicPosition(mineUid)
                        ApiRoomController.downMicroPhoneBySdk(micIndex, UserInfoUtils.getCurrentIdLong(), UserInfoUtils.getCurrentIdLong(), 1, null) //自己下自己的麦

                        fragment.dismissDialogFragment()
                        return
                    }
                    // Otherwise a confirm dialog is shown, and its confirm step runs
                    // UserCardKickAction with the target uid and the current user's uid.
                    CommonDialogUtils.showBmCommonDialog1(fragment.requireContext(), ResUtils.getString(R.string.down_mic_confirm_tip),
                            ResUtils.getString(obrinex.R.string.confirm), UserCardKickAction(this, uid, mineUid, fragment))
                }
                5 -> { //邀请上麦
                    if (fragment.userCardViewModel.isOperationBlocked()) {
                        return
                    }

                    val role =
                            if (fragment.userCardViewModel.isManagerRole()) 1 else 0

                    // The invite callable runs on an IO thread and nothing subscribes to its
                    // result here, so the card shows no feedback.
                    Observable.fromCallable(InvideCallable().apply {
                        userId = uid
                        this.role = role
                    }).subscribeOn(Schedulers.io()).subscribe()
                }

                7 -> {
                    with(AvRoomDataManager.getInstance()) {
                        roomInfo ?: return
                    }

                    // data.enabled marks a mute change in progress. It is set true before the
                    // request, and a second click while it is true only shows a toast.
                    if (data.enabled) {
                        MyToastUtils.show(R.string.in_operation_please_wait)
                        return
                    }
                    val seatIndex = AvRoomDataManager.getInstance().getMicPosition(uid)
                    data.enabled = true
                    // The requested state is the inverse of data.flag: flag true sends "0" and
                    // flag false sends "1". data.flag must be non-null here.
                    ApiRoomController.changeMicroMute(seatIndex.toString(), (if (!data.flag!!) 1 else 0).toString(), AvRoomDataManager.getInstance().roomId.toString(),
                            MicMuteResultCallback(3, fragment, data, data.flag!!, AdapterPositionAction(adapter, position, 0)),
                            { LambdaDispatcher(data, 23)(it) })
                }

                8 -> { //踢出房间
                    if (fragment.userCardViewModel.isOperationBlocked()) {
                        return
                    }

                    val userCardBean = fragment.userCardViewModel.userCardLiveData.value as UserCardBean?

                    val adminRole = userCardBean?.adminRole ?: -1
                    if (adminRole > -1) {
                        DialogUtils.showBmCommonDialog2(fragment.requireContext(), fragment.getString(R.string.admin_can_t_be_kicked_out_of_the_room),
                                fragment.getString(obrinex.R.string.confirm))
                        return
                    }

                    val avRoomData = AvRoomDataManager.getInstance().sudManager
                    if (avRoomData != null && avRoomData.userOnSeat(uid)) {
                        DialogUtils.showBmCommonDialog2(fragment.requireContext(), ResUtils.getString(com.cq.game.provider.R.string.sud_can_blacklisted_kicked_user_tip)
                                , ResUtils.getString(obrinex.R.string.get_it_now)) //是上麦者，不可踢出房间
                        return
                    }

                    with((fragment.userCardViewModel.userCardLiveData.value as BaseUserInfo?)) {
                        this?.let { userInfo ->
                            if (userInfo.memberLevel >= 5) {
                                MyToastUtils.show(ResUtils.getString(R.string.tips_vip_out_room, userInfo.memberLevel))
                                return
                            }

                            if (UserInfoUtils.isOtherRole(userInfo)) {
                                MyToastUtils.show(R.string.mysterious_hint_18)
                                return
                            }
                            RoomEventObserverManager.showDialogEvent.value = ShowDialogFragmentBean(
                                    "room_user_out_room",
                                    ShowDialogInfoBean(uid, RoomOperateBean("amout", ResUtils.getString(R.string.out_room_time)
                                            , uid, otherRole = if (fragment.userCardViewModel.isManagerRole()) 1 else 0))
                            )
                        }
                    }
                    // This dismiss runs whenever no earlier check returned, including when the
                    // card data is null and no event was posted.
                    fragment.dismissDialogFragment()
                }
                9 -> {
                    if (fragment.userCardViewModel.isOperationBlocked() || fragment.userCardViewModel.userCardLiveData.value == null) {
                        return
                    }

                    // A null or non-zero badgeCount opens the no-speak dialog through an event.
                    // Exactly 0 instead asks for confirmation and then runs MuteUserAction with
                    // kind 0 for this uid.
                    if (data.badgeCount == null || data.badgeCount != 0) {
                        fragment.dismissDialogFragment()
                        with(RoomEventObserverManager) {
                            showDialogEvent.value = ShowDialogFragmentBean(
                                    "room_user_no_speak",
                                    ShowDialogInfoBean(uid, RoomOperateBean("amout", ResUtils.getString(R.string.allowd_speak_title), uid))
                            )
                        }

                    } else {
                        DialogUtils.showBmCommonDialog1(fragment.activity, ResUtils.getString(R.string.if_talk_status),
                                null, MuteUserAction(fragment, uid, 0))
                    }
                }
                10 -> {
                    fragment.dismissDialogFragment()
                    KSAUserInfoController.getInstance().openUserReport(fragment.requireContext(), uid)
                }
                11 -> { //用户身份
                    if (fragment.userCardViewModel.isOperationBlocked()) {
                        return
                    }

                    val userCardBean = fragment.userCardViewModel.userCardLiveData.value as UserCardBean?

                    val adminRole = userCardBean?.adminRole //有无管理员权限标识

                    fragment.userCardViewModel.userCardLiveData.value?.let { userInfo ->
                        val userNick = UserInfoUtils.getUserNick(userInfo)
                        // A room owner is offered three roles joined by commas: manager, ordinary
                        // tourist and blacklist. A room manager is offered only the last two, and
                        // only for targets whose userRole is 0 or 3.
                        if (AvRoomDataManager.getInstance().isRoomOwner()) { //房主权限
                            val operateInfo = RoomOperateBean(ResUtils.getString(R.string.room_function_manager) +
                                    "," + ResUtils.getString(R.string.ordinary_tourists) + ","
                                    + ResUtils.getString(R.string.msg_tab_black_list),

                                    userNick, uid,
                                    visitorRole = userInfo.userRole, otherRole = userInfo.otherRole
                            )
                            // With no UserCardBean, adminRole falls back to -1 in the posted
                            // operate bean.
                            operateInfo.adminRole = adminRole ?: -1
                            RoomEventObserverManager.showDialogEvent.value =
                                    ShowDialogFragmentBean("room_user_role_manger",
                                            ShowDialogInfoBean(uid, operateInfo))
                        } else if (AvRoomDataManager.getInstance().isRoomManager()) { //管理员权限, 管理员只能改变成员和普通游客角色

                            if (userInfo.userRole == 0 || userInfo.userRole == 3) {
                                val operateInfo = RoomOperateBean(ResUtils.getString(R.string.ordinary_tourists) + "," + ResUtils.getString(R.string.msg_tab_black_list)
                                        , userNick, uid, visitorRole = userInfo.userRole, otherRole = userInfo.otherRole)

                                operateInfo.adminRole = adminRole ?: -1

                                RoomEventObserverManager.showDialogEvent.value =
                                        ShowDialogFragmentBean("room_user_role_manger",
                                                ShowDialogInfoBean(uid, operateInfo))
                            }
                        }

                        // The card closes even when a manager's target role matched neither 0 nor
                        // 3 and no dialog event was posted.
                        fragment.dismissDialogFragment()
                    }
                }
                12 -> {
                    // The friend request dialog opens over the card without dismissing it.
                    FriendRequestFragmentDialog.newInstance(uid, null, true).show(fragment)
                }
            }
        }
    }

}
