/*
 * Implements the player Renderer by showing a still image with Glide instead of playing an
 * animation. attachView must run first because it finds or creates the full-size ImageView inside
 * the MediaAnimView, and play and load2 do nothing until that view exists. setVolume is reused to
 * choose the image scale type, and the remaining playback controls do nothing.
 */
package view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lannolio.lite.lib.player.PlayerResourceIds
import com.mivenix.star.lib.player.bean.AnimKeyBean
import com.mivenix.star.lib.player.view.MediaAnimView
import com.mivenix.star.lib.player.view.Renderer

class ImageRenderer(val context: Context) : Renderer {
    var imageView: ImageView? = null

    override fun attachView(animView: MediaAnimView, listener: Renderer.Listener?) {
        // Reuses a view that already has this id, so attaching again adds no second image.
        imageView = animView.findViewById(PlayerResourceIds.id.id_media_view_img)
        if (imageView==null){
            imageView = ImageView(context).apply {
                id = PlayerResourceIds.id.id_media_view_img
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            animView.addView(imageView!!)
        }
    }

    override fun setVolume(volume: Int) {
        // Codes 1 to 7 map to scale types, so 3 gives FIT_CENTER, while 0 or any other value falls
        // back to CENTER_CROP.
        val scaleType= when(volume){
            1->ImageView.ScaleType.FIT_XY
            2->ImageView.ScaleType.FIT_START
            3->ImageView.ScaleType.FIT_CENTER
            4->ImageView.ScaleType.FIT_END
            5->ImageView.ScaleType.CENTER
            6->ImageView.ScaleType.CENTER_CROP
            7->ImageView.ScaleType.CENTER_INSIDE
            else->ImageView.ScaleType.CENTER_CROP
        }
        imageView?.scaleType = scaleType
    }

    override fun play(url: String) {
        imageView?.let { Glide.with(context).load(url).into(it) }
    }

    override fun pause() {}
    override fun stop() {}
    override fun release() {}
    override fun setLoopCount(count: Int) {}

    override fun load2(fps: Int, url: String, materials: List<AnimKeyBean>?) {
        // The fps and materials arguments are ignored, and only the url is loaded, the same way
        // play does.
        imageView?.let { Glide.with(context).load(url).into(it) }
    }

}
