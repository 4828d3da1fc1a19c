/*
 * Provides a FrameLayout that stacks three speaking-wave renderers for one seat: a drawn
 * ColorWaveView, an SVGA player and a PAG player. It exposes them so callers can start whichever
 * animation applies, and stopAll shuts all three down. Each constructor chains to the
 * four-argument one with null or 0 defaults.
 */
package com.dorlavo.star.room.micro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lannolio.lite.commom.base.viewGone
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import org.libpag.PAGImageView
import roomUI.databinding.ViewBmMicroWaveBinding

class MicroWaveView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    lateinit var mBinding: ViewBmMicroWaveBinding


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    init {
        // Inflates the layout attached to this frame, so the binding's views become its children.
        mBinding = ViewBmMicroWaveBinding.inflate(LayoutInflater.from(context), this, true)
        // Turning off clipping lets the wave animations draw beyond the frame's bounds.
        clipChildren = false
        clipToPadding = false
    }

    val wave: ColorWaveView get() = mBinding.vWave
    val svWave: SVGAImageView get() = mBinding.svWave
    val pagWave: PAGImageView get() = mBinding.pagWave

    fun stopAll() {
        mBinding.vWave.stop()
        stopSvga()
        // The PAG view is paused, then flushed, then hidden.
        mBinding.pagWave.pause()
        mBinding.pagWave.flush()
        mBinding.pagWave.viewGone()
    }

    fun stopSvga() {
        svWave.stopAnimation(false)
        // Clearing the tag and callback means a later playback starts without leftover state from
        // the previous animation.
        svWave.tag = null
        svWave.callback = null
        svWave.viewGone()
    }


}
