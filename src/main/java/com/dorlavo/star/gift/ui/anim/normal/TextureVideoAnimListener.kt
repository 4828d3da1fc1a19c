/*
 * Playback callbacks. onVideoStart has an empty default, so implementing it is optional.
 */
package com.dorlavo.star.gift.ui.anim.normal

interface TextureVideoAnimListener {
    fun onVideoStart(){}
    fun onVideoComplete()
    fun onVideoError()
}
