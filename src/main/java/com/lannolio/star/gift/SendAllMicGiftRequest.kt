/*
 * Builds the parameter map for sending a gift to several targets in a room and posts it through
 * the gift API's sendWholeMicro, returning the service result unchanged.
 */
package com.lannolio.star.gift

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.star.gift.bean.GiftReceiveInfo
import com.rentelix.lib.api.entity.ApiServiceResult

suspend fun sendAllMicGiftRequest(
    giftId: Long,
    roomUid: Long,
    roomIdStr: String,
    requestGiftNum: Int,
    uids: String,
    giftViewModel: GiftPanelViewModel
): ApiServiceResult<GiftReceiveInfo> {

    val params = mutableMapOf<String, Any?>().apply {
        put("giftId", giftId)
        // The sender id comes from the current user controller, not from the caller.
        put("uid", KSAUserInfoController.getInstance().userId)
        put("roomUid", roomUid)
        put("roomId", roomIdStr)
        put("giftNum", requestGiftNum)
        // The target uids go out as the single string given, without being split or checked here.
        put("targetUids", uids)
    }
    return giftViewModel.getGiftApi().sendWholeMicro(params)
}
