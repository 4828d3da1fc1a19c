/*
 * Routes the room page's toolbar commands and popup choices to their actions, and opens or
 * replaces the room's dialogs on the wrapped RoomFragment. handleClickCommand is the entry point.
 * It gates each command on the view model's entered state, then shows dialogs, sends the input
 * text through the fragment's message delegate, minimizes, or leaves the room. Leaving goes
 * through tryExitRoom, which first defers to exitSudGameIfRunning and asks for confirmation if the
 * user is waiting for a mic before exitRoom tears down. The charm toggle is debounced through
 * delayedRunnable, and UpdateCharmCallback reads fragment and morePopupWindow back from this
 * delegate.
 */
package com.dorlavo.star.room.delgate

import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.RoomFragmentAction
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.star.user.model.BaseUserInfo
import com.mivenix.lib.core.kv.KSAMMKVController
import com.mivenix.lib.core.utils.MPThreadManager
import com.dorlavo.star.bridge.MainExitRoomEventManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.DefaultRunnable
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.core.bean.ExitRoomEvent
import com.dorlavo.star.room.dialog.RoomCardDialogFragment
import com.dorlavo.star.room.dialog.RoomImageRuleCheckDialog
import com.dorlavo.star.room.dialog.RoomMicroNumberDialogFragment
import com.dorlavo.star.room.dialog.RoomOperationMorePopupWindow
import com.dorlavo.star.room.game_fragment.invite.RoomInviteDialogFragment
import com.dorlavo.star.room.game_fragment.sud.SudDialogUtils
import com.dorlavo.star.room.onlinelist.ui.RoomOnlineUserDialogFragment
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.launch
import roomUI.RoomUiResources
import roomUI.databinding.FragmentApartmentBinding

/**
 *
 * fragment delegate 用于处理单一业务逻辑, 仅作为工具类使用
 */
class ApartemtFragmentDelegate(delegate: RoomFragment) {
    /**
     * Room page that every method here reads its views, view model and dialog slots from; exposed
     * as a plain Java field and also read by UpdateCharmCallback.
     */
    @JvmField val fragment: RoomFragment = delegate
    /**
     * Popup opened by the last room_setting command; each such command replaces it with a new
     * instance, and UpdateCharmCallback refreshes it after a charm change.
     */
    var morePopupWindow: RoomOperationMorePopupWindow? = null
    var photoPickerUtils: PhotoPickerUtils? = null
    /**
     * Pending charm update, kept so the next scheduleCharmUpdate call can cancel it before posting
     * its own.
     */
    var delayedRunnable: DefaultRunnable? = null


    /**
     * 更新房间魅力值
     */
    fun scheduleCharmUpdate(charmOpen: Boolean) {
        // Debounce: any update still waiting is removed, so rapid toggles within one second send
        // only the last state.
        MPThreadManager.removeCallbacks(delayedRunnable)
        val newRunnable = DefaultRunnable().apply {
            // The switch value handed to the callback is 2 for open and 1 for closed, and
            // UpdateCharmCallback treats values above 1 as open.
            callback = {
                ApiRoomController.updateRoomCharm(
                    charmOpen,
                    UpdateCharmCallback(if (charmOpen) 2 else 1, this@ApartemtFragmentDelegate)
                )
            }
        }
        delayedRunnable = newRunnable
        // Runs on the main handler after 1000 ms. For example, toggling on and then off within
        // that window sends only the off request.
        MPThreadManager.mainHandler.postDelayed(
            newRunnable,
            1000L
        )
    }

    /**
     * Dispatches a command string from the room UI. A null command does nothing, and every command
     * except room_closePage is ignored until the view model reports the room as entered. Unknown
     * commands fall into the empty else.
     */
    fun handleClickCommand(command: String?) {
        HxhlLog.e("ApartemtFragmentDelegate", "clickCommand $command")
        command?.let {
            if (it == "room_closePage" || fragment.getApartmentMainViewModel().isRoomEntered()) {
                when (it) {
                    "room_info" -> {
                        // The room card is shown only when checkActivitySafe accepts the hosting
                        // activity.
                        if (SystemUtils.checkActivitySafe(fragment.activity)) {
                            val roomCardDialogFragment = RoomCardDialogFragment()
                            roomCardDialogFragment.show(fragment.childFragmentManager,"myRoomInfoDialog")
                        }

                    }
                    "room_setting" -> {
                        morePopupWindow = RoomOperationMorePopupWindow()
                        // The popup is added as an observer of the fragment view's lifecycle so it
                        // receives that lifecycle's events.
                        fragment.viewLifecycleOwner.lifecycle.addObserver(morePopupWindow!!)

                        // If the top bar's setting icon is absent, the command returns here. By
                        // then the popup has been created and observed, but no click listener has
                        // been set.
                        morePopupWindow?.show(
                            fragment.requireContext(),
                            (fragment.mViewBinding as FragmentApartmentBinding).includeTop.binding?.ivSettingOperate?:return
                        )
                        // The popup reports its rows by code with their current state: 0 music,
                        // 1 charm (on), 2 lock (locked), 7 clear screen, 9 quit; each runs the
                        // chat room's own action for it.
                        morePopupWindow?.clickListener = { code, checked ->
                            when (code) {
                                0 -> RoomFragmentAction(fragment, 15).invoke()
                                // The row reports its current state, so the request asks for the
                                // opposite: checked (charm on) schedules a close.
                                1 -> scheduleCharmUpdate(!checked)
                                // Lock state is passed as 1 when checked and 0 otherwise.
                                2 -> RoomLockAction(fragment, 0).invoke(if (checked) 1 else 0)
                                // Clear screen runs only through beforeUserAction's callback.
                                7 -> UserInfoUtils.beforeUserAction(fragment.requireActivity()) { ApartmentActionFunction(3, this).invoke() }
                                9 -> tryExitRoom()
                            }
                        }
                    }

                    "room_collect" -> {
                        // A missing collect status counts as not collected, so the request asks to
                        // collect (1), while a collected room sends 0. Nothing is saved until room
                        // info is loaded, and a null owner uid is sent as 0.
                        val currentMode = fragment.getApartmentMainViewModel().collectStatusLiveData.value?:false
                        val isCollectRoom = if (currentMode) 0 else 1
                        fragment.getApartmentMainViewModel().roomInfoLiveData.value?.let { roomInfo ->
                            fragment.getApartmentMainViewModel().saveFootPrint(isCollectRoom, roomInfo.uid ?: 0L, roomInfo.roomId)
                        }
                    }

                    "room_online_user" -> {
                        if (SystemUtils.checkIsSafe(fragment.activity)) {
                            showOnlineUsers()
                        }
                    }

                    "room_closePage" ->  {}
                    "room_send_face" -> {
                        (fragment.mViewBinding as FragmentApartmentBinding).flRoom.showFaceFragment(fragment.childFragmentManager)
                    }
                    "room_send_image" -> {

                        // The rule dialog is shown while the stored show_image_rule flag is true,
                        // which is the default when unset. Confirming the dialog opens the image
                        // picker; with the flag false, the picker opens directly.
                        val checkShow = KSAMMKVController.getBoolean2("show_image_rule", true)
                        if (checkShow) {
                            fragment.hideInput()
                            val dialog = RoomImageRuleCheckDialog(fragment.requireContext())
                            dialog.title = ResUtils.getString(RoomUiResources.string. image_statement)
                            dialog.content = ResUtils.getString(RoomUiResources.string.image_statement_hint)
                            dialog.confirmListener = {
                                (fragment.mViewBinding as FragmentApartmentBinding).flRoom.onSelectImageClick()
                            }

                            dialog.show()
                        } else {
                            (fragment.mViewBinding as FragmentApartmentBinding).flRoom.onSelectImageClick()

                        }

                    }
                    "room_input_send" -> {
                        // The text, binding and quote all come from the message delegate's
                        // fragment, not from this delegate's fragment.
                        val messageDelegate = fragment.roomMessageDelegate
                        val messageFragment = messageDelegate.roomFragment
                        // Checks run in order: room info must exist, public chat must not be
                        // banned (publicChatSwitch 1), and the trimmed text must be non-empty.
                        // Only then does the talk flag decide.
                        val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return
                        if (roomInfo.publicChatSwitch == 1) {
                            MyToastUtils.show(RoomUiResources.string.room_ban_screen)
                            HxhlLog.i("RoomMessageDelegate","openInputSend room_ban_screen")
                            return
                        }
                        val text =
                            (messageFragment.mViewBinding as FragmentApartmentBinding).inputEdit.text.toString().trim()
                        if (TextUtils.isEmpty(text)) {
                            HxhlLog.i("RoomMessageDelegate","openInputSend contentText isEmpty")
                            return
                        }
                        // The talk flag has three states. Null means unknown, so an error toast is
                        // shown and fetchTalkStatus is requested. False means muted. True sends
                        // the text.
                        if (SocketHandleMsgManager.getInstance().flag != null) {
                            if (SocketHandleMsgManager.getInstance().flag == false) {
                                // 禁言状态
                                MyToastUtils.show(RoomUiResources.string.mute_hint)
                                HxhlLog.i("RoomMessageDelegate","openInputSend mute_hint")
                                return
                            }
                            HxhlLog.i("RoomMessageDelegate","openInputSend")

                            val fragmentViewBinding = (messageFragment.mViewBinding as FragmentApartmentBinding)
                            // The current quote is captured here and passed along with the text to
                            // sendInputText in the fragment's lifecycle scope.
                            val quoteMessage = fragmentViewBinding.quoteInputView.quoteMessage
                            messageFragment.lifecycleScope.launch {
                                messageDelegate.sendInputText(text, quoteMessage, messageFragment)
                            }
                        } else {
                            MyToastUtils.show(RoomUiResources.string.send_error_hint_1)
                            ApiRoomController.fetchTalkStatus { }
                            HxhlLog.i("RoomMessageDelegate","openInputSend send_error_hint_1")
                        }


                    }

                    "room_samll" -> {
                        // Minimizing needs room info. Unlike exitRoom, this path sets isMinimized,
                        // leaves isReceiveWsMessage as it is and fires no exit event.
                        AvRoomDataManager.getInstance().roomInfo ?: return
                        HxhlLog.i(fragment.tagLog, "quit min")
                        AvRoomDataManager.getInstance().isMinimized = true

                        fragment.exitRoomActivity()
                    }

                    "room_share" -> {
                        val dialog = RoomInviteDialogFragment.newInstance()
                        dialog.show(fragment.childFragmentManager, "SudGameInviteDialogFragment")
                    }

                    else -> {

                    }
                }
            }
        }
    }


    /**
     * 退出房间
     */
    fun tryExitRoom() {
        // While a game table is in progress, the leave-game dialog is shown instead and the room
        // is not left. No listener is passed, so confirming that dialog does nothing further here.
        if (exitSudGameIfRunning(null)) return
        val roomInfo = AvRoomDataManager.getInstance().roomInfo

        val applyMicList = roomInfo?.applyMicrophoneList
        // A user waiting in the mic apply list must confirm before leaving. Missing room info or a
        // missing list counts as not waiting.
        val inApplyList = applyMicList?.contains(fragment.currentUid) == true
        if (inApplyList) {

            CommonDialogUtils.showBmCommonDialog1(fragment.activity
                ,ResUtils.getString(RoomUiResources.string.isWaitApplyMicrophone_tips)
                , onConfirm = { exitRoom() }
            )


        } else {
            exitRoom()
        }
    }

    /**
     * 退出房间
     */
    fun exitRoom() {

        // Socket messages are switched off first, then the activity exits. The exit event carries
        // the room info still held by AvRoomDataManager plus the current time, and it fires only
        // if a handler is set.
        AvRoomDataManager.getInstance().isReceiveWsMessage = false
        HxhlLog.e("exitRoomAction isReceiveWsMessage false")

        fragment.exitRoomActivity()
        HxhlLog.e(fragment.tagLog,  "exitRoomAction")

        MainExitRoomEventManager.getInstance().exitRoomEvent?.invoke(
            ExitRoomEvent(
                AvRoomDataManager.getInstance().roomInfo,
                System.currentTimeMillis()
            )
        )

    }
    /**
     * 退出游戏弹窗
     */
    fun exitSudGameIfRunning(listener: RoomOnlineMemberAction?): Boolean {
        // Returns true when the game manager reports a game table in progress and the leave dialog
        // has been shown, so the caller stops. Any loading dialog is dismissed first, and the
        // dialog's confirm result goes to listener, if one is given.
        val info = AvRoomDataManager.getInstance().sudManager
        if (info != null && info.inGameTable) {

            dismissLoadingDialog(fragment.childFragmentManager)

            SudDialogUtils.showLeaveDialog(
                fragment.requireActivity(),
                info.gameId,
                confirmBtnClickListener = { listener?.invoke(it) }
            )

            return true
        }
        return false
    }

    fun refreshRoomView(){
        // Posts status 2 to the view model, rebuilds the mic seat view on the main thread, and
        // refreshes the bottom bar's mic button and role views.
        fragment.getApartmentMainViewModel().roomStatusData.postValue(2)

        // Socket messages stop being received only while the message list is empty.
        if (SocketHandleMsgManager.getInstance().getMessages().isEmpty()) {
            AvRoomDataManager.getInstance().isReceiveWsMessage = false
        }

        val vRoomMicro =  (fragment.mViewBinding as FragmentApartmentBinding).vRoomMicro
        MPThreadManager.postToMainThread { vRoomMicro.initMicroView() }
        fragment.updateBottomMicBtn()
        fragment.updateBottomViewRole()
    }


    // 房间在线用户弹框
    fun showOnlineUsers() {
        // Nothing is shown without an activity. Member taps go through a new
        // RoomOnlineMemberAction bound to this delegate.
        fragment.activity?.let {
            val dialog = RoomOnlineUserDialogFragment().apply {
                memberClickListener = { RoomOnlineMemberAction(this@ApartemtFragmentDelegate).invoke(it) }
            }
            dialog.show(fragment.childFragmentManager, "onlineUserDialog")
        }
    }

    /** Closes the room's dialogs that may be open before another one is shown. */
    fun dismissDialogs() {
        fragment.userCardDialog?.dismissDialogFragment()
        fragment.invitedMicDialog?.dismissDialogFragment()
        fragment.microApplyDialog?.dismissDialogFragment()
        fragment.microNumberDialog?.dismiss()
    }

    fun showMicroNumberDialog() {
        // Refreshes the fragment with the current room info, then replaces any open mic number
        // dialog with a new one on the parent fragment manager. dismissAllowingStateLoss lets the
        // old dialog close even after state is saved.
        fragment.updateRoomInfo(fragment.getApartmentMainViewModel().roomInfoLiveData.value)
        fragment.microNumberDialog?.dismissAllowingStateLoss()
        fragment.microNumberDialog = null
        fragment.microNumberDialog = RoomMicroNumberDialogFragment()
        fragment.microNumberDialog?.show(fragment.parentFragmentManager, "RoomMicroNumberDialogFragment")
    }

    /**
     * 显示用户信息卡片
     *
     * @param user 用户信息
     * @param reason 显示原因
     */
    fun showUserCard(user: BaseUserInfo?, reason: String?) {
        // Returns when the user or its uid is null. Otherwise any open card is dismissed and
        // cleared so only one card is shown, and reason is passed on as the route.
        if (user?.userUid == null) return
        // 销毁原有对话框
        fragment.userCardDialog?.let {
            it.dismissDialogFragment()
            fragment.userCardDialog = null
        }
        // 创建新对话框
        fragment.userCardDialog = UserCardDialogFragment.newInstance(user, route = reason)
        fragment.userCardDialog?.show(fragment.childFragmentManager, "userInfoDialog")
    }

}
