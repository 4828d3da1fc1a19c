/*
 * Loads the gifts on one user's gift wall, 20 per page, and publishes them through a
 * SingleLiveEvent. BaseBDRefreshViewModel drives paging by calling loadDataPage, which passes the
 * page to getList. The request callbacks switch to the main thread before they change LiveData,
 * then end the refresh or load-more state with loadCompleteDefault. Page 1 replaces the shown
 * list, and later pages are added to the end of it.
 */
package com.lannolio.lite.ui.social.viewmodel

import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.entity.GiftWallInfo
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.ui.social.SocialApiService
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftWallListViewModel : BaseBDRefreshViewModel() {

    val mGiftBeanList = SingleLiveEvent<List<GiftWallInfo>>()
    val mService: SocialApiService by lazy { RetrofitClientManager.getInstance().buildService(SocialApiService::class.java) }

    private var queryType = 0

    /**
     * 查看的用户uid
     */
    var uid: String = ""

    private fun fakeData(): ArrayList<GiftWallInfo> {
        val list = arrayListOf<GiftWallInfo>()
        for (index in 0..10) {
            val item = GiftWallInfo().apply {
                giftName = "\u062e\u0627\u062a\u0645 \u0627\u0644\u0645\u0627\u0633 \u0644\u0627\u0645\u0639"
                giftId = 1689
                picUrl = "https://imgs.example/uploadByStream/dd6366d77bd649c389b8ade504ac72ee.png"
                reciveCount = 2003 + index
                goldPrice = 10000.0
            }
            list.add(item)
        }
        return list
    }


    /**
     * When no page is given, it uses currentPage from the base class.
     */
    private fun getList(mPage: Int = currentPage) {
        val service: SocialApiService? = RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
        // The page number and size are sent as strings, and the size of 20 matches the threshold
        // that enables load-more below.
        service?.getGiftWallSend(mapOf(Pair("pageNum", mPage.toString()), Pair("pageSize", "20"), Pair("queryUid", uid)))
            ?.executeApi(object : ApiCallback<ApiServiceResult<List<GiftWallInfo>>>() {
                override fun onError(code: Int, e: Throwable?) {
                    MyToastUtils.show(e?.message)
                    viewModelScope.launch(Dispatchers.Main) {
                        // Even on error, the refresh and load-more indicators are closed so the UI
                        // does not stay in a loading state.
                        loadCompleteDefault()
                    }
                }

                override fun onSuccess(result: ApiServiceResult<List<GiftWallInfo>>?) {
                    result?.apply {
                        //回到主线程更新
                        viewModelScope.launch(Dispatchers.Main) {
                            if (isSuccess) {
                                result?.data?.let { list ->
                                    if (mPage == 1) {
                                        // A first-page load or pull-to-refresh replaces whatever
                                        // list was shown before.
                                        mGiftBeanList.value = list
                                    } else {
                                        // A later page is added to the list already held and then
                                        // set again, so observers receive the whole combined list.
                                        val tempData = mGiftBeanList.value as MutableList<GiftWallInfo>
                                        tempData.addAll(list)
                                        mGiftBeanList.value = tempData
                                    }
                                    // Load-more stays on only when a full page came back. For
                                    // example, 20 items means there may be another page, while 13
                                    // means this was the last page.
                                    enableLoadMore.set((result.data?.size ?: 0) >= 20)
                                }
                            } else MyToastUtils.show(message)
                            // It runs whether or not isSuccess is true, so a server-side failure
                            // also ends the loading state after the toast.
                            loadCompleteDefault()
                        }
                    }
                }
            })
    }

    override fun loadDataPage(page: Int) {
        getList(page)
    }

    fun getQueryType() = queryType
}
