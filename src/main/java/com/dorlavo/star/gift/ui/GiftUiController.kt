/*
 * Holds one lazily created shared instance with an untyped cache map and an enabled flag.
 */
package com.dorlavo.star.gift.ui

import android.util.ArrayMap

class GiftUiController() {
    companion object {
        val instance: GiftUiController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GiftUiController()
        }
    }

    val cache = ArrayMap<Any,Any>()

    var enabled:Boolean = true
}
