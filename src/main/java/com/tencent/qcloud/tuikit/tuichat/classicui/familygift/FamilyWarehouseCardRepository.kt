/*
 * Builds the gift API service on first use and exposes the two calls the claim screen needs. Each
 * call returns the response wrapper unchanged, leaving success checks to the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift

import com.lannolio.lite.data.FamilyWarehouseCardDetailBean
import com.lannolio.lite.data.FamilyWarehouseClaimResult
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult

object FamilyWarehouseCardRepository {
    /**
     * lazy delays building the service until the first request and then reuses the same instance.
     */
    private val giftService by lazy {
        createGiftService()
    }

    private fun createGiftService(): FamilyWarehouseGiftApiService =
        RetrofitClientManager.getService(FamilyWarehouseGiftApiService::class.java)

    suspend fun loadCardDetail(sendRecordId: Long): ApiServiceResult<FamilyWarehouseCardDetailBean> =
        giftService.getFamilyWarehouseCardDetail(sendRecordId)

    suspend fun claimGift(
        sendRecordId: Long,
        prettyNo: String? = null,
    ): ApiServiceResult<FamilyWarehouseClaimResult> {
        val body = mutableMapOf<String, Any>()
        body["sendRecordId"] = sendRecordId
        // The key is left out for null or blank input, so the body is only {sendRecordId=42}
        // instead of carrying an empty prettyNo.
        if (!prettyNo.isNullOrBlank()) {
            body["prettyNo"] = prettyNo
        }
        return giftService.claimFamilyWarehouseGift(body)
    }
}
