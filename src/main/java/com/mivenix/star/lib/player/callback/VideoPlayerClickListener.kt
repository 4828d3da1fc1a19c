/*
 * Callback with one abstract method, onClick, which every implementer must supply.
 */
package com.mivenix.star.lib.player.callback

interface VideoPlayerClickListener {
    fun onClick()
}
