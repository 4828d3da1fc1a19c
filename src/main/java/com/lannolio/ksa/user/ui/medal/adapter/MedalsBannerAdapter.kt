/*
 * Runs the top medal banner, where each page holds a media animation view and a cover image.
 * bindData stores each page's two views in maps keyed by banner position. playAnimation reads
 * those maps, so it does nothing for a position until that page has been bound. It plays the enter
 * file, updates the cover from player callbacks, and on completion plays the replay file if one
 * exists. Map entries are overwritten on rebind and never removed.
 */
package com.lannolio.ksa.user.ui.medal.adapter

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.lannolio.ksa.user.ui.medal.bean.MedalChildBean
import com.lannolio.lite.user.ui.R as R_2
import com.lannolio.lite.user.ui.databinding.BannerMedalTopBinding
import com.mivenix.star.lib.player.view.MediaAnimView
import com.mivenix.star.lib.player.view.Renderer
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MedalsBannerAdapter :
    BaseBannerAdapter<MedalChildBean>() {

    /**
     * Filled only by bindData; read by playAnimation and by its listener callbacks.
     */
    val mediaAnimViews = mutableMapOf<Int, MediaAnimView>()
    val coverImages = mutableMapOf<Int, AppCompatImageView>()

    fun playAnimation(
        position: Int,
        enterFile: File?,
        replayAnim: File?
    ) {
        // Nothing is reset or played unless the enter file exists on disk.
        if (enterFile == null || !enterFile.exists()) return

        val mediaAnimView = mediaAnimViews[position]
        if (mediaAnimView == null) return

        MediaAnimView.reset(mediaAnimView)
        mediaAnimView.listener = null

        mediaAnimView.listener = object : Renderer.Listener {
            override fun onPrepared() {
                // Hide the cover image once the animation has its first frame
                val lifecycleOwner = mediaAnimView.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main.immediate) {
                    coverImages[position]?.visibility = View.GONE
                }
            }

            // The cover shows whatever bitmap the player delivers, which may be null, and becomes
            // visible again.
            override fun onFirstFrame(bitmap: Bitmap?) {
                val lifecycleOwner = mediaAnimView.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main.immediate) {
                    coverImages[position]?.setImageBitmap(bitmap)
                    coverImages[position]?.visibility = View.VISIBLE
                }
            }

            override fun onComplete() {
                val lifecycleOwner = mediaAnimView.findViewTreeLifecycleOwner()
                // Posted, so the player is not torn down inside its own completion callback.
                lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
                    // After the enter animation ends, play the replay animation if it exists
                    if (replayAnim != null && replayAnim.exists()) {
                        // The view is looked up again at completion time, so the replay goes to
                        // whichever view is bound to this position at that moment.
                        mediaAnimViews[position]?.let {
                            MediaAnimView.playMedia(it, replayAnim.absolutePath, 6)
                        }
                    }
                }
            }
        }

        // Playback starts only when the view has a lifecycle owner; Main.immediate runs it at once
        // if already on the main thread.
        val lifecycleOwner = mediaAnimView.findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main.immediate) {
            MediaAnimView.playMedia(mediaAnimView, enterFile.absolutePath, 4)
        }
    }

    override fun bindData(
        holder: BaseViewHolder<MedalChildBean>?,
        data: MedalChildBean,
        position: Int,
        pageSize: Int
    ) {
        // Only holders made by createViewHolder are recorded, and the data bean is not read here.
        if (holder is ViewBindingViewHolder) {
            mediaAnimViews[position] = holder.binding.mediaAnimView
            coverImages[position] = holder.binding.ivMediaAnimCover
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<MedalChildBean> {
        // itemView is inflated from the layout that getLayoutId returns, so binding it as
        // BannerMedalTopBinding matches.
        val binding = BannerMedalTopBinding.bind(itemView)
        return ViewBindingViewHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R_2.layout.banner_medal_top
    }

    /**
     * Keeps the binding so bindData can reach the animation view and the cover image.
     */
    class ViewBindingViewHolder(
        val binding: BannerMedalTopBinding
    ) : BaseViewHolder<MedalChildBean>(binding.root)
}
