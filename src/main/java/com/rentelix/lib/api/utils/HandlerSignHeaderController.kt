/*
 * Adjusts outgoing OkHttp requests for signing and stores JSON responses in a disk cache.
 * handlerSignHeader hands POST and GET requests marked with VERIFY_SIGN_V2 to RetrofitController.
 * handlerResponseGsonCacheCheck skips replies that checkLocalResponse flags, then saves the
 * response through FileDiskApiLocalCache when the request asked for caching.
 */
package com.rentelix.lib.api.utils

import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.cache.FileDiskApiLocalCache
import com.rentelix.lib.api.entity.ApiCacheLocalEntity
import okhttp3.Request

object HandlerSignHeaderController {

    // 处理签名头信息
    @JvmStatic
    fun handlerSignHeader(reBuilder: Request.Builder, request: Request): Request.Builder {
        var tempReBuilder = reBuilder
        val requestHeaders = request.headers
        // Only the header's presence matters, not its value. The marker is removed from the
        // builder, and methods other than POST and GET keep the builder as it is after that
        // removal.
        if (requestHeaders.size > 0 && requestHeaders["VERIFY_SIGN_V2"] != null) {
            // 删除签名类型header VERIFY_SIGN_V2
            tempReBuilder.removeHeader("VERIFY_SIGN_V2")

            if (request.method.equals(other = "POST", ignoreCase = true)) {
                tempReBuilder = RetrofitController.handlerV2ApiPost(tempReBuilder, request)
            } else if (request.method.equals(other = "GET", ignoreCase = true)) {
                tempReBuilder = RetrofitController.handlerV2ApiGet(tempReBuilder, request)
            }
        }
        return tempReBuilder
    }

    // 检测是否被本地拦截操作
    fun checkLocalResponse(response: String?): Boolean {
        if (response.isNullOrEmpty()) return false
        return runCatching {
            return@runCatching "http://localhost".contains(other = response, ignoreCase = true)
        }.getOrElse { false  }
    }

    // T为gson对象 抽离 并统一处理 接口缓存
    // 头信息传递 API_CACHE=1 时缓存
    // 示例： requestApi( @Headers("API_CACHE: 1")  url:String )
    fun <T> handlerResponseGsonCacheCheck(request: Request, response: String?, gresponse: T?, contentType: String?) {
        // 如果是本地返回http://localhost，就不用处理缓存了
        if (checkLocalResponse(response)) return
        val apiUrl = request.url.toString()
        val apiCache = request.headers.get("API_CACHE")
        // Caching needs all of these: API_CACHE equal to 1 ignoring case, a non-null parsed
        // object, and a content type containing application/json, matched case-sensitively.
        if (contentType != null && apiCache != null &&
            apiCache.equals("1", ignoreCase = true) && gresponse != null &&
            contentType.contains(other = "application/json")) {
            // The cached body is the parsed object serialized again with GsonBuilderUtils'
            // settings, not the raw response text.
            val localResponseTrueStr = GsonBuilderUtils.gsonToString(gresponse)
            if (!localResponseTrueStr.isNullOrEmpty()) {
                FileDiskApiLocalCache.getInstance().saveApiLocalCache(
                    FileDiskApiLocalCache.getInstance().handlerApiUrlToKey(apiUrl), ApiCacheLocalEntity().apply {
                        this.contentType = contentType
                        this.bodyStr = localResponseTrueStr
                    })
            }
        }
    }
}
