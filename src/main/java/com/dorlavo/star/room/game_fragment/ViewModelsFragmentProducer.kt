/*
 * Returns the same fragment instance on every call, as a deferred value.
 */
package com.dorlavo.star.room.game_fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
