/*
 * Resolves CreationExtras in the same order as BallRoomCreationExtrasProducer: first the caller's
 * producer, then the owner's default extras, then CreationExtras.Empty when the owner offers no
 * defaults.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BallRoomCreationExtrasProducerAlt(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extrasProducer1 = extrasProducer?.let { it() }
        if (extrasProducer1 == null) {
            // Reading the lazy value resolves the owner on the first fallback only, and later
            // calls reuse that same owner.
            val owner = ownerDelegate.value
            extrasProducer1 = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
        return extrasProducer1
    }
}
