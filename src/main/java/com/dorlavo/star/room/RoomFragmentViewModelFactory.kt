/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup. It resolves the lazy owner and
 * uses that owner's default factory when the owner has one; otherwise it falls back to the
 * fragment's own default factory.
 */
package com.dorlavo.star.room

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class RoomFragmentViewModelFactory(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        if(owner is HasDefaultViewModelProviderFactory)
            // The elvis operator also covers an owner that implements the interface but returns a
            // null factory.
            owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        else
            thisViewModels.defaultViewModelProviderFactory
    }
}
