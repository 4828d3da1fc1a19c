/*
 * Keeps one shared, bounded queue of lucky gift and big gift banner messages and tells registered
 * listeners whenever a message is added. Incoming attachments are filtered by first/second type,
 * checked against a key built from their request or message id, and appended; requeueFirst puts a
 * message back at the head. The queue and the key set are guarded by lock, and since queue and
 * lock are both public, any code that reads queue must hold lock too. Listener callbacks are
 * launched on the main dispatcher after the lock is released. parseAttachment separately turns a
 * raw socket JSON payload into an attachment.
 */
package com.dorlavo.star.room.floating

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dorlavo.star.room.ws.SocketAttachParser
import com.dorlavo.star.room.ws.att.BigGiftNotifyAttachment
import com.dorlavo.star.room.ws.att.LuckyGiftRewardAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object LuckyGiftRewardFloatingManager {
    /**
     * Past this many keys the oldest are dropped, so a key older than 200 newer ones can be
     * enqueued again.
     */
    private const val MAX_CACHE_SIZE = 200
    /**
     * When full, enqueue drops the oldest message to make room, while requeueFirst drops the
     * newest.
     */
    private const val MAX_QUEUE_SIZE = 10

    val lock = Any()
    /**
     * Main.immediate runs a callback at once when already on the main thread and posts it
     * otherwise; SupervisorJob keeps one failing launch from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val queue = ArrayDeque<FloatingBannerMessage>()
    /**
     * Insertion-ordered, so iteration starts at the oldest key.
     */
    private val recentKeys = LinkedHashSet<String>()
    private val listeners = CopyOnWriteArraySet<LuckyGiftRewardListener>()

    /**
     * Accepts only first type 19700 with second type 197003 or 197008; anything else, or a
     * duplicate, returns false.
     */
    fun enqueue(attachment: LuckyGiftRewardAttachment): Boolean {
        if (attachment.first != 19700) return false
        if (attachment.second != 197003 && attachment.second != 197008) {
            return false
        }

        // A blank or missing sendRequestNo gives no key, so such messages are never rejected as
        // duplicates; the second type is part of the key, so request R1 with 197003 and with
        // 197008 yields two distinct keys.
        val cacheKey = attachment.sendRequestNo?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { "lucky#$it#${attachment.second}" }

        return enqueueMessage(FloatingBannerMessage.LuckyGiftReward(attachment), cacheKey)
    }

    fun enqueueBigGift(attachment: BigGiftNotifyAttachment): Boolean {
        if (attachment.first != 1306 || attachment.second != 13061) return false
        val level = attachment.level
        // Only these three exact level strings pass; the match is case-sensitive.
        if (level != "LOW" && level != "MIDDLE" && level != "HIGH") return false
        val cacheKey = attachment.messageId.trim().takeIf { it.isNotEmpty() }?.let { "bigGift#$it" }
        return enqueueMessage(FloatingBannerMessage.BigGiftNotify(attachment), cacheKey)
    }

    /**
     * Returns false only for an already seen key; otherwise the message is queued and true is
     * returned.
     */
    private fun enqueueMessage(message: FloatingBannerMessage, cacheKey: String?): Boolean {
        synchronized(lock) {
            if (cacheKey != null) {
                // add returns false for a key already seen, which rejects the message before the
                // queue is touched.
                if (!recentKeys.add(cacheKey)) return false
                // Trims from the oldest end; one key is added per call, so this removes at most
                // one key.
                while (recentKeys.size > MAX_CACHE_SIZE) {
                    val iterator = recentKeys.iterator()
                    if (!iterator.hasNext()) break
                    iterator.next()
                    iterator.remove()
                }
            }
            // With 10 messages queued the oldest is discarded, so a burst keeps the 10 newest.
            if (queue.size >= MAX_QUEUE_SIZE) {
                queue.removeFirst()
            }
            queue.addLast(message)
        }
        // Launched outside the synchronized block, so listeners are never called while lock is
        // held.
        scope.launch {
            listeners.forEach { it.onLuckyGiftReward() }
        }
        return true
    }

    fun register(listener: LuckyGiftRewardListener) {
        listeners.add(listener)
    }

    fun unregister(listener: LuckyGiftRewardListener) {
        listeners.remove(listener)
    }

    /**
     * Returns the value of the first listed key that is present with a non-null integer, or null
     * if none is.
     */
    private fun getFirstInteger(json: JSONObject, vararg keys: String): Int? {
        for (key in keys) {
            if (!json.containsKey(key)) continue
            val value = json.getInteger(key) ?: continue
            return value
        }
        return null
    }

    /**
     * Unlike enqueue, no type filter and no duplicate check apply; when the queue is full the
     * newest message at the tail is dropped so the restored one stays at the head.
     */
    fun requeueFirst(message: FloatingBannerMessage) {
        synchronized(lock) {
            if (queue.size >= MAX_QUEUE_SIZE) {
                queue.removeLast()
            }
            queue.addFirst(message)
        }
        scope.launch {
            listeners.forEach { it.onLuckyGiftReward() }
        }
    }

    /**
     * Finds a lucky gift or big gift first/second type pair in a socket payload, looking up to
     * two levels deep into its data, and rebuilds it as an attachment.
     */
    fun parseAttachment(depth: Int, json: JSONObject): IMCustomAttachment? {
        // data wins over d when both exist; a string value is parsed as JSON.
        val dataField = json["data"] ?: json["d"]
        val dataObject = toJsonObject(dataField)

        // Top-level keys are tried before the data object, so {"f":1306,"d":{"s":13061}} takes
        // first from the top and second from d.
        val first = getFirstInteger(json, "first", "firstType", "f")
            ?: dataObject?.let { getFirstInteger(it, "first", "firstType", "f") }
        val second = getFirstInteger(json, "second", "secondType", "s")
            ?: dataObject?.let { getFirstInteger(it, "second", "secondType", "s") }

        if (first == null || second == null) {

            // Descends into data when this level gives no complete pair; recursion stops once
            // depth reaches 2, and the identity check keeps a data object that is the message
            // itself from looping.
            if (depth < 2 && dataObject != null && dataObject !== json) {
                return parseAttachment(depth + 1, dataObject)
            }
            return null
        }

        val supportedMessage = (first == 19700 && (
            second == 197007 ||
                second == 197003 ||
                second == 197008
            )
        ) || (
            first == 1306 && second == 13061
        )

        if (!supportedMessage) {
            if (depth < 2 && dataObject != null && dataObject !== json) {
                return parseAttachment(depth + 1, dataObject)
            }
            return null
        }


        // When data itself carries type keys it is treated as an inner envelope, and its own data
        // or d object becomes the body.
        val nested = dataObject
            ?.takeIf {
                it.containsKey("first") || it.containsKey("firstType") || it.containsKey("f") ||
                    it.containsKey("second") || it.containsKey("secondType") || it.containsKey("s")
            }
            ?.let { toJsonObject(it["data"] ?: it["d"]) }

        // Falls back to data, then to the whole message, when there is no inner body.
        val resolvedData = nested ?: dataObject ?: json
        val mergedData = JSONObject().apply {
            putAll(resolvedData)
            // Room identifiers from the top level are added only when the body lacks them, so
            // values in the body win.
            copyIfAbsent(this, json, "roomUid")
            copyIfAbsent(this, json, "roomId")
            copyIfAbsent(this, json, "room_id")
        }

        // Rebuilds the payload with only first, second and data keys before handing it to
        // SocketAttachParser as a string.
        val payload = JSONObject().apply {
            put("first", first)
            put("second", second)
            put("data", mergedData)
        }

        return SocketAttachParser.parseAttachment(payload.toJSONString())
    }

    /**
     * A string that fails to parse gives null instead of throwing, and so does any value that is
     * neither a string nor a JSONObject.
     */
    private fun toJsonObject(value: Any?): JSONObject? {
        return when (value) {
            is JSONObject -> value
            is String -> runCatching { JSON.parseObject(value) }.getOrNull()
            else -> null
        }
    }

    private fun copyIfAbsent(target: JSONObject, source: JSONObject, key: String) {
        if (!target.containsKey(key) && source.containsKey(key)) {
            target[key] = source[key]
        }
    }

    /**
     * Lets one queue hold both attachment kinds in arrival order.
     */
    interface FloatingBannerMessage {
        data class LuckyGiftReward(val attachment: LuckyGiftRewardAttachment) : FloatingBannerMessage
        data class BigGiftNotify(val attachment: BigGiftNotifyAttachment) : FloatingBannerMessage
    }

    interface LuckyGiftRewardListener {
        fun onLuckyGiftReward()
    }
}
