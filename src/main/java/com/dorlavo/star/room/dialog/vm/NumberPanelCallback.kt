/*
 * Delivers the mic layout panel loaded by RoomMicroViewModel.getNumberPanel: a successful result's
 * data is posted to numberPanelData, while a failed result or an error only shows a toast.
 */
package com.dorlavo.star.room.dialog.vm

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class NumberPanelCallback<T>(
    private val viewModel: RoomMicroViewModel
)  : ApiCallback<T>() {
    override fun onError(code: Int, error: Throwable?) {
        MyToastUtils.show(error?.message)
    }

    override fun onSuccess(success: T?) {
        val resp = success as ApiServiceResult<*>? ?: return
        if (resp.isSuccess) {
            viewModel.numberPanelData.postValue(resp.data)
        } else {
            MyToastUtils.show(resp.message)
        }
    }
}
