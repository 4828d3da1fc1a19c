/*
 * Tracks the URLs being downloaded and the requests waiting on them, grouped by activity name, in
 * one shared instance. SingleDownLoadManagerBuilder adds requests and URLs while it holds this
 * instance's lock. When a transfer ends, finishDownload clears the URL and passes the result to
 * every queued request for that URL. Both paths lock the same object, so queue changes and the
 * finish scan never overlap.
 */
package com.lannolio.star.lib.download.manager

import com.mivenix.lib.core.utils.MPThreadManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode

class BinMoSingleDownLoadManager {
    /**
     * The lists inside are plain mutable lists, and the code shown changes them only while holding
     * this instance's lock.
     */
    val pendingRequests = ConcurrentHashMap<String, MutableList<RequestEntity>>()
    val downloadingUrls = CopyOnWriteArrayList<String>()

    companion object {
        private val managerLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceFactory(2).invoke() as BinMoSingleDownLoadManager }

        @JvmStatic
        fun getInstance(): BinMoSingleDownLoadManager {
            return managerLazy
        }
    }

    @Synchronized
    fun finishDownload(activityName: String, fileUrl: String, success: Boolean, e: Exception?) {
        if (downloadingUrls.isNotEmpty()) {
            synchronized(downloadingUrls) {
                if (downloadingUrls.contains(fileUrl)) {
                    downloadingUrls.remove(fileUrl)
                }
            }
        }

        // Requests queued under any activity name with this exact url are posted to the main
        // thread and removed.
        pendingRequests.forEach {
            if (it.value.isNotEmpty()) {
                // Matching requests are collected first and removed after the loop, because
                // removing from the list during its forEach would break the iteration.
                val list = mutableListOf<RequestEntity>()
                it.value.forEach { request ->
                    if (!request.fileUrl.isNullOrEmpty() && request.fileUrl == fileUrl) {
                        MPThreadManager.postToMainThread { request.downloadListener?.onFinished(success, request) }
                        list.add(request)
                    }
                }

                if (list.isNotEmpty()) {
                    it.value.removeAll(list)
                }
            }
        }
    }

}
