/*
 * Sealed, Serializable set of carrom modes, each object carrying its matching CarromConstants code
 * in mode.
 */
package com.cq.game.provider

import java.io.Serializable

sealed class CarromMode(val mode: Int) : Serializable{
    object Classic : CarromMode(CarromConstants.CLASSIC)
    object Freestyle : CarromMode(CarromConstants.FREESTYLE)
    object Mode2V2 : CarromMode(CarromConstants.DOUBLE_CRICKET)

    companion object
}
