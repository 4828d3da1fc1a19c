package com.dorlavo.star.gift.ui.base

/**
 * What the gift list does with a row: start it for the gift just bound, reset it, and hide it.
 */
interface BmGiftItemInterface {
    fun onAnimReset()

    fun reset()

    fun viewGone()
}
