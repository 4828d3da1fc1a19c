/*
 * Playback event hooks with empty default bodies, so implementers override only the events they
 * handle.
 */
package com.mivenix.star.lib.player.callback

interface VideoPlayCallback {
    fun onError(errorMessage: String) {
    }

    fun onComplete() {

    }

    fun onPrepare() {

    }

    fun onStart() {

    }
}
