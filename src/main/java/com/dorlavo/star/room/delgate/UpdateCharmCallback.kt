/*
 * Handles the response to the charm switch request posted by scheduleCharmUpdate. On success it
 * stores the new state and refreshes the delegate's popup on the main thread. It then emits a room
 * event, sends a custom IM message and shows a toast. A failed result or an error shows its
 * message instead.
 */
package com.dorlavo.star.room.delgate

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
import roomUI.RoomUiResources

/**
 * charmSwitch is 2 for open and 1 for closed, as set by scheduleCharmUpdate.
 */
class UpdateCharmCallback(
    val charmSwitch: Int,
    val delegate: ApartemtFragmentDelegate
) : ApiCallback<ApiServiceResult<Any>>() {

    override fun onError(code: Int, error: Throwable?) {
        MyToastUtils.show(error?.message)
    }

    override fun onSuccess(t: ApiServiceResult<Any>?) {
        // A null result shows nothing.
        t?.let { result ->

            if (result.isSuccess) {
                HxhlLog.d("charmOpen",""+charmSwitch)
                // Values above 1 mean open: 2 gives true and 1 gives false.
                AvRoomDataManager.getInstance().isCharmOpen =  (charmSwitch>1)
                // The popup refresh is dispatched to the main thread in the fragment's lifecycle
                // scope.
                delegate.fragment.lifecycle.coroutineScope.launch(Dispatchers.Main){
                    delegate.morePopupWindow?.refreshMicCharm()
                }

                // Event 53 carries the switch value to subscribers of the socket event stream.
                SocketHandleMsgManager.getInstance().getEventProcessor()
                    .onNext(BCRoomEvent().setEvent(53).setRoomCharmSwitch(charmSwitch))
                val roomUid = AvRoomDataManager.getInstance().roomId
                MessageImUtils.sendCustomMessage(charmSwitch,roomUid)
                // Only 1 shows the close toast; any other value shows the open toast.
                MyToastUtils.show(if(charmSwitch == 1)  RoomUiResources.string.close_success_hint else RoomUiResources.string.open_success_hint)
            }else{
                MyToastUtils.show(result.message)
            }
        }
    }

}
