/*
 * Loads the family warehouse inventory page by page and sends warehouse gifts, reporting each
 * outcome through separate live data streams. A server error response posts its message as a
 * toast, flags a 401 as unauthorized and then posts the error or failure event. The error lambda
 * given to launch posts only that event.
 */
package com.dorlavo.star.family.warehouse

import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.family.ApiForFamily
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager

class FamilyWarehouseViewModel : BaseViewModel() {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * The service is resolved lazily, on the first request.
     */
    private val apiForFamily: ApiForFamily by lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }

    val inventoryLiveData: UnPeekLiveData<FamilyWarehouseInventoryEvent> = UnPeekLiveData()
    val inventoryErrorLiveData: UnPeekLiveData<FamilyWarehouseInventoryErrorEvent> = UnPeekLiveData()
    val unauthorizedLiveData: UnPeekLiveData<Unit?> = UnPeekLiveData()
    val sendResultLiveData: UnPeekLiveData<Any?> = UnPeekLiveData()
    val sendFailedLiveData: UnPeekLiveData<Unit?> = UnPeekLiveData()

    /**
     * The isRefresh argument is passed only as launch's loading flag. The events' isRefresh flag
     * comes from pageNo being 1, and the page size is fixed at 20.
     */
    fun loadInventory(pageNo: Int, giftType: String?, isRefresh: Boolean) {
        launch({
            val response = apiForFamily.getFamilyWarehouseInventory(giftType, pageNo, 20)
            if (response.isSuccess) {
                val data = response.data
                inventoryLiveData.postValue(
                    FamilyWarehouseInventoryEvent(
                        giftType = giftType,
                        giftTypeTabs = data?.giftTypeTabs ?: emptyList(),
                        list = data?.list ?: emptyList(),
                        pageNo = pageNo,
                        hasMore = data?.hasMore(pageNo, 20) == true,
                        isRefresh = pageNo == 1
                    )
                )
            } else {
                // A 401 also raises the unauthorized stream, and the usual error event still
                // follows.
                if (response.code == 401) {
                    unauthorizedLiveData.postValue(Unit)
                }
                mToast.postValue(response.message)
                inventoryErrorLiveData.postValue(
                    FamilyWarehouseInventoryErrorEvent(
                        giftType = giftType,
                        isRefresh = pageNo == 1
                    )
                )
            }
        }, error = {
            inventoryErrorLiveData.postValue(
                FamilyWarehouseInventoryErrorEvent(
                    giftType = giftType,
                    isRefresh = pageNo == 1
                )
            )
        }, loading = isRefresh)
    }

    fun sendFamilyGift(receiverUid: Long, templateId: Long) {
        // Non-positive ids return before any request, so neither a result nor a failure is posted.
        if (receiverUid <= 0L || templateId <= 0L) return
        launch({
            val params = LinkedHashMap<String, Any>()
            params["receiverUid"] = receiverUid
            params["templateId"] = templateId
            val response = apiForFamily.sendFamilyWarehouseGift(params)
            if (response.isSuccess) {
                // response.data is posted as it is, so a success without a body reaches observers
                // as null.
                sendResultLiveData.postValue(response.data)
            } else {
                if (response.code == 401) {
                    unauthorizedLiveData.postValue(Unit)
                }
                mToast.postValue(response.message)
                sendFailedLiveData.postValue(Unit)
            }
        }, error = {
            sendFailedLiveData.postValue(Unit)
        })
    }

}
