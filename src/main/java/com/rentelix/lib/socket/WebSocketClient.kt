/*
 * Wraps one OkHttp WebSocket at a time behind a small state machine and passes its events, tagged
 * with a client id, to an external listener. connect launches a coroutine on an IO scope. Under a
 * mutex, that coroutine moves the state to Connecting and starts the socket. OkHttp then drives
 * InternalWebSocketListener, whose callbacks set the shared webSocket and currentState fields and
 * push incoming frames into a channel. A separate consumer coroutine drains that channel in order
 * and calls the listener, so OkHttp's thread only enqueues. disconnect marks the state Closed
 * first, which later callbacks read to tell a client-side close from a drop; a later connect
 * rebuilds the scope, channel and consumer when they can no longer be used.
 */
package com.rentelix.lib.socket

import com.rentelix.lib.socket.listener.WebSocketListener
import com.rentelix.lib.socket.log.SocketLogTool
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString

/**
 * Instances come only from buildSocketClient because the constructor is private. The client tracks
 * one current socket in webSocket; while that field is set, callbacks from any other socket are
 * ignored.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WebSocketClient private constructor(
    private val clientId: String,
    private val externalListener: WebSocketListener, // 使用您定义的专用监听器
    internal val okHttpClient: OkHttpClient,
    private val connectTimeoutMillis: Long = 10_000L,
    private var currentChannelCapacity: Int = BUFFERED
) {


    private val tagLog = this::class.java.simpleName

    /**
     * The socket this client currently owns. onOpen sets it, and every close, failure, disconnect
     * and reconnect path clears it; send and isConnected require it to be non-null.
     */
    private var webSocket: WebSocket? = null
    /**
     * Volatile because it is written from OkHttp callback threads and IO coroutines, and read from
     * the caller's thread in isConnected, isConnecting and send.
     */
    @Volatile
      var currentState: WebSocketState = WebSocketState.Initial
        private set


    /**
     * The coroutine started by the latest connect. Close and failure callbacks, disconnect and
     * reconnect cancel it, which has no effect once it has finished.
     */
    private var connectJob: Job? = null
    /**
     * Serialises the bodies of concurrent connect coroutines, so only one at a time can move the
     * state to Connecting and start a socket.
     */
    private val connectMutex = Mutex()


    /**
     * The SupervisorJob keeps a failing child, such as a listener call that throws, from
     * cancelling the scope and its other coroutines.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())


    /**
     * connect replaces it when it is closed or has no running consumer; volatile so OkHttp
     * callback threads see the replacement.
     */
    @Volatile
    private var incomingMessageChannel = Channel<IncomingMessage>(currentChannelCapacity)
    private var messageChannelJob: Job? = null

    /**
     * URL of the latest connect attempt. It is kept after a close, so the Disconnected, Closed and
     * Failure states can still name it.
     */
    private var webSocketRequestUrl: String? = null

    /**
     * Carries a frame from OkHttp's callback into the channel, so one consumer dispatches text and
     * binary frames in arrival order.
     */
    sealed class IncomingMessage {
        data class Text(val data: String) : IncomingMessage()
        data class Bytes(val data: ByteString) : IncomingMessage()
    }

    /**
     * A new instance is created for each connect attempt, and it receives OkHttp's events for that
     * socket only.
     */
    inner class InternalWebSocketListener : okhttp3.WebSocketListener() {


        /**
         * disconnect may have set Closed while the handshake was in flight. The socket that opens
         * afterwards is cancelled at once, and no Connected state is reported.
         */
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            if (currentState is WebSocketState.Closed) {
                webSocket.cancel()
                return
            }
            this@WebSocketClient.webSocket = webSocket
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(tagLog, "client-side $clientId: WebSocket Connected： ${webSocket.request().url}")
            }
            updateState(WebSocketState.Connected(webSocket.request().url.toString()))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // trySend never suspends, so a slow listener cannot block OkHttp's thread. Whenever
            // the send fails, the frame is dropped; a warning is logged only when the failed
            // result carries an exception.
            val trySendResult = incomingMessageChannel.trySend(IncomingMessage.Text(text))
            if (trySendResult.isFailure) {
                val exception: Throwable? = trySendResult.exceptionOrNull()
                if (exception != null) {
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.w(
                            tagLog, "client-side $clientId: send message a text message to channel failed (channel is full or closed): ${exception.message}"
                        )
                    }
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Same handling as the text overload, for binary frames.
            val trySendResult = incomingMessageChannel.trySend(IncomingMessage.Bytes(bytes))
            if (trySendResult.isFailure) {
                val exception: Throwable? = trySendResult.exceptionOrNull()
                if (exception != null) {
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.w(
                            tagLog,"client-side $clientId: send message a bytes message to channel failed (channel is full or closed): ${exception.message}"
                        )
                    }
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(tagLog, "client-side " + clientId + ": WebSocket onClosing: code=" + code + ", reason=" + reason)
            }
            // Skips callbacks from a socket other than the current one. While webSocket is null,
            // every socket's callback passes this check.
            if (this@WebSocketClient.webSocket != null && this@WebSocketClient.webSocket !== webSocket) return
            this@WebSocketClient.webSocket = null
            // Closed is set only by disconnect, so a close the client did not start becomes
            // Disconnected. A client-started close stays Closed but takes this callback's code and
            // reason, e.g. disconnect(1000, "bye") followed by a peer close with 1001 yields
            // Closed(1001, peer reason).
            if (currentState !is WebSocketState.Closed) {
                updateState(WebSocketState.Disconnected(code, "Closed: $reason (code: $code)", webSocketRequestUrl))
            } else {
                updateState(WebSocketState.Closed(code, reason, webSocketRequestUrl))
            }
            // Stops a connect coroutine that is still running, for example one that still holds
            // the mutex.
            connectJob?.cancel("WebSocket connection onClosing (code: $code, reason: $reason)")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(tagLog,"client-side $clientId: WebSocket onClosed: code=$code, reason=$reason")
            }
            // When onClosing ran first, it has already cleared webSocket. This callback then
            // passes the guard and reports the state again, so one close can produce two state
            // changes.
            if (this@WebSocketClient.webSocket != null && this@WebSocketClient.webSocket !== webSocket) return
            this@WebSocketClient.webSocket = null
            if (currentState !is WebSocketState.Closed) {
                updateState(WebSocketState.Disconnected(code, "Closed: $reason (code: $code)", webSocketRequestUrl))
            }else {
                updateState(WebSocketState.Closed(code, reason, webSocketRequestUrl))
            }
            connectJob?.cancel("WebSocket connection closed (code: $code, reason: $reason)")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.e(tagLog, "client-side $clientId: WebSocket onFailure，URL： ${webSocket.request().url}，error: ${t.message}")
            }
                // Same stale-socket guard as the close callbacks. A failure after disconnect
                // leaves Closed unchanged, so a client-side close is never turned into Failure.
                if (this@WebSocketClient.webSocket != null && this@WebSocketClient.webSocket !== webSocket) return
                this@WebSocketClient.webSocket = null
                if (currentState !is WebSocketState.Closed) {
                    updateState(WebSocketState.Failure(t, t.message, webSocketRequestUrl))
                }
            connectJob?.cancel("WebSocket connection failed: ${t.message}")
        }
    }


    /**
     * Cancels any previous consumer first, so two coroutines never read the channel at the same
     * time.
     */
    private fun startMessageProcessing() {
        messageChannelJob?.cancel()
        // Captured locally so this consumer keeps draining, and finally closes, the channel it
        // started with, even after connect swaps in a new one.
        val channel = incomingMessageChannel
        messageChannelJob = scope.launch {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(tagLog, "client-side $clientId: startMessageProcessing。")
            }
            try {
                // The loop ends normally when the channel is closed and empty. Cancelling the job
                // ends it with CancellationException instead.
                for (message in channel) {
                    when (message) {
                        is IncomingMessage.Text -> {
                            externalListener.onMessage(clientId, message.data)
                        }
                        is IncomingMessage.Bytes -> {
                            externalListener.onMessage(clientId, message.data)
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation is the expected end after disconnect or when a consumer is
                // replaced. Only other exceptions, such as one thrown by the listener, are logged
                // as errors, and either way the consumer stops.
                when(e) {
                    is CancellationException -> {
                        if (SocketLogTool.loggerEnable) {
                            SocketLogTool.d(tagLog, "client-side $clientId: scope cancel")
                        }
                    }
                    else -> {
                        if (SocketLogTool.loggerEnable) {
                            SocketLogTool.e(tagLog, "client-side $clientId: Exception: ${e.message}", e)
                        }
                    }
                }

            }  finally {
                // Closing the channel once its consumer ends makes later trySend calls fail rather
                // than fill a buffer nobody reads. It also lets connect see the channel as closed
                // and rebuild it.
                if (!channel.isClosedForReceive){
                    channel.close()
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.d(tagLog, "client-side $clientId: incomingMessageChannel is close。")
                    }
                }
            }
        }
    }

    /**
     * Writes the state synchronously, so connect and the callbacks see it at once. The listener is
     * then notified in a new coroutine, so its code runs on the IO dispatcher rather than on the
     * caller's or OkHttp's thread.
     */
    private fun updateState(newState: WebSocketState) {
        currentState = newState
        if (SocketLogTool.loggerEnable) {
            SocketLogTool.w(tagLog, "updateState: $currentState")
        }
        scope.launch {
            externalListener.onStateChange(clientId,newState)
        }
    }

     companion object {
        /**
         * Defaults match the constructor: a 10_000 ms connect timeout and a BUFFERED channel.
         */
        fun buildSocketClient(
            clientId: String,
            externalListener: WebSocketListener, // 使用您定义的专用监听器
            okHttpClient: OkHttpClient,
            connectTimeoutMillis: Long = 10_000L,
            currentChannelCapacity: Int = BUFFERED
        ): WebSocketClient {
            return WebSocketClient(
                clientId,
                externalListener, // 使用您定义的专用监听器
                okHttpClient,
                connectTimeoutMillis,
                currentChannelCapacity
            )
        }
    }

    /**
     * Returns at once; the outcome arrives through onStateChange. This check is only a fast path,
     * since two calls can both pass it before either sets Connecting.
     */
    fun connect(url: String, customHeaders: Map<String, String> = emptyMap()) {
        if (isConnected() || isConnecting()) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(tagLog,"client-side $clientId: Connected connecting. Skip connecting to $url.")
            }
            return
        }

        // A cancelled scope starts no new coroutines, so it is replaced before the consumer and
        // connect coroutines are launched.
        if (!scope.isActive) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.w(tagLog, "client-side $clientId: CoroutineScope： It has been cancelled. Try to recreate it。")
            }
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        }

        // A new channel and consumer are made when the old channel is closed, for example after
        // disconnect(), or when no consumer drains it yet (the first connect).
        if (incomingMessageChannel.isClosedForReceive || incomingMessageChannel.isClosedForSend || messageChannelJob?.isActive != true) {
            messageChannelJob?.cancel()
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.w(tagLog, "client-side $clientId: CoroutineScope CoroutineScope： It has been cancelled. Try to recreate it")
            }
            incomingMessageChannel = Channel(capacity = currentChannelCapacity)
            startMessageProcessing()
        }

        connectJob = scope.launch {
            connectMutex.withLock {
                // Re-checked under the mutex: when two calls both passed the first check, the
                // second one sees Connecting here and skips.
                if (isConnected() || isConnecting()) {
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.d(tagLog, "client-side $clientId: the Mutex.withLock block. Skip connecting to $url.")
                    }
                    return@withLock
                }

                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.d(tagLog, "client-side $clientId: 从 ${currentState::class.java.simpleName} WebSocketState: Connecting。")
                }
                // Connecting stays set until onOpen, a close or failure callback, or a Failure
                // below replaces it.
                updateState(WebSocketState.Connecting)

                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.d(tagLog,"client-side $clientId: state updated to ${currentState::class.java.simpleName}, starting connection process")
                    SocketLogTool.d(tagLog,"client-side $clientId: try to connect to $url")
                }
                webSocketRequestUrl = url
                val request = Request.Builder().url(url)
                    .headers(customHeaders.toHeaders())
                    .build()
                try {
                    // newWebSocket only starts the handshake, and the result is reported later
                    // through InternalWebSocketListener. A non-null socket therefore does not mean
                    // it is open; null means connectTimeoutMillis (10_000 ms by default) elapsed
                    // first.
                    val newSocket =  withTimeoutOrNull(connectTimeoutMillis) {
                                okHttpClient.newWebSocket(request, InternalWebSocketListener())
                            }

                    if (newSocket == null) {
                        if (SocketLogTool.loggerEnable) {
                            SocketLogTool.w(tagLog,"client-side $clientId: connectTimeoutMillis: $url。")
                        }
                        updateState(WebSocketState.Failure(IOException("连接超时: $url"), "连接超时", webSocketRequestUrl))
                    }
                } catch (e: Exception) {
                    // Cancellation comes from disconnect, reconnect or a close callback, and it
                    // leaves the state that path set. Any other exception becomes Failure.
                    when(e){
                        is CancellationException -> {
                            if (SocketLogTool.loggerEnable) {
                                SocketLogTool.d(tagLog, "client-side $clientId: connection scope in cancelled: ${e.message}")
                            }
                        }else ->{
                            if (SocketLogTool.loggerEnable) {
                                SocketLogTool.e(
                                    tagLog,
                                    "client-side $clientId: start connection failed: $url:, error：${e.message}",
                                    e
                                )
                            }
                            updateState(WebSocketState.Failure(e, e.message, webSocketRequestUrl))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets Closed before anything is closed, so every callback that follows, including a late
     * onOpen, sees a client-side close. A null reason is stored as an empty string in the state
     * but passed as null to close. Frames still buffered may not reach the listener once the
     * consumer is cancelled.
     */
    fun disconnect(code: Int = 1000, reason: String? = "client-side发起断开连接") {
        if (SocketLogTool.loggerEnable) {
            SocketLogTool.d(tagLog, "client-side $clientId: Disconnecting WebSocket client: code=$code, reason=$reason")
        }
        updateState(WebSocketState.Closed(code, reason ?: "", webSocketRequestUrl))
        webSocket?.close(code, reason)
        webSocket = null
        connectJob?.cancel("Client disconnected")
        incomingMessageChannel.close()
        messageChannelJob?.cancel("Client disconnected")
    }

    /**
     * Null whenever there is no current socket, including while connecting, because webSocket is
     * set only in onOpen.
     */
    val socketRequest:  Request? get() {
        return webSocket?.request()
    }

    /**
     * Both conditions are needed, because after reconnect clears webSocket the state can still
     * read Connected.
     */
    fun isConnected(): Boolean {
        return webSocket != null && currentState is WebSocketState.Connected
    }

    /**
     * True from the moment the connect coroutine sets Connecting until a callback or Failure
     * replaces it.
     */
    fun isConnecting(): Boolean {
        return currentState == WebSocketState.Connecting
    }


    /**
     * 重连
     *
     */
    fun reconnect(url: String) {
        // 如果当前有连接，先关闭
        webSocket?.close(1000, "Reconnection in progress")
        // Clearing the socket makes isConnected() false, so connect() does not skip. The state is
        // not set to Closed here, so the old socket's close callbacks that come before the new
        // socket opens report Disconnected; later ones are ignored.
        webSocket = null
        // Stops an unfinished earlier connect coroutine, so the connect below starts a fresh
        // attempt.
        connectJob?.cancel("Reconnecting")

        if (SocketLogTool.loggerEnable) {
            SocketLogTool.d(tagLog, "client-side $clientId: Reconnect to $url")
        }
        // Passes no headers, so headers given to an earlier connect are not reused.
        connect(url)
    }

    /**
     * Returns OkHttp's result, which is false when the frame was not queued. Any throwable is
     * caught and also reported as false.
     */
    fun send(text: String): Boolean {
        return try {
            if (webSocket != null && currentState is WebSocketState.Connected) {
                webSocket!!.send(text)
            } else {
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.w(tagLog,"client-side $clientId: WebSocket Not Connected. Unable to send binary message. Current state: $currentState")
                }
                false
            }
        }catch (t:Throwable){
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.w(tagLog,"client-side $clientId:  send message. Current state: $currentState, error：${t.message}")
            }
            false
        }

    }

    /**
     * Same rule as the text overload but without the catch, so an exception from OkHttp reaches
     * the caller.
     */
    fun send(bytes: ByteString): Boolean {
        if (webSocket != null && currentState is WebSocketState.Connected) {
            return webSocket!!.send(bytes)
        }else {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.w(tagLog,"client-side $clientId: WebSocket Not Connected. Unable to send binary message. Current state: $currentState")
            }
            return false
        }
    }


}
