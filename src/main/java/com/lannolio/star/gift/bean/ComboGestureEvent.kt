/*
 * Combo gesture steps: start and move carry raw coordinates, end carries none.
 */
package com.lannolio.star.gift.bean

sealed interface ComboGestureEvent {
    data class Start(val rawX: Float, val rawY: Float) : ComboGestureEvent
    data class Move(val rawX: Float, val rawY: Float) : ComboGestureEvent
    data object End : ComboGestureEvent
}
