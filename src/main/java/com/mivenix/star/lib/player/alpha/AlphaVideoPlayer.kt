/*
 * Inflates a layout into this FrameLayout and exposes its video container plus two callback
 * objects for the alpha player library. playerAction detaches the video view from the container
 * through the controller, and monitor only logs errors. The controller and listener are set from
 * outside, and playerAction does nothing until controller is non-null.
 */
package com.mivenix.star.lib.player.alpha

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.android.alpha_player.AnimViewListener
import com.android.alpha_player.IMonitor
import com.android.alpha_player.IPlayerAction
import com.android.alpha_player.controller.PlayerController
import com.android.alpha_player.model.ScaleType
import com.lannolio.lite.lib.player.databinding.LayoutAlphaVideoPlayerBinding

/**
 * Hosts an alpha-channel video: the controller plays into mVideoContainer and reports to
 * animViewListener. When a video ends its view leaves the container.
 */
class AlphaVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned from outside; while it is null, playerAction.a() does nothing.
     */
    var controller: PlayerController? = null
    var animViewListener: AnimViewListener? = null
    /**
     * Inflated with attachToParent true, so the layout is already a child of this view when the
     * constructor finishes.
     */
    val mVideoContainer: ViewGroup =
        LayoutAlphaVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true).videoView

    val playerAction = object : IPlayerAction {
        override fun a() {
            controller?.detachView(mVideoContainer)
        }

        // Scale-type changes are ignored, so the container keeps its layout size.
        override fun b(scaleType: ScaleType) {
        }
    }

    val monitor = object : IMonitor {
        override fun a(what: Int, playType: String, errorInfo: String) {
            // Only logs; nothing is retried and no listener hears of the error.
            Log.e("AlphaVideoPlayer", "what: $what, playType: $playType, error: $errorInfo")
        }
    }
}
