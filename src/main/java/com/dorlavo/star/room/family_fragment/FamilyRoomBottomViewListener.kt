/*
 * Routes the room's bottom-bar clicks to the fragment's mic, gift and face delegates or to
 * dialogs. The message, open-mic, send-gift and send-message handlers first log, then stop when
 * the view model's checkClickStatus returns false; the queue, face and room-type handlers skip
 * that check. Dialogs go on a delegate fragment's child manager, except the room-type dialog,
 * which uses the fragment's parent manager.
 */
package com.dorlavo.star.room.family_fragment

import android.os.Bundle
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.faces.RoomFaceDialogFragment
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.RoomIMDialogFragment
import com.dorlavo.star.room.dialog.RoomTypeSelectDialog
import com.dorlavo.star.room.i.BottomViewListenerWrapper

internal class FamilyRoomBottomViewListener(
    private val fragment: FamilyRoomFragment
) : BottomViewListenerWrapper() {
    override fun onMsgBtnClick() {
        HxhlLog.i(
            fragment.tagLog,
            "setBottomViewListener onMsgBtnClick"
        )
        if (!fragment.getApartmentMainViewModel().checkClickStatus()) return
        val delegate = fragment.getMicDelegate()
        val imDialogFragment = RoomIMDialogFragment()
        imDialogFragment.show(
            delegate.fragment.childFragmentManager,
            "RoomIMDialogFragment"
        )
    }

    override fun onOpenMicBtnClick() {
        HxhlLog.i(
            fragment.tagLog,
            "setBottomViewListener onOpenMicBtnClick"
        )
        if (!fragment.getApartmentMainViewModel().checkClickStatus()) return
        // The buttons are refreshed on every passing click, even when the user is not on a mic
        // seat and nothing else happens.
        fragment.updateMicButtons()
        val delegate = fragment.getMicDelegate()
        val manager = AvRoomDataManager.get()
        if (manager.isOnMic(UserInfoUtils.getCurrentIdLong())) {
            val position = AvRoomDataManager.get().getMicPosition(UserInfoUtils.getCurrentIdLong())
            // getMicPosition can report Int.MIN_VALUE, and only a non-negative seat index, such as
            // 0 for the first seat, reaches switchMicState.
            if (position != Int.MIN_VALUE && position >= 0) {
                delegate.fragment.mViewBinding.vRoomMicro.switchMicState(position)
            }
        }
    }

    override fun onSendGiftBtnClick() {
        HxhlLog.i(
            fragment.tagLog,
            "setBottomViewListener onSendGiftBtnClick"
        )
        if (!fragment.getApartmentMainViewModel().checkClickStatus()) return
        val delegate = fragment.getGiftDelegate()
        // The reset is called on the class rather than on this delegate instance, and it runs
        // before the panel opens so the panel starts from cleared members.
        FamilyRoomGiftDelegate.resetGiftMembers()
        val giftPanelController = delegate.fragment.giftPanelController
        giftPanelController.showGiftPanel(
            delegate.fragment.childFragmentManager,
            0,
            0,
            AvRoomDataManager.get().roomOwnerId,
            AvRoomDataManager.get().roomIdLong
        )
    }

    override fun onQueueClick() {
        HxhlLog.i(
            fragment.tagLog,
            "setBottomViewListener onQueueClick"
        )
        fragment.getMicDelegate().showMicroApplyDialog()
    }

    override fun onFaceBtnClick() {
        val miniBar = fragment.faceDelegate
        val bottomSheetDialogFragment =
            RoomFaceDialogFragment()
        // An empty Bundle is attached, so the dialog gets non-null arguments with no keys.
        val args = Bundle()
        bottomSheetDialogFragment.arguments = args
        bottomSheetDialogFragment.show(
            miniBar.fragment.childFragmentManager,
            "faceDynamic"
        )

    }

    override fun onRoomTypeClick() {
        // isOwner is true only when roomType equals 2; a null roomInfo makes the comparison false
        // and the click is ignored.
        val isOwner = AvRoomDataManager.get().roomInfo?.roomType == 2
        if (!isOwner) {
            return
        }
        val mTypeSelectDialog= RoomTypeSelectDialog()
        mTypeSelectDialog.show(
            fragment.parentFragmentManager,
            "RoomTypeSelectDialog"
        )
    }

    override fun onSendMsgBtnClick() {
        HxhlLog.i(
            fragment.tagLog,
            "setBottomViewListener onSendMsgBtnClick"
        )
        if (!fragment.getApartmentMainViewModel().checkClickStatus()) return
        // The input opens only once the socket is ready.
        fragment.runWhenSocketReady {
            // The room's input bar (FamilyRoomFragmentAction 8) opens with the keyboard.
            FamilyRoomFragmentAction(fragment, 8).invoke()
        }
    }
}
