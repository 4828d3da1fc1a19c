package com.dorlavo.star.room.audio.fragment

import com.lannolio.star.lib.download.manager.SingleDownLoadManagerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the download request on the IO dispatcher; failures are ignored.
 */
suspend fun submitDownloadRequest(downloadRequest: SingleDownLoadManagerBuilder) {
    // Suspends the caller until submit returns. Any throwable is swallowed, so callers never see a
    // failure.
    withContext(Dispatchers.IO){
        try {
            downloadRequest.submit()
        }catch (t:Throwable){}
    }
}
