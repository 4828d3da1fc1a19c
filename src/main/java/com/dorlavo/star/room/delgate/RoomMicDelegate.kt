/*
 * Handles taps and long presses on the room's mic seats and keeps the seat grid and mic-apply
 * badge in step with room data. A tap opens the seated member's user card. A long press sends
 * normal members of an apply-mode room to the apply dialog. Other non-managers take the seat
 * through an action stored in the fragment's pendingAction before RECORD_AUDIO is requested.
 * Managers get a menu whose keys map to view model calls on that seat. Seat data comes from
 * AvRoomDataManager, and all dialogs are shown on roomFragment's childFragmentManager.
 */
package com.dorlavo.star.room.delgate

import android.Manifest
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.me.account.DispatchFunction
import com.lannolio.lite.revenue.charge.c2c.ActionDispatcher
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.FragmentMangerUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.ball_fragment.ComboArrowRunnable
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
import roomUI.RoomUiResources
import roomUI.databinding.FragmentApartmentBinding

class RoomMicDelegate(
    delegate: RoomFragment
) {
    /**
     * Host screen for every dialog, permission request and view binding this delegate uses; the
     * fragment's dialog and pendingAction fields are written through it.
     */
    @JvmField val roomFragment: RoomFragment = delegate

    var lastClickTime: Long = 0
    /** When the last seat invite was shown, so a repeat within a second is dropped (RoomActionDispatcher case 26). */
    var lastInviteTime: Long = 0

    /**
     * Seat listener. Each position is looked up in AvRoomDataManager's mic queue, so it must use
     * the same indexing as that queue.
     */
    val microItemClickListener = object : OnMultipleMicroItemClickListener {
        override fun onItemClick(position: Int) {
            HxhlLog.i("handleAvatarClick position$position")
            if (SystemUtils.isFastDoubleClick()) return
            // Both the activity check and the view model's click status must pass; a fast second
            // tap is dropped before either runs.
            if (!(SystemUtils.checkIsSafe(roomFragment.activity) && roomFragment.getApartmentMainViewModel().checkClickStatus())) return
            // An empty seat (no queue entry, or no member on it) ignores the tap.
            val roomQueueInfo = AvRoomDataManager.get().getRoomQueueInfo(position) ?: return
            if (roomQueueInfo.member == null) return
            // Closes any open user card first, so the fragment only ever points at one card.
            if (roomFragment.userCardDialog != null) {
                roomFragment.userCardDialog?.dismissDialogFragment()
                roomFragment.userCardDialog = null
            }
            val targetUserIdStr: String? = roomQueueInfo.member?.account
            val targetUserId: Long? = targetUserIdStr?.toLong()
            val memberLevel: Int? = roomQueueInfo.member?.memberLevel
            val otherRole: Int? = roomQueueInfo.member?.otherRole
            // A member whose account is null gets no card. A null memberLevel becomes 0 in the
            // bean, and otherRole is passed on as it is.
            if (targetUserId != null) {
                val userCardDialog = UserCardDialogFragment.newInstance(
                    SimpleUserInfoBean(
                        uid = targetUserId,
                        memberLevel = memberLevel ?: 0,
                        otherRole = otherRole
                    ),
                    route = "roomMic"
                )
                // The card is stored before it is shown, so the next seat tap can find and dismiss
                // it above.
                roomFragment.userCardDialog = userCardDialog
                userCardDialog.show(
                    roomFragment.childFragmentManager,
                    "userInfoDialog"
                )
                KeyboardUtils.hideSoftInput(roomFragment.requireActivity())
            }
        }

        override fun onDismiss() {
            // Calls checkClickStatus again on dismiss; its result is ignored here.
            roomFragment.getApartmentMainViewModel().checkClickStatus()
        }

        override fun onItemLongClick(position: Int) {
            HxhlLog.i("handleUpMicClick position$position")
            if (SystemUtils.isFastDoubleClick()) return
            if (!roomFragment.getApartmentMainViewModel().checkClickStatus()) return
            // The seat is saved on the fragment and read back as micPosition. The menu and pending
            // actions below use that captured value, not later taps.
            roomFragment.clickMicPosition = position
            val micDelegate = roomFragment.getMicDelegate()
            val micPosition = roomFragment.clickMicPosition
            val fragment = micDelegate.roomFragment
            val roomInfo = AvRoomDataManager.get().currentRoomInfo
            if (roomInfo == null) {
                MyToastUtils.show("room info null")
                HxhlLog.e("initMicClick currentRoom is null")
                return
            }
            // Apply mode: when applyMicrophone is 1 and the current user is a normal member, the
            // apply dialog opens and the seat is not taken directly.
            if (roomInfo.applyMicrophone == 1 && AvRoomDataManager.get()
                    .isNormalMember(fragment.currentUid.toString())
            ) {
                micDelegate.showMicApplyDialog()
                HxhlLog.e("RoomMicDelegate", "initMicClick apply")
                return
            }
            // Non-managers are blocked with a toast on a locked seat. Otherwise a seat action with
            // mode 0 is set as pendingAction, and only then is RECORD_AUDIO requested.
            if (!AvRoomDataManager.get().isRoomManager(fragment.currentUid.toString())) {
                if (AvRoomDataManager.get().isMicLocked(micPosition)) {
                    MyToastUtils.show(RoomUiResources.string.mic_lock_hint)
                    HxhlLog.e("RoomMicDelegate", "initMicClick mic_lock_hint")
                    return
                }
                micDelegate.roomFragment.pendingAction = MicSafeAction(micDelegate, micPosition, 0)
                micDelegate.roomFragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                return
            }
            // Room managers get a menu to take, mute, lock or invite on this seat
            val menuItems = ArrayList<MicMenuBean>()
            // No menu appears when the seat has no queue entry or no micInfo.
            val currentRoomInfo = AvRoomDataManager.get().getRoomQueueInfo(micPosition)
            currentRoomInfo?.let {
                val micInfo = it.micInfo
                if (micInfo != null) {
                    // Always four items: lock state picks the first, third and fourth, and mute
                    // state picks the second. For example, a locked, unmuted seat gives
                    // unlock_take_mic, mute_mic, unlock_lock, unlock_invited_mic.
                    if (micInfo.isMicLock) {
                        menuItems.add(
                            MicMenuBean(
                                ResUtils.getString(RoomUiResources.string.unlock_take_the_mic),
                                "unlock_take_mic"
                            )
                        )
                    } else {
                        menuItems.add(
                            MicMenuBean(
                                ResUtils.getString(RoomUiResources.string.room_go_to_mic),
                                "take_mic"
                            )
                        )
                    }
                    if (micInfo.isMicMute) {
                        menuItems.add(
                            MicMenuBean(
                                ResUtils.getString(RoomUiResources.string.no_forbid_mic),
                                "unmute_mic"
                            )
                        )
                    } else {
                        menuItems.add(
                            MicMenuBean(
                                ResUtils.getString(RoomUiResources.string.forbid_mic),
                                "mute_mic"
                            )
                        )
                    }
                    if (micInfo.isMicLock) {
                        menuItems.add(
                            MicMenuBean(
                                ResUtils.getString(RoomUiResources.string.unlock_mic),
                                "unlock_lock"
                            )
                        )
                        menuItems.add(
                            MicMenuBean(
                                ResUtils.getString(RoomUiResources.string.unlock_invite_mic),
                                "unlock_invited_mic"
                            )
                        )
                    } else {
                        menuItems.add(
                            MicMenuBean(
                                ResUtils.getString(RoomUiResources.string.lock_mic),
                                "lock_mic"
                            )
                        )
                        menuItems.add(
                            MicMenuBean(
                                ResUtils.getString(RoomUiResources.string.embrace_up_mic),
                                "invited_mic"
                            )
                        )
                    }

                    val micMenuDialog = MicMenuDialogFragment()
                    micMenuDialog.menuItems = menuItems
                    // Routes the chosen item's key string; a key not listed here does nothing.
                    micMenuDialog.clickListener = object : OnMicMenuClickListener {
                        override fun onMicMenuSelected(menuType: String) {
                            HxhlLog.i("RoomMicDelegate", "onMicMenuClick menuType:$menuType")
                            val hostFragment = micDelegate.roomFragment
                            when (menuType) {
                                "unlock_take_mic" -> {
                                    // DispatchFunction is wrapped in a lambda, so it is only built
                                    // and invoked when pendingAction runs, not when the item is
                                    // chosen.
                                    hostFragment.pendingAction = {
                                        DispatchFunction(
                                            micPosition,
                                            micDelegate,
                                            3,
                                            fragment
                                        )()
                                    }
                                    hostFragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                                }

                                "take_mic" -> {
                                    // Same path as a non-manager taking a seat, but with mode 1
                                    // instead of 0.
                                    hostFragment.pendingAction =
                                        MicSafeAction(
                                            micDelegate,
                                            micPosition,
                                            1
                                        )
                                    hostFragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                                }

                                "lock_mic" -> {
                                    // Lock and unlock both go through syncMicPosition, with the
                                    // flag as the string "1" or "0".
                                    fragment.getApartmentMainViewModel().syncMicPosition(
                                        "$micPosition",
                                        "1"
                                    )
                                }

                                "unlock_lock" -> {
                                    fragment.getApartmentMainViewModel().syncMicPosition(
                                        "$micPosition", "0"
                                    )
                                }

                                "unlock_invited_mic" -> {
                                    // Sends the unlock and then opens the invite dialog right
                                    // away, without waiting for the unlock to finish.
                                    fragment.getApartmentMainViewModel().syncMicPosition(
                                        "$micPosition", "0"
                                    )
                                    micDelegate.showInvitedMemberDialog(micPosition)
                                }

                                "invited_mic" -> {
                                    micDelegate.showInvitedMemberDialog(micPosition)
                                }

                                "mute_mic" -> {
                                    // Mute and unmute pass "1" or "0" to changeMicMute for this
                                    // seat.
                                    fragment.getApartmentMainViewModel().changeMicMute(
                                        "$micPosition",
                                        "1"
                                    )
                                }

                                "unmute_mic" -> {
                                    fragment.getApartmentMainViewModel().changeMicMute(
                                        "$micPosition",
                                        "0"
                                    )
                                }
                            }
                        }

                    }
                    micMenuDialog.show(
                        fragment.childFragmentManager,
                        "micMenuDialog"
                    )
                }
            }
        }
    }

    /**
     * Opens the invite list for one seat. Position and callback are set before show, so the dialog
     * has them when it starts.
     */
    fun showInvitedMemberDialog(position: Int) {
        val invitedDialog = InvitedMemberUpMicroDialogFragment()
        invitedDialog.micPosition = position
        invitedDialog.callback = ComboArrowRunnable(6, this, invitedDialog)
        invitedDialog.show(roomFragment.childFragmentManager, "InvitedMemberListBottomDialog")
    }

    /**
     * Stores the given function (which may be null) inside the pending action, then requests
     * RECORD_AUDIO. The action has to be set before the launch.
     */
    fun checkAudioPermission(function: (() -> Unit)?) {
        HxhlLog.i("RoomMicDelegate", "checkAudioPermissionToMic")
        roomFragment.pendingAction = ComboArrowRunnable(7, this, function)
        roomFragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }


    fun showMicApplyDialog() {
        // Does nothing unless clicks are allowed and the activity is usable and non-null.
        if (!roomFragment.getApartmentMainViewModel().checkClickStatus()) return
        if (!SystemUtils.checkActivitySafe(roomFragment.activity)) return
        if (roomFragment.activity == null) return
        val microApplyDialog = MicroApplyDialogFragment.newInstance()
        microApplyDialog.applyCallback = ComboArrowRunnable(5, this, microApplyDialog)
        microApplyDialog.cancelCallback = { ActionDispatcher(this, 18)() }
        // Stored on the fragment before FragmentMangerUtils.clear and show. The fragment's field
        // is what gets shown.
        roomFragment.microApplyDialog = microApplyDialog
        FragmentMangerUtils.clear(microApplyDialog, roomFragment.childFragmentManager)
        roomFragment.microApplyDialog?.show(
            roomFragment.childFragmentManager,
            "wheatRowModeDialog"
        )
    }

    fun updateMicro(roomId: Int) {
        (roomFragment.mViewBinding as FragmentApartmentBinding).vRoomMicro.refreshMicItem(roomId)
        HxhlLog.i("RoomMicDelegate", "updaet micro：${roomId}")
    }

    /**
     * Passed to the seat grid in refreshMicros. Any seat-theme change makes the socket manager
     * refresh room info.
     */
    val micThemeListener = object : MicroChangeListener {
        override fun onChanged() {
            SocketHandleMsgManager.getInstance().refreshRoomInfo()
        }

    }

    /** The seat grid follows the room's mic count and type, then its seats bind the mic queue. */
    fun refreshMicros(roomInfo: RoomInfo?) {
        // A null room leaves the grid as it is. A null micNumber or roomType becomes 0.
        roomInfo ?: return
        val vRoomMicro = (roomFragment.mViewBinding as FragmentApartmentBinding).vRoomMicro
        vRoomMicro.setMicroTotal(roomInfo.micNumber ?: 0, roomInfo.roomType ?: 0, micThemeListener)
        // setMicroTotal runs first, so the seat views are built for the new count and type.
        vRoomMicro.initMicroView()
    }

    /**
     * Updates the queue badge from applyMicrophoneList. For example, the list [5, 9] with current
     * user 9 gives isApply true, isHasApplyMember true and applyCount 2. A null list gives false,
     * false and 0.
     */
    fun updateRoomMicroApplyStatus(roomInfo: RoomInfo?) {
        HxhlLog.i("RoomMicDelegate", "updateRoomMicroApplyStatus roomInfo$roomInfo")
        if (roomInfo == null) return

        val viewBinding = roomFragment.mViewBinding as FragmentApartmentBinding
        val tvQueue = viewBinding.bottomView.tvNumber
        val ivQueueIcon = viewBinding.bottomView.ivQueue
        RoomThemeUtils.updateApplyMicView(
            tvQueue = tvQueue,
            ivQueue = ivQueueIcon,
            isWheatRowMode = AvRoomDataManager.get().wheatRowMode,
            isHasMic = AvRoomDataManager.get().isOnMic(UserInfoUtils.getCurrentIdLong()),
            isApply = roomInfo.applyMicrophoneList?.contains(UserInfoUtils.getCurrentIdLong()) ?: false,
            isHasApplyMember = (roomInfo.applyMicrophoneList?.size ?: 0) > 0,
            applyCount = roomInfo.applyMicrophoneList?.size ?: 0
        )
    }

    fun sendMicAction(roomId: Int) {
        // Takes room info from the view model's LiveData, not from AvRoomDataManager. A null value
        // is logged and no request is sent.
        val roomInfo = roomFragment.getApartmentMainViewModel().roomInfoLiveData.value
        if (roomInfo == null) {
            HxhlLog.e("RoomMicDelegate", " roomInfo :${roomInfo}")
            return
        }
        // The roomId argument comes first, and roomInfo.roomId is passed separately as the third
        // argument. The current user id goes in as both a string and a long.
        SocketActionManager.getInstance().upMic(
            roomId,
            UserInfoUtils.getCurrentId(),
            roomInfo.roomId,
            UserInfoUtils.getCurrentIdLong(),
            false
        )
    }


}
