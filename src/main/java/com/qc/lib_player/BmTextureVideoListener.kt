/*
 * Relays texture video events to the owning BmVideoPlayer's callback; start and completion pass
 * through, while onVideoSizeChanged is reported as an error whose message carries what and extra,
 * then logged.
 */
package com.qc.lib_player

import com.mivenix.lib.core.utils.HSLog
import com.mivenix.star.lib.player.TextureVideoAnimListener
import com.qc.lib_player.BmVideoPlayer.Companion.TAG

class BmTextureVideoListener(private val player: BmVideoPlayer): TextureVideoAnimListener {
    override fun onVideoSizeChanged(what: Int, extra: Int) {
        val msg = "TextureVideo error, what:$what, extra:$extra"
        player.callback?.onError(msg)
        HSLog.logError(TAG, msg)
    }

    override fun onVideoComplete() {
        player.callback?.onComplete()
    }

    override fun onVideoStart() {
        player.callback?.onStart()
    }
}
