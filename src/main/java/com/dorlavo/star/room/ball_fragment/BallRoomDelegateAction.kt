/*
 * Runs one of the room delegate's actions, chosen by caseIndex, and returns Unit. Index 0 exits
 * the room, 1 restores the message layout, 2 clears the chat after an optional confirmation, and
 * any other index clears it at once.
 */
package com.dorlavo.star.room.ball_fragment

import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.dialog.RoomCCDialogFragment
import roomUI.R

internal class BallRoomDelegateAction(val caseIndex: Int, val delegate: BallRoomFragmentDelegate) :
    () -> Any? {

    override fun invoke(): Any? {
        when(caseIndex){
            0 ->
                return delegate.run {
                    exitRoom()
                    Unit
                }
            1 ->
                return delegate.run {
                    fragment.mViewBinding.flRoom.restoreMessageLayout()
                    Unit
                }
            2 -> return delegate.run {
                // The flag defaults to false, so the confirmation dialog keeps appearing until
                // something stores true under clear_screen_tips.
                val clearTips =  BCSpUtils.getMMKVBoolean("clear_screen_tips", false)
                if(!clearTips){
                    RoomCCDialogFragment.newInstance(
                        ResUtils.getString(R.string.clear_chat_screen_hint),
                        ResUtils.getString(R.string.maintain_chat),
                        ResUtils.getString(R.string.no_more_clear_hint)
                    ).apply {
                        // The left handler is empty; only the right button goes on to clear the
                        // chat, through index 3.
                        onLeftClick = {

                        }
                        onRightClick = { BallRoomDelegateAction(3, delegate).invoke() }
                    }.show(fragment.childFragmentManager,"roomClearMsg")
                }else{
                    fragment.apply {
                        getApartmentMainViewModel().clearRoomMessage()
                    }
                }
                Unit
            }
            else ->return delegate.run {
                fragment.apply {
                    getApartmentMainViewModel().clearRoomMessage()
                }
                Unit
            }
        }

    }
}
