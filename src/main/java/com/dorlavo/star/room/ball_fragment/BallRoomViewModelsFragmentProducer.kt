/*
 * Returns the same fragment it was built with on every call.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.fragment.app.Fragment

/**
 * Fragment 提供者：返回自身
 */
class BallRoomViewModelsFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
