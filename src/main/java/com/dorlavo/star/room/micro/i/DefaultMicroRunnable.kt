/*
 * A Runnable whose run method does nothing when it is called.
 */
package com.dorlavo.star.room.micro.i

class DefaultMicroRunnable : Runnable {
    override fun run() {

    }
}
