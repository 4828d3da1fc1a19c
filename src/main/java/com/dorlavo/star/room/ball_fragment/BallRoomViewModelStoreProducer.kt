/*
 * Returns the ViewModelStore of the lazily given owner. The owner is resolved on the first invoke,
 * and later calls reuse that cached owner.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BallRoomViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
