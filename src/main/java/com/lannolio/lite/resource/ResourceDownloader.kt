package com.lannolio.lite.resource

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.KSAAppBasicConfig
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ProtocolException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.io.use
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 资源下载工具类
 *
 * 功能：
 * 1. 支持单个文件下载和批量下载
 * 2. 支持 VAP 扩展名自动替换
 * 3. 内置缓存复用策略
 * 4. 使用 LifecycleOwner 管理协程生命周期，避免内存泄漏
 * 5. 下载进度回调
 *
 * @description 用于下载动画资源、VAP 文件等大文件，支持批量并发下载
 */
class ResourceDownloader private constructor() {

    /**
     * Created on first download. Connection failures are retried, and each connect, read or write
     * waits up to 60 seconds.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    internal val cacheDir: File by lazy {
        // Throws if the app in KSAAppBasicConfig is still null when the cache is first touched.
        File(KSAAppBasicConfig.app!!.cacheDir, "anim_resource")
    }

    /** 最大缓存大小：1GB */
    private val maxCacheSize = 1024L * 1024 * 1024

    /**
     * Keyed by the full url, not the file name. An entry lives only while its job runs.
     */
    internal val activeJobs = ConcurrentHashMap<String, Deferred<File?>>()

    /**
     * At most three downloadQueue transfers run at once. download() does not take a permit.
     */
    internal val semaphore = Semaphore(3)

    companion object {
        const val TAG = "ResourceDownloadUtils"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ResourceDownloader? = null

        /**
         * 获取单例实例
         * 使用 @Volatile + 双重检查锁定保证线程安全
         */
        fun getInstance(): ResourceDownloader {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance. @Volatile makes the assigned instance visible to both.
            return instance ?: synchronized(this) {
                instance ?: ResourceDownloader().also {
                    instance = it
                }
            }
        }
    }


    // ==================== 下载方法 ====================

    /**
     * 复制流并在主线程阻塞回调进度
     *
     * @param input 输入流（网络响应流）
     * @param output 输出流（文件流）
     * @param total 文件总大小（字节），用于计算进度
     * @param onProgress 进度回调，参数为当前下载进度（0-1），在主线程回调
     * @return 实际复制的字节数
     */
    @Throws(IOException::class)
    private fun copyStreamWithProgress(
        input: InputStream,
        output: OutputStream,
        total: Long,
        onProgress: ((progress: Float) -> Unit)?
    ): Long {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var bytesRead: Int
        var totalBytesRead = 0L
        var lastProgress = 0f

        while (input.read(buffer).also { bytesRead = it } >= 0) {
            output.write(buffer, 0, bytesRead)
            totalBytesRead += bytesRead
            if (total > 0 && onProgress != null) {
                val progress = totalBytesRead.toFloat() / total
                // Reports only after another 2% or more. For a 10 MB file, that is roughly every
                // 200 KB.
                if (progress - lastProgress >= 0.02f) {
                    runBlocking(Dispatchers.Main) {
                        onProgress(progress.coerceIn(0f, 1f))
                    }
                    lastProgress = progress
                }
            }
        }
        return totalBytesRead
    }

    /**
     * 使用 OkHttp 下载文件到指定路径
     * 适用于下载到临时文件进行原子替换的场景
     *
     * @param url 文件下载地址
     * @param file 目标文件
     * @param onProgress 进度回调
     * @throws IOException 下载失败时抛出异常
     */
    @Throws(IOException::class)
    internal fun downloadFileOkHttp(
        url: String,
        file: File,
        onProgress: ((Float) -> Unit)? = null
    ) {
        // 强制加 close 头，不复用连接
        val request = Request.Builder()
            .url(url)
            .header("Connection", "close")
            .header("Accept-Encoding", "identity")
            .build()

        return okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected code $response")

            val responseBody = response.body ?: throw IOException("Empty response body")

            // contentLength() is -1 when the length is unknown, and 0 is folded into -1. Either
            // way, progress and the size check are skipped. The identity Accept-Encoding keeps the
            // length equal to the bytes written to disk.
            val fileSize = responseBody.contentLength().takeIf { it > 0 } ?: -1L

            //  用 Okio 流式读取
            val source = responseBody.source()
            val sink = file.outputStream()

            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var totalBytesRead = 0L
            var bytesRead: Int

            sink.use {
                // 逐块读取，已知长度时 ProtocolException 或 end of stream 异常视为读取结束
                while (true) {
                    // When the length is known, a ProtocolException or an "end of stream" error
                    // ends the loop like a normal end. Otherwise it propagates, as does any other
                    // IOException. The size check below is what turns a short body into a failure.
                    bytesRead = try {
                        source.read(buffer)
                    } catch (e: IOException) {
                        //  这里直接忽略 end of stream
                        if (fileSize > 0 && (e is ProtocolException || e.message?.contains("end of stream") == true)) {
                            break
                        }
                        throw e
                    }

                    // Okio's read returns -1 at the end of the body.
                    if (bytesRead == -1) break // 正常结束，必须手动跳出

                    it.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead

                    if (fileSize > 0 && onProgress != null) {
                        val progress = totalBytesRead.toFloat() / fileSize.toFloat()
                        if (progress >= 0) {
                            // The IO thread blocks until the callback has run on the main thread,
                            // so updates arrive in order. coerceIn caps progress at 1 if the body
                            // is longer than declared.
                            runBlocking(Dispatchers.Main) { onProgress(progress.coerceIn(0f, 1f)) }
                        }
                    }
                }
            }

            //  校验完整性
            if (fileSize > 0 && totalBytesRead < fileSize) {
                val msg = "Incomplete download: $totalBytesRead/$fileSize bytes (expected $fileSize)"
                HxhlLog.e(TAG, msg)
                throw IOException(msg)
            }
        }
    }

    // ==================== 缓存管理 ====================

    /**
     * 清理缓存，当缓存超过限制时删除最旧的文件
     * 清理策略：按最后修改时间从旧到新删除，直到不超过上限的 80%
     */
    internal fun trimCacheIfNeeded() {
        val files = cacheDir.listFiles() ?: return
        // Sums only the direct children, which includes any .tmp file still being written.
        var currentSize = files.sumOf { it.length() }

        if (currentSize > maxCacheSize) {
            // Cache hits refresh lastModified, so recently used files sort last and survive.
            val sortedFiles = files.sortedBy { it.lastModified() }
            // 80% of 1 GiB is 858993459 bytes. Trimming below the limit avoids running again on
            // the next download.
            val target = (maxCacheSize * 0.8).toLong()

            for (file in sortedFiles) {
                if (currentSize <= target) break
                currentSize -= file.length()
                file.delete()
            }
        }
    }

    /**
     * 更新文件的最后修改时间（用于 LRU 缓存策略）
     *
     * @param file 要更新的文件
     */
    internal fun updateLastModified(file: File) {
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis())
        }
    }

    /**
     * 单个文件下载（带缓存复用）
     *
     * 功能：
     * 1. 自动检测缓存，已存在则直接返回
     * 2. 防止重复下载（通过 activeJobs 管理）
     * 3. 下载完成后更新文件修改时间用于 LRU 删除策略
     * 4. 当缓存超过限制时，删除最旧的文件
     *
     * @param url 文件下载地址
     * @param isVap 是否为 VAP 文件（自动替换 .mp4 为 .vap）
     * @param lifecycleOwner 生命周期拥有者，用于协程管理
     * @param onProgress 进度回调
     * @return 下载的文件，失败返回 null
     */
    suspend fun download(
        url: String,
        isVap: Boolean,
        lifecycleOwner: LifecycleOwner? = null,
        onProgress: ((Float) -> Unit)? = null
    ): File? {
        if (lifecycleOwner == null) {
            HxhlLog.e(TAG, "LifecycleOwner is null.")
            return null
        }

        if (url.isBlank()) {
            HxhlLog.e(TAG, "Empty url.")
            return null
        }

        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            HxhlLog.e(TAG, "Failed to create cache dir.")
            return null
        }

        // 转换文件名
        var fileName = url.substringAfterLast("/").substringBefore("?")

        fileName = if (isVap) fileName.replace(".mp4", ".vap") else fileName

        val file = File(cacheDir, fileName)

        // A hit checks existence only. In this class, a file gets this name only by renaming a
        // finished .tmp file.
        if (file.exists()) {
            // 命中缓存，更新访问时间（用于 LRU 策略）
            updateLastModified(file)
            return file
        }

        // 复用已有任务
        activeJobs[url]?.let { deferred ->
            if (deferred.isActive) {
                try {
                    return deferred.await()
                } catch (e: CancellationException) {
                    // The shared job was cancelled by its owner; a still-active caller starts its own below.
                    currentCoroutineContext().ensureActive()
                }
            }
        }

        // 创建新下载任务
        val deferred = lifecycleOwner.lifecycleScope.async(Dispatchers.IO) {
            // Writing to .tmp keeps partial data away from the name that the cache check treats as
            // complete.
            val tempFile = File("${file.absolutePath}.tmp")
            try {
                downloadFileOkHttp(url, tempFile, onProgress)

                // 下载完成 - 原子替换
                tempFile.renameTo(file)

                // 下载成功后更新访问时间
                updateLastModified(file)

                // 下载成功后触发清理检查
                trimCacheIfNeeded()

                file
            } catch (e: Exception) {
                HxhlLog.e(TAG, "Download failed for $url: ${e.message}", e)
                null
            } finally {
                // Runs on success, failure and cancellation, so a later call can start a fresh
                // job.
                activeJobs.remove(url)
            }
        }

        activeJobs[url] = deferred

        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                deferred.cancel()
                activeJobs.remove(url, deferred)
            }
        }
        withContext(Dispatchers.Main.immediate) {
            lifecycleOwner.lifecycle.addObserver(observer)
        }

        return try {
            deferred.await()
        } finally {
            withContext(NonCancellable + Dispatchers.Main.immediate) {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * 多任务并发下载
     *
     * @param urls 下载地址列表
     * @param isVap 是否为 VAP 文件（自动替换 .mp4 为 .vap）
     * @param lifecycleOwner 生命周期协程拥有者
     * @param onProgress 进度回调
     */
    suspend fun downloadAll(
        urls: List<String>,
        isVap: Boolean,
        lifecycleOwner: LifecycleOwner? = null,
        onProgress: ((url: String, progress: Float) -> Unit)? = null
    ): List<File?> {
        return coroutineScope {
            urls.map { url ->
                async {
                    // No concurrency limit applies here. Results follow the order of urls, with
                    // null for each failed one.
                    download(url, isVap, lifecycleOwner) { p -> onProgress?.invoke(url, p) }
                }
            }.awaitAll()
        }
    }

    /**
     * 多任务并发下载（每个任务经 downloadQueue，受 semaphore 限流）
     *
     * @param urls 下载地址列表
     * @param lifecycleOwner 生命周期协程拥有者
     * @param onProgress 进度回调
     */
    suspend fun downloadAllQueue(
        urls: List<String>,
        lifecycleOwner: LifecycleOwner? = null,
        onProgress: ((url: String, progress: Float) -> Unit)? = null
    ): List<File?> {
        return coroutineScope {
            urls.map { url ->
                async {
                    // Files are always named without the .vap swap.
                    downloadQueue(url, false, lifecycleOwner) { p -> onProgress?.invoke(url, p) }
                }
            }.awaitAll()
        }
    }

    /**
     * 使用 OkHttp 下载单个文件（受 semaphore 控制）
     *
     * @param url 文件下载地址
     * @param isVap 是否为 VAP 文件（自动替换 .mp4 为 .vap）
     * @param lifecycleOwner 生命周期拥有者
     * @param onProgress 进度回调，参数为当前下载进度（0-1），在主线程回调
     * @return 下载的文件，失败返回 null
     */
    suspend fun downloadQueue(
        url: String,
        isVap: Boolean,
        lifecycleOwner: LifecycleOwner? = null,
        onProgress: ((progress: Float) -> Unit)? = null
    ): File? {
        if (lifecycleOwner == null) {
            HxhlLog.e(TAG, "LifecycleOwner is null.")
            return null
        }

        if (url.isBlank()) {
            HxhlLog.e(TAG, "Empty url.")
            return null
        }

        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            HxhlLog.e(TAG, "Failed to create cache dir.")
            return null
        }

        var fileName = url.substringAfterLast("/").substringBefore("?")

        fileName = if (isVap) fileName.replace(".mp4", ".vap") else fileName

        val file = File(cacheDir, fileName)

        if (file.exists()) {
            // 命中缓存，更新访问时间（用于 LRU 策略）
            updateLastModified(file)
            return file
        }

        // 复用已有任务
        activeJobs[url]?.let { deferred ->
            if (deferred.isActive) {
                HxhlLog.d(TAG, "Download task already exists, url:$url")
                try {
                    return deferred.await()
                } catch (e: CancellationException) {
                    // The shared job was cancelled by its owner; a still-active caller starts its own below.
                    currentCoroutineContext().ensureActive()
                }
            }
        }

        // 创建新下载任务
        val deferred = lifecycleOwner.lifecycleScope.async(Dispatchers.IO) {
            // Waiting for a permit happens inside the job. Its activeJobs entry already exists, so
            // repeat calls join it while it queues.
            semaphore.acquire()
            val tempFile = File("${file.absolutePath}.tmp")
            try {
                downloadFileOkHttp(url, tempFile, onProgress)

                // 下载完成 - 原子替换
                tempFile.renameTo(file)

                // 下载成功后更新访问时间
                updateLastModified(file)

                // 下载成功后触发清理检查
                trimCacheIfNeeded()

                file
            } catch (e: Exception) {
                HxhlLog.e(TAG, "Download failed: $url", e)
                null
            } finally {
                semaphore.release()
                activeJobs.remove(url)
            }
        }

        activeJobs[url] = deferred

        // Lifecycle observers must be added on the main thread. The immediate dispatcher skips a
        // re-dispatch when the caller is already on main.
        withContext(Dispatchers.Main.immediate) {
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    deferred.cancel()
                    activeJobs.remove(url, deferred)
                    // Removes itself so the owner's lifecycle stops holding this deferred.
                    lifecycleOwner.lifecycle.removeObserver(this)
                    HxhlLog.d(TAG, "LifecycleOwner onDestroy")
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
        }

        return deferred.await()
    }

    /**
     * 检查 url 对应的缓存文件是否存在
     *
     * @param url 文件下载地址
     * @param isVap 是否为 VAP 文件（自动替换 .mp4 为 .vap）
     * @return 缓存文件存在返回 true
     */
    fun hasCache(url: String, isVap: Boolean = false): Boolean {
        var fileName = url.substringAfterLast("/").substringBefore("?")
        fileName = if (isVap) fileName.replace(".mp4", ".vap") else fileName
        // Uses the same naming as download. True means download returns this file without a
        // request.
        return File(cacheDir, fileName).exists()
    }
}
