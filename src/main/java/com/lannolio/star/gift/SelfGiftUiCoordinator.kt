/*
 * Decides whether the send API result or the socket push shows each self-sent gift, so that only
 * one of them displays it. API results leave keys in readyUiKeys for later sockets to consume.
 * Sockets arriving first leave keys in deferredUiKeys for API results to consume. Panel records
 * keyed by sendActionId count expected, completed and suppressed displays. Entries older than 10
 * seconds are pruned at the start of each API or socket call.
 */
package com.lannolio.star.gift

import android.os.SystemClock
import com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent
import com.lannolio.star.gift.bean.SelfGiftUiKey

/**
 * 协调自己发送的礼物在接口结果与 socket 之间的展示，避免同一笔礼物重复展示。
 *
 * 同一笔礼物按房间、发送者、场景、礼物、数量、目标和发送时间识别；
 * 各记录超过 10 秒后失效。
 */
object SelfGiftUiCoordinator {
    data class TimedGiftUiKey(
        val key: SelfGiftUiKey,
        val createdTime: Long = SystemClock.elapsedRealtime(),
    )

    data class TimedEventId(
        val eventId: Long,
        val createdTime: Long = SystemClock.elapsedRealtime(),
    )

    /**
     * One panel send: it expects expectedUiCount displays and counts completed API results and
     * sockets it has swallowed.
     */
    data class PendingPanelGiftEvent(
        val sendActionId: Long,
        val key: SelfGiftUiKey,
        var expectedUiCount: Int,
        var completedApiCount: Int = 0,
        var suppressedSocketCount: Int = 0,
        val createdTime: Long = SystemClock.elapsedRealtime(),
    )

    val recentEventIds = arrayListOf<TimedEventId>()
    val readyUiKeys = arrayListOf<TimedGiftUiKey>()
    val deferredUiKeys = arrayListOf<TimedGiftUiKey>()
    val pendingPanelEvents = arrayListOf<PendingPanelGiftEvent>()

    private fun SelfGiftUiKey.isSame(other: SelfGiftUiKey): Boolean {
        // 目标列表与发送时间只在双方都有值且不一致时才视为不同
        val targetMismatch = targetUids != other.targetUids &&
            targetUids.isNotEmpty() &&
            other.targetUids.isNotEmpty()
        val sendTimeMismatch = giftSendTime != other.giftSendTime &&
            giftSendTime > 0L &&
            other.giftSendTime > 0L

        /**
         * Example: keys that differ only because one has empty targetUids still match, but targets
         * [1] and [2] do not.
         */
        return roomId == other.roomId &&
            senderUid == other.senderUid &&
            giftScene == other.giftScene &&
            giftId == other.giftId &&
            giftNum == other.giftNum &&
            !targetMismatch &&
            !sendTimeMismatch
    }

    fun pruneExpired() {
        val now = SystemClock.elapsedRealtime()
        // The comparison is strict, so an entry exactly 10 000 ms old survives this prune.
        recentEventIds.removeAll { now - it.createdTime > 10_000L }
        readyUiKeys.removeAll { now - it.createdTime > 10_000L }
        deferredUiKeys.removeAll { now - it.createdTime > 10_000L }
        pendingPanelEvents.removeAll { now - it.createdTime > 10_000L }
    }

    private fun removeMatchingKey(list: MutableList<TimedGiftUiKey>, key: SelfGiftUiKey): Boolean {
        // Removes only the first match, so each stored key answers at most one later event.
        val index = list.indexOfFirst { it.key.isSame(key) }
        if (index < 0) return false
        list.removeAt(index)
        return true
    }

    /**
     * 处理自己发送礼物的接口成功事件，返回是否由本次结果展示礼物效果。
     * 同一 localEventId 只处理一次。
     */
    @Synchronized
    fun onGiftSendSuccess(event: RoomGiftSendSuccessEvent): Boolean {
        pruneExpired()
        // A repeated localEventId returns false and changes no state.
        if (recentEventIds.any { it.eventId == event.localEventId }) {
            return false
        }
        recentEventIds.add(TimedEventId(event.localEventId))
        val key = event.createUiKey()
        val actionId = event.trajectoryOrigin?.sendActionId
        val pendingEvent = actionId?.let { id ->
            pendingPanelEvents.firstOrNull { it.sendActionId == id }
        }

        return if (pendingEvent != null) {
            // A socket already suppressed for this send is paid off here instead of leaving a
            // ready key for a future socket.
            pendingEvent.completedApiCount++
            if (pendingEvent.suppressedSocketCount > 0) {
                pendingEvent.suppressedSocketCount--
            } else {
                readyUiKeys += TimedGiftUiKey(key)
            }
            // Example: a record with expectedUiCount 3 is removed on its third API result.
            if (pendingEvent.completedApiCount >= pendingEvent.expectedUiCount) {
                pendingPanelEvents.remove(pendingEvent)
            }
            // A panel-linked result returns true even when a socket was suppressed.
            true
        } else {
            // 没有对应的面板记录时，若 socket 已先展示过同一礼物则不再重复展示
            if (removeMatchingKey(deferredUiKeys, key)) {
                return false
            } else {
                readyUiKeys += TimedGiftUiKey(key)
                true
            }
        }
    }

    /**
     * 处理收到的礼物 socket：已由接口结果展示过、或仍可被面板记录抑制的不再展示；
     * 否则记入延迟池并展示。
     */
    @Synchronized
    fun onGiftSocketReceived(key: SelfGiftUiKey): Boolean {
        pruneExpired()
        // removeMatchingKey never returns null, so the let always runs; a match means an API
        // result already showed this gift.
        removeMatchingKey(readyUiKeys, key)?.let { hasExactReady ->
            if (hasExactReady) return false
        }
        // Example: expected 3, completed 1 and suppressed 1 leave room for one more suppressed
        // socket; with suppressed at 2 the socket is deferred instead.
        val pendingEvent = pendingPanelEvents.firstOrNull {
            it.suppressedSocketCount < it.expectedUiCount - it.completedApiCount &&
                it.key.isSame(key)
        }
        if (pendingEvent != null) {
            pendingEvent.suppressedSocketCount++
            return false
        }

        // Stored so that a later matching API result with no panel record returns false.
        deferredUiKeys += TimedGiftUiKey(key)
        return true
    }

    /** 减少该次发送的预期展示数，已完成数达到预期时移除记录。 */
    @Synchronized
    fun onGiftApiCompleted(actionId: Long?) {
        // Unlike the two calls above, this does not prune expired entries.
        if (actionId == null) return
        val event = pendingPanelEvents.firstOrNull { it.sendActionId == actionId } ?: return
        // Example: expected 2 with completed 1 drops to 1, and the record is removed.
        event.expectedUiCount--
        if (event.completedApiCount >= event.expectedUiCount) {
            pendingPanelEvents.remove(event)
        }
    }
}
