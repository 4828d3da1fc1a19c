/*
 * Serves as a single shared entry point that decides whether a WebView request is answered from a
 * local offline package, from an HTTP cache layer, or not at all. init must run first with a
 * non-empty root path and an enabled config. It builds the offline and HTTP layers, keeps the
 * client, and starts disk upkeep in the background. shouldInterceptRequest then skips bypassed
 * URLs, derives a base URL, tries the offline layer and falls back to the HTTP layer. Before a
 * successful init or after unInit, the enable flag makes the read methods return null and makes
 * preload report an error to its listener.
 */
package com.rentelix.lib.webview.cache

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner

import com.rentelix.lib.rtc.sdk.base.log.HexWebViewLoggerPrint
import com.rentelix.lib.webview.cache.data.HexWebViewCacheConfig
import com.rentelix.lib.webview.cache.delegate.DownloadTaskDelegate
import com.rentelix.lib.webview.cache.policy.HexWebViewInterceptPolicy

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

class HexWebViewCacheManager {
    companion object {
        /**
         * Gives the lazy property's getter its own JVM name, separate from the explicit
         * getInstance function.
         */
        @get:JvmName("instanceValue")
        private val instance by lazy {
            HexWebViewCacheManager()
        }

        /**
         * Lazy's default synchronized mode means the first call from any thread creates the single
         * instance exactly once.
         */
        fun getInstance(): HexWebViewCacheManager {
            return instance
        }
    }

    /**
     * Volatile so that a layer set in init or cleared in unInit is seen by other threads that read
     * it.
     */
    @Volatile
    private var offlineResource: HexWebViewOfflineResource? = null
    @Volatile
    private var okHttpResource: HexWebViewOkHttpResource? = null
    /**
     * Set to true only by init when the config is enabled, and to false by unInit; the read and
     * preload paths check it first.
     */
    @Volatile
    private var enable = false
    private val taskDelegate = DownloadTaskDelegate()
    /**
     * Only one init passes compareAndSet until unInit resets the flag. It is also set when the
     * config is disabled, so a later init is ignored until unInit runs.
     */
    private val intFlag = AtomicBoolean(false)
    /**
     * Used when init gets no scope. SupervisorJob keeps one failed child from cancelling the
     * others, and the handler logs uncaught errors.
     */
    private val scopeIo: CoroutineScope by lazy {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            HexWebViewLoggerPrint.e("HexWebViewCache", "Unhandled exception in scopeIo: ${exception.message}")
        }
        CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)
    }
    /**
     * The client passed to init, which may be null. preLoad reports an error instead of
     * downloading when it is null.
     */
    private var mOkHttpClient: OkHttpClient? = null

    @Volatile
    private var mConfig: HexWebViewCacheConfig? = null

    /**
     * Both getters return the same field. It is null before init and after unInit, and
     * updateConfig replaces it.
     */
    fun getGlobalConfig(): HexWebViewCacheConfig? {
        return mConfig
    }

    fun getConfig(): HexWebViewCacheConfig? {
        return mConfig
    }

    /**
     * 提取 baseUrl 的很简单
     * 因为需要有资源的版本概念，所以 baseUrl 里也得含有版本
     * 规定：一般 URL 至少是 scheme://domain/path
     */
    private fun extractBaseUrl(urlStr: String): String? {
        // Query and fragment are dropped, so requests that differ only in them share a base. A
        // string that is not a valid http or https URL yields null.
        val httpUrl = urlStr.toHttpUrlOrNull()?.newBuilder()?.query(null)?.fragment(null)?.build() ?: return null

        // 获取 pathSegments (会自动处理好切分和双斜杠/的情况)
        val pathSegments = httpUrl.pathSegments
        // With up to two path segments the cleaned URL is the base itself. With more segments only
        // the first three are kept, so a path /a/b/c/d.js?x=1 gives a base ending in /a/b/c.
        return when (pathSegments.size) {
            0 -> httpUrl.toString() // 错误的 URL？那么 baseUrl 可以是其自身
            1 -> httpUrl.toString() // 二级或者一级路径，不含 framework 和 version 的部分，这和 parentPath 一样
            2 -> httpUrl.toString() // 二级路径，不含 version  的部分，这和 parentPath 一样
            else -> {
                // 3 及以上：只保留前 3 级路径，重构 URL
                httpUrl.newBuilder()
                    .encodedPath("/${pathSegments[0]}/${pathSegments[1]}/${pathSegments[2]}")
                    .build()
                    .toString()
            }
        }
    }

    /**
     * Returns false for a null or empty URL or when no prefixes are configured. Otherwise it
     * returns true if the URL starts with any prefix, ignoring case.
     */
    private fun isBypass(urlString: String?): Boolean {
        if (urlString.isNullOrEmpty()) return false
        val bypassPrefixes = mConfig?.bypassPrefixes
        if (bypassPrefixes.isNullOrEmpty()) return false
        return bypassPrefixes.any { prefix ->
            urlString.startsWith(prefix, ignoreCase = true)
        }
    }

    /**
     * 强制清理 HTTP 底层缓存
     */
    fun forceHttpClearNetworkCache() {
        okHttpResource?.forceClearNetworkCache()
    }

    /**
     * 获取 HTTP 底层请求缓存当前已占用的真实磁盘空间（单位：字节）
     */
    @Throws(IOException::class)
    fun getTotalHttpDiskUsage(): Long {
        // Returns 0 when the HTTP layer was never created or was cleared by unInit.
        return okHttpResource?.getTotalDiskUsage() ?: 0L
    }

    /**
     * 初始化 OkHttpClient
     *
     * @param mOkHttpClient 用于下载资源的 OkHttpClient
     * @param scope        协程作用域，用于异步处理磁盘维护和任务管理
     *                     1. 由调用者控制生命周期
     *                     2. 推荐使用专用 IO 协程域避免阻塞
     * */
    fun init(
        config: HexWebViewCacheConfig,
        mOkHttpClient: OkHttpClient? = null,
        scope: CoroutineScope? = null
    ) {
        // Returning before the flag is touched lets a later init retry with a valid root path.
        val rootPath = config.rootPath
        if (rootPath.isNullOrEmpty()) {
            return
        }
        // The config is stored even when it is disabled, so getConfig reflects it while enable
        // stays false.
        if (intFlag.compareAndSet(false, true)) {
            mConfig = config
            if (!config.enabled) {
                return
            }
            enable = true
            // A caller-supplied scope owns the lifetime of background work; otherwise the internal
            // IO scope is used.
            val targetScope = scope ?: scopeIo
            // 初始化 OfflineResource
            if (offlineResource == null) {
                offlineResource = HexWebViewOfflineResource(rootPath, targetScope, taskDelegate)
            }
            // 初始化到 OkHttpClient 的高级包装资源层
            if (okHttpResource == null) {
                okHttpResource = HexWebViewOkHttpResource(mOkHttpClient, config)
            }
            this.mOkHttpClient = mOkHttpClient
            // 异步创建本地根目录并执行维护
            targetScope.launch(Dispatchers.IO) {
                try {
                    val rootDir = File(rootPath)
                    if (!rootDir.exists()) {
                        rootDir.mkdirs()
                    }
                    performMaintenance(rootDir, config.maxSize, config.defaultTtl)
                } catch (e: Throwable) {
                    HexWebViewLoggerPrint.e("HexWebViewCache", "Init directory creation or maintenance failed: ${e.message}")
                }
            }
        }
    }

    /**
     * 预加载资源
     * 通过 封装的 okHttpClient 下载资源
     *
     * @param listener @see OnDownLoadFileListener
     * @param httpUrl              http://ip:port/frame/version/unzip_dir/xx.js -> URL
     * */
    fun preLoad(httpUrl: String, listener: OnDownLoadFileListener? = null) {
        // Failures are reported through the listener, not thrown, and a null listener silences
        // them.
        if (!enable) {
            listener?.onPackageError(Exception("HexWebViewCacheManager is not enable"))
            return
        }
        // 按与拦截查找相同的规则提取 baseUrl 作为本地路径
        val baseUrl = extractBaseUrl(httpUrl)
        if (baseUrl == null) {
            listener?.onPackageError(Exception("httpUrl is not a valid http url"))
            return
        }
        preLoad(httpUrl, baseUrl, listener)
    }

    /**
     * Repeats the bypass and enable checks, so a direct call behaves like one made through
     * shouldInterceptRequest. A null result lets the WebView load the request itself.
     */
    fun readHttpCacheResponse(
        url: WebResourceRequest,
        lifecycleOwner: LifecycleOwner,
        policy: HexWebViewInterceptPolicy? = null,
    ): WebResourceResponse? {
        // 命中放行前缀时不拦截
        if (isBypass(url.url?.toString())) {
            return null
        }
        if (!enable) {
            return null
        }
        return okHttpResource?.readHttpCacheResponse(url, lifecycleOwner, policy)
    }

    /**
     * Uses the same gatekeeping but hands the WebView to the HTTP layer's main-frame path.
     * shouldInterceptRequest does not call this method.
     */
    fun readHttpCacheResponseForMainFrame(
        webRequest: WebResourceRequest,
        lifecycleOwner: LifecycleOwner,
        view: WebView?,
    ): WebResourceResponse? {
        // 命中放行前缀时不拦截
        if (isBypass(webRequest.url?.toString())) {
            return null
        }
        if (!enable) {
            return null
        }
        return okHttpResource?.readHttpCacheResponseForMainFrame(webRequest, lifecycleOwner, view)
    }

    /**
     * Callers here pass the base from extractBaseUrl. Other callers need a base built the same way
     * to match what the one-argument preLoad stored.
     */
    fun readLocalOfflineCacheResponse(requestUrl: String, baseUrl: String): WebResourceResponse? {
        if (!enable) {
            return null
        }
        return offlineResource?.readLocalOfflineCacheResponse(requestUrl, baseUrl)
    }

    fun getLocalResourceFile(requestUrl: String, baseUrl: String): File? {
        if (!enable) {
            return null
        }
        return offlineResource?.getLocalResourceFile(requestUrl, baseUrl)
    }

    /**
     * Not gated by enable; it does nothing when no offline layer exists.
     */
    fun performEntrySilentClean(maxCount: Long) {
        offlineResource?.performEntrySilentClean(maxCount)
    }

    /**
     * isBypass reads mConfig on every call, so new bypass prefixes apply at once. The enabled
     * setting is not re-read, so enable keeps its init value.
     */
    fun updateConfig(config: HexWebViewCacheConfig) {
        this.mConfig = config
        okHttpResource?.updateConfig(config)
    }

    /**
     * 拦截 WebView 请求，优先读取本地离线资源，其次读取 HTTP 缓存
     * @param request WebView 请求对象
     * @return 命中时返回 WebResourceResponse，否则返回 null
     */
    fun shouldInterceptRequest(
        request: WebResourceRequest?,
        lifecycleOwner: LifecycleOwner,
        policy: HexWebViewInterceptPolicy? = null,
    ): WebResourceResponse? {
        // Disabled state, a null request, a missing URL, a bypass prefix and an unparsable URL
        // each return null before any layer is consulted.
        if (!enable) {
            return null
        }
        if (request == null) {
            return null
        }
        val requestUrl = request.url?.toString() ?: return null
        if (isBypass(requestUrl)) {
            return null
        }
        val baseUrl = extractBaseUrl(requestUrl) ?: return null
        // 1. 优先判断本地离线资源
        val localResponse = readLocalOfflineCacheResponse(requestUrl, baseUrl)
        // A null offline result falls through to the HTTP layer, which may also return null,
        // leaving the load to the WebView.
        if (localResponse == null) {
            // 2. 说明 requestUrl 对应的资源不是离线包中的资源，接着判断 HTTP 资源
            return readHttpCacheResponse(request, lifecycleOwner, policy)
        } else {
            return localResponse
        }
    }

    /**
     * Offline-only variant with the same checks, no HTTP fallback and no lifecycle owner.
     */
    fun shouldInterceptRequest2(
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        if (!enable) {
            return null
        }
        if (request == null) {
            return null
        }
        val requestUrl = request.url?.toString() ?: return null
        if (isBypass(requestUrl)) {
            return null
        }
        val baseUrl = extractBaseUrl(requestUrl) ?: return null
        // 1. 优先判断本地离线资源
        return readLocalOfflineCacheResponse(requestUrl, baseUrl)
    }

    /**
     * localUrl goes straight to the offline layer as the key, so callers can choose one other than
     * the derived base URL. The client stored by init is required.
     */
    fun preLoad(
        httpUrl: String,
        localUrl: String,
        listener: OnDownLoadFileListener? = null,
    ) {
        if (!enable) {
            listener?.onPackageError(Exception("HexWebViewCacheManager is not enable"))
            return
        }
        val client = mOkHttpClient
        if (client == null) {
            listener?.onPackageError(Exception("mOkHttpClient is null"))
            return
        }
        offlineResource?.downloadAndExtract(client, httpUrl, localUrl, listener)
    }

    /**
     * 清除离线缓存资源
     * @param version null -> 删除所有的
     *
     */
    fun clearOfflineCache(version: String? = null) {
        // A null version is documented as removing everything; the call is skipped when no offline
        // layer exists.
        offlineResource?.clear(version)
    }

    /**
     * 维护行为
     */
    fun performMaintenance(
        rootDir: File,
        maxSizeBytes: Long,
        maxAgeMillis: Long,
    ) {
        // init calls this on its background coroutine; it is also public and does nothing without
        // an offline layer.
        offlineResource?.performMaintenance(rootDir, maxSizeBytes, maxAgeMillis)
    }

    fun unInit() {
        // enable goes false before the layers are destroyed and dropped, so new requests stop
        // reaching them first. Resetting the flag then allows init to run again.
        if (intFlag.compareAndSet(true, false)) {
            enable = false
            offlineResource?.onDestroy()
            offlineResource = null
            okHttpResource = null
            mOkHttpClient = null
            mConfig = null
        }
    }

    /**
     * 绑定到生命周期
     */
    fun bindLifecycle(owner: LifecycleOwner) {
        // Forwarded only when enabled; a call made before init does nothing and is not remembered.
        if (!enable) {
            return
        }
        okHttpResource?.bindLifecycle(owner)
    }
}
