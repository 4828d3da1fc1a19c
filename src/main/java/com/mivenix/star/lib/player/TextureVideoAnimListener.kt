package com.mivenix.star.lib.player

interface TextureVideoAnimListener {
    /**
     * The default does nothing, so implementers override it only when they need it.
     */
    fun onVideoStart(){

    }

    /**
     * 视频宽高更新
     * @param width 宽度
     * @param heigh 高度
     */
    fun onVideoSizeChanged(width: Int, heigh: Int)

    /**
     * 播放完成
     */
    fun onVideoComplete()
}
