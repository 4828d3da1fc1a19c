/*
 * Handles the server's reply to a charm switch request sent from
 * GameRoomFragmentDelegate.scheduleDelayedAction. On success it stores the new state in
 * AvRoomDataManager, refreshes the delegate's popup on the main thread, pushes a room event with
 * code 53 into the socket event stream, sends a custom IM message for the current room, and shows
 * a toast. A failed result or an error only shows a toast with its message.
 */
package com.dorlavo.star.room.game_fragment

import androidx.lifecycle.coroutineScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.msg.MessageImUtils
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import roomUI.R

class GameRoomFragmentDelegateUpdateCharmCallback(
    private val charmSwitch: Int,
    private val delegate: GameRoomFragmentDelegate
) : ApiCallback<ApiServiceResult<Any>>() {
    override fun onSuccess(o: ApiServiceResult<Any>?) {
        // A null body is ignored silently, without a toast.
        val result = o ?: return
        if (result.isSuccess) {
            HxhlLog.d("charmOpen", "" + charmSwitch)
            // 1 turns the charm display off, larger values turn it on
            AvRoomDataManager.getInstance().isCharmOpen = charmSwitch > 1
            val lifecycle = delegate.fragment.lifecycle
            val coroutineScope = lifecycle.coroutineScope
            // Launched in the fragment's lifecycle scope, so the refresh is cancelled if the
            // fragment is destroyed before it runs.
            coroutineScope.launch(Dispatchers.Main) {
                delegate.morePopupWindow?.refreshMicCharm()
            }
            SocketHandleMsgManager.getInstance().getEventProcessor()
                .onNext(BCRoomEvent().setEvent(53).setRoomCharmSwitch(charmSwitch))
            val currentRoomId = AvRoomDataManager.getInstance().roomId
            MessageImUtils.sendCustomMessage(charmSwitch, currentRoomId)
            MyToastUtils.show(
                if (charmSwitch == 1) {
                    R.string.close_success_hint
                } else {
                    R.string.open_success_hint
                }
            )
        } else {
            MyToastUtils.show(result.message)
        }
    }

    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
    }
}
