/*
 * Maps the medal duration code to a serializable singleton: 1 temporary, 2 permanent, and any
 * other value, including 0, None.
 */
package com.lannolio.ksa.user.ui.medal.bean

import java.io.Serializable

sealed class MedalDuration(val value: Int) : Serializable {
    object None : MedalDuration(0)

    object Temp : MedalDuration(1)

    object Perpetual : MedalDuration(2)

    companion object {
        operator fun invoke(value: Int) = when (value) {
            1 -> Temp
            2 -> Perpetual
            else -> None
        }
    }
}
