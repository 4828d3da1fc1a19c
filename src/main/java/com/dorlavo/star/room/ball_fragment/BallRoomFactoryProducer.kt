/*
 * Chooses the ViewModelProvider.Factory for a lazily created ViewModel. The owner's default
 * factory is used when the owner provides one, otherwise the given fragment's own default factory.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class BallRoomFactoryProducer(private val thisRef: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved when the factory is first requested, not when this producer is
        // built.
        val owner = ownerDelegate.value
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        }
        // This branch is also taken when the owner is a plain ViewModelStoreOwner without default
        // factories.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = thisRef.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
