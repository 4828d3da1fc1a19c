/*
 * Callback pair reporting whether an animation run failed or finished.
 */
package com.dorlavo.star.gift.ui.interfaces

interface PlayAnimCallback {

    fun onFailure()

    fun onFinished()
}
