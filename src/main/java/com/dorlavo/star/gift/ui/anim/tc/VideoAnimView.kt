/*
 * Hosts two players inflated from one layout: vAnimVideo for animplayer playback and vTextureVideo
 * for plain video, and switches which one is visible. showAnimVideo and clear reset the texture
 * player and give the screen to vAnimVideo, while stopAndHide stops both players and hides the
 * whole view. The listener classes built around this view read mBinding and animViewListener from
 * it, so events from either player reach whatever animViewListener holds at that moment.
 */
package com.dorlavo.star.gift.ui.anim.tc

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.android.alpha_player.AnimViewListener
import com.dorneren.ksa.gift.ui.databinding.LayoutVideoViewBinding
import com.tencent.qgame.animplayer.util.ScaleType

class VideoAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val STATE_IDLE = 0
    }

    lateinit var mBinding: LayoutVideoViewBinding

    /**
     * Each assignment is forwarded to vAnimVideo; mBinding is set in init, so the setter can
     * already run right after construction.
     */
    var keepViewOnComplete: Boolean = false
        set(value) {
            field = value
            mBinding.vAnimVideo.setKeepViewOnComplete(value)
        }

    var animViewListener: AnimViewListener? = null

    init {
        mBinding = LayoutVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
        // CENTER_CROP scales the animation to fill the view and crops what overflows, instead of
        // letterboxing it.
        mBinding.vAnimVideo.setScaleType(ScaleType.CENTER_CROP)
        mBinding.vTextureVideo.setBackgroundColor(Color.TRANSPARENT)
    }

    fun showAnimVideo() {
        visibility = View.VISIBLE
        // reset runs only when the texture player was showing, so an already hidden one is not
        // reset again.
        if (mBinding.vTextureVideo.visibility == View.VISIBLE) {
            mBinding.vTextureVideo.reset()
        }
        mBinding.vTextureVideo.visibility = View.GONE
        mBinding.vAnimVideo.visibility = View.VISIBLE
    }

    /**
     * Clears what the last play left on screen and switches to vAnimVideo for the next one.
     */
    fun clear() {
        mBinding.vAnimVideo.clearCompletedView()
        showAnimVideo()
    }

    /**
     * The VAP listener for one play of [videoPath]: start, failure (with the plain-video retry)
     * and completion reach [animViewListener].
     */
    fun generateIAnimListener(videoPath: String?): VideoAnimViewIAnimListener =
        VideoAnimViewIAnimListener(this, videoPath ?: "")

    /**
     * 释放试图、停止播放
     */
    fun stopAndHide() {
        // An exception from either player is printed and swallowed, so the remaining steps are
        // skipped and the view can stay visible.
        try {
            mBinding.vAnimVideo.stopPlay()
            mBinding.vTextureVideo.reset()
            mBinding.vTextureVideo.visibility = GONE
            mBinding.vAnimVideo.visibility = GONE
            this.visibility = GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
