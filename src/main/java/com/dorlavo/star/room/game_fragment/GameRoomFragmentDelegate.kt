/*
 * Keeps the game room fragment's room-level actions in one helper that reads and writes the shared
 * room state in AvRoomDataManager and drives the fragment's views and dialogs. Leaving goes from
 * requestExitRoom through interceptIfInGame and an optional mic wait-list confirmation to
 * exitRoom, which switches off socket message reception before closing the activity and then
 * broadcasts an ExitRoomEvent. The charm switch is debounced on the main handler, and its API
 * reply is handled by GameRoomFragmentDelegateUpdateCharmCallback, which refreshes
 * morePopupWindow. The dialog helpers dismiss any dialog the fragment still holds before showing a
 * new one, so at most one mic-number and one user-card dialog stays referenced.
 */
package com.dorlavo.star.room.game_fragment

import com.cq.game.sud.core.AbsSudManager
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.star.user.model.BaseUserInfo
import com.mivenix.lib.core.utils.MPThreadManager
import com.dorlavo.star.bridge.MainExitRoomEventManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.DefaultRunnable
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.core.bean.ExitRoomEvent
import com.dorlavo.star.room.dialog.RoomMicroNumberDialogFragment
import com.dorlavo.star.room.dialog.RoomOperationMorePopupWindow
import com.dorlavo.star.room.game_fragment.sud.SudDialogUtils
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import roomUI.R

/**
 * Handles room UI state: applying room info, exit flow, dialogs, and related callbacks.
 */
class GameRoomFragmentDelegate(val fragment: GameRoomFragment) {

    var photoPickerUtils: PhotoPickerUtils? = null
    /**
     * Set elsewhere; after a successful charm switch the callback refreshes it, and a null value
     * just skips that refresh.
     */
    var morePopupWindow: RoomOperationMorePopupWindow? = null
    /**
     * The debounced charm action still waiting on the main handler, replaced on every
     * scheduleDelayedAction call.
     */
    var pendingRunnable: DefaultRunnable? = null

    /**
     * Debounces: each call cancels the pending action and restarts a 1000 ms wait, so rapid calls
     * send the charm switch once, with the last flag.
     */
    fun scheduleDelayedAction(skipICheck3R: Boolean) {
        // Cancelling before posting is what collapses rapid calls: calls at 0 ms and 600 ms send
        // once, at 1600 ms, with the second call's flag.
        MPThreadManager.removeCallbacks(pendingRunnable)
        val callback = DefaultRunnable()
        pendingRunnable = callback
        callback.callback = {
            // The room's charm switch, as the chat room's delegate sends it: 2 is open, 1 closed.
            ApiRoomController.updateRoomCharm(
                skipICheck3R,
                GameRoomFragmentDelegateUpdateCharmCallback(if (skipICheck3R) 2 else 1, this)
            )
        }
        MPThreadManager.mainHandler.postDelayed(pendingRunnable!!, 1000L)
    }

    /**
     * Leaving can be held up twice: a running game table shows the leave dialog, and a pending mic
     * application asks for confirmation first.
     */
    fun requestExitRoom() {
        // This method is handed in as the dialog's action, so confirming runs the same checks
        // again from the top.
        if (interceptIfInGame { requestExitRoom() }) {
            return
        }
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        // The user is on the room's mic application list, so exitRoom runs only after they confirm
        // the tips dialog.
        if (roomInfo != null && roomInfo.applyMicrophoneList != null &&
            roomInfo.applyMicrophoneList.contains(fragment.userId)
        ) {
            CommonDialogUtils.showBmCommonDialog1(
                fragment.activity,
                ResUtils.getString(R.string.isWaitApplyMicrophone_tips)
            ) {
                exitRoom()
            }
            return
        }
        exitRoom()
    }

    fun exitRoom() {
        // Reception is switched off first, before the activity closes and the exit event goes out.
        AvRoomDataManager.getInstance().isReceiveWsMessage = false
        HxhlLog.e("exitRoomAction isReceiveWsMessage false")
        fragment.exitRoomActivity()
        HxhlLog.e(fragment.tagLog, "exitRoomAction")
        // When no listener is registered, no event is sent; otherwise it carries the room info as
        // AvRoomDataManager still holds it, plus the exit time in ms.
        val exitRoomEvent = MainExitRoomEventManager.getInstance().exitRoomEvent
        exitRoomEvent?.invoke(
            ExitRoomEvent(
                AvRoomDataManager.getInstance().roomInfo,
                System.currentTimeMillis()
            )
        )
    }

    /**
     * Returns false and does nothing when there is no game manager or the user is not at a game
     * table; otherwise it drops the loading dialog, shows the leave dialog with function as its
     * action, and returns true.
     */
    fun interceptIfInGame(function: (Any?) -> Unit): Boolean {
        val sudGame: AbsSudManager? = AvRoomDataManager.getInstance().sudManager
        if (sudGame == null || !sudGame.inGameTable) {
            return false
        }
        dismissLoadingDialog(fragment.childFragmentManager)
        SudDialogUtils.showLeaveDialog(
            fragment.requireActivity(),
            sudGame.gameId,
            { function(it) }
        )
        return true
    }

    fun cleanUpRoomState() {
        // postValue lets this run off the main thread; observers see the new state on a later
        // main-loop pass.
        fragment.getApartmentMainViewModel().connectState.postValue(2)
        // Reception is switched off only when the public chat holds no message yet.
        if (SocketHandleMsgManager.getInstance().getMessages().size == 0) {
            AvRoomDataManager.getInstance().isReceiveWsMessage = false
        }
        // Seats and the bottom mic bar are redrawn from the current state afterwards.
        fragment.refreshMicPosition()
        fragment.updateBottomMicView()
    }

    fun showMicroNumberDialog() {
        // Without loaded room info nothing is shown; otherwise the fragment is brought up to date
        // with it before the dialog opens.
        fragment.updateRoomInfo(fragment.getApartmentMainViewModel().roomInfoLiveData.value ?: return)
        if (fragment.micNumberDialog != null) {
            // Dismissing while allowing state loss keeps this from throwing after the fragment's
            // state has been saved.
            fragment.micNumberDialog?.dismissAllowingStateLoss()
            fragment.micNumberDialog = null
        }
        val dialog = RoomMicroNumberDialogFragment()
        fragment.micNumberDialog = dialog
        // Shown on the parent fragment manager, unlike the user card, which uses the child
        // manager.
        dialog.show(
            fragment.parentFragmentManager,
            "RoomMicroNumberDialogFragment"
        )
    }

    fun showUserCardDialog(
        baseUserInfo: BaseUserInfo?,
        source: String?
    ) {
        // A null user or a null uid shows nothing and leaves any open card as it is.
        if (baseUserInfo == null) {
            return
        }
        if (baseUserInfo.userUid == null) {
            return
        }
        val userCardDialog = fragment.userCardDialog
        if (userCardDialog != null) {
            userCardDialog.dismissDialogFragment()
            fragment.userCardDialog = null
        }
        val dialog = UserCardDialogFragment.newInstance(
            baseUserInfo,
            route = source
        )
        fragment.userCardDialog = dialog
        dialog.show(fragment.childFragmentManager, "userInfoDialog")
    }

    fun updateRoomMicro(roomInfo: RoomInfo) {
        HxhlLog.i(
            "GameRoomFragmentDelegat",
            "updateRoomMicroWithRoomInfoChange " + roomInfo.roomId
        )
        val micNumber = roomInfo.micNumber
        // A missing or zero mic count leaves the current seat layout unchanged; micNumber 8 lays
        // out 8 seats wired to the mic delegate's click listener.
        if ((micNumber ?: 0) >= 1) {
            fragment.mViewBinding.vLudoMicro.layoutMicros(
                micNumber ?: 0,
                fragment.getMicDelegate().microItemClickListener
            )
        }
    }

    /** The room socket came back: the current room is entered again on it. */
    fun onRoomReconnect() {
        val roomInfo = AvRoomDataManager.getInstance().mCurrentRoomInfo ?: return
        fragment.sendEnterRoomAction(roomInfo)
    }

    /** The user's own member reconnected: with [reload], the room (and its seats) is fetched again. */
    fun handleReconnect(reload: Boolean) {
        val roomInfo = AvRoomDataManager.getInstance().mCurrentRoomInfo ?: return
        if (reload) {
            fragment.getApartmentMainViewModel().loadRoom(roomInfo.roomId)
        }
    }

    fun setRoomFlow(roomFlow: Long) {
        // The Long is converted to Double because NumberFormatUtils.formatPoint takes a Double.
        fragment.mViewBinding.tvRoomFlow.setText(NumberFormatUtils.formatPoint(roomFlow.toDouble()))
    }
}
