package com.lannolio.star.gift.bean

import java.io.Serializable

data class RoomGiftSendSuccessEvent(

    val roomUid: Long,
    val roomId: Long,

    val giftGiveMode: Int,

    val isComboSend: Boolean,

    val giftInfo: GiftReceiveInfo,
    val trajectoryOrigin: GiftTrajectoryOrigin? = null,
    val shouldIncreaseComboCount: Boolean = true,
    val localEventId: Long = System.nanoTime(),

    ) : Serializable {

    /**
     * Builds the key that identifies this send in the local UI.
     * Target uids come from targetUids, else from targets, else from a positive targetUid,
     * and are de-duplicated and sorted.
     */
    fun createUiKey(): SelfGiftUiKey {
        val normalizedTargetUids = when {
            giftInfo.targetUids.isNotEmpty() -> giftInfo.targetUids
            giftInfo.targets.isNotEmpty() -> giftInfo.targets.map { it.uid }
            giftInfo.targetUid > 0L -> listOf(giftInfo.targetUid)
            else -> emptyList()
        }
        // The key leaves out localEventId and the combo flags, so events for one send produce
        // equal keys. Targets [5, 3, 5] become [3, 5].
        return SelfGiftUiKey(
            roomId = roomId,
            senderUid = giftInfo.uid,
            giftScene = when (giftGiveMode) {
                // Modes 1 and 2 keep their value; every other mode becomes 3.
                1 -> 1
                2 -> 2
                else -> 3
            },
            giftId = giftInfo.giftId,
            giftNum = giftInfo.giftNum,
            targetUids = normalizedTargetUids.distinct().sorted(),
            giftSendTime = giftInfo.giftSendTime,
        )
    }
}
