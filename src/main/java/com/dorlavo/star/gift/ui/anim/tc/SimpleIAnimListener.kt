/*
 * Gives five IAnimListener callbacks empty bodies, so a subclass overrides only the events it
 * needs; onVideoConfigReady is not implemented here and must come from the subclass.
 */
package com.dorlavo.star.gift.ui.anim.tc

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

/**
 * [IAnimListener] 实现基类
 */
abstract class SimpleIAnimListener : IAnimListener {

    override fun onVideoStart() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoDestroy() {
    }
}
