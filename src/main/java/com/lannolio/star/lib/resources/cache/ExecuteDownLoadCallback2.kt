/*
 * Streams a download response into a temporary file in dir, optionally verifies its MD5 ignoring
 * case, and renames the file to targetFile, reporting the outcome through the listener. It differs
 * from ExecuteDownLoadCallback1 in two ways. A non-2xx status is turned into an exception that the
 * shared catch handles. The temporary file is deleted whether or not the rename succeeds.
 */
package com.lannolio.star.lib.resources.cache

import com.lannolio.star.lib.download.utils.BinMoDownLoadUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ExecuteDownLoadCallback2(
    private val listener: HwResDownloadSingleListener?,
    private val dir: File,
    private val fileName: String,
    private val md5: String?,
    private val targetFile: File
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        listener?.onDownloadFinished("", false)
    }

    override fun onResponse(call: Call, response: Response) {
        val buf = ByteArray(2 * 1024)
        var len = 0
        var fos: FileOutputStream? = null
        var `is`: InputStream? = null
        val tempFileName = fileName + ".Under@download"
        val file = File(dir, tempFileName)
        try {
            if (!response.isSuccessful) {
                response.close()
                // The thrown IOException carries the status code, but the catch below only calls
                // onDownloadFinished("", false), so the code is not passed on.
                throw IOException("Unexpected response code " + response.code)
            }
            `is` = response.body!!.byteStream()
            fos = FileOutputStream(file)
            while ((`is`.read(buf).also { len = it }) != -1) {
                fos.write(buf, 0, len)
            }
            //check md5
            if (!md5.isNullOrEmpty()) {
                fos.flush()
                val remoteFileMd5 = BinMoDownLoadUtils.fileMd5(file)
                if (!remoteFileMd5.isNullOrEmpty() && md5.equals(remoteFileMd5, true)) {

                    val renamed = file.renameTo(targetFile)
                    // When renaming failed, this removes the temporary file. After a successful
                    // rename, nothing remains under the temporary path.
                    file.delete()
                    // The rename result decides both arguments: the target path with true, or an
                    // empty path with false.
                    listener?.onDownloadFinished(if (renamed) targetFile.path else "", renamed)
                } else {
                    //md5 校验失败
                    file.delete()
                    if (listener != null) {
                        Exception("The file MD5 verification failed. Procedure")
                        listener.onDownloadFinished(
                            "",
                            false
                        )
                    }
                }
            } else {
                fos.flush()
                val renamed = file.renameTo(targetFile)
                file.delete()
                listener?.onDownloadFinished(if (renamed) targetFile.path else "", renamed)
            }
        } catch (e: Exception) {
            listener?.onDownloadFinished("", false)
        } finally {
            try {
                `is`?.close()
                fos?.close()
            } catch (e: IOException) {
                // A failure while closing either stream is also reported as a failure.
                listener?.onDownloadFinished("", false)
            }
        }
    }
}
