/*
 * Runnable whose run invokes the assignable callback and does nothing while it is null.
 */
package com.dorlavo.star.room

class DefaultRunnable : Runnable {
    var callback: (() -> Unit)? = null
    override fun run() {
        callback?.invoke()
    }

}
