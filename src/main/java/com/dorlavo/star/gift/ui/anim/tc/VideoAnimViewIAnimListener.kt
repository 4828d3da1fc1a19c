/*
 * Relays one animplayer play to VideoAnimView. Start goes to animViewListener.onStart, and any
 * error type other than 10005 goes to onError. Error type 10005 with a non-empty path posts a
 * RetryPlayRunnable for that path; with an empty path it is only logged.
 */
package com.dorlavo.star.gift.ui.anim.tc

import android.text.TextUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.dorlavo.star.gift.ui.anim.AnimPlayUtils

class VideoAnimViewIAnimListener(
    private val view: VideoAnimView,
    private val videoPath: String
) : IAnimListener {
    override fun onVideoStart() {
        view.animViewListener?.onStart()
    }

    override fun onVideoConfigReady(config: AnimConfig,): Boolean {
        return true
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?,) {
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        HxhlLog.i(AnimPlayUtils.TAG, "onFailed  errorType $errorType errorMsg $errorMsg")
        when (errorType) {
            10005 -> {
                if (!TextUtils.isEmpty(videoPath)) {
                    // post queues the retry on the view's message queue, so it runs after this
                    // failure callback returns instead of inside it.
                    view.post(
                        RetryPlayRunnable(
                            view,
                            videoPath
                        )
                    )
                }
            }

            else -> {
                view.animViewListener?.onError()
            }
        }
    }

    override fun onVideoComplete() {
        // Unlike VideoAnimViewAssetListener, completion is not passed to animViewListener here;
        // only a SetStateRunnable with STATE_IDLE is posted.
        view.post(SetStateRunnable(view, VideoAnimView.STATE_IDLE))
    }
}
