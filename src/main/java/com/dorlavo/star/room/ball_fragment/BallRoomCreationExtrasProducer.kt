/*
 * Supplies CreationExtras for a lazily created ViewModel, in this order: the caller's producer if
 * it is given, otherwise the owner's default extras, otherwise the empty set.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BallRoomCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer itself may be null, and a null producer behaves as though the caller gave
        // no extras.
        var extrasProducer1 = extrasProducer?.let { it() }
        if (extrasProducer1 == null) {
            // The lazy owner is resolved here only when the caller gave no extras.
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
