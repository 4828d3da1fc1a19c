/*
 * Compresses picked images with Luban and reports each result through
 * OnKeyValueResultCallbackListener as a source/path pair, guarded by a 3-second watchdog.
 * onStartCompress posts the timeout on a main-thread Handler that the instance keeps. It then
 * configures and starts the Luban builder. The listener's success and error callbacks race the
 * timeout on one AtomicInteger per call. Whichever makes the first transition decides whether
 * later results are still delivered.
 */
package com.lannolio.lite.commom.image.pictureselector

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.base.isExistsFile
import com.rentelix.lib.picture.interfaces.CompressFileEngine
import com.rentelix.lib.picture.interfaces.OnKeyValueResultCallbackListener
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.OnRenameListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicInteger

/**
 * @desiption: 使用 Luban 进行压缩
 */
class HxhlLubanCompressEngine : CompressFileEngine {
    /**
     * The Handler is lazy, so it is created on the main looper at the first compression and then
     * reused by every call on this engine.
     */
    private val handleMain: Handler by lazy { mainHandler() }

    override fun onStartCompress(
        context: Context?,
        source: List<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        HxhlLog.d("HxhlLubanCompressEngine","----------onStartCompress")
        // Null or empty input reports ("", null) once and starts no timer.
        if (source.isNullOrEmpty()) {
            call?.onCallback("", null)
            return
        }

        // After 3000 ms the callback gets ("", null) unless a success or error has removed this
        // first.
        // 0 = pending, 1 = timed out, 2 = results reported.
        val state = AtomicInteger(0)
        handleMain.run {
            postDelayed(
                { if (state.compareAndSet(0, 1)) onCompressTimeout(call) },
                3000L
            )
        }
        
        val builder = Luban.Builder(context)
        builder.c = 10
        builder.load(source)
        builder.d = OnRenameListener { buildCompressFileName(this, it) }
        val compressListener = object : OnNewCompressListener {
            override fun onStart() {
                HxhlLog.d("HxhlLubanCompressEngine", "----------onStart")
            }

            override fun onSuccess(source: String?, compressFile: File?) {
                HxhlLog.d("HxhlLubanCompressEngine", "----------onSuccess")
                // The first result moves the state from 0 to 2. Later results see 2 and still
                // pass, so every file is reported. If the timeout has already moved the state to
                // 1, all results are dropped.
                if (!state.compareAndSet(0, 2) && state.get() != 2) return
                // A success whose output file is missing reports an empty path ("", ""). Errors
                // report null instead.
                if (compressFile != null && compressFile.isExistsFile()) {
                    call?.onCallback(source ?: "", compressFile.absolutePath)
                } else {
                    call?.onCallback("", "")
                }
                // This clears every pending message on the instance's handler, including this
                // call's timeout.
                handleMain.removeCallbacksAndMessages(null)
            }

            override fun onError(source: String?, e: Throwable?) {
                HxhlLog.d("HxhlLubanCompressEngine", "----------onError :$e")
                if (!state.compareAndSet(0, 2) && state.get() != 2) return
                call?.onCallback(source ?: "", null)
                handleMain.removeCallbacksAndMessages(null)
            }
        }
        builder.f = compressListener
        builder.a()
    }


    companion object {


        /**
         * 压缩超时
         */
        private fun onCompressTimeout(call: OnKeyValueResultCallbackListener?) {
            HxhlLog.d("HxhlLubanCompressEngine", "----------withTimeout 压缩超时:")
            call?.onCallback("", null)
        }

        private fun mainHandler(): Handler {
            return Handler(Looper.getMainLooper())
        }

        private fun buildCompressFileName(engine: HxhlLubanCompressEngine, fileName: String): String {
            // Example: "photo.png" keeps ".png", and "a.b.jpeg" keeps ".jpeg" because the last dot
            // wins. "IMG_1" has no dot, so it gets ".jpg".
            val lastIndex = fileName.lastIndexOf(".")
            val extName: String = if (lastIndex != -1) {
                fileName.substring(lastIndex)
            } else {
                ".jpg"
            }
            return OutlinedStringHelpers.g(engine.getCreateFileName("CMP_"), extName)
        }
    }


    /**
     * a create file name
     *
     * @param fileName file prefix name
     */
    private fun getCreateFileName(
        fileName: String
    ): String {
        val millis = System.currentTimeMillis()
        // The pattern yields 17 digits, from the year down to milliseconds, which go after the
        // "CMP_" prefix passed in.
        val sf = SimpleDateFormat("yyyyMMddHHmmssSSS")
        return OutlinedStringHelpers.g(fileName, sf.format(millis))
    }
}
