/*
 * Sets the contract that a MediaAnimView playback backend meets: attach a view and listener, load
 * media with replacement keys, and control playback and looping. Every listener callback defaults
 * to doing nothing.
 */
package com.mivenix.star.lib.player.view

import android.graphics.Bitmap
import com.mivenix.star.lib.player.bean.AnimKeyBean

interface Renderer {

    interface Listener{
        fun onStart(){}
        fun onFailed(){}
        fun onComplete(){}
        fun onFirstFrame(bitmap: Bitmap?){}
        fun onPrepared(){}
    }

    fun attachView(playView: MediaAnimView, listener: Listener?)
    fun load2(renderer: Int, media: String, keys: List<AnimKeyBean>?)
    fun setVolume(value: Int)

    fun play(media: String)
    fun pause()
    fun release()
    fun stop()

    fun setLoopCount(loopCount: Int)
}
