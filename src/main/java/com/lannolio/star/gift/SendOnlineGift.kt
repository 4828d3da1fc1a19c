/*
 * Sends one gift to all users currently online in a room and applies the outcome locally. The
 * request body is built inline from the gift, the current user's uid and the room, and is sent
 * through getGiftApi().sendWholeOnLine. toResult turns that call into a flow of ApiResult, which
 * collectLatest handles. On success, it fills in the reply, charges the wallet, emits on
 * sendEvents, may publish combo state to GiftPanelController, and logs. On error, it notifies
 * SelfGiftUiCoordinator and hands the exception to handleSendGiftError.
 */
package com.lannolio.star.gift

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftComboBean
import com.lannolio.star.gift.bean.GiftTrajectoryOrigin
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.flow.collectLatest

/**
 * Send gift to currently online room users.
 */
internal suspend fun GiftPanelViewModel.sendOnlineGift(
    giftId: Long,
    roomUid: Long,
    roomIdStr: String,
    requestGiftNum: Int,
    requestTrajectoryOrigin: GiftTrajectoryOrigin?,
    gift: GiftBean?,
    isComboSend: Boolean,
    comboSessionId: Long,
    roomId: Long,
    requestGiftGiveMode: Int,
    requestSource: Int
) {
    toResult {
            // LinkedHashMap keeps the request fields in the order they are put.
            val data = LinkedHashMap<String, Any>()
            data["giftId"] = giftId
            // The sender uid is read from KSAUserInfoController each time the request is built.
            data["uid"] = KSAUserInfoController.getInstance().getUid()
            data["roomUid"] = roomUid
            // The string form of the room id is sent, while the numeric roomId is used only for
            // the combo bean and the log.
            data["roomId"] = roomIdStr
            data["giftNum"] = requestGiftNum
            getGiftApi().sendWholeOnLine(data)
        }.collectLatest { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Unlike sendAllMicGift, targetUids is never backfilled here, and a null
                    // payload skips all follow-up.
                    result.data?.let { giftInfo ->
                        fillGiftInfo(giftInfo, gift, requestGiftNum)
                        // Lucky gifts pass useGiftPurseGold to reduceGold; other gifts pass
                        // giftGoldSum.
                        val reduceGold = if (gift?.isLuckyGift == true) {
                            giftInfo.useGiftPurseGold
                        } else {
                            giftInfo.giftGoldSum
                        }
                        // The wallet is charged before the event is emitted, so listeners of
                        // sendEvents see the new balance.
                        WalletController.getInstance().reduceGold(reduceGold)
                        sendEvents.emit(giftInfo)

                        // The combo bar is shown only while this send's combo session is still the active one
                        val showCombo = isComboSend && !GiftPanelController.comboActive &&
                            comboSessionId == GiftPanelController.lastGiftTime
                        if (showCombo) {
                            // The uid list is left empty because this send has no explicit
                            // recipients.
                            GiftPanelController.selectedGiftState.value = GiftComboBean(
                                roomUid, roomId, giftId, requestGiftNum, "",
                                requestGiftGiveMode, requestTrajectoryOrigin
                            ).apply {
                                show = true
                                sessionId = comboSessionId
                            }
                        }
                        logGiftSendSuccess(
                            requestSource, roomUid, roomId, requestGiftGiveMode, showCombo,
                            giftInfo, requestTrajectoryOrigin
                        )
                    }
                }
                is ApiResult.Error -> {
                    // On failure nothing is charged or emitted; sendActionId is null when no
                    // trajectory origin was given.
                    SelfGiftUiCoordinator.onGiftApiCompleted(requestTrajectoryOrigin?.sendActionId)
                    // The tag passed here names this send path to the shared error handler.
                    handleSendGiftError("sendOnlineGift", result.exception)
                }
                else -> {}
            }
        }
}
