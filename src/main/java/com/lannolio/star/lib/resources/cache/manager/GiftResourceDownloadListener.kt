/*
 * Completion callback for one gift file download. On success it records the file under its URL in
 * the manager; then it notifies every listener waiting on that URL and clears the URL's in-flight
 * and waiting entries, so a later request starts a new download.
 */
package com.lannolio.star.lib.resources.cache.manager

import com.lannolio.star.lib.resources.cache.HwResDownloadSingleListener

internal class GiftResourceDownloadListener(
    private val manager: HwGiftResourceLocalManager,
    private val fileUrl: String
) : HwResDownloadSingleListener {
    override fun onDownloadFinished(filePath: String?, success: Boolean) {
        with(manager){
            if (success) {
                localPaths[fileUrl] = filePath
            }
            pendingListeners[fileUrl]?.forEach { listener ->
                listener.onDownloadFinished(filePath, success)
            }
            if(!fileUrl.isNullOrEmpty()){
                if (downloadingUrls.contains(fileUrl)) {
                    downloadingUrls.remove(fileUrl)
                }
                pendingListeners.remove(fileUrl)
            }
        }
    }
}
