/*
 * Handles taps on the seats of the game room's mic strip, acting for a GameRoomFragment whose
 * dialogs, view model and permission launcher it drives. A short tap opens a user card for whoever
 * sits in the tapped seat. A long tap stores the seat on the fragment and goes through
 * initMicClick, which shows the apply dialog, starts taking the mic, or opens a menu of seat
 * actions. Each take-mic path sets fragment.onExitAction before it launches the RECORD_AUDIO
 * request, and the stored action calls sendMicOperation to send the socket request. updateMicro
 * and updateMicroApplyStatus refresh the seat view and the queue button from room data.
 */
package com.dorlavo.star.room.game_fragment

import android.Manifest
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.FragmentMangerUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.core.bean.MicMenuBean
import com.dorlavo.star.room.dialog.InvitedMemberUpMicroDialogFragment
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment
import com.dorlavo.star.room.interfaces.OnMicMenuClickListener
import com.dorlavo.star.room.micro.d.MicMenuDialogFragment
import com.dorlavo.star.room.micro.i.MicroChangeListener
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.utils.RoomThemeUtils
import roomUI.R

/**
 * 麦位管理代理类
 * 负责处理麦位点击、上下麦、麦位菜单等相关逻辑
 */
class GameRoomMicDelegate(delegate: GameRoomFragment) {

    /**
     * The owning fragment; every dialog in this class is shown on its childFragmentManager and
     * tracked in its fields.
     */
    val fragment: GameRoomFragment = delegate

    var lastInviteShowTime = 0L

    // 麦位点击回调
    val microItemClickListener = object : OnMultipleMicroItemClickListener {

        override fun onItemClick(position: Int) {
            HxhlLog.i("handleAvatarClick position$position")

            // Each guard returns silently, so a quick repeat tap, an unsafe activity or a view
            // model that rejects clicks shows nothing.
            if (SystemUtils.isFastDoubleClick()) return
            if (!SystemUtils.checkIsSafe(fragment.activity)) return
            if (!fragment.getApartmentMainViewModel().checkClickStatus()) return

            val itemInfo = AvRoomDataManager.getInstance().getMicQueueInfo(position)
            // An empty seat, with no queue entry or no member, opens no card.
            if (itemInfo?.member == null) return

            // 释放旧的用户卡片对话框
            if (fragment.userCardDialog != null) {
                // The previous card is dismissed and cleared before a new one is built, so the
                // fragment field holds at most one card.
                fragment.userCardDialog!!.dismissDialogFragment()
                fragment.userCardDialog = null
            }

            // 显示新的用户卡片
            val userId = itemInfo.member?.account?.toLong()
            val level = itemInfo.member?.memberLevel
            val roomOtherRole = itemInfo.member?.otherRole

            // With no account the old card is still gone but no new one is shown; a null
            // memberLevel becomes level 0 in the bean below.
            if (userId != null) {
                fragment.userCardDialog = UserCardDialogFragment.newInstance(
                    SimpleUserInfoBean(userId, level ?: 0, roomOtherRole),
                    route = "roomMic"
                )
                fragment.userCardDialog?.show(
                    fragment.childFragmentManager,
                    "userInfoDialog"
                )
                // The soft keyboard is hidden only after the card has been shown.
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
            }
        }

        override fun onItemLongClick(position: Int) {
            HxhlLog.i("handleUpMicClick position$position")

            if (SystemUtils.isFastDoubleClick()) return
            if (!fragment.getApartmentMainViewModel().checkClickStatus()) return

            // The seat is kept on fragment.micPosition and the same value is passed to
            // initMicClick through the fragment's delegate accessor.
            fragment.micPosition = position
            fragment.getMicDelegate().initMicClick(fragment.micPosition)
        }

        override fun onDismiss() {
            fragment.getApartmentMainViewModel().checkClickStatus()
        }
    }

    // 麦位状态变化监听
    private val microChangeListener = object : MicroChangeListener {
        override fun onChanged() {
            SocketHandleMsgManager.getInstance().refreshRoomInfo()
        }
    }

    /**
     * 麦位点击事件处理
     */
    private fun initMicClick(position: Int) {
        // Checks run in a fixed order: missing room, pending mic application, caller not on a mic,
        // then the seat menu for a caller already on a mic.
        val currentRoom = AvRoomDataManager.getInstance().currentRoom
        if (currentRoom == null) {
            MyToastUtils.show("room info null")
            HxhlLog.e("initMicClick currentRoom is null")
            return
        }

        // When the room uses applications (applyMicrophone == 1) and the caller has already
        // applied, the apply dialog opens whatever seat was tapped.
        if (currentRoom.applyMicrophone == 1 &&
            AvRoomDataManager.getInstance().isApplyingMic(fragment.userId.toString())) {
            showMicApplyDialog()
            HxhlLog.e(fragment.tagLog, "initMicClick apply")
            return
        }

        // A caller not on any mic who taps a locked seat gets only the lock hint; on an unlocked
        // seat the take-mic flow starts at once, with no menu.
        if (!AvRoomDataManager.getInstance().isOnMic(fragment.userId.toString())) {
            if (AvRoomDataManager.getInstance().isMicLocked(position)) {
                MyToastUtils.show(R.string.mic_lock_hint)
                HxhlLog.e(fragment.tagLog, "initMicClick mic_lock_hint")
                return
            }

            // The take-mic action is stored in onExitAction before the permission request is
            // launched, replacing any action stored earlier.
            fragment.onExitAction = { sendMicOperation(position) }
            fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            return
        }

        // The menu is built only for callers already on a mic and always has four entries. For
        // example, a locked, unmuted seat gives unlock_take_mic, mute_mic, unlock_lock and
        // unlock_invited_mic.
        val beans = arrayListOf<MicMenuBean>()
        // If the seat has no queue entry or no micInfo, no menu is shown.
        AvRoomDataManager.getInstance().getMicQueueInfo(position)?.let { info ->
            info.micInfo?.let { micInfo ->
                if (micInfo.isMicLock) {
                    beans.add(MicMenuBean(ResUtils.getString(R.string.unlock_take_the_mic), "unlock_take_mic"))
                } else {
                    beans.add(MicMenuBean(ResUtils.getString(R.string.room_go_to_mic), "take_mic"))
                }

                if (micInfo.isMicMute) {
                    beans.add(MicMenuBean(ResUtils.getString(R.string.no_forbid_mic), "unmute_mic"))
                } else {
                    beans.add(MicMenuBean(ResUtils.getString(R.string.forbid_mic), "mute_mic"))
                }

                if (micInfo.isMicLock) {
                    beans.add(MicMenuBean(ResUtils.getString(R.string.unlock_mic), "unlock_lock"))
                    beans.add(MicMenuBean(ResUtils.getString(R.string.unlock_invite_mic), "unlock_invited_mic"))
                } else {
                    beans.add(MicMenuBean(ResUtils.getString(R.string.lock_mic), "lock_mic"))
                    beans.add(MicMenuBean(ResUtils.getString(R.string.embrace_up_mic), "invited_mic"))
                }

                val micMenuDialog = MicMenuDialogFragment().apply {
                    this.menuItems = beans
                    this.clickListener = object : OnMicMenuClickListener {
                        override fun onMicMenuSelected(menuType: String) {
                            HxhlLog.i(fragment.tagLog, "onMicMenuClick menuType:$menuType")
                            // Mute and lock changes are sent as the seat index in string form with
                            // "1" to turn the state on and "0" to turn it off.
                            when (menuType) {
                                "mute_mic" -> fragment.getApartmentMainViewModel().changeMicMute(position.toString(), "1")
                                "unmute_mic" -> fragment.getApartmentMainViewModel().changeMicMute(position.toString(), "0")
                                "lock_mic" -> fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "1")
                                "unlock_lock" -> fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "0")
                                "invited_mic" -> this@GameRoomMicDelegate.showInvitedMemberDialog(position)
                                "unlock_invited_mic" -> {
                                    // The seat is unlocked first, then the invite dialog opens for
                                    // the same seat.
                                    fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "0")
                                    this@GameRoomMicDelegate.showInvitedMemberDialog(position)
                                }
                                "take_mic" -> {
                                    fragment.onExitAction = {
                                        this@GameRoomMicDelegate.sendMicOperation(position)
                                    }
                                    fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                                }
                                "unlock_take_mic" -> {
                                    // Both the unlock and the take-mic call sit inside the stored
                                    // action, so neither is sent when the menu item is tapped;
                                    // they run in that order when the action runs.
                                    fragment.onExitAction = {
                                        fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "0")
                                        this@GameRoomMicDelegate.sendMicOperation(position)
                                    }
                                    fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                                }
                            }
                        }
                    }
                }
                micMenuDialog.show(fragment.childFragmentManager, "micMenuDialog")
            }
        }
    }

    /**
     * 显示麦位申请弹窗管理
     */
    fun showMicApplyDialog() {
        // Returns without a dialog if clicks are rejected or the activity is unsafe or null.
        if (!fragment.getApartmentMainViewModel().checkClickStatus()) return
        if (!SystemUtils.checkActivitySafe(fragment.activity)) return
        if (fragment.activity == null) return

        val dialog = MicroApplyDialogFragment.newInstance()
        // Applying only dismisses the dialog, while cancelling clears the fragment's reference to
        // it.
        dialog.applyCallback = { dialog.dismiss() }
        dialog.cancelCallback = { fragment.micApplyDialog = null }
        fragment.micApplyDialog = dialog
        // The new dialog is passed to FragmentMangerUtils.clear with the child manager before it
        // is shown.
        FragmentMangerUtils.clear(dialog, fragment.childFragmentManager)
        fragment.micApplyDialog?.show(fragment.childFragmentManager, "wheatRowModeDialog")
    }

    /**
     * 更新麦位
     */
    fun updateMicro(position: Int) {
        // Only the given seat is redrawn in the mic view.
        fragment.mViewBinding.vLudoMicro.refreshMicro(position)
        HxhlLog.i(fragment.tagLog, "updaet micro：$position")
    }

    /**
     * 更新麦位申请样式
     */
    fun updateMicroApplyStatus(roomInfo: RoomInfo?) {
        HxhlLog.i("GameRoomMicDelegate", "updateRoomMicroApplyStatus roomInfo$roomInfo")
        // A null room leaves the queue button as it was.
        if (roomInfo == null) return

        val ivQueue = fragment.mViewBinding.bottomView.ivQueue
        val tvNumber = fragment.mViewBinding.bottomView.tvNumber

        val queueCount = AvRoomDataManager.getInstance().applyCount
        val isOnMic = AvRoomDataManager.getInstance().isUserOnMic(UserInfoUtils.getCurrentIdLong())
        // Membership is checked with the current user's id as a Long against applyMicrophoneList;
        // a null list counts as not in the queue.
        val isInQueue = roomInfo.applyMicrophoneList?.contains(UserInfoUtils.getCurrentIdLong()) ?: false
        // The queue counts as open only when the list is non-empty: three ids give open true and
        // count 3, while a null list gives false and 0.
        val isRoomQueueOpen = roomInfo.applyMicrophoneList?.size?.let { it > 0 } ?: false
        val roomQueueCount = roomInfo.applyMicrophoneList?.size ?: 0

        // The room's application mode is passed as the flag applyMicrophone == 1.
        RoomThemeUtils.updateApplyMicView(tvNumber, ivQueue, roomInfo.applyMicrophone == 1, isOnMic, isInQueue, isRoomQueueOpen, roomQueueCount)
    }

    /**
     * 显示邀请麦位弹窗
     */
    private fun showInvitedMemberDialog(position: Int) {
        // The invite dialog carries the seat index and dismisses itself through its callback.
        val dialog = InvitedMemberUpMicroDialogFragment()
        dialog.micPosition = position
        dialog.callback = { dialog.dismiss() }
        dialog.show(fragment.childFragmentManager, "InvitedMemberListBottomDialog")
    }

    /**
     * 操作麦位
     */
    fun sendMicOperation(position: Int) {
        // Uses the view model's current room value; if it is null, only an error is logged and no
        // request is sent.
        val roomInfo = fragment.getApartmentMainViewModel().roomInfoLiveData.value
        roomInfo?.let {
            // The request carries the seat, the caller's id as both a string and a Long, the room
            // id and false.
            SocketActionManager.getInstance().upMic(
                position,
                UserInfoUtils.getCurrentId(),
                it.roomId,
                UserInfoUtils.getCurrentIdLong(),
                false
            )
        } ?: run {
            HxhlLog.e("GameRoomMicDelegate", " roomInfo :$roomInfo")
        }
    }

    /**
     * 请求录音权限
     */
    fun requestMicPermission(action: (() -> Unit)?) {
        HxhlLog.i("GameRoomMicDelegate", "checkAudioPermissionToMic")
        // Any pending take-mic action is overwritten by this one; a null action only asks.
        fragment.onExitAction = { action?.invoke() }
        fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }
}
