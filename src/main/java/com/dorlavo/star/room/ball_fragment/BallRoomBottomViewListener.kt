/*
 * Routes taps on the ball room's bottom bar to the room fragment and its mic and gift delegates.
 * Most handlers log the tap and then return early unless the apartment view model's
 * checkClickStatus() passes; onQueueClick and onLiveBtnClick skip that check. Dialogs and panels
 * are shown on the delegate fragment's childFragmentManager. Owner id, room id, mic seats and room
 * type are all read from the AvRoomDataManager singleton at tap time.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.lite.commom.base.old.BaseBottomSheetDialogFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.dialog.RoomIMDialogFragment
import com.dorlavo.star.room.i.BottomViewListenerWrapper

/**
 * 底部视图监听器
 */
class BallRoomBottomViewListener(val room: BallRoomFragment) : BottomViewListenerWrapper() {
    override fun onMsgBtnClick() {
        HxhlLog.i(room.tagLog, "setBottomViewListener onMsgBtnClick")
        if (!room.getApartmentMainViewModel().checkClickStatus()) return
        val delegate = room.micDelegate
        // The tag "RoomIMDialogFragment" names this dialog inside the delegate fragment's child
        // manager.
        val dialogFragment: BaseBottomSheetDialogFragment = RoomIMDialogFragment()
        val childFragmentManager = delegate.fragment.childFragmentManager
        dialogFragment.show(childFragmentManager, "RoomIMDialogFragment")
    }

    override fun onSendGiftBtnClick() {
        HxhlLog.i(room.tagLog, "setBottomViewListener onSendGiftBtnClick")
        if (!room.getApartmentMainViewModel().checkClickStatus()) return
        val delegate = room.giftDelegate
        // Gift members are updated through the companion before the panel is opened, so
        // showGiftPanel runs after that refresh.
        BallRoomGiftDelegate.updateGiftMembers()
        val giftPanelController = delegate.fragment.giftPanelController
        val childFragmentManager = delegate.fragment.childFragmentManager
        val roomUid = AvRoomDataManager.get().roomOwnerId
        val roomId = AvRoomDataManager.get().roomIdLong
        // The owner and room ids are read from AvRoomDataManager on each tap rather than cached by
        // this listener.
        giftPanelController.showGiftPanel(childFragmentManager, 0, 0, roomUid, roomId)
    }

    override fun onQueueClick() {
        HxhlLog.i(room.tagLog, "setBottomViewListener onQueueClick")
        room.micDelegate.showMicroApplyDialog()
    }

    override fun onSendMsgBtnClick() {
        HxhlLog.i(room.tagLog, "setBottomViewListener onSendMsgBtnClick")
        if (!room.getApartmentMainViewModel().checkClickStatus()) return
        // The input layout is passed as a block to runWhenSocketReady instead of being shown
        // directly.
        room.runWhenSocketReady { room.showInputLayout() }
    }

    override fun onOpenMicBtnClick() {
        HxhlLog.i(room.tagLog, "setBottomViewListener onOpenMicBtnClick")
        if (!room.getApartmentMainViewModel().checkClickStatus()) return
        // The bottom mic button is refreshed before the seat lookup, even when the user turns out
        // not to be on mic.
        room.updateBottomMicBtn()
        val delegate = room.micDelegate
        val manager = AvRoomDataManager.get()
        // A user who holds no seat gets only the button refresh; nothing is toggled.
        if (manager.isOnMic(UserInfoUtils.getCurrentIdLong())) {
            val position = AvRoomDataManager.get().getMicPosition(UserInfoUtils.getCurrentIdLong())
            // Int.MIN_VALUE and negative values mean no seat, so only an index of 0 or above is
            // toggled.
            if (position != Int.MIN_VALUE && position >= 0) {
                delegate.fragment.mViewBinding.vLudoMicro.switchMicState(position)
            }
        }
    }

    override fun onLiveBtnClick() {
        // 仅直播房（roomType 为 3）弹出直播面板
        if (AvRoomDataManager.get().currentRoomInfo?.roomType == 3) {
            val eventBean = ShowDialogFragmentBean("room_live")
            // Posting to the shared LiveData leaves opening the "room_live" dialog to whichever
            // observer handles showDialogFragmentEvent.
            RoomEventObserverManager.showDialogFragmentEvent.value = eventBean
        }
    }

    /**
     * The more button does nothing in this room.
     */
    override fun onMoreBtnClick() {
    }

}
