/*
 * Calls the wrapped producer on each invoke, so the owner is fetched anew each time rather than
 * cached.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel Owner 提供者
 */
class BallRoomViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
