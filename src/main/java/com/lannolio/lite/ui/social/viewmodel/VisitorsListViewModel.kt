/*
 * Loads the current user's visitors one page at a time, asking for 20 per page, and publishes the
 * accumulated list through visitorsList. The refresh base class calls loadDataPage with the page
 * number, and getList issues the request through a built SocialApiService. The callback switches
 * to the main dispatcher, where page 1 replaces the list and later pages append to it. The
 * callback then sets whether more pages can load and ends the loading state. A failed response
 * shows its message as a toast instead of changing the list.
 */
package com.lannolio.lite.ui.social.viewmodel

import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.ui.social.bean.VisitorListBean
import com.lannolio.lite.ui.social.bean.VisitorUserBean
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VisitorsListViewModel : BaseBDRefreshViewModel() {
    /**
     * Holds the full list shown so far, not just the latest page.
     */
    val visitorsList = SingleLiveEvent<List<VisitorListBean>?>()
    override fun loadDataPage(page: Int) {
        getList(page)
    }

    /**
     * mPage defaults to currentPage, but loadDataPage always passes its page explicitly.
     */
    private fun getList(mPage: Int = currentPage) {
        val uid = KSAUserInfoController.instance.currentUid.toString()
        RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
            ?.getVisitorList(
                mapOf(
                    "pageNum" to mPage.toString(),
                    "pageSize" to 20.toString(),
                    "uid" to uid,
                )
            )?.executeApi(object : ApiCallback<ApiServiceResult<VisitorUserBean>?>() {
                override fun onSuccess(result: ApiServiceResult<VisitorUserBean>?) {
                    result?.apply {
                        // visitorsList, enableLoadMore and the loading state are only changed
                        // inside this main-dispatcher coroutine.
                        viewModelScope.launch(Dispatchers.Main) {
                            if (isSuccess) {
                                data?.apply {
                                    visitorList?.let { list ->
                                        if (mPage == 1) {
                                            visitorsList.value = list
                                        } else {
                                            // Later pages add to the list already held and post
                                            // that same instance again, so observers receive the
                                            // merged list.
                                            val newValue = visitorsList.value as ArrayList
                                            newValue.addAll(list)
                                            visitorsList.value = newValue
                                        }
                                    }
                                    // Load-more stays on only when this page returned at least the
                                    // requested 20 items; for example, 20 items keep it on, while
                                    // 7 items or a null list turn it off.
                                    enableLoadMore.set((visitorList?.size ?: 0) >= 20)
                                }
                            } else {
                                MyToastUtils.show(message)
                            }
                            // Reached for every non-null result, whether or not it succeeded; a
                            // null result skips this whole block.
                            loadCompleteDefault()
                        }
                    }
                }

                // Failure here shows the error text and ends the loading state.
                override fun onError(code: Int, e: Throwable?) {
                    MyToastUtils.show(e?.message)
                    viewModelScope.launch(Dispatchers.Main) {
                        loadCompleteDefault()
                    }
                }

            })

    }

}
