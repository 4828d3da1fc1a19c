/*
 * Declares a ball room delegate type with no body, and its constructor argument is not stored.
 */
package com.dorlavo.star.room.ball_fragment

class BallRoomFunnyDelegate(delegate: BallRoomFragment)
