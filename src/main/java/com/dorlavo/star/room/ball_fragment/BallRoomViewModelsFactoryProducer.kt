/*
 * Supplies the ViewModel factory for a lazily resolved owner. It uses the owner's own default
 * factory when the owner has one, and otherwise the fragment's. Reading ownerDelegate.value forces
 * the lazy owner to resolve on the first call.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel Factory 提供者
 */
class BallRoomViewModelsFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
