/*
 * Serves offline web packages kept as one directory per baseUrl under rootDir, with PathDelegate
 * mapping each baseUrl to its directory and key. downloadAndExtract streams a zip to a temp file,
 * unzips it into a timestamped temp directory and swaps that into the package directory, reporting
 * the outcome to the listener on the Main dispatcher. readLocalOfflineCacheResponse and
 * getLocalResourceFile map a request URL under baseUrl to a file in that directory and refresh the
 * directory's modification time on each hit. performEntrySilentClean reads that time to drop idle
 * packages, and onDestroy cancels sdkScope, where all background work runs.
 */
package com.rentelix.lib.webview.cache

import android.os.SystemClock
import android.webkit.WebResourceResponse
import com.rentelix.lib.rtc.sdk.base.log.HexWebViewLoggerPrint
import com.rentelix.lib.webview.cache.delegate.DownloadTaskDelegate
import com.rentelix.lib.webview.cache.delegate.PathDelegate
import com.rentelix.lib.webview.cache.delegate.UnzipDelegate
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

/**
 * rootDir holds every package directory plus the temporary zip, extract and backup entries;
 * downloadTaskDelegate is consulted before and updated after each download launch, per cache key.
 */
class HexWebViewOfflineResource(
    private val rootDir: String,
    private val sdkScope: CoroutineScope,
    private val downloadTaskDelegate: DownloadTaskDelegate
) {
    private val tagLog = "WebViewOfflineResource"

    private val unzipDelegate = UnzipDelegate()
    private val pathDelegate = PathDelegate()

    /**
     * Any failure, including a missing root, yields 0, so 0 can mean either empty or unreadable.
     */
    fun getLocalTotalFileSize(): Long {
        return try {
            pathDelegate.getSubDirectoriesSizes(File(rootDir))
        } catch (e: Throwable) {
            0L
        }
    }

    /**
     * The rootDir parameter shadows the property, so maintenance runs on whatever directory is
     * passed in, synchronously on the caller's thread; failures are only logged.
     */
    fun performMaintenance(
        rootDir: File, ttl: Long, limit: Long
    ) {
        try {
            pathDelegate.performMaintenance(rootDir, ttl, limit)
        } catch (e: Throwable) {
            HexWebViewLoggerPrint.e(tagLog, "Failed to performMaintenance: ${e.message}")
        }
    }

    /**
     * Returns at once; the scan runs on the IO dispatcher inside sdkScope.
     */
    fun performEntrySilentClean(globalTtl: Long) {
        sdkScope.launch(Dispatchers.IO) {
            try {
                val now = System.currentTimeMillis()

                HexWebViewLoggerPrint.d(tagLog, "🧹 Starting silent background clean-up...")

                // 删除超过 globalTtl 未访问的包目录
                File(rootDir).listFiles()?.forEach { pkgFile ->
                    if (pkgFile.isDirectory) {
                        // The directory's modification time serves as its last-access time,
                        // because every cache hit in the two lookup methods resets it.
                        val lastAccess = pkgFile.lastModified()
                        // Example: now 1,000,000, lastAccess 400,000, globalTtl 500,000 gives an
                        // idle time of 600,000, which exceeds the TTL, so the package is deleted;
                        // an idle time exactly equal to the TTL is kept.
                        if (now - lastAccess > globalTtl) {
                            HexWebViewLoggerPrint.d(
                                tagLog,
                                "🗑️ Package ${pkgFile.name} is stagnant. Deleting..."
                            )
                            // A partial delete returns false and is silently left as is.
                            if (pkgFile.deleteRecursively()) {
                                HexWebViewLoggerPrint.d(tagLog, "✅ Expired package ${pkgFile.name} removed.")
                            }
                        }
                    }
                }

                HexWebViewLoggerPrint.d(tagLog, "✨ Silent clean-up finished.")
            } catch (e: Throwable) {
                HexWebViewLoggerPrint.e(tagLog, "Failed during silent clean-up: ${e.message}")
            }
        }
    }

    /**
     * Cancelling the scope also cancels pending downloads and clean-ups; cancel throws when the
     * scope has no Job, which the empty catch absorbs.
     */
    fun onDestroy() {
        try {
            sdkScope.cancel()
        } catch (e: Throwable) {
        }
    }

    /**
     * Returns null unless the URL lies under baseUrl, the package exists, and the resolved path is
     * a regular file inside the package.
     */
    fun readLocalOfflineCacheResponse(requestUrl: String, baseUrl: String): WebResourceResponse? {
        // This prefix check is also what makes the substring in relativePathOf valid.
        if (!requestUrl.startsWith(baseUrl)) return null

        // 根据 baseUrl 获取包目录
        val targetDir = pathDelegate.getPackageDir(rootDir, baseUrl)

        if (targetDir.exists()) {
            // 解析相对路径
            val relativePath = relativePathOf(requestUrl, baseUrl)

            val localFile = File(targetDir, relativePath)

            // The canonical check rejects paths such as "../x" that would climb out of the package
            // directory.
            if (isInsideDir(targetDir, localFile) && pathDelegate.isFile(localFile)) {
                // The access-time touch is fire-and-forget, so the response is not delayed by it.
                sdkScope.launch {
                    try {
                        targetDir.setLastModified(System.currentTimeMillis())
                    } catch (e: Throwable) {
                        HexWebViewLoggerPrint.e(tagLog, "Failed to set lastModified in readLocalOfflineCacheResponse: ${e.message}")
                    }
                }

                val mimeType = getMimeTypeFromExtension(localFile.name)

                // Every type is labelled UTF-8, and the headers allow cross-origin reads and
                // forbid the WebView from caching the file again.
                return WebResourceResponse(
                    mimeType,
                    "UTF-8",
                    200,
                    "OK",
                    mapOf(
                        "Access-Control-Allow-Origin" to "*",
                        "Cache-Control" to "no-store",
                        "Timing-Allow-Origin" to "*"
                    ),
                    FileInputStream(localFile)
                )
            }
        }
        return null
    }

    fun downloadAndExtract(
        okHttpClient: OkHttpClient,
        zipUrl: String,
        baseUrl: String,
        listener: OnDownLoadFileListener? = null
    ) {
        // The key names the temp zip, the extract and backup directories and the running-task
        // entry.
        val cacheKey = pathDelegate.generateKey(baseUrl)//由 baseUrl 生成唯一 key
        val targetDir = pathDelegate.getPackageDir(rootDir, baseUrl)//最终存放目录

        // An installed package reports success synchronously with a cost of 0; when a download is
        // already running, this call returns without any callback to its listener.
        if (pathDelegate.isFileDirectory(targetDir) || downloadTaskDelegate.isRunning(cacheKey)) {
            if (pathDelegate.isFileDirectory(targetDir)) {
                listener?.onPackageSuccess(baseUrl, targetDir.absolutePath, 0)
            }
            return
        }

        // elapsedRealtime is monotonic, so the measured cost is unaffected by wall-clock changes.
        val startTime = SystemClock.elapsedRealtime()

        val job = sdkScope.launch(Dispatchers.IO) {
            val tempZip = File(rootDir, "${cacheKey}.tmp")

            // The timestamp suffix keeps concurrent or leftover extract directories from
            // colliding.
            val tempExtractDir = File(rootDir, "${cacheKey}_tmp_${System.currentTimeMillis()}")

            try {
                val call = okHttpClient.newCall(Request.Builder().url(zipUrl).build())

                // A blocking call, acceptable because the coroutine runs on the IO dispatcher.
                val response = call.execute()

                response.use { r ->
                    if (!r.isSuccessful) {
                        val error = Exception("response is not successful, code = ${r.code}")
                        withContext(Dispatchers.Main) { listener?.onPackageError(error) }
                        // Returning from inside use still closes the response, and the finally
                        // block still removes the temp zip.
                        return@launch
                    }

                    val body = r.body ?: run {
                        withContext(Dispatchers.Main) { listener?.onPackageError(Exception("body is null")) }
                        return@launch
                    }

                    // 将流式数据写入本地临时压缩包
                    val source = body.source()
                    // Closing the source and the file sink ensures the zip is fully flushed before
                    // it is reopened for unzipping.
                    source.use {
                        tempZip.sink().buffer().use { sink ->
                            sink.writeAll(source)
                        }
                    }

                    if (!tempExtractDir.exists()) {
                        tempExtractDir.mkdirs()
                    }

                    FileInputStream(tempZip).use { inputStream ->
                        unzipDelegate.unzip(inputStream, tempExtractDir)
                    }

                    val backupDir = File(rootDir, "${cacheKey}_del_${System.currentTimeMillis()}")
                    // 原子级目录替换
                    val targetDir = pathDelegate.getPackageDir(rootDir, baseUrl)
                    if (targetDir.exists()) {
                        // The old package is moved aside first so the new directory can take its
                        // name; if that rename fails, the old one is deleted instead.
                        val renameSuccess = targetDir.renameTo(backupDir)
                        if (!renameSuccess) {
                            try {
                                targetDir.deleteRecursively()
                            } catch (e: Throwable) {
                                HexWebViewLoggerPrint.e(tagLog, "Failed to delete targetDir: ${e.message}")
                            }
                        }
                    }

                    // On failure the backup is put back only if the target slot is still empty,
                    // and the thrown IOException reaches the catch below, which removes the
                    // extract directory and reports the error.
                    if (!tempExtractDir.renameTo(targetDir)) {
                        if (backupDir.exists() && !targetDir.exists()) {
                            backupDir.renameTo(targetDir)
                        }
                        throw IOException("Failed to rename tempExtractDir to targetDir: ${tempExtractDir.absolutePath} -> ${targetDir.absolutePath}")
                    }

                    // The backup is deleted in its own coroutine so the success callback is not
                    // held up by a large delete.
                    if (backupDir.exists()) {
                        sdkScope.launch(Dispatchers.IO) {
                            try {
                                backupDir.deleteRecursively()
                            } catch (e: Throwable) {
                                HexWebViewLoggerPrint.e(tagLog, "Async delete backup directory failed: ${e.message}")
                            }
                        }
                    }

                    val endTime = SystemClock.elapsedRealtime()
                    val costMs = endTime - startTime

                    withContext(Dispatchers.Main) {
                        listener?.onPackageSuccess(baseUrl, targetDir.absolutePath, costMs)
                    }

                    HexWebViewLoggerPrint.d(tagLog, "Success: $baseUrl deployed in ${costMs}ms to ${targetDir.absolutePath}")
                }
            } catch (e: Exception) {
                // Any exception from download, unzip or swap ends here.
                HexWebViewLoggerPrint.e(tagLog, "IO Error during extract: ${e.message}")
                if (tempExtractDir.exists()) {
                    try {
                        tempExtractDir.deleteRecursively()
                    } catch (t: Throwable) {
                    }
                }
                withContext(Dispatchers.Main) { listener?.onPackageError(e) }
            } finally {
                // Runs on every exit path, so the zip never outlives the attempt.
                if (tempZip.exists()) {
                    tempZip.delete()
                }
            }
        } // job 闭包正式结束

        // The job is registered after launch, and isRunning for this key is checked against it on
        // later calls.
        downloadTaskDelegate.register(cacheKey, job)
    }

    private fun getMimeTypeFromExtension(fileName: String): String {
        // Example: "app.min.JS" gives "js", which maps to application/javascript; a name without a
        // dot gives "", which falls to application/octet-stream.
        val extension = fileName.substringAfterLast('.', "").lowercase()
        return when (extension) {
            "html", "htm" -> "text/html"
            "json" -> "application/json"
            "js" -> "application/javascript"
            "css" -> "text/css"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "webp" -> "image/webp"
            "gif" -> "image/gif"
            "svg" -> "image/svg+xml"
            "ttf" -> "font/ttf"
            "woff" -> "font/woff"
            "woff2" -> "font/woff2"
            "eot" -> "application/vnd.ms-fontobject"
            "mp3" -> "audio/mpeg"
            "mp4" -> "video/mp4"
            else -> "application/octet-stream"
        }
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        return try {
            val dirPath = dir.canonicalPath
            // Appending the separator stops "/pkg/ab" from matching "/pkg/a", and it also treats
            // the directory itself as not inside.
            file.canonicalPath.startsWith(dirPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /** The request's path below baseUrl, without query or fragment; the base itself is its index.html. */
    private fun relativePathOf(requestUrl: String, baseUrl: String): String {
        val cleanUrl = requestUrl.substringBefore("?")
            .substringBefore("#")

        return cleanUrl.substring(baseUrl.length).let { path ->
            if (path.isEmpty() || path == "/") {
                "index.html"
            } else {
                path
            }
        }
    }

    /**
     * Applies the same checks as readLocalOfflineCacheResponse but returns the file itself, also
     * refreshing the package's access time.
     */
    fun getLocalResourceFile(requestUrl: String, baseUrl: String): File? {
        if (!requestUrl.startsWith(baseUrl)) return null

        // 根据 baseUrl 获取包目录
        val targetDir = pathDelegate.getPackageDir(rootDir, baseUrl)

        if (targetDir.exists()) {
            // 解析相对路径
            val relativePath = relativePathOf(requestUrl, baseUrl)

            val localFile = File(targetDir, relativePath)

            if (isInsideDir(targetDir, localFile) && pathDelegate.isFile(localFile)) {
                sdkScope.launch {
                    try {
                        targetDir.setLastModified(System.currentTimeMillis())
                    } catch (e: Throwable) {
                        HexWebViewLoggerPrint.e(tagLog, "Failed to set lastModified in getLocalResourceFile: ${e.message}")
                    }
                }

                return localFile
            }
        }
        return null
    }

    fun clear(baseUrl: String? = null) {
        sdkScope.launch(Dispatchers.IO) {
            try {
                // A null or empty baseUrl deletes the whole root, including every package and any
                // temp entries of running downloads.
                if (baseUrl.isNullOrEmpty()) {
                    val sdkRootDir = File(rootDir)
                    sdkRootDir.deleteRecursively()
                } else {
                    val targetDir = pathDelegate.getPackageDir(rootDir, baseUrl)
                    targetDir.deleteRecursively()
                }
            } catch (e: Throwable) {
                HexWebViewLoggerPrint.e(tagLog, "Failed to clear offline cache: ${e.message}")
            }
        }
    }
}
