/*
 * OkHttp callback for one download item. On HTTP 200 it streams the body into a temporary file
 * named after fileName with the suffix ".Under@download". It checks the MD5 when one is expected,
 * then renames the file to targetFile and reports success. Every other outcome reports failure
 * through markFailed.
 */
package com.lannolio.star.lib.download.manager

import com.lannolio.star.lib.download.entity.BinMoRequestEntity
import com.lannolio.star.lib.download.utils.BinMoDownLoadUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RequestExecuteCallback(
    val directory: File,
    val fileName: String,
    val manager: BinMoDownLoadManager,
    val entity: BinMoRequestEntity,
    val targetFile: File,
) : Callback {

    /**
     * Connection or I/O failures count as a failed item.
     */
    override fun onFailure(call: Call, e: IOException) {
        BinMoDownLoadManager.markFailed(manager, entity)
    }

    override fun onResponse(call: Call, response: Response) {
        var rawPath = directory
        // Any code other than 200, including other 2xx codes, is a failure; the response is closed
        // to release the connection.
        if (response.code != 200) {
            response.close()
            BinMoDownLoadManager.markFailed(manager, entity)
            return
        }
        val buf = ByteArray(2048)
        var len = 0
        var address = File(rawPath, fileName + ".Under@download")
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            input = response.body!!.byteStream()
            response.body!!.contentLength()
            output = FileOutputStream(address)
            // Copies in 2048-byte chunks until read returns -1 at end of stream.
            while (input!!.read(buf).also { len = it } != -1) {
                output.write(buf, 0, len);
                if (manager.currentTask!!.processInvoke) {
                    // Progress is not reported to the listener.
                }
            }
            output.flush()
            val targetMd5 = entity.md5Hash

            // Without an expected MD5 the download is accepted as is.
            val isMd5Pass = targetMd5?.takeUnless { it.isEmpty() }?.let {
                val fileMd5 = BinMoDownLoadUtils.fileMd5(address)
                fileMd5?.takeUnless { it.isEmpty() }
                    ?.let { targetMd5.equals(fileMd5, true) } ?: false
            } ?: true
            if (isMd5Pass) {
                address.renameTo(targetFile)
                address.delete()
                address = targetFile
                // The item's localFileName is rewritten to the full target path, so listeners see
                // the final location.
                entity.localFileName = address.path
                manager.onEntryFinished(entity, true)
            } else {
                address.delete()
                BinMoDownLoadManager.markFailed(manager, entity)
            }
        } catch (e: Exception) {
            // Any exception, including a missing body, marks the item failed.
            BinMoDownLoadManager.markFailed(manager, entity)
        } finally {
            try {
                input?.close()
                output?.close()
            } catch (ignored: IOException) {
                // A failure while closing the streams also reports the item as failed.
                BinMoDownLoadManager.markFailed(manager, entity)
            }
        }
    }

}
