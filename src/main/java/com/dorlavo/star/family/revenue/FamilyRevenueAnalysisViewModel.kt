/*
 * Loads family revenue data for a screen: a home summary, a month's basic revenue progress and a
 * month's online bounty calendar. Each load method starts a coroutine in viewModelScope, calls the
 * lazily created family API, and publishes the response's data to its own LiveData, or null on
 * failure. The three loads share only the API instance and may run in any order or at the same
 * time.
 */
package com.dorlavo.star.family.revenue

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.utils.ToastUtil
import com.dorlavo.star.family.ApiForFamily
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager
import kotlinx.coroutines.launch

class FamilyRevenueAnalysisViewModel : ViewModel() {

    // Supplies the family API instance on first use
    val apiLazy: Lazy<Any?> = lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }

    val homeData: MutableLiveData<FamilyRevenueHomeBean?> = MutableLiveData()
    val basicRevenueData: MutableLiveData<FamilyRevenueProgressBean?> = MutableLiveData()
    val onlineBountyData: MutableLiveData<FamilyRevenueCalendarBean?> = MutableLiveData()

    fun loadHome() {
        // viewModelScope runs on the main dispatcher, so assigning LiveData values directly in
        // these callbacks happens on the main thread.
        viewModelScope.launch {
            runCatching {
                (apiLazy.value as ApiForFamily).getRevenueAnalysisHome()
            }.onSuccess {
                if (it.isSuccess) {
                    // A successful response whose data is null leaves the LiveData unchanged, so
                    // observers keep the previous value instead of receiving null.
                    it.data?.also { data ->
                        homeData.value = data
                    }
                } else {
                    homeData.value = null
                    // Only failures reported by the server show a toast; exceptions thrown by the
                    // call are caught by runCatching and clear the value without a message.
                    ToastUtil.showToast(it.message)
                }
            }.onFailure {
                homeData.value = null
            }
        }
    }

    fun loadBasicRevenue(month: String) {
        viewModelScope.launch {
            // The month string is sent unchanged as the "month" parameter; its format is not
            // checked here.
            val params = mutableMapOf<String, Any>("month" to month)
            runCatching {
                (apiLazy.value as ApiForFamily).getPersonalRevenueProgress(params)
            }.onSuccess {
                if (it.isSuccess) {
                    it.data?.also { data ->
                        basicRevenueData.value = data
                    }
                } else {
                    basicRevenueData.value = null
                    ToastUtil.showToast(it.message)
                }
            }.onFailure {
                basicRevenueData.value = null
            }
        }
    }

    fun loadOnlineBounty(month: String) {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any>("month" to month)
            runCatching {
                (apiLazy.value as ApiForFamily).getPersonalRevenueCalendar(params)
            }.onSuccess {
                if (it.isSuccess) {
                    it.data?.also { data ->
                        onlineBountyData.value = data
                    }
                } else {
                    onlineBountyData.value = null
                    ToastUtil.showToast(it.message)
                }
            }.onFailure {
                onlineBountyData.value = null
            }
        }
    }

}
