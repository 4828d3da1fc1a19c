/*
 * Opens a bare full-screen ImageView, with no layout file, that loads the URL passed through start
 * with Glide.
 */
package com.dorlavo.star.room.screenmsg.v

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows one picture of the public screen full size; a tap closes it. */
class ImagePreviewActivity : Activity() {

    companion object {
        private const val EXTRA_URL = "url"

        fun start(context: Context, url: String) {
            val intent = Intent(context, ImagePreviewActivity::class.java).putExtra(EXTRA_URL, url)
            // A context that is not an Activity has no task of its own, so the new activity must
            // be given one.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { finish() }
        setContentView(imageView)
        // Glide.with(imageView) ties the load to this view, so the load ends with the activity.
        Glide.with(imageView).load(intent.getStringExtra(EXTRA_URL)).into(imageView)
    }
}
