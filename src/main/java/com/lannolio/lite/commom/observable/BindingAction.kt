/*
 * Single-method callback that BindingCommand runs when its execute is called.
 */
package com.lannolio.lite.commom.observable

fun interface BindingAction {
    fun callAction()
}
