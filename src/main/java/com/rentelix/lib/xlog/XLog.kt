package com.rentelix.lib.xlog

import android.content.Context
import android.util.Log
import com.rentelix.lib.xlog.constants.XLogConstants
import com.rentelix.lib.xlog.flattener.DefaultFlattener
import com.rentelix.lib.xlog.flattener.Flattener
import java.io.File
import java.io.FileWriter
import java.util.concurrent.Executors

/**
 * App log: each line goes to logcat, and lines asked for are appended, one file a day, to
 * files/xlog/(debug|release)/log/ACME_yyyyMMdd.log.
 */
object XLog {

    const val DEFAULT_TAG = "XLog"

    /**
     * Set while a log file is being uploaded.
     */
    @Volatile
    @JvmStatic
    var uploadFileFlag = false

    /**
     * Null until init: lines are then only printed to logcat.
     */
    @Volatile
    private var logDir: File? = null
    private var printToLogcat = true
    private val flattener: Flattener = DefaultFlattener()
    private val fileExecutor = Executors.newSingleThreadExecutor { r -> Thread(r, "XLog-file").apply { isDaemon = true } }

    /**
     * @param isTestEnv picks the debug or the release log folder
     * @param printToLogcat whether lines also go to logcat
     */
    @JvmStatic
    fun init(context: Context, isTestEnv: Boolean, printToLogcat: Boolean) {
        this.printToLogcat = printToLogcat
        logDir = File(getLogFilePath(context, isTestEnv)).apply { mkdirs() }
    }

    /**
     * The folder that holds the log files.
     */
    @JvmStatic
    fun getLogFilePath(context: Context, isTestEnv: Boolean): String {
        val sub = if (isTestEnv) XLogConstants.DEFAULT_FILE_LOCAL_DIS_DEBUG else XLogConstants.DEFAULT_FILE_LOCAL_DIS_RELEASE
        return File(context.filesDir, sub).absolutePath
    }

    @JvmStatic
    fun tag(tag: String?): XLogger = XLogger.Builder().tag(tag).build()

    @JvmStatic
    fun d(tag: String?, message: String?) = println(XLogLevel.DEBUG, tag ?: DEFAULT_TAG, message, null, false)

    @JvmStatic
    fun e(message: String?, writeFile: Boolean) = println(XLogLevel.ERROR, DEFAULT_TAG, message, null, writeFile)

    internal fun println(level: Int, tag: String, message: String?, throwable: Throwable?, writeFile: Boolean) {
        val text = if (throwable == null) message.orEmpty() else message.orEmpty() + '\n' + Log.getStackTraceString(throwable)
        if (printToLogcat) {
            Log.println(level, tag, text)
        }
        val dir = logDir
        if (writeFile && dir != null) {
            val time = System.currentTimeMillis()
            val line = flattener.flatten(time, level, tag, text)
            fileExecutor.execute {
                runCatching {
                    val day = XLogUtils.formatCurrentTime(XLogConstants.DEFAULT_DATE_YYYY_MM_DD_FORMAT, time)
                    dir.mkdirs()
                    FileWriter(File(dir, "${XLogConstants.DEFAULT_FILE_PREFIX}_$day.log"), true).use {
                        it.append(line).append('\n')
                    }
                }
            }
        }
    }
}
