/*
 * Wraps the fragment's handleLivePlayError as a no-argument function for the player.
 */
package com.dorlavo.star.room.ball_fragment

/**
 * 播放器播放失败回调
 */
class BallRoomLivePlayErrorCallback(private val receiver: BallRoomFragment) : () -> Unit {
    override fun invoke() {
        receiver.handleLivePlayError()
    }
}
