/*
 * Holds the room-exit, reset and dialog helpers for FamilyRoomFragment, working on that fragment
 * and the AvRoomDataManager singleton. exitRoomWithConfirm is the guarded path: it shows a
 * leave-game dialog first, then asks for confirmation if the current user is still in the mic
 * application list. It calls exitRoom only when neither case applies. CharmSwitchCallback also
 * refreshes morePopupWindow.
 */
package com.dorlavo.star.room.family_fragment

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.dorlavo.star.bridge.MainExitRoomEventManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.ExitRoomEvent
import com.dorlavo.star.room.dialog.RoomMicroNumberDialogFragment
import com.dorlavo.star.room.dialog.RoomOperationMorePopupWindow
import com.dorlavo.star.room.game_fragment.sud.SudDialogUtils
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import roomUI.RoomUiResources
import roomUI.databinding.FragmentApartmentFamilyBinding

class FamilyRoomFragmentDelegate(delegate: FamilyRoomFragment) {

    /**
     * A plain JVM field with no getter; CharmSwitchCallback reaches the fragment through it.
     */
    @JvmField
    val fragment: FamilyRoomFragment = delegate

    var photoPickerUtils: PhotoPickerUtils? = null

    var morePopupWindow: RoomOperationMorePopupWindow? = null

    fun exitRoomWithConfirm() {
        // 1) 游戏中优先处理
        if (handleInGameExit(FamilyRoomBooleanCallback(this as Any, 0))) return

        // 2) 申请上麦等待中时的退出提示
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        // Null room info or a null list yields false, so the user exits without the prompt.
        val isWaiting =
            roomInfo?.applyMicrophoneList?.contains(fragment.currentUserId) == true
        if (isWaiting) {
            CommonDialogUtils.showBmCommonDialog1(
                fragment.activity,
                ResUtils.getString(RoomUiResources.string.isWaitApplyMicrophone_tips),
                onConfirm = { FamilyRoomDelegateAction(2, this).invoke() }
            )
            return
        }

        // 3) 普通退出
        exitRoom()
    }

    fun exitRoom() {
        AvRoomDataManager.getInstance().isReceiveWsMessage = false
        HxhlLog.e("exitRoomAction isReceiveWsMessage false")
        fragment.exitRoomActivity()
        HxhlLog.e(fragment.tagLog, "exitRoomAction")
        // Listeners receive the room info and the exit time; a null exitRoomEvent sends nothing.
        MainExitRoomEventManager.getInstance().exitRoomEvent?.invoke(
            ExitRoomEvent(AvRoomDataManager.getInstance().roomInfo, System.currentTimeMillis())
        )
    }

    /**
     * Returns true after showing the leave-game dialog, so the caller stops. Returns false when
     * there is no game manager or the user is not at a game table. The given callback is wrapped
     * and driven by the dialog's confirm button.
     */
    fun handleInGameExit(callback: (Boolean) -> Unit): Boolean {
        val manager = AvRoomDataManager.getInstance().sudManager ?: return false
        if (manager.inGameTable) {

            dismissLoadingDialog(fragment.childFragmentManager)
            SudDialogUtils.showLeaveDialog(
                fragment.requireActivity(),
                manager.gameId,
                confirmBtnClickListener = FamilyRoomBooleanCallback(callback, 2)
            )
            return true
        }
        return false
    }

    fun resetRoomState() {
        fragment.getApartmentMainViewModel().connectState.postValue(2)
        // When socket messages are still queued, the receive flag is left unchanged.
        if (SocketHandleMsgManager.getInstance().getMessages().size == 0) {
            AvRoomDataManager.getInstance().isReceiveWsMessage = false
        }
        fragment.updateMicButtons()
        fragment.updateBottomViewState()
    }

    fun showMicroNumberDialog() {
        with(fragment) {
            // Room info is refreshed from the view model before the dialog is rebuilt.
            updateRoomInfo(getApartmentMainViewModel().roomInfoLiveData.value)
            // A new dialog is always created; the previous instance is dismissed, never reused.
            microNumberDialog?.dismissAllowingStateLoss()
            microNumberDialog = null
            microNumberDialog = RoomMicroNumberDialogFragment()
            microNumberDialog?.show(parentFragmentManager, "RoomMicroNumberDialogFragment")
        }
    }

    /**
     * The Long is formatted as a Double, so values above 2^53 lose precision.
     */
    fun updateRoomFlow(flow: Long) {
        (fragment.mViewBinding as FragmentApartmentFamilyBinding).tvRoomFlow.text =
            NumberFormatUtils.formatPoint(flow.toDouble())
    }

}
