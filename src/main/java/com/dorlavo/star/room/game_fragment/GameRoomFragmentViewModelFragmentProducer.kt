/*
 * A function object that always returns the fragment it was built with.
 */
package com.dorlavo.star.room.game_fragment

import androidx.fragment.app.Fragment

class GameRoomFragmentViewModelFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
