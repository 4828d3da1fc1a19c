package com.mivenix.lib.core

/*******************URL****************/
/**
 *路径拼装 asset地址
 */
fun assetUrl(url: String?): String {
    return if (url.isNullOrEmpty()) {
        ""
    } else {
        "file:///android_asset/$url"
    }
}

/**
 * 是否是asset
 */
fun isAssetUrl(url: String?): Boolean {
    // Matches either marker anywhere in the string, not only as a prefix.
    return !url.isNullOrEmpty() && (url.contains("asset://") || url.contains("file:///android_asset/"))
}

/**
 *资源是否是pag文件
 */
fun String?.isPagFile(): Boolean {
    // Lowercasing first makes the test case-insensitive, so "Anim.PAG" counts.
    return !this.isNullOrEmpty() && (this.lowercase().endsWith(".pag"))
}

/**
 *资源是否是svga文件
 */
fun String?.isSvgaFile(): Boolean {
    return !this.isNullOrEmpty() && (this.lowercase().endsWith(".svga"))
}

/**
 *资源是否是http/https地址
 */
fun isHttpOrHttpsUrl(url: String?): Boolean {
    return !url.isNullOrEmpty() && (url.contains("http://") || url.contains("https://"))
}

fun toAssetUrl(url: String?): String = assetUrl(url)

@JvmName("toAssetUrlExt")
fun String?.toAssetUrl(): String = assetUrl(this)

/** A file shipped in the app's assets, as a loadable URL. */
fun String?.toResPath(): String = assetUrl(this)
