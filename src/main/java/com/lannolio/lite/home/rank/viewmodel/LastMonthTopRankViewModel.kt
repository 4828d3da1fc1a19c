/*
 * Fetches the last-month top ranking and exposes it through two UnPeekLiveData streams, one
 * carrying the rank bean and one signalling when a refresh has ended. getLastMonthRank first sets
 * finishRefresh to false, builds the service through RetrofitClientManager and sends an empty
 * parameter map. A non-null result is handled inside a main-dispatcher coroutine, while the error
 * path writes its values directly.
 */
package com.lannolio.lite.home.rank.viewmodel

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.home.rank.BcRankApiService
import com.lannolio.lite.home.rank.bean.LastMonthRankBean
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LastMonthTopRankViewModel : BaseViewModel() {
    /**
     * Built to accept null, yet this class only ever posts a non-null bean because of the let in
     * onSuccess.
     */
    private val _lastMonthRankEvent = UnPeekLiveData.Builder<LastMonthRankBean>().setAllowNullValue(true).create()
    val lastMonthRankEvent: UnPeekLiveData<LastMonthRankBean> get() = _lastMonthRankEvent
    private val _finishRefresh = UnPeekLiveData<Boolean>()
    val finishRefresh: UnPeekLiveData<Boolean> get() = _finishRefresh

    fun getLastMonthRank(){
        // Reset to false so that a later true marks the end of this particular request.
        _finishRefresh.value = false
        val params: MutableMap<String, String> = mutableMapOf()
        val apiService =
            RetrofitClientManager.getInstance().buildService(BcRankApiService::class.java)
        val observable: ApiObservable<ApiServiceResult<LastMonthRankBean>>? =
            apiService?.getLastMonthTopRank(params)
        observable?.executeApi(object :
            ApiCallback<ApiServiceResult<LastMonthRankBean>>() {
            override fun onSuccess(result: ApiServiceResult<LastMonthRankBean>?) {
                if (result != null) {
                    viewModelScope.launch(Dispatchers.Main) {
                        if (result.isSuccess()) {
                            // A successful response without data keeps the previously posted bean
                            // but still ends the refresh.
                            result.data?.let {
                                _lastMonthRankEvent.value = it
                            }
                            _finishRefresh.value = true
                        } else {
                            _finishRefresh.value = true
                            ToastUtil.showToast(result.message)
                        }
                    }
                }
            }

            // A transport failure ends the refresh and toasts the throwable's message, which may
            // be null.
            override fun onError(code: Int, e: Throwable?) {
                _finishRefresh.value = true
                ToastUtil.showToast(e?.message)
            }
        })
    }
}
