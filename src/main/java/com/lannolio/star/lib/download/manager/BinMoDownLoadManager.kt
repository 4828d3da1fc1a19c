/*
 * Runs one download task at a time, with at most five items in flight. Tasks wait in
 * pendingEntries. scheduleNext takes the head of the sorted queue and moves its items into
 * activeEntries. startDownloads launches each new item on a thread pool, which enqueues an OkHttp
 * call. The call's RequestExecuteCallback reports back through onEntryFinished, which records the
 * outcome, frees the slot and re-enters scheduleNext. That refills the free slots or, once the
 * task has nothing left, notifies the task's listener and moves on to the next task.
 */
package com.lannolio.star.lib.download.manager

import com.lannolio.star.lib.download.entity.BinMoRequestEntity
import com.lannolio.star.lib.download.entity.BinMoRequestTaskEntity
import com.lannolio.star.lib.download.utils.BinMoDownLoadComparator
import com.mivenix.lib.core.utils.MPCacheThreadManager

import java.io.File
import java.util.Collections
import java.util.Vector

import okhttp3.Request

class BinMoDownLoadManager {
    @Volatile
    var currentTask: BinMoRequestTaskEntity? = null

    @Volatile
    var completedEntries = Vector<BinMoRequestEntity>()
    @Volatile
    var activeEntries = Vector<BinMoRequestEntity>()
    @Volatile
    var failedEntries = Vector<BinMoRequestEntity>()

    /**
     * Holds whole tasks, not items, waiting for currentTask to be free.
     */
    @Volatile
    var pendingEntries = Vector<BinMoRequestTaskEntity>()

    companion object {
        // Upper bound on activeEntries.size; both dispatch loops stop when it is reached.
        private const val MAX_PARALLEL_DOWNLOADS = 5

        // Lazily created shared instance; synchronized lazy means concurrent first access still
        // yields one object.
        val singleInstance: BinMoDownLoadManager by lazy(lock = LazyThreadSafetyMode.SYNCHRONIZED) {
            BinMoDownLoadManager()
        }

        // Static entry point the callback uses for every failure path.
        @JvmStatic
        fun markFailed(manager: BinMoDownLoadManager, entry: BinMoRequestEntity) {
            manager.onEntryFinished(entry, false)
        }

    }

    fun scheduleNext() {
        if (currentTask == null) {
            if (pendingEntries.isNotEmpty()) {
                // The whole queue is re-sorted each time before its head is taken.
                Collections.sort(pendingEntries, BinMoDownLoadComparator.PriorityComparatorDesc())
                currentTask = pendingEntries.removeAt(0)
                val pendingList = currentTask!!.taskData
                val iterator = pendingList!!.iterator()
                while (iterator.hasNext()) {
                    // Remaining items stay in taskData and are pulled in later by the refill
                    // branch.
                    if (activeEntries.size == MAX_PARALLEL_DOWNLOADS) break
                    val entry = iterator.next()
                    // Null, empty or blank URLs fail at once without a network call.
                    if (entry.urlPath.isNullOrEmpty()
                        || entry.urlPath!!.trim().isEmpty()
                    ) {
                        failedEntries.add(entry)
                    } else activeEntries.add(entry)
                    // Removing each taken item means taskData only ever holds undispatched items.
                    iterator.remove()
                }
                startDownloads()
                // With nothing running, no callback will re-enter, so recurse: a task of three
                // blank URLs leaves taskData and activeEntries empty, and the recursive call
                // finishes it with 0 successes and 3 failures.
                if (activeEntries.isEmpty()) scheduleNext()
            }
        } else {
            var addedCount = 0
            // The refill branch does no URL check; a blank URL instead fails in startDownloads
            // when Request.Builder rejects it.
            if (activeEntries.size < MAX_PARALLEL_DOWNLOADS) {
                if (currentTask!!.taskData!!.size > 0) {
                    val iterator = currentTask?.taskData?.iterator()
                    iterator?.let {
                        while (it.hasNext()) {
                            if (activeEntries.size == MAX_PARALLEL_DOWNLOADS) break
                            addedCount++
                            val entry = it.next()
                            activeEntries.add(entry)
                            it.remove()
                        }
                        if (addedCount > 0) {
                            startDownloads()
                        }
                    }
                }
            }
            // The current task is done once nothing is left to download.
            if (activeEntries.isEmpty() && currentTask != null) {
                if (currentTask!!.taskData.isNullOrEmpty() && activeEntries.isEmpty()) {
                    val listener = currentTask!!.downloadListener
                    // The listener receives the live vectors, which are cleared on the next lines,
                    // so a listener that keeps them must copy them.
                    listener?.onTaskFinished(completedEntries, failedEntries)
                    completedEntries.clear()
                    failedEntries.clear()
                    currentTask = null
                    // Chains straight into the next queued task.
                    scheduleNext()
                }

            }
        }
    }

    fun startDownloads() {
        // Called again after each refill, so the downloadStarted check skips items already in
        // flight.
        activeEntries.forEach { entry ->
            if (!entry.downloadStarted) {
                entry.downloadStarted = true
                // The pool thread builds and enqueues the request; execute returns immediately.
                MPCacheThreadManager.CachedThreadPool.execute {
                    val httpRequest = try {
                        Request.Builder().url(entry.urlPath.orEmpty()).build()
                    } catch (e: IllegalArgumentException) {
                        // A malformed URL is reported through the same failure path as network
                        // errors.
                        onEntryFinished(entry, false)
                        return@execute
                    }
                    val request = BinMoHttpClientManager.client.newCall(httpRequest)
                    request.enqueue(
                        RequestExecuteCallback(
                            File(currentTask!!.directory.orEmpty()),
                            currentTask!!.taskName,
                            this,
                            entry,
                            File(
                                File(currentTask!!.directory.orEmpty()),
                                entry.localFileName.orEmpty()
                            )
                        )
                    )
                }
            }
        }
    }

    @Synchronized
    fun onEntryFinished(entry: BinMoRequestEntity, success: Boolean?) {
        if (success == true) {
            completedEntries.add(entry)
        } else {
            failedEntries.add(entry)
        }
        // The slot is freed before scheduleNext so it can be refilled; remove matches by value
        // equality.
        activeEntries.remove(entry)
        scheduleNext()
    }
}
