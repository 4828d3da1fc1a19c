/*
 * Handles an HTTP download response by streaming the body into a temporary file in dir, optionally
 * checking its MD5, and then renaming it to targetFile. Every outcome is reported through the
 * listener. Success passes the target path with true. A network failure, a non-2xx status, a
 * checksum mismatch, a failed rename or any exception passes an empty path with false.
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

class ExecuteDownLoadCallback1(private val listener: HwResDownloadSingleListener?, private val dir: File, private val fileName: String, private val md5: String?, private val targetFile: File) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        listener?.onDownloadFinished("", false)
    }

    override fun onResponse(call: Call, response: Response) {
        val buf = ByteArray(2 * 1024)
        var len = 0
        var fos: FileOutputStream? = null
        var `is`: InputStream? = null
        // The body is first written under this suffixed name, so targetFile only appears after the
        // whole body has been written and, when an md5 is given, has matched it.
        val tempFileName = fileName + ".Under@download"
        val file = File(dir, tempFileName)
        try {
            if (!response.isSuccessful) {
                response.close()
                listener?.onDownloadFinished("", false)
                return
            }
            // A null body throws here, and the catch below reports it as a failure.
            `is` = response.body!!.byteStream()
            fos = FileOutputStream(file)
            while ((`is`.read(buf).also { len = it }) != -1) {
                fos.write(buf, 0, len)
            }
            //check md5
            if (!md5.isNullOrEmpty()) {
                fos.flush()
                val remoteFileMd5 = BinMoDownLoadUtils.fileMd5(file)
                // The expected value is compared ignoring case, so an uppercase checksum still
                // matches the lowercase hex from fileMd5. A null result from fileMd5 counts as a
                // mismatch.
                if (!remoteFileMd5.isNullOrEmpty() && md5.equals(remoteFileMd5, true)) {
                    if (file.renameTo(targetFile)) {
                        file.delete()
                        listener?.onDownloadFinished(targetFile.path, true)
                    } else {
                        // A failed rename leaves the temporary file in place.
                        listener?.onDownloadFinished("", false)
                    }
                } else {
                    //md5 校验失败
                    file.delete()
                    if (listener != null) {
                        Exception("The file MD5 verification failed. Procedure")
                        listener.onDownloadFinished("", false)
                    }
                }
            } else {
                fos.flush()
                if (file.renameTo(targetFile)) {
                    file.delete()
                    listener?.onDownloadFinished(targetFile.path, true)
                } else {
                    listener?.onDownloadFinished("", false)
                }
            }

        } catch (e: Exception) {
            listener?.onDownloadFinished("", false)
        } finally {
            try {
                `is`?.close()
                fos?.close()
            } catch (e: IOException) {
                listener?.onDownloadFinished("", false)
            }
        }
    }
}
