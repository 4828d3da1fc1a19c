/*
 * Carries the ball room fragment's UI actions: user card and mic-count dialogs, room flow text,
 * mic layout, connection reset, leaving the room and a delayed welcome. It reads and writes state
 * on the fragment (dialog fields, view binding, view model) and on the AvRoomDataManager
 * singleton. Leaving goes from requestExitRoom, through an optional confirm dialog, to exitRoom.
 * exitRoom clears the WS-message flag, exits the activity and then fires the exit event.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.star.user.model.BaseUserInfo
import com.mivenix.lib.core.utils.MPThreadManager
import com.dorlavo.star.bridge.MainExitRoomEventManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.DefaultRunnable
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.core.bean.ExitRoomEvent
import com.dorlavo.star.room.dialog.RoomMicroNumberDialogFragment
import com.dorlavo.star.room.dialog.RoomOperationMorePopupWindow
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import roomUI.R
import roomUI.databinding.FragmentApartmentBallBinding

class BallRoomFragmentDelegate(delegate: BallRoomFragment) {
    @JvmField
    val fragment: BallRoomFragment = delegate

    var photoPicker: PhotoPickerUtils? = null

    /**
     * This field is set outside this class. BallRoomCharmCallback reads it to refresh mic charm,
     * and when it is null that refresh is skipped.
     */
    var morePopupWindow: RoomOperationMorePopupWindow? = null

    /**
     * Holds the runnable last posted by scheduleDelayedTask so the next call can cancel it.
     */
    var delayedTask: DefaultRunnable? = null

    fun showUserCardDialog(userInfo: BaseUserInfo?, source: String?) {
        // A null user, or a user without a uid, opens no card.
        if (userInfo?.userUid == null) {
            return
        }
        // Any open card is dismissed and its field cleared first, so the fragment only keeps a
        // reference to the new card.
        fragment.userCardDialog?.run {
            this.dismissDialogFragment()
            fragment.userCardDialog = null
        }
        val newInstance = UserCardDialogFragment.newInstance(userInfo, route = source)
        fragment.userCardDialog = newInstance
        newInstance.show(fragment.childFragmentManager, "userInfoDialog")
    }

    fun showMicroNumberDialog() {
        // Pushes the view model's current room info, which may be null, into the fragment before
        // the dialog opens.
        fragment.updateRoomInfo(fragment.getApartmentMainViewModel().roomInfoLiveData.value)
        fragment.microNumberDialog?.dismissAllowingStateLoss()
        fragment.microNumberDialog = null
        val newInstance = RoomMicroNumberDialogFragment()
        fragment.microNumberDialog = newInstance
        // This dialog goes on parentFragmentManager, while the user card uses
        // childFragmentManager.
        newInstance.show(fragment.parentFragmentManager, "RoomMicroNumberDialogFragment")
    }

    fun updateRoomFlow(flow: Long) {
        // The cast throws if the fragment's binding is not FragmentApartmentBallBinding.
        val fragmentRoomAvBinding2 = fragment.mViewBinding as FragmentApartmentBallBinding
        // The flow is converted to Double for formatting, so values above 2^53 lose precision.
        fragmentRoomAvBinding2.tvRoomFlow.text = NumberFormatUtils.formatPoint(flow.toDouble())
    }

    fun resetRoomState() {
        // postValue delivers state 2 to observers later on the main thread, not immediately.
        fragment.getApartmentMainViewModel().connectState.postValue(2)
        // The flag is cleared only when the socket message list is empty. Pending messages leave
        // it unchanged.
        if (SocketHandleMsgManager.getInstance().getMessages().size == 0) {
            AvRoomDataManager.getInstance().isReceiveWsMessage = false
        }
        fragment.updateBottomMicBtn()
        fragment.updateBottomMicButton()
    }

    fun requestExitRoom() {
        val applyMicrophoneList = AvRoomDataManager.getInstance().roomInfo?.applyMicrophoneList
        // The confirm dialog appears only when the current uid is in the apply-for-mic list. Null
        // room info or a null list goes straight to exitRoom.
        if (applyMicrophoneList?.contains(fragment.currentUid) == true) {
            CommonDialogUtils.showBmCommonDialog1(fragment.activity,
                ResUtils.getString(R.string.isWaitApplyMicrophone_tips)) {
                exitRoom()
            }
        } else {
            exitRoom()
        }
    }

    fun exitRoom() {
        AvRoomDataManager.getInstance().isReceiveWsMessage = false
        HxhlLog.e("exitRoomAction isReceiveWsMessage false")
        fragment.exitRoomActivity()
        HxhlLog.e(fragment.tagLog, "exitRoomAction")
        // The event carries the room info as it stands after exitRoomActivity, plus the current
        // time in milliseconds. Nothing is sent when no handler is registered.
        MainExitRoomEventManager.getInstance().exitRoomEvent?.invoke(
            ExitRoomEvent(AvRoomDataManager.getInstance().roomInfo, System.currentTimeMillis())
        )
    }

    fun updateRoomMicro(roomInfo: RoomInfo) {
        HxhlLog.i("BallRoomFragmentDelegat", "updateRoomMicroWithRoomInfoChange ${roomInfo.roomId}")
        val size = roomInfo.micNumber
        // A null or zero mic count leaves the layout unchanged. A micNumber of 8, for example,
        // calls layoutMicros with 8 and the mic click listener.
        if (size != null && size >= 1) {
            val binding = fragment.mViewBinding as FragmentApartmentBallBinding
            binding.vLudoMicro.layoutMicros(size, fragment.micDelegate.microItemClickListener)
        }
    }

    // Cancels the pending task, then runs a new one on the main thread after one second.
    fun scheduleDelayedTask(enterNow: Boolean) {
        // Removing the previous runnable first means several quick calls produce one welcome,
        // using the last call's enterNow.
        MPThreadManager.removeCallbacks(delayedTask)
        val runnable = DefaultRunnable().also { currentRunnable ->
            currentRunnable.callback = {
                fragment.showShortWelcomeBall(enterNow)
            }
        }
        delayedTask = runnable
        // The 1000 ms delay starts from this call, so each reschedule pushes the welcome back by
        // another full second.
        MPThreadManager.mainHandler.postDelayed(runnable, 1000)
    }
}
