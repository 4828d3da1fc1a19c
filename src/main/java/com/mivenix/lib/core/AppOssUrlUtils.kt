/*
 * Turns a stored image reference into a loadable URL. Relative paths and one CDN host are rebased
 * onto the image host of whichever environment KSAAppBasicConfig currently selects.
 */
package com.mivenix.lib.core

object AppOssUrlUtils {
    @JvmStatic
    fun resolveOssUrl(url: String?): String {
        if (url.isNullOrEmpty() || url.trim().isEmpty()) {
            return ""
        }

        // 当 URL 已经是以 KSAAppBasicConfig.ossHost 开头，或者以 "luban_disk_cache" 开头，
        // 或者包含默认 CDN 地址时，认为已经是最终可用 URL，直接返回
        if (url.startsWith(KSAAppBasicConfig.ossHost, true)
            || url.startsWith("luban_disk_cache")
            || url.contains("https://cdn-a.example", true)) {
            return url
        }

        var finalUrl = url
        finalUrl = finalUrl.replace("?imageslim", "", true)

        if (finalUrl.contains("https://cdn-b.example")) {
            finalUrl = finalUrl.replace(
                "https://cdn-b.example",
                KSAAppBasicConfig.urlDelegate.currentService.getImgsUrl()
            )
        }

        // Any reference containing http anywhere counts as absolute. For example,
        // "a/b.png?ImageSlim" loses the suffix case-insensitively and becomes "<image
        // host>/a/b.png".
        if (!finalUrl.contains("http")) {
            finalUrl = "${KSAAppBasicConfig.urlDelegate.currentService.getImgsUrl()}/$finalUrl"
        }

        return finalUrl
    }
}
