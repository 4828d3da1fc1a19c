/*
 * Declares one callback, onNext, which takes no arguments and returns nothing.
 */
package com.dorlavo.star.room.interfaces

interface OnNextIntListener {
    fun onNext()
}
