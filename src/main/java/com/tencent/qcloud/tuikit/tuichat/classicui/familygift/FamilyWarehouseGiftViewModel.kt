/*
 * Loads and sends family warehouse gifts for a private chat, and reports every outcome through
 * observable events rather than return values. checkWarehouseEntryVisible asks the family
 * home-page endpoint whether the warehouse entry should be shown. fetchPrivateChatGifts pages
 * through the gifts for one receiver, and sendFamilyGift sends one gift template. Each request
 * runs inside launch with a success block and a failure block. A 401 code from the page fetch or
 * the send path posts permissionDeniedEvent alongside a toast of the server message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.api.APIForFamilyImService
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.FamilyWarehouseGiftBean
import com.lannolio.lite.data.FamilyWarehouseSendResult
import com.rentelix.lib.api.RetrofitClientManager
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class FamilyWarehouseGiftViewModel : BaseViewModel() {
    /**
     * Created on first use, so the Retrofit service is only built once a request is made.
     */
    private val giftService: FamilyWarehouseGiftApiService by lazy {
        RetrofitClientManager.instance.create(FamilyWarehouseGiftApiService::class.java)
    }
    private val familyService: APIForFamilyImService by lazy {
        RetrofitClientManager.instance.create(APIForFamilyImService::class.java)
    }

    val warehouseVisibleEvent = UnPeekLiveData<Boolean>()
    val giftListEvent = UnPeekLiveData<List<FamilyWarehouseGiftBean>>()
    val giftPageEvent = UnPeekLiveData<FamilyWarehouseGiftPageEvent>()
    val giftPageErrorEvent = UnPeekLiveData<Boolean>()
    val permissionDeniedEvent = UnPeekLiveData<Unit>()
    val sendResultEvent = UnPeekLiveData<FamilyWarehouseSendResult>()
    val refreshGiftListEvent = UnPeekLiveData<Unit>()

    fun checkWarehouseEntryVisible() {
        launch({
            val params = mutableMapOf<String, Any>()
            // Only one record is requested, because only the visibility flag of the response is
            // read.
            params["uid"] = KSAUserInfoController.getUid()
            params["pageNo"] = 1
            params["pageSize"] = 1
            val httpResult = familyService.getFamilyHomePageDetail(params)
            // A failed call, missing data or a null flag all hide the entry; only an explicit true
            // shows it.
            val visible = if (httpResult.isSuccess) {
                httpResult.data?.familyWarehouseVisible == true
            } else {
                false
            }
            warehouseVisibleEvent.postValue(visible)
        }, {
            // A thrown failure also hides the entry, so observers always receive an answer.
            warehouseVisibleEvent.postValue(false)
        }, {}, false, false)
    }

    fun fetchPrivateChatGifts(
        receiverUid: Long,
        giftType: String?,
        pageNo: Int = DEFAULT_PAGE_NO,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        isRefresh: Boolean = pageNo == DEFAULT_PAGE_NO
    ) {
        // A non-positive uid is answered at once on the calling thread with an empty, final page,
        // so no request is sent.
        if (receiverUid <= 0) {
            giftPageEvent.value = FamilyWarehouseGiftPageEvent(
                giftType = giftType,
                giftTypeTabs = emptyList(),
                list = emptyList(),
                pageNo = pageNo,
                hasMore = false,
                isRefresh = true,
            )
            return
        }
        launch({
            val httpResult = giftService.getPrivateChatGifts(receiverUid, giftType, pageNo, pageSize)
            if (httpResult.isSuccess) {
                val pageData = httpResult.data
                // The event's isRefresh comes from pageNo, not from the isRefresh argument: pageNo
                // 1 gives true and pageNo 3 gives false. If the page data is null, hasMore is
                // false.
                giftPageEvent.postValue(
                    FamilyWarehouseGiftPageEvent(
                        giftType = giftType,
                        giftTypeTabs = pageData?.giftTypeTabs ?: emptyList(),
                        list = pageData?.list ?: emptyList(),
                        pageNo = pageNo,
                        hasMore = pageData?.hasMore(pageNo, pageSize) == true,
                        isRefresh = pageNo == DEFAULT_PAGE_NO,
                    )
                )
            } else {
                if (httpResult.code == HTTP_PERMISSION_DENIED) {
                    permissionDeniedEvent.postValue(Unit)
                }
                mToast.postValue(httpResult.message)
                // Posts true only when the first page fails, for example true for pageNo 1 and
                // false for pageNo 2, so observers can tell a failed refresh from a failed
                // load-more.
                giftPageErrorEvent.postValue(pageNo == DEFAULT_PAGE_NO)
            }
        }, {
            // A thrown failure reports the same flag as a server error, but shows no toast.
            giftPageErrorEvent.postValue(pageNo == DEFAULT_PAGE_NO)
        }, {}, isRefresh)
    }

    fun sendFamilyGift(receiverUid: Long, templateId: Long) {
        // Invalid ids return silently, and no event is posted.
        if (receiverUid <= 0 || templateId <= 0) {
            return
        }
        launch({
            val params = mutableMapOf<String, Any>()
            params["receiverUid"] = receiverUid
            params["templateId"] = templateId
            val httpResult = giftService.sendFamilyWarehouseGift(params)
            if (httpResult.isSuccess) {
                // The result data is posted as is, even when it is null.
                sendResultEvent.postValue(httpResult.data)
            } else {
                if (httpResult.code == HTTP_PERMISSION_DENIED) {
                    permissionDeniedEvent.postValue(Unit)
                }
                mToast.postValue(httpResult.message)
                // After a rejected send, observers are told to reload the gift list.
                refreshGiftListEvent.postValue(Unit)
            }
        })
    }

    companion object {
        /**
         * Response code that the fetch and send paths both treat as permission denied.
         */
        private const val HTTP_PERMISSION_DENIED = 401
        const val DEFAULT_PAGE_NO = 1
        const val DEFAULT_PAGE_SIZE = 20
    }
}
