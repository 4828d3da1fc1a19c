/*
 * Converts the activity phase code into a serializable singleton: 1 not started, 2 running, 3
 * ended.
 */
package com.lannolio.ksa.user.ui.medal.bean

import java.io.Serializable

sealed class MedalActivityType(val value: Int) : Serializable {
    object None : MedalActivityType(-1)
    object ReadyStart : MedalActivityType(1)
    object Starting : MedalActivityType(2)
    object End : MedalActivityType(3)
    companion object {
        /**
         * Any other code maps to None, whose value is -1, so converting 0 and reading value back
         * gives -1.
         */
        operator fun invoke(value: Int) = when (value) {
            1 -> ReadyStart
            2 -> Starting
            3 -> End
            else -> None
        }
    }
}
