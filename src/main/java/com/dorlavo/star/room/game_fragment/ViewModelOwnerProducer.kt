/*
 * Turns an untyped owner producer into a typed one; the cast throws unless the result is a
 * ViewModelStoreOwner.
 */
package com.dorlavo.star.room.game_fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
