/*
 * A single app-wide ArrayDeque of ExoPlayer instances, exposed as a plain Java field.
 */
package com.mivenix.star.lib.player.view

import com.google.android.exoplayer2.ExoPlayer

object ExoPlayerPoolManager {
    @JvmField
    val pool = ArrayDeque<ExoPlayer>()
}
