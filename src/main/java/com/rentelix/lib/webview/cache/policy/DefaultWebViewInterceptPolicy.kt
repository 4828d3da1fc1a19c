/*
 * Decides, per WebView request, whether it is intercepted and what caching rules its response
 * gets. shouldIntercept checks the host, then the HTML test, then the path extension. The other
 * two methods share one decision, built from the noCacheDomains match and the same HTML test, so
 * the rewritten headers and the OkHttp CacheControl agree. A request counts as HTML when it is for
 * the main frame, when its URL before "?" ends in .html or .htm, or when its Accept header
 * contains text/html.
 */
package com.rentelix.lib.webview.cache.policy

import android.webkit.WebResourceRequest
import okhttp3.CacheControl

/**
 * 默认WebView拦截策略实现
 * 
 * 提供基本的请求拦截和缓存控制策略：
 * 1. 拦截所有静态资源（CSS、JS、图片等）
 * 2. 拦截HTML文档，未启用HTML缓存时为其设置不缓存策略
 * 
 * @property staticExtensions 需要拦截的静态资源扩展名集合
 * @property isHtmlCacheEnabled 是否启用HTML缓存（默认不缓存HTML）
 * @property forceInterceptDomains 强制拦截的域名集合
 * @property noCacheDomains 不缓存的域名集合
 */
class DefaultWebViewInterceptPolicy(
    private val staticExtensions: Set<String> = setOf(
        // 文档
        "html", "htm",
        // 脚本
        "js",
        // 样式
        "css",
        // 图片
        "png", "jpg", "jpeg", "gif", "webp", "svg", "ico",
        // 字体
        "woff", "woff2", "ttf", "eot", "otf",
        // 音频
        "mp3", "wav"
    ),
    private val isHtmlCacheEnabled: Boolean = false,
    private val forceInterceptDomains: Set<String> = emptySet(),
    private val noCacheDomains: Set<String> = emptySet()
) : HexWebViewInterceptPolicy {

    override fun shouldIntercept(request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // 首先检查是否属于强制拦截的域名
        val host = request.url.host ?: ""
        // "example.com" matches "example.com" and "img.example.com" but not "myexample.com",
        // because the suffix test adds a leading dot. A forced domain skips every later check,
        // including the extension list.
        if (forceInterceptDomains.any { host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) }) {
            return true
        }
        
        // 获取Accept请求头（可能有不同大小写形式）
        val acceptHeader = request.requestHeaders?.entries?.find { 
            // Header names are compared ignoring case. A null header map leaves the value null,
            // which the HTML test treats as no match.
            it.key.equals("Accept", ignoreCase = true) }?.value
        
        // 检查是否为HTML请求
        val isHtml = request.isForMainFrame || 
                    url.substringBefore("?").endsWith(".html", ignoreCase = true) ||
                    url.substringBefore("?").endsWith(".htm", ignoreCase = true) ||
                    acceptHeader?.contains("text/html", ignoreCase = true) == true
                    
        // HTML请求始终拦截
        if (isHtml) {
            // HTML is intercepted whatever isHtmlCacheEnabled says, since that flag only changes
            // the cache rules.
            return true
        }
        
        // 对于非HTML请求，检查是否为静态资源
        val path = request.url.encodedPath ?: ""
        // encodedPath holds no query, so "/a/app.min.js?v=3" gives "js". A dot in a folder also
        // passes this test: "/v1.2/app" gives "2/app", which is not in the set, so the result is
        // false.
        if (path.contains(".")) {
            val extension = path.substringAfterLast('.', "").lowercase()
            return staticExtensions.contains(extension)
        }
        
        // A path with no dot, such as "/api/list", is not intercepted here.
        return false
    }

    /**
     * noCacheDomains is read only here and in getCacheControl, not in shouldIntercept.
     */
    override fun customizeResponseHeaders(
        request: WebResourceRequest,
        originalHeaders: Map<String, String>
    ): Map<String, String> {
        val url = request.url.toString()
        val host = request.url.host ?: ""
        val needNoCache = noCacheDomains.any { 
            host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) 
        }
        
        val isMainFrame = request.isForMainFrame
        // 获取Accept请求头（可能有不同大小写形式）
        val acceptHeader = request.requestHeaders?.entries?.find { 
            it.key.equals("Accept", ignoreCase = true) }?.value
        
        // 检查是HTML请求的条件
        val isHtml = isMainFrame || 
                    url.substringBefore("?").endsWith(".html", ignoreCase = true) || 
                    url.substringBefore("?").endsWith(".htm", ignoreCase = true) || 
                    acceptHeader?.contains("text/html", ignoreCase = true) == true
        
        // 为HTML请求或不缓存域名设置不缓存策略
        if (needNoCache || (isHtml && !isHtmlCacheEnabled)) {
            // Works on a copy so that the caller's map is left unchanged.
            val headers = originalHeaders.toMutableMap()
            headers["Cache-Control"] = "no-cache, no-store, must-revalidate"
            headers["Pragma"] = "no-cache"
            // Drops Expires so that no expiry date remains beside the no-store directive.
            headers.remove("Expires")
            return headers
        }
        
        return originalHeaders
    }
    
    override fun getCacheControl(request: WebResourceRequest): CacheControl? {
        val url = request.url.toString()
        val host = request.url.host ?: ""
        val needNoCache = noCacheDomains.any { 
            host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) 
        }
        
        val isMainFrame = request.isForMainFrame
        // 获取Accept请求头（可能有不同大小写形式）
        val acceptHeader = request.requestHeaders?.entries?.find { 
            it.key.equals("Accept", ignoreCase = true) }?.value
        
        // 检查是HTML请求的条件
        val isHtml = isMainFrame || 
                    url.substringBefore("?").endsWith(".html", ignoreCase = true) || 
                    url.substringBefore("?").endsWith(".htm", ignoreCase = true) || 
                    acceptHeader?.contains("text/html", ignoreCase = true) == true
        
        // 为HTML请求或不缓存域名设置不缓存策略
        return if (needNoCache || (isHtml && !isHtmlCacheEnabled)) {
            // noCache makes OkHttp revalidate with the server, and noStore keeps the response out
            // of the cache. A null result leaves the caller's default policy in place.
            CacheControl.Builder()
                .noCache()
                .noStore()
                .build()
        } else null
    }
}
