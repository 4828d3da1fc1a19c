/*
 * Loads the revenue cycle months and a paged list of member salary rows from ApiForFamily, and
 * reports results through one-shot UnPeekLiveData events. loadMonths runs first, and the month it
 * selects is then passed to loadSalaryList, which asks for 20 rows per page. On failure, each
 * loader posts the server message as a toast, posts tokenExpired on code 1357, and ends with
 * monthsFinished or pageFailed. The requestVersion counter is shared across calls, so only the
 * newest first-page load and the pages after it can post results.
 */
package com.dorlavo.star.family.revenue

import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager

class FamilyMemberSalaryViewModel : BaseViewModel() {

    /**
     * Created on first use, so the API instance is built only when a load actually runs.
     */
    private val apiService: Lazy<ApiForFamily> = lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }

    val monthsEvent = UnPeekLiveData<FamilyMemberSalaryMonthsEvent>()
    val monthsFinished = UnPeekLiveData<Unit>()
    val salaryListEvent = UnPeekLiveData<FamilyMemberSalaryListEvent>()
    val pageFailed = UnPeekLiveData<Int>()
    val tokenExpired = UnPeekLiveData<Unit>()

    // Bumped on every first-page load so that responses of older requests are ignored
    @Volatile
    private var requestVersion = 0

    fun loadMonths(preferredMonth: String?) {
        launch({
            val result = apiService.value.getRevenueCycleMonths()
            if (result.isSuccess) {
                val months = result.data ?: emptyList()
                // Keep the preferred month if the server still offers it, else fall back to the first one
                val selected = preferredMonth?.takeIf { months.contains(it) } ?: months.firstOrNull()
                // A successful load posts only monthsEvent and not monthsFinished, so observers
                // must treat either event as the end of loading.
                monthsEvent.postValue(FamilyMemberSalaryMonthsEvent(months, selected))
            } else {
                val msg = result.message
                val code = result.code
                if (!msg.isNullOrBlank()) {
                    mToast.postValue(msg.toString())
                }
                if (code == 1357) {
                    tokenExpired.postValue(Unit)
                }
                monthsFinished.postValue(Unit)
            }
        }, {
            // The error callback of launch also ends loading, so the screen is never left waiting.
            monthsFinished.postValue(Unit)
        })
    }

    fun loadSalaryList(month: String, uniqueId: String?, pageNum: Int, showLoading: Boolean) {
        if (month.isBlank()) {
            return
        }
        if (pageNum == 1) {
            requestVersion++
        }
        // The local copy holds this call's version so it can be compared after the request
        // returns. For example, a search starts page 1 as version 3, and a new search bumps the
        // field to 4, so the late response from version 3 is dropped.
        val requestVersion = requestVersion
        launch({
            // A blank or whitespace-only id is sent as null.
            val result = apiService.value.getRevenueMemberList(month, uniqueId?.trim()?.takeIf { it.isNotEmpty() }, pageNum, 20)
            if (requestVersion != this.requestVersion) {
                return@launch
            }
            if (result.isSuccess) {
                val rows = result.data ?: emptyList()
                // The list reports more pages when it holds at least 20 rows: 20 rows gives true
                // and 13 gives false.
                salaryListEvent.postValue(FamilyMemberSalaryListEvent(rows, pageNum, rows.size >= 20))
            } else {
                // A search by id that finds nothing shows the message and an empty list
                if (result.code == 1404 && !uniqueId.isNullOrBlank() && pageNum == 1) {
                    mToast.postValue(result.message)
                    salaryListEvent.postValue(FamilyMemberSalaryListEvent(emptyList(), 1, false))
                } else {
                    val msg = result.message
                    val code = result.code
                    if (!msg.isNullOrBlank()) {
                        mToast.postValue(msg)
                    }
                    if (code == 1357) {
                        tokenExpired.postValue(Unit)
                    }
                    // The failed page number is posted so the screen knows which page to retry.
                    pageFailed.postValue(pageNum)
                }
            }
        }, {
            // Stale failures are ignored in the same way as stale successes.
            if (requestVersion == this.requestVersion) {
                pageFailed.postValue(pageNum)
            }
        }, loading = showLoading)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
