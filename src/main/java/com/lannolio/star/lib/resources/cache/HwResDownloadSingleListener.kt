/*
 * Callback through which a single download reports its local path and result.
 */
package com.lannolio.star.lib.resources.cache

fun interface HwResDownloadSingleListener {

    //下载完成，返回是否下载状态
    fun onDownloadFinished(
        localPath: String?,
        success: Boolean
    )

}
