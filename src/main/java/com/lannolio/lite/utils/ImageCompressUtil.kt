/*
 * Turns Luban's callback-based image compression into a suspend call. The coroutine pauses until
 * Luban reports success or error, then resumes with the output file or throws the error.
 */
package com.lannolio.lite.utils

import android.content.Context
import android.util.Log
import com.lannolio.lite.commom.utils.HxhlLog
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object ImageCompressUtil {

    /**
     * Returns null at once for a missing file. Luban leaves files under 500 KB uncompressed, per
     * ignoreBy, and writes its results to the app cache dir. A failure resumes with Luban's error,
     * or with a generic exception when Luban gives none, so callers must catch it.
     */
    suspend fun compressBitmapWithLuban(context: Context, file: File): File? {
        return suspendCancellableCoroutine { conn ->
            if (!file.exists()) {
                conn.resume(null)
            } else {
                Log.d("ImageCompressUtil", "file size: ${file.length()}")
                Luban.with(context).load(file)
                    .ignoreBy(500)
                    .setTargetDir(context.cacheDir.path)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(index: Int, compressFile: File) {
                            Log.d("ImageCompressUtil", "compress file success,file size: ${file.length()}")
                            conn.resume(compressFile)
                        }

                        override fun onError(index: Int, e: Throwable?) {
                            HxhlLog.e("ImageCompressUtil", "compressBitmapWithLuban onError", e)
                            conn.resumeWithException(e ?: Exception("compress error"))
                        }

                    }).launch()
            }
        }

    }
}
