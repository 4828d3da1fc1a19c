/*
 * Receives the socket library's message and connection-state callbacks. Each incoming frame, text
 * or binary, is passed as a string to SocketDispatchMsgController.lock. Each state change from
 * Connecting to Closed feeds a metrics report under "initWebSocketClient" that carries the time
 * stored on Connecting. Most states also write the socket URL back to the shared
 * WebSocketController, and Connected starts the IM login through its imDelegate.
 */
package com.dorlavo.star.room.socket

import android.os.SystemClock
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.socket.WebSocketState
import com.rentelix.lib.socket.listener.WebSocketListener
import com.rentelix.lib.watcher.metrics.okhttp.entity.WetchCustomEntity
import com.rentelix.lib.watcher.metrics.okhttp.utils.ExceptionHandle
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.socket.controller.SocketDispatchMsgController
import kotlin.jvm.internal.Ref
import okio.ByteString

class WebSocketAppListener(
    private val controller: WebSocketController,
    /**
     * Set on Connecting and read by every later state. It keeps its seed (0 by default) if no
     * Connecting state was seen first.
     */
    private val startTime: Ref.LongRef = Ref.LongRef()
) : WebSocketListener {
    /**
     * Binary frames are decoded as UTF-8 and go to the same dispatcher as text frames, so both
     * kinds share one parsing path.
     */
    override fun onMessage(clientId: String, text: ByteString) {
        HxhlLog.i("SocketController",
            "MyWebSocketAppListener -onMessage-ByteString clientId " + clientId + " onMessage: " + text)
        SocketDispatchMsgController.lock.handleSocketMessage(text.utf8())
    }

    override fun onStateChange(clientId: String, state: WebSocketState) {
        HxhlLog.d("SocketController",
            "MyWebSocketAppListener -onStateChange  clientId " + clientId + " WebSocketState: " + state)
        // Initial and ReConnected do nothing. The other states, except Connecting, store their URL
        // so controller.socketUrl reflects the latest change.
        when (state) {
            is WebSocketState.Initial -> {
            }

            is WebSocketState.Connecting -> {
                // elapsedRealtime counts from boot and ignores wall-clock changes; this value
                // becomes startApiTime for whichever end state follows.
                startTime.element = SystemClock.elapsedRealtime()
            }

            is WebSocketState.Connected -> {
                controller.socketUrl = state.socketUrl


                val realTime = WetchCustomEntity()
                realTime.startApiTime = startTime.element
                // A successful connect reports a fixed 200 as both result and response code.
                realTime.resultCode = 200
                realTime.responseCode = 200
                SocketWatcherMetrics.reportMetrics(realTime,"initWebSocketClient")

                // The login starts after the metrics report and runs on every Connected state, not
                // only the first.
                controller.imDelegate.imLogin()
            }

            is WebSocketState.Disconnected -> {
                controller.socketUrl = state.socketUrl

                val realTime = WetchCustomEntity()
                realTime.startApiTime = startTime.element
                realTime.resultCode = state.code
                realTime.responseCode = state.code
                // Close code 1000 is the WebSocket normal closure, so 1000 gives isCanceled true,
                // while 1006, for example, gives false.
                realTime.isCanceled = state.code == 1000
                // The reported throwable comes from ExceptionHandle, built from the code, the
                // reason wrapped in an Exception and the canceled flag.
                realTime.apiThrowable = (
                    ExceptionHandle.handleException(
                        state.code,
                        Exception(state.reason),
                        realTime.isCanceled
                    )
                )
                SocketWatcherMetrics.reportMetrics(realTime,"initWebSocketClient")
            }

            is WebSocketState.Failure -> {
                controller.socketUrl = state.socketUrl

                val realTime = WetchCustomEntity()
                realTime.startApiTime = startTime.element
                // A failure carries no close code, so -1 fills both codes and the library's
                // throwable is kept unchanged.
                realTime.resultCode = -1
                realTime.responseCode = -1
                realTime.apiThrowable = state.throwable
                SocketWatcherMetrics.reportMetrics(realTime,"initWebSocketClient")
            }

            is WebSocketState.Closed -> {
                controller.socketUrl = state.socketUrl

                val realTime = WetchCustomEntity()
                realTime.startApiTime = startTime.element
                realTime.resultCode = state.code
                realTime.responseCode = state.code
                realTime.isCanceled = state.code == 1000
                // Unlike Disconnected, Closed reports the reason as a plain Exception without
                // passing it through ExceptionHandle.
                realTime.apiThrowable = Exception(state.reason)
                SocketWatcherMetrics.reportMetrics(realTime,"initWebSocketClient")
            }

            is WebSocketState.ReConnected -> {
            }
        }
    }


    override fun onMessage(clientId: String, text: String) {
        // Only the log line depends on initialization; the message is dispatched either way.
        if (KSAAppBasicConfig.appInitialized) {
            HxhlLog.i("SocketController",
                "MyWebSocketAppListener -onMessage-String clientId " + clientId + " onMessage: " + text)
        }
        SocketDispatchMsgController.lock.handleSocketMessage(text)
    }
}
