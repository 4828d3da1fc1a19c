/*
 * Folds repeated gift messages that share a key into one pending entry in manager.pendingGifts,
 * which the merge and flush kinds both read and write. Each arrival cancels the entry's earlier
 * flush and posts a new one 3000 ms later on manager.mainHandler, so a flush runs only after a
 * 3-second gap with no new arrival for that key.
 */
package com.dorlavo.star.room.socket

import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.socket.controller.SocketDispatchMsgController
import com.dorlavo.star.room.msg.MessageImUtils
import com.dorlavo.star.room.ws.att.GiftAttachment
import com.dorlavo.star.room.ws.att.MultiGiftAttachment

/**
 * Kind 0 merges a pending gift message into the one already waiting under the same key and
 * (re)schedules its flush, kind 1 flushes a pending gift message, any other kind handles a raw text.
 */
class SocketMsgRunnable(
    val manager: SocketHandleMsgManager,
    val payload: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val aggregated = payload as SocketHandleMsgManager.PendingGiftPublicScreenMessage
                val key = aggregated.key
                val existing = manager.pendingGifts[key]
                val targetHandler = manager.mainHandler
                if (existing == null) {
                    manager.pendingGifts[key] = aggregated
                } else {
                    // Cancelling the old timer keeps a single live flush per key; without it,
                    // earlier timers would flush the entry while merges were still arriving.
                    existing.flushRunnable?.let { targetHandler.removeCallbacks(it) }
                    val existingReceive = when (val attachment = existing.message.attachment) {
                        is GiftAttachment -> attachment.getGiftRecieveInfo()
                        is MultiGiftAttachment -> attachment.getMultiGiftRecieveInfo()
                        else -> null
                    }
                    if (existingReceive != null) {
                        val incoming = when (val ia = aggregated.message.attachment) {
                            is GiftAttachment -> ia.getGiftRecieveInfo()
                            is MultiGiftAttachment -> ia.getMultiGiftRecieveInfo()
                            else -> null
                        }
                        if (incoming != null) {
                            // Counts and gold add up: a pending giftNum of 2 plus an incoming 3
                            // leaves 5 on the entry that will be published.
                            existingReceive.giftNum += incoming.giftNum
                            existingReceive.giftGoldSum += incoming.giftGoldSum
                            // The merged entry keeps the later of the two send times.
                            existingReceive.giftSendTime =
                                maxOf(existingReceive.giftSendTime, incoming.giftSendTime)
                        }
                    }
                }
                // After a merge the map still holds the older entry with the summed totals, not
                // the incoming message, so the timer is attached to that stored entry.
                val updated = manager.pendingGifts[key]
                if (updated != null) {
                    // The timer carries the incoming object, but the flush uses only its key,
                    // which matches the stored entry, and publishes whatever the map holds under
                    // that key.
                    val timeout = SocketMsgRunnable(manager, aggregated, 1)
                    updated.flushRunnable = timeout
                    targetHandler.postDelayed(timeout, 3000)
                }
            }

            1 -> {
                val pending = payload as SocketHandleMsgManager.PendingGiftPublicScreenMessage
                val removed = manager.pendingGifts.remove(pending.key)
                // A null result means the key was already flushed or replaced, and then nothing
                // happens.
                if (removed != null) {
                    val selfUid = AvRoomDataManager.getInstance().getCurrentUid()
                    // Only the current user's own gifts are added to the message list and emitted;
                    // entries from other senders are removed and dropped.
                    if (removed.senderUid == selfUid) {
                        val message = removed.message
                        val data = manager.getMessages()
                        MessageImUtils.classifyMessage(message)
                        data.add(message)
                        manager.trimMessages()
                        // Subscribers get the message only after it is stored and the list is
                        // trimmed.
                        manager.getMessageSubject().onNext(message)
                    }
                }
            }

            else -> SocketDispatchMsgController.lock.handleSocketMessage(payload as String)
        }
    }
}
