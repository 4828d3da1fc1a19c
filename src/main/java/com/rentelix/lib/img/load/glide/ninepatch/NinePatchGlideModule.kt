/*
 * Glide module that appends NinePatchDrawableDecoder for InputStream sources producing
 * NinePatchDrawable. It passes the decoder Glide's own bitmap pool, so recycled nine-patch bitmaps
 * return there. applyOptions leaves the builder unchanged.
 */
package com.rentelix.lib.img.load.glide.ninepatch

import android.content.Context
import android.graphics.drawable.NinePatchDrawable
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import java.io.InputStream

/**
 * 点九图片模块
 * 防止被混淆
 */
@Keep
class NinePatchGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {

    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val bitmapPool = glide.bitmapPool
        // The decoder still refuses every source whose request lacks the nine-patch option.
        registry.append(
            InputStream::class.java, NinePatchDrawable::class.java, NinePatchDrawableDecoder(
                context, bitmapPool
            )
        )
    }
}
