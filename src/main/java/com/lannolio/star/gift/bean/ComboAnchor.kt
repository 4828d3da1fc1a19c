/*
 * Immutable raw X and Y coordinate pair, compared by value.
 */
package com.lannolio.star.gift.bean

data class ComboAnchor(val rawX: Float, val rawY: Float)
