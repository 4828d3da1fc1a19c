/*
 * Glide resource that hands out a NinePatchDrawable but takes its size and recycling from the
 * BitmapResource it was built from. Cache accounting and release therefore follow the underlying
 * pooled bitmap rather than the drawable object.
 */
package com.rentelix.lib.img.load.glide.ninepatch

import android.graphics.drawable.NinePatchDrawable
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.drawable.DrawableResource

//点九图片用的来做缓存的Resource
class NinePatchDrawableResource(
    drawable: NinePatchDrawable, private val bitmapResource: BitmapResource
) : DrawableResource<NinePatchDrawable>(drawable) {
    /**
     * 获取资源的类型
     */
    override fun getResourceClass(): Class<NinePatchDrawable> {
        return NinePatchDrawable::class.java
    }

    /**
     * 资源的大小
     */
    override fun getSize(): Int {
        return bitmapResource.size
    }

    /**
     * 释放bitmap资源
     */
    override fun recycle() {
        bitmapResource.recycle()
    }
}
