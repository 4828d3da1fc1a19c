/*
 * Integer codes for the three carrom game modes, plus a source-only @IntDef annotation that lets
 * lint check that an Int argument is one of them.
 */
package com.cq.game.provider

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object CarromConstants {

    const val CLASSIC = 1
    const val FREESTYLE = 2
    const val DOUBLE_CRICKET = 3

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(CLASSIC, FREESTYLE, DOUBLE_CRICKET)
    annotation class GameMode
}
