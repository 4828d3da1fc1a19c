/*
 * Creates a new object on each call: kind 0 gives a SocketIMDelegate and any other kind gives a
 * WebSocketAppListener stamped with the current elapsed-realtime clock.
 */
package com.dorlavo.star.room.socket

import android.os.SystemClock
import kotlin.jvm.internal.Ref

class SocketLazyFactory(
    val controller: WebSocketController,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> SocketIMDelegate(controller)
            else -> WebSocketAppListener(controller, Ref.LongRef().apply { element = SystemClock.elapsedRealtime() })
        }
}
