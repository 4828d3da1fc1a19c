/*
 * Groups (chatId, pair) entries by chat and, once delayMs passes with no new additions, passes the
 * whole accumulated map to onBatchReady in a single call. addMessageToDelete appends under a lock
 * on the map reference and restarts a debounce job. When that job fires, processBatchDeletion
 * swaps in an empty map and delivers the old one under processMutex, so deliveries do not overlap.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BatchDeleter(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    private val delayMs: Long = 2000,
    private val onBatchReady: suspend (Map<String, List<Pair<String, String>>>) -> Unit,
) {

    private var debounceJob: Job? = null

    private val deletedMessageMapRef = AtomicReference(ConcurrentHashMap<String, MutableList<Pair<String, String>>>())
    private val processMutex = Mutex()

    // Takes the pending messages out of the shared map and hands them to onBatchReady in one call.
    private suspend fun processBatchDeletion() {

        // Swapping under the same lock that addMessageToDelete uses puts each concurrent addition
        // wholly in either the old map or the new one.
        val cur = synchronized(deletedMessageMapRef) { deletedMessageMapRef.getAndSet(ConcurrentHashMap()) }
        if (cur.isEmpty()) {
            debounceJob = null
            return
        }

        processMutex.withLock { onBatchReady(cur) }
        debounceJob = null
    }

    fun addMessageToDelete(chatId: String, pair: Pair<String, String>) {
        synchronized(deletedMessageMapRef) {
            val map = deletedMessageMapRef.get()
            val bucket = map.computeIfAbsent(chatId) { ArrayList() }
            bucket.add(pair)
        }

        // Each addition restarts the wait: with a 2000 ms delay, additions at 0, 1500 and 3000 ms
        // produce one delivery at about 5000 ms.
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(delayMs)
            // Once the delay has passed, a later cancel cannot interrupt the delivery.
            withContext(NonCancellable) { processBatchDeletion() }
        }

    }

    fun destroy() {
        // Entries still waiting for their delay when the scope is cancelled are not delivered.
        scope.cancel()
    }
}
