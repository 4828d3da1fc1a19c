package com.dorlavo.star.room.i

/**
 * Clicks of the room's bottom bar and its room controls. Each room screen overrides the ones it
 * handles; the rest do nothing.
 */
abstract class BottomViewListenerWrapper {
    open fun onMsgBtnClick() {}
    open fun onSendMsgBtnClick() {}
    open fun onSendGiftBtnClick() {}
    open fun onOpenMicBtnClick() {}
    open fun onQueueClick() {}
    open fun onFaceBtnClick() {}
    open fun onMoreBtnClick() {}
    open fun onMicNumberClick() {}
    open fun onRoomTypeClick() {}
    open fun onLiveBtnClick() {}
    open fun onSwitchGame() {}
    open fun onEmptyClick() {}
    open fun onUserInteract(type: com.dorlavo.star.room.bottom.CheckType) {}
}
