/*
 * Fetches the current user's IM block list page by page and publishes it through
 * blackIMUserBeanList. loadDataPage passes the page number to getList, which sends a request for
 * 20 rows. The callback then moves to the main dispatcher, where page 1 replaces the list and
 * later pages are appended to it. Non-null results and errors end with loadCompleteDefault.
 */
package com.lannolio.lite.ui.social.viewmodel

import androidx.lifecycle.viewModelScope

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.ui.social.bean.BlackIMUserBean
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImUserBlackListViewModel : BaseBDRefreshViewModel() {

    val blackIMUserBeanList = SingleLiveEvent<List<BlackIMUserBean>>()

    /**
     * When no page is given, currentPage from the base view model is used.
     */
    private fun getList(page: Int = currentPage) {
        val mParams: MutableMap<String, String> = HashMap()
        mParams["pageNum"] = page.toString()
        // This fixed page size matches the threshold of 20 that the load-more check uses below.
        mParams["pageSize"] = "20"
        mParams["uid"] = KSAUserInfoController.getInstance().getCurrentUid().toString()
        val service = RetrofitClientManager.getInstance()
            .buildService(SocialApiService::class.java)
        service?.getBlackList(mParams)?.executeApi(object : ApiCallback<ApiServiceResult<List<BlackIMUserBean>>?>() {
            override fun onSuccess(result: ApiServiceResult<List<BlackIMUserBean>>?) {
                result?.let {
                    // The list value and the loading state are updated on the main dispatcher.
                    viewModelScope.launch(Dispatchers.Main) {
                        if (it.isSuccess) {
                            it.data?.let { list ->
                                if (page == 1) {
                                    blackIMUserBeanList.value = list
                                } else {
                                    // Appends the next page to the list already shown
                                    val m = blackIMUserBeanList.value as MutableList<BlackIMUserBean>
                                    m.addAll(list)
                                    blackIMUserBeanList.value = m
                                }
                                // Load-more stays on only for a full page: 20 rows enables it, 7
                                // rows disables it.
                                enableLoadMore.set((it.data?.size ?: 0) >= 20)
                            }
                        } else {
                            // When the result is not a success, the list stays as it was, but
                            // loading is still completed.
                            MyToastUtils.show(it.message)
                        }
                        loadCompleteDefault()
                    }
                }
            }

            override fun onError(errCode: Int, e: Throwable?) {
                MyToastUtils.show(e?.message)
                // Errors show their message and still end the refresh on the main dispatcher.
                viewModelScope.launch(Dispatchers.Main) { loadCompleteDefault() }
            }
        })
    }

    override fun loadDataPage(page: Int) {
        getList(page)
    }
}
