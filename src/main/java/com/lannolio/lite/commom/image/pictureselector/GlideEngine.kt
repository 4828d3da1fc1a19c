package com.lannolio.lite.commom.image.pictureselector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/** The picture selector's image loader: pictures load through Glide. */
object GlideEngine : ImageEngine {
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
