/*
 * Sends one gift and applies the result to the gift panel. sendSingleGiftRequest builds the
 * request parameters and wraps the gift API call with toResult, and sendSingleGift collects that
 * result. On an error, it notifies SelfGiftUiCoordinator and passes the exception to the view
 * model. On success, it fills in the response, deducts gold, emits events, may start a combo and
 * logs the send. Combo start depends on state shared through GiftPanelController: comboActive,
 * lastGiftTime and selectedGiftState.
 */
package com.lannolio.star.gift

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftComboBean
import com.lannolio.star.gift.bean.GiftTrajectoryOrigin
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.flow.collectLatest

/**
 * 发送单个礼物
 */
suspend fun sendSingleGift(
    giftId: Long,                    // 礼物ID
    targetUid: Long,                   // 目标用户ID
    roomUid: Long,                     // 房间用户ID
    roomIdStr: String,                 // 房间ID
    requestGiftNum: Int,               // 礼物数量
    type: Int,                         // 发送类型
    model: GiftPanelViewModel,         // 礼物面板 ViewModel
    requestTrajectoryOrigin: GiftTrajectoryOrigin?, // 本次发送的礼物轨迹起点
    gift: GiftBean?,                   // 当前发送的礼物
    requestSource: Int,                // 请求来源
    isComboSend: Boolean,              // 是否为连击发送
    comboSessionId: Long,              // 连击会话ID
    roomId: Long,                      // 房间ID
    comboTargetUids: String,           // 连击目标用户ID字符串
    requestGiftGiveMode: Int           // 礼物分发模式
) {
    // collectLatest cancels handling of an earlier result when a newer one arrives. Results that
    // are neither Error nor Success fall to the empty else branch.
    sendSingleGiftRequest(giftId, targetUid, roomUid, roomIdStr, requestGiftNum, type, model).collectLatest { result ->
        when (result) {
            is ApiResult.Error -> {
                // The sendActionId is null when no trajectory origin was given.
                SelfGiftUiCoordinator.onGiftApiCompleted(requestTrajectoryOrigin?.sendActionId)
                model.handleSendGiftError("sendSingleGift", result.exception)
            }

            is ApiResult.Success -> {
                // A success with null data stops here, so no gold is deducted and nothing is
                // emitted or logged.
                val response = result.data ?: return@collectLatest
                model.fillGiftInfo(response, gift, requestGiftNum)
                // A response targetUid of zero or less is replaced by the requested targetUid, so
                // later events carry the intended receiver.
                if (response.targetUid <= 0) {
                    response.targetUid = targetUid
                }
                // Lucky gifts deduct useGiftPurseGold. Any other gift, including a null gift,
                // deducts giftGoldSum.
                val goldDelta = if (gift != null && gift.isLuckyGift) {
                    response.useGiftPurseGold
                } else {
                    response.giftGoldSum
                }
                WalletController.getInstance().reduceGold(goldDelta)
                if (requestSource == 1 || requestSource == 2) {
                    val sendGift = model.findGiftById(giftId)
                    val giftName = sendGift?.giftName ?: ""
                    // An empty or missing localized name falls back to giftName, which is empty if
                    // the gift is not found. For example, giftEnName "" with giftName "Rose" gives
                    // "Rose".
                    response.giftEnName =
                        if (sendGift?.giftEnName.isNullOrEmpty()) giftName else sendGift!!.giftEnName
                    response.giftArName =
                        if (sendGift?.giftArName.isNullOrEmpty()) giftName else sendGift!!.giftArName

                    GiftPanelController.comboEventFlow.emit(response)
                }
                // Every successful response with data reaches sendEvents, after the combo flow for
                // sources 1 and 2.
                model.sendEvents.emit(response)

                var isTriggerCombo = false
                // A combo starts only if one was requested, none is active and the session id
                // still equals lastGiftTime. For example, session 1000 with lastGiftTime 1000 and
                // comboActive false starts a combo.
                if (isComboSend && !GiftPanelController.comboActive && comboSessionId == GiftPanelController.lastGiftTime) {
                    isTriggerCombo = true
                }
                if (isTriggerCombo) {
                    val comboState = GiftPanelController.selectedGiftState
                    val giftComboBean = GiftComboBean(
                        roomUid,
                        roomId,
                        giftId,
                        requestGiftNum,
                        comboTargetUids,
                        requestGiftGiveMode,
                        requestTrajectoryOrigin
                    )
                    // show and sessionId are set before the bean is published to the state.
                    giftComboBean.show = true
                    giftComboBean.sessionId = comboSessionId
                    comboState.value = giftComboBean
                }
                model.logGiftSendSuccess(
                    requestSource, roomUid, roomId, requestGiftGiveMode, isTriggerCombo,
                    response, requestTrajectoryOrigin
                )
            }

            else -> {}
        }
    }
}

/**
 * The uid parameter comes from KSAUserInfoController.sharedInstance, and roomId is sent as a
 * string.
 */
internal fun sendSingleGiftRequest(
    giftId: Long,
    targetUid: Long,
    roomUid: Long,
    roomIdStr: String,
    requestGiftNum: Int,
    type: Int,
    model: GiftPanelViewModel
) =
    toResult {
        // 组装送礼请求参数
        val params = OutlinedAppHelpers.q(Unit)
        OutlinedAppHelpers.v(giftId, params, "giftId")
        OutlinedAppHelpers.v(targetUid, params, "targetUid")
        OutlinedAppHelpers.v(OutlinedAppHelpers.c(KSAUserInfoController.sharedInstance), params, "uid")
        OutlinedAppHelpers.v(roomUid, params, "roomUid")
        params.put("roomId", roomIdStr)
        OutlinedAppHelpers.u(requestGiftNum, params, "giftNum")
        OutlinedAppHelpers.u(type, params, "type")
        model.getGiftApi().sendGift(params)
    }
