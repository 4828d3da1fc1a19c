/*
 * Wraps an owner producer as a function object; every invoke calls the producer again.
 */
package com.dorlavo.star.room.family_fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
  () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
