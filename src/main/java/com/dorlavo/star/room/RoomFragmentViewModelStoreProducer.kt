/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the Lazy on its first call, so
 * view models are kept in that owner's store.
 */
package com.dorlavo.star.room

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class RoomFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
