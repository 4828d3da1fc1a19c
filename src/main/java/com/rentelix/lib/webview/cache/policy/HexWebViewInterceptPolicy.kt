package com.rentelix.lib.webview.cache.policy

import android.webkit.WebResourceRequest
import okhttp3.CacheControl

/**
 * WebView请求拦截策略接口
 * 
 * 用于定义WebView请求拦截和缓存控制策略。
 * 允许自定义哪些请求应该被拦截，以及如何处理响应头。
 */
interface HexWebViewInterceptPolicy {
    /**
     * 判断是否应该拦截该请求
     * 
     * @param request WebView资源请求
     * @return true表示应该拦截该请求，false表示不拦截
     */
    fun shouldIntercept(request: WebResourceRequest): Boolean
    
    /**
     * 自定义响应头
     * 
     * 用于修改响应头，如设置缓存控制信息。
     * 
     * @param request WebView资源请求
     * @param originalHeaders 原始响应头
     * @return 修改后的响应头
     */
    fun customizeResponseHeaders(
        request: WebResourceRequest,
        originalHeaders: Map<String, String>
    ): Map<String, String>
    
    /**
     * 获取特定实现的缓存控制选项
     * 
     * @param request WebView资源请求
     * @return CacheControl对象，如果为null则使用默认缓存策略
     */
    fun getCacheControl(request: WebResourceRequest): CacheControl?
}
