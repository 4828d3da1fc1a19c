/*
 * Extension that has Glide download a URL to a disk-cached file and hands that file to PagTarget,
 * which plays it in the given PAGImageView.
 */
package com.mivenix.star.lib.player

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import org.libpag.PAGImageView

/**
 * 从网络地址加载Pag
 *
 */
fun ResourceLoaderUtils.loadPagFromUrl(pagImageView: PAGImageView, url: String) {
    Glide.with(pagImageView)
        .asFile()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA) // 缓存策略
        .into(PagTarget(pagImageView, null))
}
