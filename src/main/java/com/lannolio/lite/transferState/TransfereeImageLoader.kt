package com.lannolio.lite.transferState

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Loads the image viewer's pictures through Glide. */
class TransfereeImageLoader private constructor(private val context: Context) {

    /** Shows url in view; done(true) once it is shown, done(false) when it cannot be loaded. */
    fun load(url: String?, view: ImageView, done: (Boolean) -> Unit) {
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                done(false)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                done(true)
                return false
            }
        }).into(view)
    }

    /** Drops the pictures Glide holds in memory. */
    fun clearCache() {
        Glide.get(context).clearMemory()
    }

    companion object {
        @JvmStatic
        fun with(context: Context?): TransfereeImageLoader = TransfereeImageLoader(context!!.applicationContext)
    }
}
