/*
 * Task-level callback that gets the manager's success and failure vectors, which are cleared right
 * after it returns.
 */
package com.lannolio.star.lib.download.listener

import com.lannolio.star.lib.download.entity.BinMoRequestEntity

import java.util.Vector

interface BinMoDownloadListener {
    fun onTaskFinished(
        successEntries: Vector<BinMoRequestEntity>,
        failedEntries: Vector<BinMoRequestEntity>
    )
}
