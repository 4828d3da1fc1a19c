package com.mivenix.lib.core.utils

import android.util.Log
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object MPCacheThreadManager {

    /**
     * Core size is availableProcessors - 1 clamped to 2..4, and the queue holds 128. For example,
     * 8 processors give 4 core threads and at most 17.
     */
    private val threadPool = ThreadPoolExecutor(
        2.coerceAtLeast((Runtime.getRuntime().availableProcessors() - 1).coerceAtMost(4)),
        Runtime.getRuntime().availableProcessors() * 2 + 1, 30, TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>(128),
        object : ThreadFactory {
            private val counter = AtomicInteger(1)
            override fun newThread(r: Runnable): Thread {
                return Thread(r, "MPThreadManager #${counter.getAndIncrement()}")
            }
        }
    )

    init {
        // Core threads also exit after 30 s idle, so an unused pool keeps no threads.
        threadPool.allowCoreThreadTimeOut(true)
    }

    object CachedThreadPool {
        fun execute(runnable: Runnable?) {
            val queue = threadPool?.queue
            // Only submit while the pool is still running; the pool grows past its core size when the queue is full
            if (null == threadPool || queue == null || queue.size >= 0) {
                if (!threadPool!!.isShutdown) {
                    try {
                        threadPool.execute(runnable)
                        return
                    } catch (e: RejectedExecutionException) {
                    }
                }
            }
            // Reached when the pool rejects the task or is shut down; the runnable is
            // dropped.
            Log.e(tag, "Thread pool full warning, please check if too many time-consuming threads are enabled")
        }
    }

    val tag = MPCacheThreadManager::class.java.name

}
