/*
 * Holds a single MediaPlayer that all TextureVideoView instances share.
 */
package com.dorlavo.star.gift.ui.anim.normal

import android.media.MediaPlayer

/**
 * TextureVideoView 共用的 MediaPlayer
 */
internal object TextureMediaPlayer {
    @Volatile
    var player: MediaPlayer? = null
}
