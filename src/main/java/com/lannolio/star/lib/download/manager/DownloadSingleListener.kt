package com.lannolio.star.lib.download.manager

/**
 * Callbacks for one download request; onProgress is optional and does nothing by default.
 */
interface DownloadSingleListener {
    fun onProgress(result: RequestEntity, progress: Int) = Unit
    fun onFinished(success: Boolean, request: RequestEntity)
}
