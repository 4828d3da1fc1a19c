/*
 * Runnable that starts playback of the renderer's mediaFile on its animView when that view exists;
 * mediaFile must be non-null when it runs.
 */
package com.mivenix.star.lib.player.view

class VapStartTask(private val renderer: VapRenderer, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                renderer.animView?.startPlay(renderer.mediaFile!!)
            }
            else -> {
                renderer.animView?.startPlay(renderer.mediaFile!!)
            }
        }
    }

}
