/*
 * Handles the server reply to a charm-switch request. On success it stores the state in
 * AvRoomDataManager, refreshes the more-options popup on Main, posts a room event carrying the
 * value to the socket event processor, sends a custom IM message with the value and room id, and
 * shows a toast. On failure it toasts the server or exception message.
 */
package com.dorlavo.star.room.family_fragment

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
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

class CharmSwitchCallback internal constructor(
  val charmSwitch: Int,
  val delegate: FamilyRoomFragmentDelegate
) : ApiCallback<ApiServiceResult<Any>>() {

  override fun onSuccess(o: ApiServiceResult<Any>?) {
    val result = o
    // A null result is ignored, with no toast.
    if (result != null) {
      if (result.isSuccess) {
        val charmSwitch = charmSwitch
        HxhlLog.d("charmOpen", charmSwitch.toString() + "")
        // Only values above 1 count as open: 2 gives true and the open hint, while 1 gives false
        // and the close hint.
        AvRoomDataManager.getInstance().charmOpen = charmSwitch > 1
        val delegate = delegate
        delegate.fragment.lifecycle.coroutineScope.launch(Dispatchers.Main) {
          delegate.morePopupWindow?.refreshMicCharm()
        }
        SocketHandleMsgManager.getInstance().getEventProcessor().onNext(
          BCRoomEvent().setEvent(53).setRoomCharmSwitch(charmSwitch)
        )
        val roomId: String = AvRoomDataManager.getInstance().getRoomId()
        MessageImUtils.sendCustomMessage(charmSwitch, roomId)
        MyToastUtils.show(
          if (charmSwitch == 1) RoomUiResources.string.close_success_hint else RoomUiResources.string.open_success_hint
        )
      } else {
        MyToastUtils.show(result.message)
      }
    }
  }

  override fun onError(code: Int, e: Throwable?) {
    MyToastUtils.show(e?.message)
  }
}
