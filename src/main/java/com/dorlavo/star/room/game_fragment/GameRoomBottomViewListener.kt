/*
 * Routes the game room's bottom-bar clicks to room state, the fragment's mic and gift delegates,
 * dialogs and a shared dialog event. The mic, send-message, gift and message handlers log first
 * and return early unless the apartment view model's checkClickStatus passes. The switch-game and
 * queue handlers skip that check, and empty clicks do nothing. Room data is read from the
 * AvRoomDataManager singleton on every click.
 */
package com.dorlavo.star.room.game_fragment

import com.lannolio.lite.commom.base.old.BaseBottomSheetDialogFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.gift.GiftPanelController
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.dialog.RoomIMDialogFragment
import com.dorlavo.star.room.i.BottomViewListenerWrapper
import roomUI.R

class GameRoomBottomViewListener(
    private val fragment: GameRoomFragment
) : BottomViewListenerWrapper() {

    override fun onEmptyClick() = Unit

    /**
     * Only an explicit true blocks the switch, so a null game manager counts as not in the game.
     * Missing room info returns silently, and only room type 1 posts the "room_game" dialog event.
     */
    override fun onSwitchGame() {
        val switchingGame = AvRoomDataManager.getInstance().sudManager
        if (switchingGame?.inTheGame == true) {
            MyToastUtils.show(R.string.cannot_switch_during_the_game)
        } else {
            val list = AvRoomDataManager.getInstance().roomInfo ?: return
            if (list.roomType == 1) {
                RoomEventObserverManager.showDialogFragmentEvent.value = ShowDialogFragmentBean(
                    "room_game"
                )
            }
        }
    }

    override fun onOpenMicBtnClick() {
        HxhlLog.i(fragment.tagLog, "setBottomViewListener onOpenMicBtnClick")
        if (!fragment.getApartmentMainViewModel().checkClickStatus()) return
        // Mic controls are refreshed on every click that passes the status check, even when the
        // user turns out not to be on a mic.
        fragment.refreshMicControls()
        val delegate = fragment.getMicDelegate()
        val manager = AvRoomDataManager.getInstance()
        if (manager.isOnMic(UserInfoUtils.getCurrentIdLong())) {
            val position = AvRoomDataManager.getInstance().getMicPosition(UserInfoUtils.getCurrentIdLong())
            // Int.MIN_VALUE means the user has no mic position
            if (position != Int.MIN_VALUE && position >= 0) {
                delegate.fragment.mViewBinding.vLudoMicro.switchMicState(position)
            }
        }
    }

    override fun onSendMsgBtnClick() {
        HxhlLog.i(fragment.tagLog, "setBottomViewListener onSendMsgBtnClick")
        if (!fragment.getApartmentMainViewModel().checkClickStatus()) return
        fragment.runWhenSocketReady { GameRoomActionInvoker(fragment, 0).invoke() }
    }

    override fun onSendGiftBtnClick() {
        HxhlLog.i(fragment.tagLog, "setBottomViewListener onSendGiftBtnClick")
        if (!fragment.getApartmentMainViewModel().checkClickStatus()) return
        val delegate = fragment.getGiftDelegate()
        GameRoomGiftDelegate.setDefaultGiftMembers()
        // Reading the lazy creates the controller on first use, and its value is then cast to
        // GiftPanelController.
        val controller: GiftPanelController = delegate.fragment.giftPanelControllerLazy.value as GiftPanelController
        val childFragmentManager = delegate.fragment.childFragmentManager
        val roomUid = AvRoomDataManager.getInstance().roomOwnerId
        val roomId: Long = AvRoomDataManager.getInstance().roomIdLong
        // The panel opens in the gift fragment's child fragment manager, with the room owner's id
        // and the room id.
        controller.showGiftPanel(childFragmentManager, 0, 0, roomUid, roomId)
    }

    override fun onMsgBtnClick() {
        HxhlLog.i(fragment.tagLog, "setBottomViewListener onMsgBtnClick")
        if (!fragment.getApartmentMainViewModel().checkClickStatus()) return
        val delegate = fragment.getMicDelegate()
        val dialog: BaseBottomSheetDialogFragment = RoomIMDialogFragment()
        val childFragmentManager = delegate.fragment.childFragmentManager
        dialog.show(childFragmentManager, "RoomIMDialogFragment")
    }

    override fun onQueueClick() {
        HxhlLog.i(fragment.tagLog, "setBottomViewListener onQueueClick")
        // Opens the mic apply dialog without the click-status check.
        fragment.getMicDelegate().showMicApplyDialog()
    }
}
