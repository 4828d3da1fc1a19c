/*
 * Wraps an owner-producing function, calling it again on every invoke and returning its result
 * unchanged.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.lifecycle.ViewModelStoreOwner

class BallRoomOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
