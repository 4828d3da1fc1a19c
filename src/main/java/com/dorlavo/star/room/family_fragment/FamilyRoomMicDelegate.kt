/*
 * Handles microphone seat taps and long presses in a family room for one FamilyRoomFragment,
 * sharing state through fields on that fragment. A tap opens a user card for the seat's occupant.
 * A long press goes through initMicClick, which either asks the user to apply, lets a regular user
 * take the seat, or shows admins a four-item menu of seat actions. Each path that can put the user
 * on a seat stores a release callback on the fragment before launching its RECORD_AUDIO permission
 * request. The remaining methods refresh seat and queue views from AvRoomDataManager and room
 * info, and send the up-mic socket request.
 */
package com.dorlavo.star.room.family_fragment

import android.Manifest
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.me.account.DispatchFunction
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.FragmentMangerUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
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
import com.dorlavo.star.room.utils.RoomThemeUtils
import roomUI.RoomUiResources
import roomUI.databinding.FragmentApartmentFamilyBinding

class FamilyRoomMicDelegate(@JvmField val fragment: FamilyRoomFragment) {

    var lastActionTime = 0L

    private val microChangeListener: MicroChangeListener = object : MicroChangeListener {
        override fun onChanged() {

        }

    }


    val microItemClickListener: OnMultipleMicroItemClickListener = object : OnMultipleMicroItemClickListener {
        // Checks run in order: a fast repeat tap, an unsafe activity or a room not yet entered
        // each return with no effect. A seat whose queue entry or member is missing is ignored the
        // same way.
        override fun onItemClick(position: Int) {
            HxhlLog.i("handleAvatarClick position$position")
            if (SystemUtils.isFastDoubleClick()) {
                return
            }
            if (!SystemUtils.checkIsSafe(fragment.activity)) {
                return
            }
            if (!fragment.getApartmentMainViewModel().isRoomEntered()) {
                return
            }
            val wheatMeetBean = AvRoomDataManager.getInstance().getRoomQueueInfo(position)
            if ((wheatMeetBean == null) || (wheatMeetBean.member == null)) {
                return
            }
            // Any card already showing is dismissed and its reference cleared first, so only the
            // newest card opened here is tracked.
            fragment.userCardDialog?.dismissDialogFragment()
            fragment.userCardDialog = null
            val member = wheatMeetBean.member
            var account: Long? = null
            var memberLevel: Int ?= null
            var otherRole: Int ?= null
            if (member != null){
                account = member.account?.toLong()
                memberLevel = member.memberLevel
                otherRole = member.otherRole
            }

            // With no account no card opens. A missing member level is sent as 0, while a null
            // otherRole is passed through as it is.
            if (account == null)return
            fragment.userCardDialog = UserCardDialogFragment.newInstance(SimpleUserInfoBean(account,
                memberLevel?:0,
                otherRole), route = "roomMic")
            fragment.userCardDialog?.show(fragment.childFragmentManager, "userInfoDialog")
            KeyboardUtils.hideSoftInput(fragment.requireActivity())
        }

        override fun onItemLongClick(position: Int) {
            HxhlLog.i("handleUpMicClick position$position")
            if (SystemUtils.isFastDoubleClick()) {
                return
            }

            if (!fragment.getApartmentMainViewModel().isRoomEntered()) {
                return
            }
            // The long-pressed index is kept on the fragment as pendingMicState, and that stored
            // value is what gets handled.
            fragment.pendingMicState = position
            fragment.getMicDelegate().initMicClick(fragment.pendingMicState)
        }

        override fun onDismiss() {

            if (!fragment.getApartmentMainViewModel().isRoomEntered()) {
                return
            }
        }
    }

    /**
     * Decides what a long press on a seat does by checking in order: missing room info, mic-queue
     * mode for a user who still has to apply, and then whether the current user is a room admin.
     */
    private fun initMicClick(position: Int) {
        val room = AvRoomDataManager.getInstance().currentRoomInfo
        if (room == null) {
            MyToastUtils.show("room info null")
            HxhlLog.e("initMicClick currentRoom is null")
            return
        }
        // When applyMicrophone is 1, a user that AvRoomDataManager says must still apply gets the
        // apply dialog instead, whatever their role.
        if (room.applyMicrophone == 1 && AvRoomDataManager.getInstance().needApplyMic(fragment.currentUserId.toString())) {
            showMicroApplyDialog()
            HxhlLog.e(fragment.tagLog, "initMicClick apply")
            return
        }
        // Non-admins can only take an unlocked seat. The action carries the position with code 0
        // and is stored on the fragment before the permission request is launched.
        if (!AvRoomDataManager.getInstance().isRoomAdmin(fragment.currentUserId.toString())) {
            //普通人点击
            if (AvRoomDataManager.getInstance().isMicLocked(position)) {
                MyToastUtils.show(RoomUiResources.string.mic_lock_hint)
                HxhlLog.e(fragment.tagLog, "initMicClick mic_lock_hint")
                return
            }
            fragment.releaseCallback = FamilyRoomMicAction(this, position, 0)
            fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            return
        }

        // Admins get exactly four items chosen by the seat's lock and mute flags. For example, a
        // locked, muted seat yields unlock_take_mic, unmute_mic, unlock_lock and
        // unlock_invited_mic. An open, unmuted seat yields take_mic, mute_mic, lock_mic and
        // invited_mic.
        val arrayList = ArrayList<MicMenuBean>()
        val wheatMeetBean = AvRoomDataManager.getInstance().getRoomQueueInfo(position)
        // For an admin, a position with no queue entry or no mic info returns quietly, with no
        // toast.
        wheatMeetBean ?: return
        val  micInfo = wheatMeetBean.micInfo
        if (micInfo == null) return
        if (micInfo.isMicLock) {
            //去上麦
            MicMenuBean(ResUtils.getString(RoomUiResources.string.unlock_take_the_mic), "unlock_take_mic").let { arrayList.add(it) }
        } else {
            //去上麦
            MicMenuBean(ResUtils.getString(RoomUiResources.string.room_go_to_mic), "take_mic").let { arrayList.add(it) }
        }
        if (micInfo.isMicMute) {
            //取消禁麦 = isMicMute true 禁麦
            MicMenuBean(ResUtils.getString(RoomUiResources.string.no_forbid_mic), "unmute_mic").let { arrayList.add(it) }
        } else {
            //禁麦 = isMicMute false 正常
            MicMenuBean(ResUtils.getString(RoomUiResources.string.forbid_mic), "mute_mic").let { arrayList.add(it) }
        }
        if (micInfo.isMicLock) {
            //取消锁麦 = isMicLock true 锁麦
            MicMenuBean(ResUtils.getString(RoomUiResources.string.unlock_mic), "unlock_lock").let { arrayList.add(it) }
            //取消锁麦邀请人上麦
            MicMenuBean(ResUtils.getString(RoomUiResources.string.unlock_invite_mic), "unlock_invited_mic").let { arrayList.add(it) }
        } else {
            //锁麦 = isMicLock false 正常
            MicMenuBean(ResUtils.getString(RoomUiResources.string.lock_mic), "lock_mic").let { arrayList.add(it) }
            // 抱上麦
            MicMenuBean(ResUtils.getString(RoomUiResources.string.embrace_up_mic), "invited_mic").let { arrayList.add(it) }
        }

        val micMenuDialog = MicMenuDialogFragment()
        micMenuDialog.menuItems = arrayList
        micMenuDialog.clickListener = object : OnMicMenuClickListener {
            override fun onMicMenuSelected(menuType: String) {
                HxhlLog.i(fragment.tagLog, "onMicMenuClick menuType:$menuType")
                when (menuType) {
                    // 去上麦
                    "take_mic" -> {
                        fragment.releaseCallback = FamilyRoomMicAction(this@FamilyRoomMicDelegate, position, 1)
                        fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                    //取消禁麦
                    "unmute_mic" -> {
                        // changeMicMute takes the position as a string, with "0" to lift the mute
                        // and "1" to mute.
                        fragment.getApartmentMainViewModel().changeMicMute(position.toString(), "0")
                    }
                    //禁麦
                    "mute_mic" -> {
                        fragment.getApartmentMainViewModel().changeMicMute(position.toString(), "1")
                    }
                    //锁麦
                    "lock_mic" -> {
                        fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "1")
                        //0取消锁 1 锁麦
                    }
                    //取消锁麦
                    "unlock_lock" -> {
                        //0取消锁 1 锁麦
                        fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "0")
                    }
                    //抱上麦
                    "invited_mic" -> {
                        showInvitedMemberDialog(this@FamilyRoomMicDelegate,position)
                    }
                    //取消锁麦邀请人上麦
                    "unlock_invited_mic" -> {
                        // The invite dialog is opened straight after syncMicPosition is called for
                        // the unlock.
                        fragment.getApartmentMainViewModel().syncMicPosition(position.toString(), "0")
                        showInvitedMemberDialog(this@FamilyRoomMicDelegate,position)
                    }
                    "unlock_take_mic" -> {
                        // Unlike take_mic, this path stores a lambda that runs a DispatchFunction
                        // with code 4 instead of a FamilyRoomMicAction.
                        fragment.releaseCallback = { DispatchFunction(position, this@FamilyRoomMicDelegate, 4, fragment).invoke() }
                        fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                }
            }
        }
        micMenuDialog.show(fragment.childFragmentManager, "micMenuDialog")
    }

    companion object {
        /**
         * 显示邀请嘉宾
         */
        @JvmStatic
        fun showInvitedMemberDialog(delegate: FamilyRoomMicDelegate, micPosition: Int) {
            InvitedMemberUpMicroDialogFragment().apply {
                this.micPosition = micPosition
                callback = ComboArrowRunnable(17, delegate, this)
            }.run { show(delegate.fragment.childFragmentManager, "InvitedMemberListBottomDialog") }
        }
    }

    /**
     * Wraps function in a ComboArrowRunnable with code 16 and stores it as the fragment's release
     * callback before launching the audio permission request, the same order initMicClick uses.
     */
    fun checkAudioPermissionToMic(function: (() -> Unit)?) {
        HxhlLog.i("FamilyRoomMicDelegate", "checkAudioPermissionToMic")
        fragment.releaseCallback = ComboArrowRunnable(16, this, function)
        fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Shows the apply-for-mic dialog only when the room is entered and the activity is present and
     * passes checkActivitySafe. Apply is wired to a runnable with code 15, and cancel to
     * FamilyRoomActionRunner with code 2.
     */
    fun showMicroApplyDialog() {
        if (!fragment.getApartmentMainViewModel().isRoomEntered()) {
            return
        }
        if (!SystemUtils.checkActivitySafe(fragment.activity)) {
            return
        }
        if (fragment.activity == null) {
            return
        }
        val dialog = MicroApplyDialogFragment.newInstance()
        dialog.applyCallback = ComboArrowRunnable(15, this, dialog)
        dialog.cancelCallback = FamilyRoomActionRunner(this, 2)
        // The dialog is kept on the fragment as microApplyDialog, and show is called through that
        // field.
        fragment.microApplyDialog = dialog
        FragmentMangerUtils.clear(dialog, fragment.childFragmentManager)
        fragment.microApplyDialog?.show(fragment.childFragmentManager, "wheatRowModeDialog")
    }

    /**
     * data is the seat index given to the micro view's refreshMicItem, so only that item is
     * refreshed.
     */
    fun updateMicro(data: Int) {
        (fragment.mViewBinding as FragmentApartmentFamilyBinding).vRoomMicro.refreshMicItem(data)
        HxhlLog.i(fragment.tagLog, "updaet micro：$data")
    }

    fun updateMicroApplyStatus(roomInfo: RoomInfo?) {
        HxhlLog.i("FamilyRoomMicDelegate", "updateRoomMicroApplyStatus roomInfo$roomInfo")
        // Null room info leaves the queue count and queue icon untouched.
        roomInfo ?: return
        val microCount = (fragment.mViewBinding as FragmentApartmentFamilyBinding).bottomView.tvNumber
        val microApply = (fragment.mViewBinding as FragmentApartmentFamilyBinding).bottomView.ivQueue
        val micNum = AvRoomDataManager.getInstance().micNum
        val isInMic: Boolean = AvRoomDataManager.getInstance().isOnMic(UserInfoUtils.getCurrentIdLong())
        // Membership and size both come from applyMicrophoneList. With list [5, 9] and current id
        // 9, isApply and hasQueue are true and the count is 2. A null list gives false, false and
        // 0.
        val isApply: Boolean = roomInfo.applyMicrophoneList?.contains(UserInfoUtils.getCurrentIdLong()) ?: false
        val hasQueue: Boolean = (roomInfo.applyMicrophoneList?.size ?: 0) > 0
        // The queue entry shows in mic-queue mode (applyMicrophone 1).
        RoomThemeUtils.updateApplyMicView(microCount, microApply, roomInfo.applyMicrophone == 1, isInMic, isApply, hasQueue, roomInfo.applyMicrophoneList?.size ?: 0)
    }

    fun sendMicroRequest(i: Int) {
        // Reads the room info currently held in the view model's LiveData. If none has arrived
        // yet, nothing is sent and only an error is logged.
        val roomInfo = fragment.getApartmentMainViewModel().roomInfoLiveData.value
        if (roomInfo != null) {
            // i is the seat index to take, and the current user id is passed twice, once as a
            // string and once as a long.
            SocketActionManager.getInstance().upMic(i, UserInfoUtils.getCurrentId(), roomInfo.roomId, UserInfoUtils.getCurrentIdLong(), false)
        } else {
            HxhlLog.e("FamilyRoomMicDelegate", " roomInfo :$roomInfo")
        }
    }

}
