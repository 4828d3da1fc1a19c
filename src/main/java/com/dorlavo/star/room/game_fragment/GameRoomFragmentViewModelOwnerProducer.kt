/*
 * Wraps an owner producer and calls it anew on each invoke, returning whatever owner it yields.
 */
package com.dorlavo.star.room.game_fragment

import androidx.lifecycle.ViewModelStoreOwner

class GameRoomFragmentViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
