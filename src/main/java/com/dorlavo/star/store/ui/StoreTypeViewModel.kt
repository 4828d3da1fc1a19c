/*
 * Loads one page of store goods for a goods type and publishes the growing list to the UI through
 * SingleLiveEvent fields. loadDataPage chooses between the shop and pack endpoints by
 * hideCurrency, converts each response item with to(), and replaces or extends goodsList depending
 * on the page. goodsType and hideCurrency are read on every load, so they should be set before the
 * first page is requested.
 */
package com.dorlavo.star.store.ui

import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.dorlavo.star.store.api.APIStoreService
import com.dorlavo.star.store.bean.GoodsCostType
import com.dorlavo.star.store.bean.StoreGoodsBean
import com.dorlavo.star.store.bean.StoreGoodsType

class StoreTypeViewModel : BaseBDRefreshViewModel() {

    var goodsType: StoreGoodsType? = null

    /**
     * 为 true 时请求背包商品列表，且不带货币类型参数
     */
    var hideCurrency = false

    private val apiService: APIStoreService by lazy { CSShopUtils.getMainShopApiService() }

    // LiveData
    val goodsList = SingleLiveEvent<List<StoreGoodsBean>>()

    val loadFinished = SingleLiveEvent<Boolean>()

    val messageEvent = SingleLiveEvent<Any>()

    override fun loadDataPage(page: Int) {
        launchOnMainDispatch(block = {
            val res = if (!hideCurrency) {
                val params = mapOf(
                    "propType" to goodsType?.value.toString(),
                    "pageNum" to currentPage.toString(),
                    "pageSize" to "20",
                    "currencyType" to GoodsCostType.Coin.value.toString()
                )

                apiService.listShopGoods(params).executeResp()
            } else {
                val params = mapOf(
                    "propType" to goodsType?.value.toString(),
                    "pageNum" to currentPage.toString(),
                    "pageSize" to "20",
                )

                apiService.listPackGoods(params).executeResp()
            }

            when (res) {
                is ResponseState.Error -> {
                    // If the exception has no message, the toast text is empty.
                    showToast(res.exception.message ?: "")
                }

                is ResponseState.Success -> {
                    // Null entries and entries whose to() returns null are dropped. Null data
                    // gives an empty page.
                    val list =
                        res.data?.mapNotNull { it?.to() } ?: emptyList()

                    if (page == 1) {
                        goodsList.value = list
                    } else {
                        // Later pages are appended to the list already held and re-emitted, so
                        // observers always get the whole accumulated list.
                        val history = goodsList.value as MutableList<StoreGoodsBean>
                        history.addAll(list)
                        goodsList.value = history
                    }

                    // Matches the fixed page size of 20. For example, 20 items keep load-more
                    // enabled, while 13 turns it off.
                    enableLoadMore.set(list.size >= 20)

                }
            }
        }, error = {
            showToast(it.message ?: "")
        }, complete = {
            loadCompleteDefault()
            loadFinished.value = true
        }, loading = false)

    }
}
