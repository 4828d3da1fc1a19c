/*
 * Decodes an input stream into a NinePatchDrawable for Glide. handles accepts a source only when
 * the request options carry HxhLoadImgUtils.dian9_OPTION as true, and is false when the option is
 * absent. decode reads the stream into a bitmap and checks that it holds a valid nine-patch chunk.
 * It then wraps the bitmap, the chunk and the chunk's paddings in a NinePatchDrawableResource
 * backed by a pooled BitmapResource, and gives null on any failure.
 */
package com.rentelix.lib.img.load.glide.ninepatch

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.rentelix.lib.img.load.HxhLoadImgUtils
import java.io.InputStream

class NinePatchDrawableDecoder(private val context: Context, private val bitmapPool: BitmapPool) :
    ResourceDecoder<InputStream, NinePatchDrawable> {
    override fun handles(source: InputStream, options: Options): Boolean {
        return options[HxhLoadImgUtils.dian9_OPTION] ?: false
    }

    override fun decode(
        source: InputStream, width: Int, height: Int, options: Options
    ): Resource<NinePatchDrawable>? {
        try {
            //不是点九图片时返回null
            val decodeStream = BitmapFactory.decodeStream(source)
            // decodeStream is null when the stream is not a decodable image, and a decoded bitmap
            // has a chunk only if its source was a compiled nine-patch.
            if (decodeStream?.ninePatchChunk == null) {
                return null
            }
            val ninePatchChunk = decodeStream.ninePatchChunk ?: return null
            if (!NinePatch.isNinePatchChunk(ninePatchChunk)) {
                return null
            }
            val deserialize = NinePatchChunk.deserialize(ninePatchChunk)
            // The same BitmapResource goes into the result, so its size and recycle act on this
            // bitmap.
            var obtain = BitmapResource.obtain(decodeStream, bitmapPool)

            return NinePatchDrawableResource(
                NinePatchDrawable(
                    context.resources, obtain?.get(), ninePatchChunk, deserialize!!.mPaddings, null
                ),
                bitmapResource = obtain!!
            )
        } catch (e: Throwable) {
            // Errors are only printed, and the method falls through to return null.
            e.printStackTrace()
        }
        return null
    }
}
