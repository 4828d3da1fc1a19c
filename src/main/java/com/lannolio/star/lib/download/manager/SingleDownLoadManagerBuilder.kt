/*
 * Checks a request, reuses a file that is already on disk, and otherwise queues the request under
 * its activity name. If no transfer for its URL is running, it downloads the file with OkHttp into
 * a temporary file and renames that into place. Callers fill in request and then call submit.
 * Every network outcome goes through finish, which calls
 * BinMoSingleDownLoadManager.finishDownload, so every request queued for the same URL gets the
 * callback, not only this one.
 */
package com.lannolio.star.lib.download.manager

import com.lannolio.lite.revenue.charge.c2c.ActionDispatcher
import com.lannolio.star.lib.download.utils.BinMoDownLoadUtils
import com.mivenix.lib.core.utils.MPThreadManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class SingleDownLoadManagerBuilder {
    val request = RequestEntity()

    companion object

    fun submit() {
        // A request with no activity name or no URL is dropped quietly, with no callback.
        if (request.activityName == null) return
        if (request.fileUrl == null) return

        val singleManager = BinMoSingleDownLoadManager.getInstance()
        val newRequest = request

        // The file is stored under fileDirectory plus /rif/Resources and named by
        // BinMoDownLoadUtils.md5 of the URL.
        val fileDirectory = "${newRequest.fileDirectory}/rif/Resources"
        val fileUrl = newRequest.fileUrl!!
        val fileName = BinMoDownLoadUtils.md5(fileUrl)

        val directory = BinMoDownLoadUtils.ensureDirectory(fileDirectory)
        newRequest.fileLocalPath = "${directory.path}/$fileName"

        val file = File(directory, fileName)
        // An existing file counts as done: the request is handed to ActionDispatcher on the main
        // thread and is never queued.
        if (file.exists() && file.isFile) {
            MPThreadManager.postToMainThread { ActionDispatcher(newRequest, 9)() }
            return
        }

        // This uses the same lock as the @Synchronized finishDownload, so a finishing download
        // cannot scan the queues while this request is being added.
        synchronized(singleManager) {
            if (!singleManager.pendingRequests.containsKey(newRequest.activityName!!)) {
                singleManager.pendingRequests[newRequest.activityName!!] = mutableListOf<RequestEntity>().apply {
                    add(newRequest)
                }
            } else {
                singleManager.pendingRequests[newRequest.activityName!!]?.let {
                    if (!it.contains(newRequest)) {
                        it.add(newRequest)
                    }
                }
                singleManager.pendingRequests[newRequest.activityName!!] = singleManager.pendingRequests[newRequest.activityName!!]!!
            }
        }

        // If an earlier submit already started this URL, the request only waits in the queue and
        // is answered when that transfer calls finishDownload.
        if (singleManager.downloadingUrls.contains(fileUrl)) {
            return
        }

        singleManager.downloadingUrls.add(fileUrl)

        val builder = BinMoDownLoadUtils.buildRequest(newRequest.fileUrl!!)
        if (newRequest.extendDownLoad) {
            return
        }

        val call: Call = BinMoHttpClientManager.client.newCall(builder)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish(false, e)
            }

            override fun onResponse(call: Call, response: Response) {
                // Another transfer may have written the file in the meantime; the download is then
                // reported as a success without reading the body.
                if (file.exists() && file.isFile) {
                    response.close()
                    finish(true, null)
                    return
                }

                if (!response.isSuccessful) {
                    response.close()
                    finish(false, IOException("HTTP ${response.code}"))
                    return
                }

                val bs = ByteArray(2048)
                var len: Int
                var `is`: InputStream? = null
                var fos: FileOutputStream? = null
                // Written to a temporary file first, then moved to the target file
                val tmpFile = File(directory, "$fileName.Under@download")

                try {
                    val body = response.body
                    `is` = body!!.byteStream()
                    val total = body.contentLength()
                    var sumTemp: Long = 0
                    fos = FileOutputStream(tmpFile)

                    while (true) {
                        len = `is`.read(bs)
                        if (!(len != -1)) break
                        fos!!.write(bs, 0, len)

                        // Progress needs a known length, and contentLength is -1 when the length
                        // is unknown. For example, 512 of 2048 bytes gives 512 * 1.0 / 2048 * 100
                        // = 25.
                        if (newRequest.processInvoke && total > 0) {
                            sumTemp += len.toLong()
                            val progress: Int = (sumTemp * 1.0f / total * 100).toInt()
                            newRequest.downloadListener?.onProgress(newRequest, progress)
                        }
                    }

                    fos!!.flush()
                    tmpFile.renameTo(file)
                    tmpFile.delete()
                    newRequest.fileLocalPath = file.path
                    finish(true, null)
                } catch (e: Exception) {
                    finish(false, e)
                } finally {
                    // A close error is reported as a further failed finish, after the result from
                    // the try or catch block.
                    closeStream(`is`, fos)?.let { finish(false, it) }
                }
            }

            // Returns the first IOException from closing the input stream and then the output
            // stream, or null if neither throws; null streams are skipped.
            private fun closeStream(`is`: InputStream?, fos: FileOutputStream?): Exception? {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    return e
                }

                try {
                    fos?.close()
                } catch (e: IOException) {
                    return e
                }

                return null
            }

            // Runs on OkHttp's callback thread; finishDownload moves the listener calls to the
            // main thread.
            private fun finish(success: Boolean, e: Exception?) {
                singleManager.finishDownload(newRequest.activityName!!, newRequest.fileUrl!!, success, e)
            }
        })
    }
}
