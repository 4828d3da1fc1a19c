/*
 * Handles taps on the ball room's mic seats and the mic-queue controls. A long press goes through
 * handleUpMicClick into initMicClick. That either opens the queue-apply dialog, asks for the
 * record-audio permission before taking a seat, or, for room admins, opens a seat menu whose
 * choices MicMenuCallback turns into view-model calls. A short press opens a user card for the
 * seat's occupant. Each action that needs the microphone first stores a closure in the fragment's
 * pendingCallback and only then launches the fragment's permission launcher. The delegate keeps no
 * seat state of its own: it reads the room and queue from AvRoomDataManager and the view model,
 * and stores the dialogs it shows in fields on the fragment.
 */
package com.dorlavo.star.room.ball_fragment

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

internal class BallRoomMicDelegate(
    delegate: BallRoomFragment,
) {

    @JvmField
    val fragment: BallRoomFragment = delegate

    private var lastClickTime = 0L

    private val microChangeListener = object : MicroChangeListener {
        override fun onChanged() {
            SocketHandleMsgManager.getInstance().refreshRoomInfo()
        }
    }

    /**
     * A long press on a seat goes to the seat-action path and a plain tap goes to the user card;
     * onDismiss calls checkClickStatus and ignores what it returns.
     */
    val microItemClickListener = object : OnMultipleMicroItemClickListener {
        override fun onItemLongClick(position: Int) = handleUpMicClick(position)
        override fun onItemClick(position: Int) = handleAvatarClick(position)
        override fun onDismiss() {
            fragment.getApartmentMainViewModel().checkClickStatus()
        }

    }

    /**
     * Opens a user card for whoever sits on the seat. It stops early on a fast double click, an
     * unsafe activity, a false checkClickStatus, a position with no queue entry or an empty seat.
     * Any card already open is dismissed and cleared first, so the fragment tracks at most one
     * card.
     */
    private fun handleAvatarClick(position: Int) {
        HxhlLog.i("handleAvatarClick position$position")
        if (SystemUtils.isFastDoubleClick()) return
        if (!SystemUtils.checkIsSafe(fragment.activity) || !fragment.getApartmentMainViewModel().checkClickStatus()) return
        val info = AvRoomDataManager.getInstance().getRoomQueueInfo(position) ?: return
        if (info.chatRoomMember == null) return

        fragment.userCardDialog?.let {
            it.dismissDialogFragment()
            fragment.userCardDialog = null
        }

        val member = info.chatRoomMember
        // uid is null when the member has no account; then no new card is shown, although an
        // earlier card has already been dismissed above.
        val uid = member?.account?.toLong()
        val memberLevel = info.chatRoomMember?.memberLevel
        val otherRole = info.chatRoomMember?.otherRole

        if (uid != null) {
            // A missing member level is sent as 0; the route string marks the card as opened from
            // a mic seat.
            val dialog = UserCardDialogFragment.newInstance(
                SimpleUserInfoBean(uid, memberLevel ?: 0, otherRole),
                route = "roomMic"
            )
            fragment.userCardDialog = dialog
            dialog.show(fragment.childFragmentManager, "userInfoDialog")
            KeyboardUtils.hideSoftInput(fragment.requireActivity())
        }
    }

    private fun handleUpMicClick(position: Int) {
        HxhlLog.i("handleUpMicClick position$position")
        if (!SystemUtils.isFastDoubleClick() && fragment.getApartmentMainViewModel().checkClickStatus()) {
            // The position is stored on the fragment before the seat logic runs, so other fragment
            // code can read which seat was pressed.
            fragment.clickMicPosition = position
            fragment.micDelegate.initMicClick(fragment.clickMicPosition)
        }
    }

    /**
     * Picks a seat action in this order: with no current room it shows a toast and stops. In queue
     * mode (applyMicrophone 1), a normal member gets the apply dialog instead of a seat. A
     * non-admin is refused on a locked seat; otherwise upMicro for that seat is queued behind the
     * audio permission. Only admins reach the menu. Example: a non-admin taps unlocked seat 3 in a
     * room with applyMicrophone 0, so pendingCallback becomes upMicro(3) and the permission is
     * requested.
     */
    fun initMicClick(position: Int) {
        val roomInfo = AvRoomDataManager.getInstance().currentRoomInfo
        if (roomInfo == null) {
            MyToastUtils.show("room info null")
            HxhlLog.e("initMicClick currentRoom is null")
            return
        }
        if (roomInfo.applyMicrophone == 1 &&
            AvRoomDataManager.getInstance().isNormalMember(fragment.currentUid.toString())
        ) {
            showMicroApplyDialog()
            HxhlLog.e(fragment.tagLog, "initMicClick apply")
            return
        }
        if (!AvRoomDataManager.getInstance().isRoomAdmin(fragment.currentUid.toString())) {
            if (AvRoomDataManager.getInstance().isMicLocked(position)) {
                MyToastUtils.show(R.string.mic_lock_hint)
                HxhlLog.e(fragment.tagLog, "initMicClick mic_lock_hint")
                return
            }
            fragment.pendingCallback = { fragment.getApartmentMainViewModel().upMicro(position) }
            fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            return
        }

        // The menu always has four entries, one from each pair below, and each key is a string
        // that MicMenuCallback matches on. Example: a locked, unmuted seat gives unlock_take_mic,
        // mute_mic, unlock_lock, unlock_invited_mic.
        val list = ArrayList<MicMenuBean>()
        // An admin gets no menu when the seat has no queue entry or no mic info.
        val micInfo = AvRoomDataManager.getInstance().getRoomQueueInfo(position)?.roomMicInfo ?: return
        if (micInfo.isMicLock) {
            list.add(MicMenuBean(ResUtils.getString(R.string.unlock_take_the_mic), "unlock_take_mic"))
        } else {
            list.add(MicMenuBean(ResUtils.getString(R.string.room_go_to_mic), "take_mic"))
        }
        if (micInfo.isMicMute) {
            list.add(MicMenuBean(ResUtils.getString(R.string.no_forbid_mic), "unmute_mic"))
        } else {
            list.add(MicMenuBean(ResUtils.getString(R.string.forbid_mic), "mute_mic"))
        }
        if (micInfo.isMicLock) {
            list.add(MicMenuBean(ResUtils.getString(R.string.unlock_mic), "unlock_lock"))
            list.add(MicMenuBean(ResUtils.getString(R.string.unlock_invite_mic), "unlock_invited_mic"))
        } else {
            list.add(MicMenuBean(ResUtils.getString(R.string.lock_mic), "lock_mic"))
            list.add(MicMenuBean(ResUtils.getString(R.string.embrace_up_mic), "invited_mic"))
        }
        val dialog = MicMenuDialogFragment()
        dialog.menuItems = list
        dialog.clickListener = MicMenuCallback(fragment, position)
        dialog.show(fragment.childFragmentManager, "micMenuDialog")
    }

    fun updateMicro(type: Int) {
        // The type is passed unchanged to the micro view, which does the redraw.
        fragment.mViewBinding.vLudoMicro.refreshMicro(type)
        HxhlLog.i(fragment.tagLog, "updaet micro：$type")
    }

    /**
     * Refreshes the queue button from the room info; a null room info leaves it as it is.
     */
    fun updateMicroApplyStatus(info: RoomInfo?) {
        HxhlLog.i(
            "BallRoomMicDelegate",
            "updateRoomMicroApplyStatus roomInfo$info"
        )
        if (info == null) return

        fragment.mViewBinding.apply {
            // The queue entry shows in mic-queue mode (applyMicrophone 1).
            RoomThemeUtils.updateApplyMicView(
                bottomView.tvNumber,
                bottomView.ivQueue,
                info.applyMicrophone == 1,
                AvRoomDataManager.getInstance().isMicApplied(UserInfoUtils.getCurrentIdLong()),
                info.applyMicrophoneList?.contains(UserInfoUtils.getCurrentIdLong()) ?: false,
                (info.applyMicrophoneList?.size ?: 0) > 0,
                info.applyMicrophoneList?.size ?: 0
            )
        }
    }

    /**
     * Wraps a possibly null function so that pendingCallback is never null; with a null function,
     * running the stored callback does nothing.
     */
    fun checkAudioPermission(function: (() -> Unit)?) {
        HxhlLog.i("BallRoomMicDelegate", "checkAudioPermissionToMic")
        fragment.pendingCallback = { function?.invoke() }
        fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    fun showMicroApplyDialog() {
        // No dialog is shown when checkClickStatus is false or the activity is missing or not
        // safe.
        if (!fragment.getApartmentMainViewModel().checkClickStatus() || !SystemUtils.checkActivitySafe(
                fragment.activity
            ) || fragment.activity == null
        ) return
        val dialog = MicroApplyDialogFragment.newInstance().apply {
            // Apply sends the action for the dialog's seat and closes the dialog. Cancel only sends it.
            applyCallback = {
                sendMicroAction(micIndex)
                dismissDialogFragment()
            }
            cancelCallback = { sendMicroAction(micIndex) }
        }
        // The dialog is stored on the fragment first and then shown through that field.
        fragment.micApplyDialog = dialog
        FragmentMangerUtils.clear(dialog, fragment.childFragmentManager)

        fragment.micApplyDialog?.show(fragment.childFragmentManager, "wheatRowModeDialog")
    }

    /**
     * Sends a mic action for the current user in the room held by the view model's live data, not
     * in AvRoomDataManager's room. With no room info it only logs. The user id is passed both as a
     * string and as a long.
     */
    fun sendMicroAction(actionType: Int) {
        val roomInfo = fragment.getApartmentMainViewModel().roomInfoLiveData.value
        if (roomInfo != null) {
            SocketActionManager.getInstance().upMic(
                actionType,
                UserInfoUtils.getCurrentId(),
                roomInfo.roomId,
                UserInfoUtils.getCurrentIdLong(),
                false
            )
        } else {
            HxhlLog.e("BallRoomMicDelegate", " roomInfo :$roomInfo")
        }
    }

    /**
     * Bound to the seat position captured when the menu was built, so each choice acts on that
     * seat.
     */
    private inner class MicMenuCallback(
        val fragment: BallRoomFragment,
        private val position: Int,
    ) : OnMicMenuClickListener {

        /**
         * Taking a seat (take_mic, unlock_take_mic) goes through the audio permission.
         * unlock_take_mic unlocks with syncMicPosition "0" and then calls upMicro in the same
         * closure. Locking uses "1" and unlocking uses "0"; mute sends "1" and unmute sends "0".
         * Unknown keys do nothing.
         */
        override fun onMicMenuSelected(menuType: String) {
            HxhlLog.i(fragment.tagLog, "onMicMenuClick menuType:$menuType")
            when (menuType) {
                "unmute_mic" -> fragment.getApartmentMainViewModel().changeMicMute(position.toString(), "0")

                "unlock_take_mic" -> {
                    fragment.pendingCallback = {
                        fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "0")
                        fragment.getApartmentMainViewModel().upMicro(position)
                    }
                    fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }

                "invited_mic" -> showInvitedMemberDialog(position)

                "unlock_lock" -> fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "0")

                "take_mic" -> {
                    fragment.pendingCallback = { fragment.getApartmentMainViewModel().upMicro(position) }
                    fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }

                "unlock_invited_mic" -> {
                    // The seat is unlocked before the invite list opens, so an invited member can
                    // take it.
                    fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "0")
                    showInvitedMemberDialog(position)
                }

                "mute_mic" -> fragment.getApartmentMainViewModel().changeMicMute(position.toString(), "1")

                "lock_mic" -> fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "1")

            }
        }

    }


    /**
     * A new invite dialog is made on each call with the seat position, and its callback runs
     * FragmentMangerUtils.clear on that dialog.
     */
    private fun showInvitedMemberDialog(position: Int) {
        val dialog = InvitedMemberUpMicroDialogFragment()
        dialog.micPosition = position
        dialog.callback = { FragmentMangerUtils.clear(dialog, fragment.childFragmentManager) }
        dialog.show(fragment.childFragmentManager, "InvitedMemberListBottomDialog")
    }
}
