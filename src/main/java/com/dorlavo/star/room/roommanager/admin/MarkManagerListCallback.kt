/*
 * Reports a mark-managers outcome through markResultEvent. Success with non-null data posts the
 * comma-joined account string. A refusal or a transport error shows a toast and posts "". Posts
 * run on the main dispatcher in viewModelScope.
 */
package com.dorlavo.star.room.roommanager.admin

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.IMReportResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * account is the comma-joined list of accounts sent in the request.
 */
internal class MarkManagerListCallback(
    val viewModel: BcRoomManagerListViewModel,
    private val account: String,
) : ApiCallback<IMReportResult<Any>>() {
    override fun onError(
        code: Int,
        err: Throwable?,
    ) {
        MyToastUtils.show(err?.message)
        // As on a refusal, an empty string closes the screen's loading dialog.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.markResultEvent.value = ""
        }
    }

    override fun onSuccess(result: IMReportResult<Any>?) {
        val serviceResult = result
        serviceResult?.let {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                if (it.isSuccess) {
                    // Success with null data posts nothing, and a null result is ignored in the
                    // same way.
                    if (it.data != null) {
                        viewModel.markResultEvent.value = account
                    }
                } else {
                    MyToastUtils.show(it.errmsg)
                    viewModel.markResultEvent.value = ""
                }
            }
        }
    }
}
