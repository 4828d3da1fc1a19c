/*
 * Downloads remote media files into an "anim_resource" folder under the app cache directory and
 * hands back the cached File, with one shared job per URL at a time. download and downloadQueue
 * map the URL to a cache file name and return that file at once if it exists. Otherwise they run a
 * coroutine in the caller's lifecycleScope that streams the body to a ".tmp" file through
 * downloadFileOkHttp, renames it into place, refreshes its timestamp and trims the cache.
 * activeJobs is shared by URL so later callers await the running job, and a lifecycle observer
 * cancels that job when the owner is destroyed. downloadQueue caps concurrent transfers with a
 * three-permit semaphore, and the two list methods fan out over several URLs.
 */
package com.lannolio.lite.commom.utils

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rentelix.lib.xlog.XLog
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.utils.HSLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ProtocolException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Process-wide singleton obtained through getInstance, so every caller shares one client, one
 * cache folder, one job map and one semaphore.
 */
class ResourceDownloader private constructor() {

    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)  // 自动重试失败的请求
            .connectTimeout(60, TimeUnit.SECONDS) // 连接超时时间
            .readTimeout(60, TimeUnit.SECONDS)    // 读取超时时间
            .writeTimeout(60, TimeUnit.SECONDS)   // 写入超时时间
            .build()
    }
    /**
     * Resolved on first use, which needs KSAAppBasicConfig.app to be set by then, or the !!
     * throws.
     */
    private val cacheDir by lazy { File(KSAAppBasicConfig.app!!.cacheDir, "anim_resource") }
    /**
     * 1 GiB (1,073,741,824 bytes); once the folder exceeds this, trimCacheIfNeeded deletes files
     * down to 80% of it.
     */
    private val maxCacheSize = 1024L * 1024L * 1024L
    /**
     * Keyed by the full URL, query included, while cache files are named without the query, so
     * "a.mp4?x=1" and "a.mp4?x=2" get separate jobs but write the same cache file.
     */
    private val activeJobs = ConcurrentHashMap<String, Deferred<File?>>()
    /**
     * Only downloadQueue takes permits; download and downloadAll are not limited by it.
     */
    private val semaphore = Semaphore(3)
    companion object {
        const val TAG = "ResourceDownloadUtils"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: ResourceDownloader? = null

        // Double-checked locking: the @Volatile read skips the lock once the instance exists, and
        // the second check inside synchronized stops two threads from both constructing it.
        fun getInstance(): ResourceDownloader {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ResourceDownloader().also { INSTANCE = it }
            }
        }
    }



    fun hasCache(url: String, isVap: Boolean = false): Boolean {
        val fileName = url.substringAfterLast("/").substringBefore("?")
            .let { name ->
                if (isVap) name.replace(".mp4", ".vap") else name
            }

        return File(cacheDir, fileName).exists()
    }

    /**
     * @param url 资源链接（支持 MP4/VAP）
     * @param isVap 是否将 .mp4 后缀替换为 .vap
     * @param lifecycleOwner LifecycleOwner（内部用于绑定协程生命周期）
     * @param onProgress 进度回调（0-1）
     * @return 缓存文件（null 表示失败）
     */
    suspend fun download(
        url: String,
        isVap: Boolean,
        lifecycleOwner: LifecycleOwner? = null,
        onProgress: ((Float) -> Unit)? = null,
    ): File? = coroutineScope {
        // The job runs in this owner's lifecycleScope, so without an owner nothing is downloaded
        // and null is returned.
        if (lifecycleOwner == null) {
            HSLog.logError(TAG, "LifecycleOwner is null.")
            return@coroutineScope null
        }
        if (url.isBlank()) {
            HSLog.logError(TAG, "Empty url.")
            return@coroutineScope null
        }
        if (!cacheDir.exists()&&!cacheDir.mkdirs()) {
            HSLog.logError(TAG, "Failed to create cache dir.")
            return@coroutineScope null
        }

        // 生成缓存文件名（非序列和序列逻辑完全一致）
        val baseName = url.substringAfterLast("/").substringBefore("?")
            .let { if (isVap) it.replace(".mp4", ".vap") else it }
        val cacheFile = File(cacheDir, baseName)


        // A cache hit refreshes the modification time so LRU trimming counts the file as recently
        // used.
        if (cacheFile.exists()) {
            updateLastModified(cacheFile)
            return@coroutineScope cacheFile
        }

        // Lock-free fast path; the authoritative check happens in the synchronized block below.
        val existingJob = activeJobs[url]
        if (existingJob?.isActive == true) {
            return@coroutineScope existingJob.await()
        }

        // Created LAZY so that, if another caller registers a job for this URL first, this one can
        // be cancelled without ever running. It lives in the owner's scope, so cancelling the
        // awaiting caller does not stop the shared download.
        val downloadJob = lifecycleOwner.lifecycleScope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
            // Data goes to a side file first, because any file at cacheFile's path is treated as a
            // complete cache hit.
            val tmpFile = File("${cacheFile.absolutePath}.tmp")
            try {
                downloadFileOkHttp(url, tmpFile, onProgress)
                tmpFile.renameTo(cacheFile)
                updateLastModified(cacheFile)
                trimCacheIfNeeded()
                cacheFile
            } catch (e: Exception) {
                // Every failure is logged and turned into null, so callers see null rather than an
                // exception.
                HSLog.logErrorWithException(TAG, "Download failed for $url: ${e.message}", e)
                null
            } finally {
                activeJobs.remove(url)
            }
        }

        // Check-and-put under one lock, so only one unfinished job is registered per URL; a
        // completed leftover entry is replaced.
        val sharedJob = synchronized(activeJobs) {
            activeJobs[url]?.takeIf { !it.isCompleted } ?: downloadJob.also { activeJobs[url] = it }
        }
        // Identity comparison: a different instance means another caller won the race, so this
        // caller awaits that job instead.
        if (sharedJob !== downloadJob) {
            downloadJob.cancel()
            return@coroutineScope sharedJob.await()
        }
        // Started only after registration, so the job's finally block cannot remove the map entry
        // before it has been put.
        downloadJob.start()
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                downloadJob.cancel()
                activeJobs.remove(url, downloadJob)
            }
        }
        // Lifecycle observers are added on the main thread; immediate skips a redispatch when
        // already on it.
        withContext(Dispatchers.Main.immediate) {
            lifecycleOwner.lifecycle.addObserver(observer)
        }
        downloadJob.invokeOnCompletion {
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
        // If the owner is destroyed first, the job is cancelled and this await throws
        // CancellationException instead of returning null.
        downloadJob.await()
    }

    /**
     * 批量下载
     */
    suspend fun downloadAll(
        urls: List<String>,
        isVap: Boolean,
        lifecycleOwner: LifecycleOwner? = null,
        onProgress: ((String, Float) -> Unit)? = null,
    ): List<File?> = coroutineScope {
        // Every URL starts at once with no cap. Results keep the order of urls, with null wherever
        // a download failed.
        urls.map { url ->
            async {
                download(
                    url,
                    isVap,
                    lifecycleOwner,
                    { onProgress?.invoke(url, it) }
                )
            }
        }.awaitAll()
    }

    /**
     * 批量下载 队列
     */
    suspend fun downloadAllQueue(
        urls: List<String>,
        lifecycleOwner: LifecycleOwner? = null,
        onProgress: ((String, Float) -> Unit)? = null,
    ): List<File?> {
        return coroutineScope {
            // isVap is always false here; concurrency is limited by the semaphore inside
            // downloadQueue.
            urls.map { url ->
                async {
                    downloadQueue(url, false, lifecycleOwner, { onProgress?.invoke(url, it) })
                }
            }.awaitAll()
        }

    }

    /**
     * 单文件 队列下载
     */
    suspend fun downloadQueue(
        url: String,
        isVap: Boolean,
        lifecycleOwner: LifecycleOwner? = null,
        onProgress: ((Float) -> Unit)? = null,
    ): File? {
        // Same flow as download, but the job starts eagerly and is registered with a plain put
        // rather than the synchronized check.
        return coroutineScope {
            if (lifecycleOwner == null) {
                HSLog.logError(TAG, "LifecycleOwner is null.")
                return@coroutineScope null
            }
            if (url.isBlank()) {
                HSLog.logError(TAG, "Empty url.")
                return@coroutineScope null
            }
            if (!cacheDir.exists()&&!cacheDir.mkdirs()) {
                HSLog.logError(TAG, "Failed to create cache dir.")
                return@coroutineScope null
            }

            val baseName = url.substringAfterLast("/").substringBefore("?")
                .let { if (isVap) it.replace(".mp4", ".vap") else it }
            val cacheFile = File(cacheDir, baseName)

            if (cacheFile.exists()) {
                updateLastModified(cacheFile)
                return@coroutineScope cacheFile
            }

            val existingJob = activeJobs[url]
            if (existingJob?.isActive == true) {
                HSLog.logError(TAG, "Download task already exists, url:$url")
                return@coroutineScope existingJob.await()
            }

            val downloadJob = lifecycleOwner.lifecycleScope.async(Dispatchers.IO) {
                // Acquired before the try, so a job cancelled while waiting for a permit never
                // reaches the release in finally for a permit it does not hold.
                semaphore.acquire()
                val tmpFile = File("${cacheFile.absolutePath}.tmp")
                try {
                    downloadFileOkHttp(url, tmpFile, onProgress)
                    tmpFile.renameTo(cacheFile)
                    updateLastModified(cacheFile)
                    trimCacheIfNeeded()
                    cacheFile
                } catch (e: Exception) {
                    HSLog.logErrorWithException(TAG, "Download failed: $url", e)
                    null
                } finally {
                    semaphore.release()
                    activeJobs.remove(url)
                }
            }

            activeJobs[url] = downloadJob

            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    downloadJob.cancel()
                    activeJobs.remove(url, downloadJob)
                    // The observer removes itself, because the owner is being destroyed anyway.
                    lifecycleOwner.lifecycle.removeObserver(this)
                    XLog.tag(TAG).d("LifecycleOwner onDestroy",false)
                }
            }
            withContext(Dispatchers.Main.immediate) {
                lifecycleOwner.lifecycle.addObserver(observer)
            }
            downloadJob.invokeOnCompletion {
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            downloadJob.await()
        }

    }

    // 下载文件到本地
    private fun downloadFileOkHttp(
        url: String,
        file: File,
        onProgress: ((Float) -> Unit)? = null,
    ) {
        // Asks the server not to compress, so that Content-Length counts the same bytes that are
        // written to disk and checked below.
        val request = Request.Builder()
            .url(url)
            .header("Connection", "close")
            .header("Accept-Encoding", "identity")
            .build()

        // Blocking call; callers run it on Dispatchers.IO. use closes the response on every path.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful)
                throw IOException("Unexpected code $response")

            val body = response.body ?: throw IOException("Empty response body")
            // A missing or zero length becomes -1, which turns off both progress updates and the
            // completeness check.
            val total = body.contentLength().takeIf { it > 0 } ?: -1L
            val source = body.source()
            FileOutputStream(file).use { fos ->
                val bufferSize = 8 * 1024
                val byteArray = ByteArray(bufferSize)
                var downloaded = 0L

                var nLength = 0

                // 更新进度（在主线程回调）
                fun updateProgress() {
                    // Example: total 3,000,000 and downloaded 1,500,000 gives 0.5. runBlocking
                    // keeps this IO thread waiting until the callback has run on the main thread,
                    // once for each chunk read.
                    if (total <= 0 || onProgress == null) return
                    val current = downloaded.toFloat() / total
                    if (current >= 0f) {
                        runBlocking(Dispatchers.Main) { onProgress.invoke(current.coerceIn(0f, 1f)) }
                    }
                }

                // 读取数据；连接提前结束时视为读取完毕
                val reader: () -> Int = {
                    try {
                        // Reads up to 8 KiB per call and returns -1 at end of stream.
                        source.read(byteArray)
                    } catch (e: IOException) {
                        // When the length is known, a ProtocolException or an "end of stream" error
                        // ends the read loop like normal EOF; the truncated body is then rejected
                        // below.
                        if (total > 0 && (e is ProtocolException || e.message?.contains("end of stream") == true)) {
                            -1
                        } else throw e
                    }
                }

                // Each chunk is written, counted and reported before the next read.
                while (true) {
                    val length = reader()
                    if (length == -1) break

                    nLength = length
                    fos.write(byteArray, 0, nLength)
                    downloaded += length
                    updateProgress()
                }

                fos.close()

                // 校验文件完整性
                if (total > 0 && downloaded < total) {
                    // Example: total 1000 but the stream stops at 600, so it throws; download
                    // catches this and returns null, and the .tmp file is never renamed into the
                    // cache.
                    HSLog.logError(
                        TAG,
                        "Incomplete download: $downloaded/$total bytes (expected $total)"
                    )
                    throw IOException("Incomplete download: $downloaded/$total bytes (expected $total)")
                }
            }
        }
    }

    /**
     * Copies input to output and returns the number of bytes copied. It calls back only when
     * progress has risen by at least 0.02: with totalSize 1,000,000 that is at most once per
     * 20,000 bytes.
     */
    private fun copyStreamWithProgress(
        input: InputStream,
        output: OutputStream,
        totalSize: Long,
        onProgress: ((Float) -> Unit)?,
    ): Long {
        val buffer = ByteArray(8192)
        var loadLength: Int
        var loadLastProgress = 0f

        var totalCopied = 0L
        loadLength = input.read(buffer)
        while (loadLength >= 0) {
            output.write(buffer, 0, loadLength)
            totalCopied += loadLength
            if (totalSize > 0 && onProgress != null) {
                val progress = totalCopied.toFloat() / totalSize
                val progressDiff = progress - loadLastProgress
                if (progressDiff >= 0.02f) {
                    // 进度回调必须在主线程执行
                    runBlocking(Dispatchers.Main) {
                        onProgress.invoke(progress.coerceIn(0f, 1f))
                    }
                    loadLastProgress = progress
                }
            }
            loadLength = input.read(buffer)
        }
        return totalCopied
    }




    // LRU淘汰
    private fun trimCacheIfNeeded() {
        // A null listing (folder missing or unreadable) skips trimming. The sum also counts any
        // .tmp files in the folder.
        val files = cacheDir.listFiles() ?: return
        var totalSize = files.sumOf { it.length() }
        if (totalSize > maxCacheSize) {
            // Oldest modification time first; the target is 80% of 1 GiB, 858,993,459 bytes, and
            // files are removed until the running total is no longer above it.
            val sortedFiles = files.sortedBy { it.lastModified() }
            val target = (maxCacheSize * 0.8).toLong()
            for (file in sortedFiles) {
                if (totalSize > target) {
                    // The length is subtracted whether or not delete succeeds.
                    totalSize -= file.length()
                    file.delete()
                } else break
            }
        }
    }

    // 更新文件访问时间（每次命中缓存和下载完成后调用）
    private fun updateLastModified(file: File) {
        if (file.exists()) {
            // The modification time is the recency key that trimCacheIfNeeded sorts by.
            file.setLastModified(System.currentTimeMillis())
        }
    }
}
