/*
 * Wraps a function that produces a ViewModelStoreOwner as a Function0 that calls it again on every
 * invoke, with no caching.
 */
package com.dorlavo.star.room

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class RoomFragmentOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
