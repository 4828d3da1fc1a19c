/*
 * Handles the server's reply to a request that switches the room charm display on or off. A null
 * reply is ignored. On success the new state is stored in AvRoomDataManager and the more-options
 * popup is refreshed on the main thread. An event with code 53 goes to the socket event processor,
 * the switch value is sent as an IM custom message, and a toast confirms the change. A failed
 * reply or a transport error only shows the server or exception message.
 */
package com.dorlavo.star.room.ball_fragment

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

/**
 * charmSwitch is the value that was sent to the server: 1 gives the close toast and leaves charm
 * marked off, while 2 gives the open toast and marks it on.
 */
class BallRoomCharmCallback(val charmSwitch: Int, val delegate: BallRoomFragmentDelegate) : ApiCallback<ApiServiceResult<Any>>() {
    /**
     * Receive a successful response data
     *
     * @param result response data,The subclass needs to type the corresponding type
     */
    override fun onSuccess(result: ApiServiceResult<Any>?) {
        // A null reply returns at once, with no toast and no state change.
        val apiServiceResult = result ?: return
        if (apiServiceResult.isSuccess) {
            HxhlLog.d("charmOpen", charmSwitch.toString() + "")
            // Only values above 1 count as open, so 2 stores true and 1 stores false.
            AvRoomDataManager.getInstance().isCharmOpen = charmSwitch > 1
            // The popup refresh runs in the fragment lifecycle's coroutine scope on Main, so it
            // touches views on the UI thread and is cancelled once that lifecycle is destroyed.
            delegate.fragment.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                delegate.morePopupWindow?.refreshMicCharm()
            }
            SocketHandleMsgManager.getInstance().getEventProcessor()
                .onNext(BCRoomEvent().setEvent(53).setRoomCharmSwitch(charmSwitch))
            // The room id is read from the data manager when the reply arrives, not when the
            // request was made.
            MessageImUtils.sendCustomMessage(charmSwitch, AvRoomDataManager.getInstance().roomId)
            MyToastUtils.show(if (charmSwitch == 1) R.string.close_success_hint else R.string.open_success_hint)
        } else {
            MyToastUtils.show(apiServiceResult.message)
        }
    }

    /**
     * Receive error code
     *
     * @param code    error code
     * @param e       error
     */
    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
    }
}
