/*
 * Receives the result of a request to remove a list entry and reports it to the list view model
 * through removeResult. It posts the removed row's index on success and -1 when the server reports
 * failure.
 */
package com.dorlavo.star.room.roommanager.blacklist

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.IMReportResult
import obrinex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 移除黑名单
 *
 * @property viewModel 结果回传的 ViewModel
 * @property index 被移除项的位置
 */
class RemoveBlackListCallback(private val viewModel: BcRoomBlackListViewModel, private val index: Int) :
    ApiCallback<IMReportResult<Any>>() {
    override fun onSuccess(o: IMReportResult<Any>?) {
        val result = o
        result?.let {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                if (!result.isSuccess) {
                    MyToastUtils.show(result.errmsg)
                    // -1 marks failure and stays apart from any valid row index of 0 or more.
                    viewModel.removeResult.value = -1
                    return@launch
                }
                // 更新UI 该元素已经不在列表中
                viewModel.removeResult.value = index
                MyToastUtils.show(R.string.operate_success)
            }
        }
    }

    /**
     * Transport errors only show a toast, and removeResult is left unchanged.
     */
    override fun onError(code: Int, e: Throwable?) {
        MyToastUtils.show(e?.message)
    }
}
