/*
 * Serves WebView resource requests through the injected OkHttpClient and turns each OkHttp
 * Response into a WebResourceResponse, or returns null so WebView loads the resource itself.
 * readHttpCacheResponse handles GET subresources picked by an intercept policy, while
 * readHttpCacheResponseForMainFrame forces the network and stops at 301/302 to reload the target
 * in the WebView. Both paths copy CookieManager cookies into the request, write Set-Cookie values
 * back, and wrap the body so that closing the stream closes the Response. Every request is tagged
 * with its LifecycleOwner's hashCode, and each owner is bound once on the main thread so that its
 * destruction cancels calls carrying that tag.
 */
package com.rentelix.lib.webview.cache

import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.rentelix.lib.rtc.sdk.base.log.HexWebViewLoggerPrint
import com.rentelix.lib.webview.cache.data.HexWebViewCacheConfig
import com.rentelix.lib.webview.cache.policy.DefaultWebViewInterceptPolicy
import com.rentelix.lib.webview.cache.policy.HexWebViewInterceptPolicy
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.WeakHashMap

/**
 * OkHttp 网络资源适配处理类。
 *
 *
 * 该类作为 WebView 缓存框架的核心网络层，负责管理 OkHttp 客户端与 WebView 资源拦截的交互。
 * 实现了基于标签（Tag）的请求分组管理，确保页面生命周期销毁时自动取消所有相关请求。
 * 同时集成了 CookieManager，实现了 Native 与 WebView 之间 Cookie 的双向同步机制。
 *
 * @param okHttpClient OkHttp 客户端实例，必须配置 Cache 才能启用缓存功能。
 * @param config       缓存配置（可选）。如果传入，将使用该配置中的策略；如果不传（null），使用默认拦截策略。
 */
class HexWebViewOkHttpResource(
    private val okHttpClient: OkHttpClient?,
    private var config: HexWebViewCacheConfig? = null
) {

    /**
     * 缓存的拦截策略。
     */
    @Volatile
    private var cachedPolicy: HexWebViewInterceptPolicy? = null

    /**
     * 记录已绑定生命周期的页面
     */
    private val boundOwners: MutableSet<LifecycleOwner> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /**
     * 主线程 Handler，用于在主线程绑定生命周期。
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    init {
        // The policy is resolved once here and again in updateConfig, so request paths read
        // cachedPolicy instead of rebuilding it from config on every call.
        syncCachedPolicy(config)
        if (okHttpClient != null && okHttpClient.cache == null) {
            HexWebViewLoggerPrint.e(
                "HexWebViewOkHttpResource",
                "⚠️ Warning: The injected OkHttpClient has NO Cache configured! " +
                        "Static resource caching will not work. Please configure cache(Cache) for OkHttpClient."
            )
        }
    }

    /**
     * 显式绑定生命周期。
     *
     *
     * 通常由 [readHttpCacheResponse] 自动触发，但也可手动调用以确保特定页面绑定。 绑定后，当页面销毁时，自动清理该页面发起的所有网络请求。
     *
     * @param owner 生命周期持有者（通常是 Activity）。
     */
    fun bindLifecycle(owner: LifecycleOwner) {
        // Repeated calls for the same owner add no second observer.
        autoBindLifecycle(owner)
    }


    /**
     * 清除网络缓存。
     */
    fun clearAllCache() {
        try {
            // delete both removes the stored entries and closes the Cache, unlike evictAll below,
            // which leaves it open for later writes.
            okHttpClient?.cache?.delete()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 彻底清空网络缓存（evictAll），失败时记录日志。
     */
    fun forceClearNetworkCache() {
        runCatching {
            okHttpClient?.cache?.evictAll()
            HexWebViewLoggerPrint.d("HexWebViewOkHttpResource", "Network cache cleared completely.")
        }.onFailure {
            HexWebViewLoggerPrint.e("HexWebViewOkHttpResource", "Failed to evict cache: ${it.message}")
        }
    }

    /**
     * 检查当前缓存占用空间大小。
     */
    @Throws(IOException::class)
    fun getTotalDiskUsage(): Long{
        // Returns bytes currently stored, or 0 when there is no client or no Cache.
        return okHttpClient?.cache?.size() ?: 0
    }

    /**
     * 核心方法：尝试读取网络缓存响应。
     *
     *
     * 该方法由 WebView 的 `shouldInterceptRequest` 调用。 会根据拦截策略构建 Request，执行网络请求，并将结果转换为 WebResourceResponse。
     *
     * @param webRequest 资源请求对象。
     * @param lifecycleOwner 发起请求的页面，销毁时取消其请求。
     * @param policy 拦截策略（可选），为 null 时使用当前配置的策略。
     * @return [WebResourceResponse] 如果成功获取并命中（或更新）缓存返回对象；否则返回 null，交由 WebView 默认处理。
     */
    fun readHttpCacheResponse(
        webRequest: WebResourceRequest,
        lifecycleOwner: LifecycleOwner,
        policy: HexWebViewInterceptPolicy? = null
    ): WebResourceResponse? {
        // With no client nothing is intercepted and WebView loads every resource itself.
        val client = okHttpClient ?: return null

        // 1. 基础校验：仅拦截 GET 请求，排除 Range 请求（媒体流）
        if (!webRequest.method.equals("GET", ignoreCase = true)) {
            return null
        }

        val requestHeaders = webRequest.requestHeaders
        // The header map lookup is case-sensitive, so the two usual spellings of Range are checked
        // separately.
        if (requestHeaders?.containsKey("Range") == true || requestHeaders?.containsKey("range") == true) {
            return null
        }

        // 2. 策略校验：判断当前 URL 是否需要缓存拦截
        val interceptPolicy = policy ?: getInterceptPolicy()
        if (!interceptPolicy.shouldIntercept(webRequest)) {
            return null
        }

        // Binding happens before the call is made so a destroyed page can cancel it; off the main
        // thread the bind is posted and may land after the call starts.
        autoBindLifecycle(lifecycleOwner)

        // 3. 构建 OkHttp 请求
        val urlStr = webRequest.url.toString()
        // The tag is the owner's hashCode boxed as an Int, the same value cancelRequestsByTag
        // compares against.
        val okRequestBuilder = Request.Builder()
            .url(urlStr)
            .tag(lifecycleOwner.hashCode())

        // A null CacheControl leaves OkHttp's default, which follows the server's caching headers.
        interceptPolicy.getCacheControl(webRequest)?.let { okRequestBuilder.cacheControl(it) }

        // 设置 Cookie (Native to OkHttp)
        try {
            // Cookie is set first and is filtered out of the copied WebView headers below, so the
            // CookieManager value is not replaced.
            val cookie = CookieManager.getInstance().getCookie(urlStr)
            if (!cookie.isNullOrEmpty()) {
                okRequestBuilder.header("Cookie", cookie)
            }
        } catch (e: Throwable) {
            HexWebViewLoggerPrint.e("HexWebViewOkHttpResource", "Get Cookie failed: ${e.message}")
        }

        // 复制 WebView 请求头，过滤掉可能导致 Native 端行为异常的 Header
        webRequest.requestHeaders?.forEach { (key, value) ->
            if (!key.equals("Accept-Encoding", ignoreCase = true) &&
                !key.equals("Cookie", ignoreCase = true) &&
                !key.equals("Cache-Control", ignoreCase = true) &&
                !key.equals("Pragma", ignoreCase = true)
            ) {
                okRequestBuilder.header(key, value)
            }
        }
        val okRequest = okRequestBuilder.build()

        // 4. 执行网络请求
        val response: Response
        try {
            // A blocking call on the calling thread; any failure, including cancellation by
            // cancelRequestsByTag, returns null.
            response = client.newCall(okRequest).execute()
        } catch (e: Throwable) {
            // 网络错误交由 WebView 降级处理
            return null
        }

        try {
            // 5. 维护 Cookie 同步 (OkHttp to Native)
            try {
                val cookieManager = CookieManager.getInstance()
                val cookies = response.headers("Set-Cookie")
                // Each Set-Cookie value is stored against the request URL, and flush runs only
                // when at least one was written.
                if (cookies.isNotEmpty()) {
                    for (c in cookies) {
                        cookieManager.setCookie(urlStr, c)
                    }
                    cookieManager.flush()
                }
            } catch (e: Throwable) {
                HexWebViewLoggerPrint.e("HexWebViewOkHttpResource", "Cookie sync failed: ${e.message}")
            }

            // 6. 构建 WebResourceResponse
            val contentTypeHeader = response.header("Content-Type")
            // For "text/html; charset=GBK" this gives type "text/html" and encoding "GBK"; for
            // "image/png" the missing delimiter yields the "UTF-8" default; with no header both
            // defaults apply.
            val contentType = contentTypeHeader?.substringBefore(";") ?: "text/html"
            val encoding = contentTypeHeader?.substringAfter("charset=", "UTF-8") ?: "UTF-8"

            // 构建 Header Map，供拦截策略二次修改
            val headerMap = response.headers.associate { it.first to it.second }

            // 回调给拦截策略：允许修改响应头（如注入 CORS）
            val modifiedHeaders = interceptPolicy.customizeResponseHeaders(webRequest, headerMap)

            // associate above keeps the last value when a header name repeats. Once returned, the
            // stream is closed by its reader, which in turn closes the Response.
            val inputStream: InputStream? = response.body?.byteStream()?.let { stream ->
                WebResourceResponseInputStream(stream, response)
            } ?: run {
                // Without a body the Response is closed at once and WebView gets a null data
                // stream.
                response.close() // 无 Body 也要关闭
                null
            }

            // The constructor rejects a status in 300..399 or an empty reason phrase, so an empty
            // phrase is replaced; a rejected status is caught, which closes the response and returns null.
            return WebResourceResponse(
                contentType, encoding, response.code, response.message.ifBlank { "OK" }, modifiedHeaders, inputStream
            )
        } catch (e: Throwable) {
            // Any failure after execute would otherwise leave the connection held, so the Response
            // is closed before falling back.
            response.close()
            return null
        }
    }

    /**
     * 专为主页面加载（MainFrame）设计的拦截方法。
     *
     *
     * 策略与 [readHttpCacheResponse] 不同：
     *
     *  * 禁止自动重定向，301/302 时由 WebView 重新加载目标地址。
     *  * 忽略缓存策略，强制走网络。
     *
     */
    fun readHttpCacheResponseForMainFrame(
        webRequest: WebResourceRequest,
        lifecycleOwner: LifecycleOwner,
        view: WebView?
    ): WebResourceResponse? {
        // Unlike the subresource path, no policy check or Range filter applies here.
        val client = okHttpClient ?: return null

        if (!webRequest.method.equals("GET", ignoreCase = true)) return null

        val urlStr = webRequest.url.toString()

        // 生命周期绑定
        autoBindLifecycle(lifecycleOwner)

        // 临时构建一个不自动重定向的客户端
        val mainFrameClient = client.newBuilder()
            .followRedirects(false)
            .followSslRedirects(false)
            .build()

        // newBuilder shares the original client's dispatcher, so this tag lets cancelRequestsByTag
        // cancel main-frame calls too; FORCE_NETWORK skips reading from the cache.
        val okRequestBuilder = Request.Builder()
            .url(urlStr)
            .tag(lifecycleOwner.hashCode())
            .cacheControl(CacheControl.FORCE_NETWORK) // 必须走网络

        val cookieManager = CookieManager.getInstance()

        // 同步 Cookie
        try {
            val cookie = cookieManager.getCookie(urlStr)
            if (!cookie.isNullOrEmpty()) {
                okRequestBuilder.header("Cookie", cookie)
            }
        } catch (e: Throwable) {
            HexWebViewLoggerPrint.e("HexWebViewOkHttpResource", "MainFrame sync cookie get failed: ${e.message}")
        }

        var okHttpResponse: Response ? = null

        try {
            okHttpResponse = mainFrameClient.newCall(okRequestBuilder.build()).execute()
            val code = okHttpResponse!!.code

            // Only 301 and 302 are handled here; other 3xx codes continue below and end in the
            // catch when the response constructor throws. A relative Location such as "/next" is
            // resolved against the request URL, falling back to the raw value when resolve returns
            // null.
            if (code == 301 || code == 302) {
                // 处理重定向需要关闭老连接
                val redirectUrl = okHttpResponse!!.header("Location")
                    ?.let { okHttpResponse!!.request.url.resolve(it)?.toString() ?: it }
                // The redirect body is never read, so the Response is closed here to release its
                // connection.
                okHttpResponse!!.close()
                if (!redirectUrl.isNullOrEmpty() && view != null) {
                    // 主线程重新加载新地址，忽略 WebView 已销毁等异常
                    view.post {
                        // Posting runs loadUrl on the view's thread; returning null hands the
                        // original request back to WebView.
                        try {
                            view.loadUrl(redirectUrl)
                        } catch (e: Throwable) {
                        }
                    }
                }
                return null
            }

            // 同步 Cookie (Set)
            try {
                // Same Set-Cookie write-back as the subresource path.
                val cookies = okHttpResponse!!.headers("Set-Cookie")
                if (cookies.isNotEmpty()) {
                    for (c in cookies) {
                        cookieManager.setCookie(urlStr, c)
                    }
                    cookieManager.flush()
                }
            } catch (e: Throwable) {
                HexWebViewLoggerPrint.e("HexWebViewOkHttpResource", "MainFrame sync cookie set failed: ${e.message}")
            }

            // Content-Type 解析 (简单兜底)
            val contentTypeHeader = okHttpResponse!!.header("Content-Type")
            val contentType = contentTypeHeader?.substringBefore(";") ?: "text/html"
            val encoding = contentTypeHeader?.substringAfter("charset=", "UTF-8") ?: "UTF-8"


            // These headers go to WebView unchanged; no policy customizeResponseHeaders step runs
            // for the main frame.
            val headerMap = okHttpResponse!!.headers.associate { it.first to it.second }

            val inputStream: InputStream? = okHttpResponse!!.body?.byteStream()?.let { stream ->
                WebResourceResponseInputStream(stream, okHttpResponse!!)
            } ?: run {
                // No body means the Response is closed now and WebView gets a null stream.
                okHttpResponse!!.close()
                null
            }

            return WebResourceResponse(
                contentType, encoding, code, okHttpResponse!!.message.ifBlank { "OK" }, headerMap, inputStream
            )

        } catch (e: Throwable) {
            // okHttpResponse is still null when execute itself threw, hence the safe call.
            okHttpResponse?.close()
            return null
        }
    }

    // --- Private Helpers ---

    /**
     * 获取当前有效的拦截策略。
     *
     *
     * 优先级： 1. [HexWebViewCacheConfig] 中配置的自定义策略 2. [DefaultWebViewInterceptPolicy] (默认策略)
     */
    private fun getInterceptPolicy(): HexWebViewInterceptPolicy {
        // cachedPolicy is volatile, so a policy swapped by updateConfig on another thread is seen
        // by the next request.
        return cachedPolicy ?: DefaultWebViewInterceptPolicy()
    }

    /**
     * 内部方法：处理 Lifecycle 自动绑定与自动解绑。
     */
    private fun autoBindLifecycle(owner: LifecycleOwner) {
        // Fast-path check only; performBind's add is what prevents a second observer when two
        // posts for one owner are queued.
        if (boundOwners.contains(owner)) return

        val mainLooper = Looper.getMainLooper()
        // Lifecycle.addObserver must run on the main thread, so other threads post the bind
        // through mainHandler.
        if (Looper.myLooper() === mainLooper) {
            performBind(owner)
        } else {
            mainHandler.post { performBind(owner) }
        }
    }

    private fun performBind(owner: LifecycleOwner) {
        // boundOwners holds owners weakly, so an owner that is collected without onDestroy drops
        // out of the set.
        if (boundOwners.add(owner)) {
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(o: LifecycleOwner) {
                    // Cancels by hashCode, removes the owner so a later request can bind it again,
                    // then detaches this one-shot observer.
                    cancelRequestsByTag(o.hashCode())
                    boundOwners.remove(o)
                    // 瞬态绑定模式，自动移除观察者，防止内存泄漏
                    o.lifecycle.removeObserver(this)
                }
            })
        }
    }

    /**
     * 根据 Tag（即 Lifecycle 的 HashCode）取消对应的请求。 此方法遍历 Dispatcher 的执行队列和等待队列。
     *
     * @param tag 请求的唯一标识。
     */
    private fun cancelRequestsByTag(tag: Int) {
        val client = okHttpClient ?: return
        val dispatcher = client.dispatcher

        // queuedCalls holds waiting async calls and runningCalls includes synchronous execute
        // calls like those above; a cancelled call throws in execute or while its body is read.
        dispatcher.queuedCalls()
            .filter { it.request().tag() == tag }
            .forEach { it.cancel() }
        dispatcher.runningCalls()
            .filter { it.request().tag() == tag }
            .forEach { it.cancel() }
    }

    private fun syncCachedPolicy(config: HexWebViewCacheConfig?) {
        // The default policy applies when config is null or carries no interceptPolicy.
        cachedPolicy = config?.interceptPolicy ?: DefaultWebViewInterceptPolicy()
    }

    /**
     * 运行时更新配置。
     * @param config 新的缓存配置
     */
    fun updateConfig(config: HexWebViewCacheConfig) {
        // Only later calls see the new policy; a request already past getInterceptPolicy keeps the
        // one it fetched.
        this.config = config
        syncCachedPolicy(config) // 更新缓存
    }
}
