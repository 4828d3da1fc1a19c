/*
 * Singleton that keeps a shared 20-entry LRU cache and a helper that passes gift image loads to
 * ResourceLoaderUtils after null checks and clamping.
 */
package com.dorlavo.star.gift.ui.manager

import android.app.Activity
import android.util.LruCache
import android.widget.ImageView
import com.lannolio.lite.commom.utils.ResourceLoaderUtils

object RfGiftLoadManager {

    /**
     * LruCache counts each entry as size one unless sizeOf is overridden, so this holds at most 20
     * untyped key/value pairs.
     */
    @JvmStatic
    val levelLruCache: LruCache<Any, Any> = LruCache<Any, Any>(20)


    /*加载礼物图片，宽高最大为 80*/
    @JvmStatic
    fun loadGiftImage(activity: Activity?, view: ImageView?, url: String?, radius: Int) {
        // If any argument is null, the call returns without loading anything.
        if (activity == null) return

        if (view == null) return

        if (url == null) return

        // The radius is capped at 80 and passed twice. For example, 120 becomes 80 and 50 stays
        // 50, while negative values pass through unchanged.
        ResourceLoaderUtils.loadGiftCropImage(
            activity,
            view,
            url,
            if (radius > 80) 80 else radius,
            if (radius > 80) 80 else radius
        )
    }
}
