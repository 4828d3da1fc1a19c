/*
 * Maps grade letters C to SSS onto singletons ranked 1 to 6; unmatched strings become None, ranked
 * 0.
 */
package com.lannolio.ksa.user.ui.medal.bean

import java.io.Serializable

sealed class MedalLevel(val value: Int, val badgeResId: Int = 0) : Serializable {
    object None : MedalLevel(0)

    object C : MedalLevel(1)

    object B : MedalLevel(2)

    object A : MedalLevel(3)

    object S : MedalLevel(4)

    object SS : MedalLevel(5)

    object SSS : MedalLevel(6)

    /**
     * Each of these returns 0 for every level.
     */
    fun medalBgResId() = 0

    fun medalUserBgResId() = 0

    fun medalCarBgResId() = 0

    companion object {
        operator fun invoke(value: String) = when (value) {
            "C" -> C
            "B" -> B
            "A" -> A
            "S" -> S
            "SS" -> SS
            "SSS" -> SSS
            else -> None
        }
    }
}
