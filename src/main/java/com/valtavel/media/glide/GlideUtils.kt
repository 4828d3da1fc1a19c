package com.valtavel.media.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * The app's image loading over Glide: plain, sized, circular and rounded images, avatars, bitmaps
 * for animations and downloaded files.
 */
object GlideUtils {

    interface IImageCallBack<T> {
        fun onLoadCleared(errorDrawable: Drawable?)
        fun onLoadFailed()
        fun onLoadSucceeded(data: T)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) {
        loadImage(imageView, url, 0, 0, placeholder)
    }

    /**
     * A width or height of 0 keeps the view's size. callback and successCallBack run when the image
     * is shown, failCallBack when it fails.
     */
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
        width: Int = 0,
        height: Int = 0,
        @DrawableRes placeholder: Int = 0,
        isCircle: Boolean = false,
        isRoundedCorner: Boolean = false,
        callback: (() -> Unit)? = null,
        failCallBack: (() -> Unit)? = null,
        successCallBack: (() -> Unit)? = null,
    ) {
        var request: RequestBuilder<Drawable> = Glide.with(imageView).load(url)
        if (width > 0 && height > 0) request = request.override(width, height)
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        if (isCircle) request = request.circleCrop()
        if (isRoundedCorner) request = request.transform(RoundedCorners(ROUNDED_CORNER_RADIUS))
        if (callback != null || failCallBack != null || successCallBack != null) {
            request = request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    failCallBack?.invoke()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    callback?.invoke()
                    successCallBack?.invoke()
                    return false
                }
            })
        }
        request.into(imageView)
    }

    /**
     * A circular avatar; size 0 keeps the view's size.
     */
    @JvmStatic
    @JvmOverloads
    fun loadAvatar(imageView: ImageView, url: String?, size: Int = 0, @DrawableRes placeholder: Int = 0) {
        loadImage(imageView, url, size, size, placeholder, isCircle = true)
    }

    /**
     * A width or height of 0 loads the image at its own size.
     */
    @JvmStatic
    fun loadBitmapWithListener(context: Context, url: String?, width: Int, height: Int, callBack: IImageCallBack<Bitmap>) {
        var request = Glide.with(context).asBitmap().load(url)
        if (width > 0 && height > 0) request = request.override(width, height)
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callBack.onLoadSucceeded(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callBack.onLoadFailed()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                callBack.onLoadCleared(placeholder)
            }
        })
    }

    /**
     * Downloads (or finds in the cache) the file behind url; null when that fails.
     */
    @JvmStatic
    fun loadAsFile(context: Context, url: String?, result: (File?) -> Unit) {
        Glide.with(context).asFile().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                result(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                result(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    @JvmStatic
    fun clearMemory(context: Context) {
        Glide.get(context).clearMemory()
    }

    @JvmStatic
    fun trimMemory(context: Context, level: Int) {
        Glide.get(context).trimMemory(level)
    }

    private const val ROUNDED_CORNER_RADIUS = 16
}
