/*
 * Function object that delegates every call to the wrapped owner-producing lambda.
 */
package com.lannolio.star.gift.dialog

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
