/*
 * Handles taps on the room's bottom bar for a RoomFragment and turns each into a dialog, the gift
 * panel, a mic toggle or an event posted to RoomEventObserverManager. Four handlers first ask the
 * main view model's checkClickStatus and return early when it is false: message, open-mic,
 * send-gift and send-message. The other four skip that check. Dialogs are shown on the room
 * fragment's childFragmentManager, so they are tied to that fragment.
 */
package com.dorlavo.star.room

import android.os.Bundle
import com.lannolio.lite.commom.base.old.BaseBottomSheetDialogFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftMembers
import com.dorlavo.star.faces.RoomFaceDialogFragment
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.dialog.RoomIMDialogFragment
import com.dorlavo.star.room.i.BottomViewListenerWrapper
import com.dorlavo.star.room.micro.MicroAvatarUtils
import roomUI.databinding.FragmentApartmentBinding

class RoomFragmentViewListener(val roomFragment: RoomFragment) :
    BottomViewListenerWrapper() {
    override fun onMicNumberClick() {
        // A null roomInfo gives a null roomType, which is not 0, so the seat-number dialog opens
        // only when roomType is exactly 0.
        val roomType = AvRoomDataManager.getInstance().roomInfo?.roomType
        if (roomType != 0) {
            return
        }
        val bean = ShowDialogFragmentBean("room_micro_number")
        // The dialog is not shown here; a bean naming it is posted to the shared event instead.
        RoomEventObserverManager.showDialogFragmentEvent.value = bean
    }

    override fun onFaceBtnClick() {
        val delegate = roomFragment.faceDelegate
        val fragment = RoomFaceDialogFragment()
        fragment.arguments = Bundle()
        // The tag faceDynamic identifies this dialog within the child fragment manager.
        fragment.show(delegate.fragment.childFragmentManager, "faceDynamic")
    }

    override fun onMsgBtnClick() {
        HxhlLog.i(
            roomFragment.TAG,
            "setBottomViewListener onMsgBtnClick"
        )
        if (!roomFragment.getApartmentMainViewModel().checkClickStatus()) return
        val delegate = roomFragment.getMicDelegate()
        val fragment: BaseBottomSheetDialogFragment = RoomIMDialogFragment()
        fragment.show(delegate.roomFragment.childFragmentManager, "RoomIMDialogFragment")
    }

    override fun onOpenMicBtnClick() {
        HxhlLog.i(
            roomFragment.TAG,
            "setBottomViewListener onOpenMicBtnClick"
        )
        if (!roomFragment.getApartmentMainViewModel().checkClickStatus()) return
        //显示麦位状态控制
        roomFragment.updateBottomMicBtn()

        // The bottom button is refreshed before the on-mic check, so it updates even when the user
        // holds no seat and nothing is toggled.
        val micDelegate = roomFragment.getMicDelegate()
        val isOnMic =
            AvRoomDataManager.getInstance().isOnMic(UserInfoUtils.getCurrentIdLong())
        // A user who is not on mic falls through with no toggle.
        if (isOnMic) {
            val preMicIndex =
                AvRoomDataManager.getInstance().getMicIndex(UserInfoUtils.getCurrentIdLong())
            // Int.MIN_VALUE and any negative index are both skipped, so only a non-negative seat
            // index is toggled.
            if (preMicIndex != Int.MIN_VALUE && preMicIndex >= 0) {
                val roomMicroView = (micDelegate.roomFragment.mViewBinding as FragmentApartmentBinding).vRoomMicro
                // switchMicState receives the current user's own seat index, looked up by their
                // id.
                roomMicroView.switchMicState(preMicIndex)
            }
        }
    }

    /** The bar's change button, with the mic functions off, opens the room's menu through the fragment's more-menu event. */
    override fun onMoreBtnClick() {
        RoomEventObserverManager.moreMenuEvent.call()
    }

    override fun onQueueClick() {
        HxhlLog.i(
            roomFragment.TAG,
            "setBottomViewListener onQueueClick"
        )
        roomFragment.getMicDelegate().showMicApplyDialog()
    }

    override fun onSendGiftBtnClick() {
        HxhlLog.i(
            roomFragment.TAG,
            "setBottomViewListener onSendGiftBtnClick"
        )
        if (!roomFragment.getApartmentMainViewModel().checkClickStatus()) return
        val delegate = roomFragment.giftDelegate
        // The current seat avatars are published to GiftPanelController before showGiftPanel is
        // called.
        GiftPanelController.membersState.value = GiftMembers(MicroAvatarUtils.getMicroAvatars())
        val giftPanelController = delegate.roomFragment.giftPanelController
        val childFragmentManager = delegate.roomFragment.childFragmentManager
        // roomUid comes from roomOwnerId, so the panel is opened with the owner's id and the
        // room's numeric id.
        val roomUid = AvRoomDataManager.getInstance().roomOwnerId
        val roomId: Long = AvRoomDataManager.getInstance().roomIdLong
        giftPanelController.showGiftPanel(childFragmentManager, 0, 0, roomUid, roomId)
    }

    override fun onSendMsgBtnClick() {
        HxhlLog.i(
            roomFragment.TAG,
            "setBottomViewListener onSendMsgBtnClick"
        )
        if (!roomFragment.getApartmentMainViewModel().checkClickStatus()) return
        // The action sits in a lambda, so RoomFragmentAction is built and invoked only when
        // runWhenSocketReady calls it.
        roomFragment.runWhenSocketReady { RoomFragmentAction(roomFragment, 1).invoke() }
    }

}
