/*
 * Sends one gift to every mic user in a room and applies the outcome locally. The request from
 * sendAllMicGiftRequest is wrapped by toResult, and each ApiResult it emits is handled in
 * collectLatest. On success, the reply is completed with fillGiftInfo, the wallet is charged, and
 * the reply is emitted on sendEvents. The combo state in GiftPanelController may then be updated
 * before the send is logged. On error, SelfGiftUiCoordinator is told the send finished, and the
 * exception goes to handleSendGiftError.
 */
package com.lannolio.star.gift

import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftComboBean
import com.lannolio.star.gift.bean.GiftTrajectoryOrigin
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.flow.collectLatest

/**
 * Send gift to all mic users.
 */
internal suspend fun GiftPanelViewModel.sendAllMicGift(
    giftId: Long,
    roomUid: Long,
    roomIdStr: String,
    requestGiftNum: Int,
    uids: String,
    requestTrajectoryOrigin: GiftTrajectoryOrigin?,
    gift: GiftBean?,
    targetUidList: List<Long>,
    isComboSend: Boolean,
    comboSessionId: Long,
    roomId: Long,
    requestGiftGiveMode: Int,
    requestSource: Int
) {
    // The view model itself is passed to the request builder alongside the raw request values.
    toResult(sendAllMicGiftRequest(giftId, roomUid, roomIdStr, requestGiftNum, uids, this))
        .collectLatest { result ->
            when (result) {
                is ApiResult.Success -> {
                    // A success with null data does nothing further: no charge, no event, no combo
                    // and no log.
                    result.data?.let { giftInfo ->
                        fillGiftInfo(giftInfo, gift, requestGiftNum)
                        // If the server returns no recipients, the caller's targetUidList is used,
                        // so the emitted event still names who received the gift.
                        if (giftInfo.targetUids.isEmpty()) {
                            giftInfo.targetUids = targetUidList
                        }

                        // Lucky gifts pass useGiftPurseGold to reduceGold instead of
                        // giftGoldSum.
                        val reduceGold = if (gift?.isLuckyGift == true) {
                            giftInfo.useGiftPurseGold
                        } else {
                            giftInfo.giftGoldSum
                        }
                        // The wallet is charged before the event is emitted, so listeners of
                        // sendEvents see the reduced balance.
                        WalletController.getInstance().reduceGold(reduceGold)
                        sendEvents.emit(giftInfo)

                        // The combo bar is shown only while this send's combo session is still the active one
                        val showCombo = isComboSend && !GiftPanelController.comboActive &&
                            comboSessionId == GiftPanelController.lastGiftTime
                        if (showCombo) {
                            // Publishing a new GiftComboBean into the shared state flow replaces
                            // any earlier combo selection.
                            GiftPanelController.selectedGiftState.value = GiftComboBean(
                                roomUid, roomId, giftId, requestGiftNum, uids,
                                requestGiftGiveMode, requestTrajectoryOrigin
                            ).apply {
                                // show and sessionId are set after construction because the
                                // constructor does not take them.
                                show = true
                                sessionId = comboSessionId
                            }
                        }
                        // Logging runs whether or not a combo was shown; the showCombo flag is
                        // recorded.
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
                    handleSendGiftError("sendAllMicGift", result.exception)
                }
                else -> {}
            }
        }
}
