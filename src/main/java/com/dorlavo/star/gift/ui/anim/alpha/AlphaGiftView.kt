/*
 * Hosts an alpha-channel gift video. The constructor inflates the layout and looks up the
 * container; initPlayer then builds a PlayerController on a GL texture view backed by
 * ExoPlayerImpl and wires in the listener, playerAction and monitor. release and clearVideo act
 * only through the nullable playerController, so they do nothing until initPlayer has run.
 * mVideoContainer is shared with AlphaGiftPlayerAction, which detaches it when playback completes.
 */
package com.dorlavo.star.gift.ui.anim.alpha

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.android.alpha_player.controller.PlayerController
import com.android.alpha_player.model.AlphaVideoViewType
import com.android.alpha_player.model.Configuration
import com.dorneren.ksa.gift.ui.R
import com.android.alpha_player.AnimViewListener
import com.mivenix.star.lib.player.alpha.ExoPlayerImpl

internal class AlphaGiftView : FrameLayout {

    /**
     * Null until initPlayer assigns it, and a later initPlayer call overwrites it.
     */
    var playerController: PlayerController? = null

    /**
     * Read when play ends: false hands mVideoContainer to the controller's detachView right after
     * the listener's b; true skips that call.
     */
    var keepViewOnComplete: Boolean = false
    var animListener: AnimViewListener? = null
    lateinit var mVideoContainer: RelativeLayout

    /**
     * Created once per view and handed to every controller that initPlayer builds, so its
     * callbacks always point back at this view.
     */
    private val playerAction = AlphaGiftPlayerAction(this)
    private val monitor = AlphaGiftMonitor()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defaultCode)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(resourceLayout, this)
        mVideoContainer = findViewById(R.id.video_view)
    }

    fun initPlayer(context: Context, owner: LifecycleOwner?, listener: AnimViewListener?) {
        val configuration = Configuration(context, owner)
        configuration.videoViewType = AlphaVideoViewType.GL_TEXTURE_VIEW

        // ExoPlayerImpl is built from the context argument, not from this view's own context.
        playerController = PlayerController(configuration.context, configuration.lifecycleOwner, configuration.videoViewType, ExoPlayerImpl(context))
        // Also stored on the view so that AlphaGiftPlayerAction can reach it when playback ends.
        this.animListener = listener

        playerController?.animViewListener = listener
        playerController?.setPlayerAction(playerAction)
        playerController?.setMonitor(monitor)
    }


    fun release() {
        // Stops playback, clears the controller's listener, detaches the container and releases
        // the controller, in that order; playerController and animListener themselves stay set.
        playerController?.apply {
            stop()
            animViewListener = null
            detachView(mVideoContainer)
            release()
        }
    }


    /**
     * Same first two steps as release, but the listener stays set and the controller is not released.
     */
    fun clearVideo() {
        playerController?.stop()
        playerController?.detachView(mVideoContainer)
    }


    private val resourceLayout: Int
        get() = R.layout.view_video_gift

    companion object {
        /**
         * Passed as defStyleAttr by the two-argument constructor, which by Android convention
         * means no default style attribute.
         */
        const val defaultCode = 0
    }
}
