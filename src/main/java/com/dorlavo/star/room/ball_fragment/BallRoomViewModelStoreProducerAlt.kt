/*
 * Returns the lazily given owner's ViewModelStore in the same way as
 * BallRoomViewModelStoreProducer, resolving the owner once and reusing it on later invokes.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BallRoomViewModelStoreProducerAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
