/*
 * A Function0 that returns the fragment it was built with on every call.
 */
package com.dorlavo.star.room

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class RoomFragmentThisProducer(private val thisViewModels: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
