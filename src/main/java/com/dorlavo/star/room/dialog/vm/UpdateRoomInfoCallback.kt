/*
 * Finishes a notice update sent by RoomNoticeViewModel: on success it shows a toast, copies the
 * sent text into the cached room info and posts true to noticeUpdated; failures and errors only
 * show a message.
 */
package com.dorlavo.star.room.dialog.vm

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import roomUI.R

class UpdateRoomInfoCallback(
    private val noticeStr: String?,
    private val viewModel: RoomNoticeViewModel
) : ApiCallback<ApiServiceResult<Any>>() {

    override fun onError(code: Int, error: Throwable?) {
        MyToastUtils.show(error?.message)
    }

    override fun onSuccess(success: ApiServiceResult<Any>?) {
        val result = success as ApiServiceResult<*>? ?: return
        if (result.isSuccess) {
            MyToastUtils.show(R.string.update_success)
            AvRoomDataManager.getInstance()?.roomInfo?.apply {
                // The text comes from the request, not the reply, so the cache holds what was
                // sent.
                this.roomNotice = noticeStr
            }
            viewModel.noticeUpdated.postValue(true)
        } else {
            MyToastUtils.show(result.message)
        }
    }
}
