/*
 * Converts an integer jump code into a serializable singleton: 1 is an app page, 2 a chat room and
 * 21 H5.
 */
package com.lannolio.ksa.user.ui.medal.bean

import java.io.Serializable

sealed class MedalActivitySkipType(val value: Int) : Serializable {
    object None : MedalActivitySkipType(0)
    object AppPage : MedalActivitySkipType(1)
    object ChatRoom : MedalActivitySkipType(2)
    object H5 : MedalActivitySkipType(21)
    companion object {
        /**
         * Any other code, including 0 or 5, gives None rather than failing.
         */
        operator fun invoke(value: Int) = when (value) {
            1 -> AppPage
            2 -> ChatRoom
            21 -> H5
            else -> None
        }
    }
}
