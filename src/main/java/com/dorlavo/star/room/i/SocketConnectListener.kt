/*
 * Two-outcome callback for a socket connection attempt; neither outcome carries any detail.
 */
package com.dorlavo.star.room.i

interface SocketConnectListener {
    fun onSuccess()
    fun onFailure()
}
