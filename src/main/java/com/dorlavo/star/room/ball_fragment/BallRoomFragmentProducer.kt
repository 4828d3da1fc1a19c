/*
 * Returns the fragment it was built with, unchanged, on every invoke.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.fragment.app.Fragment

class BallRoomFragmentProducer(private val thisRef: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisRef
}
