/*
 * Feeds a room-card request's result into RoomCardViewModel: a successful ApiServiceResult fills
 * roomInfo, a failed one toasts its message, and a transport error shows an error tip.
 */
package com.dorlavo.star.room.dialog.vm

import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.m.RoomInfoNewBean

class FetchRoomCardCallback<T>(
    private val viewModel: RoomCardViewModel
) : ApiCallback<T>() {
    override fun onError(code: Int, exception: Throwable?) {
        ErrorTipUtil.show(exception)
    }

    override fun onSuccess(response: T?) {
        // T is cast to ApiServiceResult<RoomInfoNewBean> whatever it is; a null response does
        // nothing.
        val result = response as ApiServiceResult<RoomInfoNewBean>?
        if (result != null) {
            if (result.isSuccess) {
                viewModel.roomInfo.postValue(result.data)
            } else {
                MyToastUtils.show(result.message)
            }
        }
    }
}
