/*
 * Fetches a top-ranking result for the current user and a given ranking type, and reports the
 * outcome through two observable fields. getTopRank runs its request inside launchOnMainDispatch.
 * A Success response is posted to lastRankEvent, and an Error response or a thrown failure is
 * shown as a toast. The third block sets finishRefresh to true.
 */
package com.lannolio.lite.home.rank.viewmodel

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.home.rank.BcRankApiService
import com.lannolio.lite.home.rank.bean.LastMonthRankBean
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TopRangingDateViewModel : BaseViewModel() {
    /**
     * Built on first access, so it is created at most once for each view model instance.
     */
    private val service by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, BcRankApiService::class.java) as BcRankApiService
    }

    val lastRankEvent = UnPeekLiveData<LastMonthRankBean>()
    val finishRefresh = UnPeekLiveData<Boolean>()



    fun getTopRank(type: Int) {
        launchOnMainDispatch({
            // query parameters: current user's uid and the ranking type
            val map = OutlinedAppHelpers.q(Unit)
            OutlinedAppHelpers.v(OutlinedAppHelpers.c(KSAUserInfoController), map, "uid")
            OutlinedAppHelpers.u(type, map, "type")
            // The when matches only Success and Error, so any other ResponseState case changes
            // neither field nor shows a toast.
            service.queryTopRank(map).executeResp().let {
                when (it) {
                    is ResponseState.Success -> {
                        lastRankEvent.value = it.data

                    }
                    is ResponseState.Error -> {
                        ToastUtil.showToast(it.exception.message)
                    }
                }
            }
        }, {
            ToastUtil.showToast(it.message)
        }, {
            // Only ever set to true here, never back to false.
            finishRefresh.value = true
        })
    }
}
