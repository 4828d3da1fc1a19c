/*
 * Loads the current user's follow list one page at a time from the social API and publishes it
 * through fansListEvent. The event holds FansInfo entries taken from the response's followList.
 * The refresh base class calls loadDataPage with the page to fetch. Page 1 replaces the list and
 * later pages append to it, and each response path finishes with loadCompleteDefault on the main
 * dispatcher.
 */
package com.lannolio.lite.ui.social.viewmodel

import androidx.lifecycle.viewModelScope

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.entity.AttentionInfo
import com.lannolio.lite.entity.FansInfo
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.social.SocialApiService
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FollowListViewModel : BaseBDRefreshViewModel() {
    /**
     * Holds the users being followed, not fans. Later pages cast this same instance to a mutable
     * list and grow it, so it must be mutable once page 1 has loaded.
     */
    val fansListEvent = SingleLiveEvent<List<FansInfo>>()

    private fun getList(mPage: Int = currentPage) {
        val uid = KSAUserInfoController.getInstance().getCurrentUid()
        val loadService = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
        loadService?.also {
            // This endpoint takes the page number under pageNo, while the fans request uses
            // pageNum. The page size is fixed at 20 and the request carries the current uid.
            it.getAttentionList(listOf("pageNo" to mPage.toString(),
                "pageSize" to "20",
                "uid" to uid.toString()).toMap())?.executeApi(
                object : ApiCallback<ApiServiceResult<AttentionInfo>>() {
                    override fun onSuccess(info: ApiServiceResult<AttentionInfo>?) {
                        info?.let {
                            // The result is applied on the main dispatcher, so the event and the
                            // load state change on the main thread.
                            viewModelScope.launch(Dispatchers.Main) {
                                if (it.isSuccess) {
                                    it.data?.let { data ->
                                        if (mPage == 1) {
                                            // Page 1 resets the list. Page 2, for example, then
                                            // appends its followList to the entries from page 1.
                                            fansListEvent.value = data.followList
                                        } else {
                                            val list = fansListEvent.value as MutableList<FansInfo>
                                            list.addAll(data.followList!!)
                                            fansListEvent.value = list
                                        }
                                        enableLoadMore.set(data.followList?.size ?: 0 >= 20)
                                    }
                                } else {
                                    MyToastUtils.show(it.message)
                                }
                                // This is reached on success, on server failure and when data is
                                // missing, so the load state is closed each time.
                                loadCompleteDefault()
                            }
                        }
                    }

                    override fun onError(code: Int, e: Throwable?) {
                        MyToastUtils.show(e?.message)
                        // A network error shows the throwable's message and still closes the load
                        // state on the main dispatcher.
                        viewModelScope.launch(Dispatchers.Main) { loadCompleteDefault() }
                    }
                })
        }
    }

    /**
     * This is the base class's paging hook, and it passes the requested page straight through to
     * getList.
     */
    override fun loadDataPage(page: Int) {
        getList(page)
    }
}
