/*
 * Decides whether a gift socket message should be shown. Non-gift attachments and gifts from other
 * senders pass through as visible. For the current user's own gifts, a key of room, sender, gift
 * type, gift, count, targets and send time goes to SelfGiftUiCoordinator, whose answer is
 * returned.
 */
package com.dorlavo.star.room.socket.controller

import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.gift.SelfGiftUiCoordinator
import com.lannolio.star.gift.bean.SelfGiftUiKey
import com.dorlavo.star.room.ws.att.GiftAttachment
import com.dorlavo.star.room.ws.att.MultiGiftAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import com.dorlavo.star.room.ws.model.gift.MultiGiftReceiveInfo

/**
 * Gift socket UI dedupe for gifts sent by the current user.
 */
object GiftSocketUiDeduplicator {

    @JvmStatic
    fun shouldShowSelfGift(attachment: IMCustomAttachment, roomIdFallback: Long): Boolean {
        // Attachments that are neither gift kind have no gift info and are always shown.
        val giftInfo = when (attachment) {
            is GiftAttachment -> attachment.getGiftRecieveInfo()
            is MultiGiftAttachment -> attachment.getMultiGiftRecieveInfo()
            else -> null
        } ?: return true

        val selfUid = UserInfoUtils.getCurrentIdLong()
        if (giftInfo.uid != selfUid) return true

        // For multi gifts, targetUids is preferred, then the uids of targets, and otherwise an
        // empty list; a single gift lists targetUid only when it is positive.
        val targetUids = when (val recv = giftInfo) {
            is MultiGiftReceiveInfo -> when {
                !recv.targetUids.isNullOrEmpty() -> recv.targetUids
                !recv.targets.isNullOrEmpty() -> recv.targets!!.map { it.uid }
                else -> emptyList()
            }
            else -> giftInfo.targetUid.takeIf { it > 0L }?.let { listOf(it) } ?: emptyList()
        }

        // The room id takes the fallback when it is positive, then the gift's roomId, then 0.
        // Targets are sorted so their order does not change the key.
        return SelfGiftUiCoordinator.onGiftSocketReceived(
            SelfGiftUiKey(
                roomIdFallback.takeIf { it > 0L } ?: giftInfo.roomId ?: 0L,
                giftInfo.uid,
                when (attachment.first) {
                    12 -> 1
                    17 -> 2
                    else -> 3
                },
                giftInfo.giftId,
                giftInfo.giftNum,
                targetUids.mapNotNull { it }.sorted(),
                giftInfo.giftSendTime
            )
        )
    }
}
