/*
 * Tracks running coroutine jobs by key so callers can check whether work for that key is still
 * active.
 */
package com.rentelix.lib.webview.cache.delegate

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

class DownloadTaskDelegate {
    private val activeJobs = ConcurrentHashMap<String, Job>()

    fun isRunning(key: String): Boolean = activeJobs[key]?.isActive == true

    fun register(key: String, job: Job) {
        activeJobs[key] = job
        job.invokeOnCompletion {
            // The two-argument remove drops the entry only while it still maps to this job, so a
            // newer job registered under the same key is kept.
            activeJobs.remove(key, job)
        }
    }
}
