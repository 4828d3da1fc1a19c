/*
 * Glide fetches the URL as a local file, tied to the view's lifecycle, and VapTarget starts
 * playback with it.
 */
package com.tencent.qgame.animplayer.ext

import com.bumptech.glide.Glide
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.tencent.qgame.animplayer.AnimView

fun ResourceLoaderUtils.loadVap(quaviVio: AnimView, url: String) {
    Glide.with(quaviVio)
        .asFile()
        .load(url)
        .into(VapTarget(quaviVio))
}
