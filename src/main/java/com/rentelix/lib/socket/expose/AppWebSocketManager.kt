/*
 * Keeps one WebSocket client connected across a rotating list of URLs. It builds the client with
 * itself as listener and tries the local URL list first, then fetched cloud lists. While a cycle
 * is active it moves one URL further after each Disconnected or Failure state, and it sends a
 * heartbeat every 10 seconds while connected. Cycle steps run under one mutex, mostly in
 * coroutines of a scope backed by a single thread. initialize must be called first;
 * startConnectionCycle, stopConnectionCycle and refreshAndReconnect then drive the cycle, and
 * client events are passed on to the listener given at initialization.
 */
package com.rentelix.lib.socket.expose

import com.rentelix.lib.socket.WebSocketBuilder
import com.rentelix.lib.socket.WebSocketClient
import com.rentelix.lib.socket.WebSocketState
import com.rentelix.lib.socket.listener.WebSocketCloudService
import com.rentelix.lib.socket.listener.WebSocketListener
import com.rentelix.lib.socket.log.SocketLogTool
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.internal.threadFactory
import okio.ByteString
import org.json.JSONException

object AppWebSocketManager : WebSocketListener {

    private const val TAG = "AppWebSocketManager"
    private const val HEARTBEAT_INTERVAL_MS = 10 * 1000L

    /**
     * Non-daemon thread named App-Ws-Manager. Because the scope's dispatcher has only this one
     * thread, coroutines launched in scope run one at a time, never in parallel.
     */
    private val singleThreadExecutor = Executors.newSingleThreadExecutor(threadFactory("App-Ws-Manager", false))
    private val dispatcher = singleThreadExecutor.asCoroutineDispatcher()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings.
     * stopConnectionCycle and refreshAndReconnect cancel all children of this scope at once,
     * including the heartbeat job and any reconnect coroutine waiting for the lock.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob()) // Manager 主作用域

    /**
     * Mutex is not reentrant, so initiateConnectionCycle and handleReconnectLogic, which run while
     * it is held, must never lock it themselves.
     */
    private val connectionMutex = Mutex() // 用于保护连接周期的启动/停止/重连操作

    private var appListener: WebSocketListener? = null // 外部监听器
    /**
     * Failures counted against the URL at currentUrlIndex; once it reaches MAX_ATTEMPTS_PER_URL it
     * goes back to 0 and the index advances.
     */
    private var reconnectAttemptCount: Int = 0 // 当前 URL 的尝试次数

    @Volatile // 保证多线程间的可见性
    internal var shouldKeepConnectionActive = false
    /**
     * Set just before connect is called, and cleared on Connected, Disconnected, Failure or Closed
     * states and when no network is found. startConnectionCycle reads it to skip a second start.
     */
    internal val isConnectingAtomic = AtomicBoolean(false) // 标记当前是否正在尝试连接

    private var cachedUrls: List<String> = emptyList() // 缓存的 URL 列表
    /**
     * May equal cachedUrls.size after the last URL of a batch fails; initiateConnectionCycle
     * treats that as the end of the list and fetches a new one.
     */
    private var currentUrlIndex = 0 // 当前正在尝试的 URL 的索引

    // 标记当前是否正在使用云端 URL 进行连接尝试
    @Volatile
    private var isUsingCloudUrls = false

    /**
     * Assigned in initialize; reading it before that throws UninitializedPropertyAccessException,
     * so check isInitializedWbeSocket or isManagerInitialized first.
     */
    internal lateinit var webSocketClient: WebSocketClient

    /**
     * Checked by every public entry point; it is set only after the client has been built, so true
     * means webSocketClient can be read.
     */
    @Volatile
    internal var isManagerInitialized = false

    /**
     * With a limit of 1, each Disconnected or Failure moves straight to the next URL: the count
     * goes from 0 to 1, reaches the limit, is reset to 0, and the index steps on.
     */
    private const val MAX_ATTEMPTS_PER_URL = 1 // 每个 URL 最大尝试次数

    /**
     * Fixed pause before each reconnect attempt; there is no backoff, so a failing list is retried
     * about once per second plus connect time.
     */
    private const val RECONNECT_DELAY_BASE = 1 * 1000L // 连接尝试基础延迟（毫秒）

    /**
     * Holds the running heartbeat loop so stopHeartbeat can cancel it; null when none has been
     * started or after it was stopped.
     */
    private var heartbeatJob: Job? = null

    // 外部服务实例，用于获取 URL 和自定义头
    internal lateinit var mWebSocketCloudService: WebSocketCloudService

    /**
     * 初始化 WebSocketManager 实例。
     * 应该在应用启动时调用一次。
     * @param tag 客户端标识符。
     * @param socketReconnectionController 应用层实现的 WebSocketListener，用于接收 WebSocket 事件。
     * @param pingTimeOut 单次连接超时时间（毫秒）。
     * @param cloudlService 提供 WebSocket URL 列表和自定义头部的服务接口。
     * @param socketClient OkHttpClient 实例。
     * @param socketMessageTypeOffset 消息通道的缓冲区容量。
     */
    fun initialize(
        tag: String,
        socketReconnectionController: WebSocketListener,
        pingTimeOut: Long = 10000L,
        cloudlService: WebSocketCloudService,
        socketClient: OkHttpClient,
        socketMessageTypeOffset: Int = -2
    ) {
        // Fast path without locking for calls made after initialization has finished; the flag is
        // read again inside the synchronized block.
        if (isManagerInitialized) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.w(TAG, "AppWebSocketManager 已经初始化过，跳过重复初始化。")
            }
            return
        }
        synchronized(this) {
            if (isManagerInitialized) {
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.w(TAG, "AppWebSocketManager 已经初始化过 (二次检查)，跳过重复初始化。")
                }
                return
            }
            // The listener is stored even when the client already exists, so a repeated call that
            // gets this far replaces the forwarding target.
            this.appListener = socketReconnectionController
        }
        // If the client already exists, the builder step is skipped. The client and cloud service
        // stay as they were, and isManagerInitialized is left unchanged.
        if (isInitializedWbeSocket()) {// 客户端已创建时
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.w(TAG, "AppWebSocketManager 已经初始化过，跳过重复初始化。")
            }
        } else {
            this.appListener = socketReconnectionController
            this.mWebSocketCloudService = cloudlService
            // The client reports every state change and message back to this object, which is how
            // onStateChange drives reconnects and heartbeats. pingTimeOut becomes the connect
            // timeout, and socketMessageTypeOffset is passed as-is as the channel capacity.
            webSocketClient = WebSocketBuilder(tag)
                .listener(this)
                .connectTimeout(pingTimeOut)
                .messageChannelCapacity(socketMessageTypeOffset)
                .okHttpClient(socketClient)
                .build()
            // Set last, after both lateinit fields are assigned, so any caller that sees true can
            // use them.
            isManagerInitialized = true
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(TAG, "AppWebSocketManager 初始化完成。")
            }
        }
    }

    /**
     * 启动 WebSocket 连接周期。
     * 此方法会设置 shouldKeepConnectionActive 为 true，并开始尝试连接。
     */
    fun startConnectionCycle() {
        if (!isManagerInitialized) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.e(
                    TAG,
                    "AppWebSocketManager 未初始化，请先调用 initialize()。"
                ) // 添加明确错误日志
            }
            return
        }
        // Cheap early return before launching, taken when a cycle is active and a connect request
        // is in flight. All other cases are decided under the lock below.
        if (shouldKeepConnectionActive && isConnectingAtomic.get()) {
            return
        }

        scope.launch {
            connectionMutex.withLock {
                // Rechecked under the lock because another start, stop or reconnect may have
                // changed state while this coroutine waited. An existing connection or a pending
                // connect also blocks a new cycle.
                if (shouldKeepConnectionActive || isConnected() || isConnecting()) {
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.d(TAG, "连接周期已在进行中或已连接，不重复启动连接尝试。")
                    }
                } else {
                    // 设置保持连接活跃状态
                    shouldKeepConnectionActive = true
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.d(
                            TAG,
                            "启动连接周期，设置为活跃连接模式。开始首次连接尝试"
                        )
                    }
                    // 检查网络状态
                    if (mWebSocketCloudService.isNetworkAvailable()) {
                        // Order matters: the URL list and index must be reset before
                        // initiateConnectionCycle reads cachedUrls[currentUrlIndex]. If no URLs
                        // are found, the first step clears shouldKeepConnectionActive and the
                        // second returns at once.
                        resetConnectionStateAndFetchInitialUrls()
                        initiateConnectionCycle()
                    } else {
                        // 网络不可用，不启动连接周期并退出活跃连接模式
                        shouldKeepConnectionActive = false
                        // Leaves the manager fully stopped; nothing here retries when the network
                        // returns, so a later startConnectionCycle call is needed.
                        isConnectingAtomic.set(false)
                        if (SocketLogTool.loggerEnable) {
                            SocketLogTool.d(TAG, "检查网络状态，无网")
                        }
                    }
                }
            }
        }
    }

    /**
     * 停止 WebSocket 连接周期。
     * 此方法会停止自动重连循环，并断开当前连接。
     */
    fun stopConnectionCycle() {
        // 确保 Manager 实例已初始化
        if (!isManagerInitialized) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.w(TAG, "AppWebSocketManager 未初始化，无需停止。")
            }
            return
        }
        // 在 Manager 自己的作用域中运行停止逻辑，确保线程安全
        scope.launch {
            // 同样使用互斥锁，与 start/stopConnectionCycle 互斥，保证状态一致性
            connectionMutex.withLock { // 获取锁，如果其他协程持有锁，则挂起等待
                // Nothing to stop when no cycle is active and the client is neither connecting nor
                // connected.
                if (!shouldKeepConnectionActive && !isConnecting() && !isConnected()) {
                    // 如果已经处于非活跃状态，则无需重复停止
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.d(TAG, "AppWebSocketManager 已经处于停止状态，无需重复停止。")
                    }
                    return@withLock // 退出当前锁块
                }
                shouldKeepConnectionActive = false // 标记为需要停止连接循环
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.d(TAG, "停止连接周期，设置为非活跃连接模式。")
                }
                // 立即取消所有正在等待执行的协程（包括正在 delay 的连接尝试）
                // 这样可以快速响应停止指令，而不仅仅是停止循环继续
                scope.coroutineContext.cancelChildren()
                stopHeartbeat()
                webSocketClient.disconnect()
                // Resets the index, attempt count and cloud flag so the next start begins again
                // from the local list.
                resetConnectionState()
            }
        }
    }


    /**
     * 内部方法：初始化或重置 WebSocket 的 URL 列表，并重置当前 URL 索引和尝试次数。
     * 首次启动或每次重新开始连接周期时调用。
     */
    private suspend fun resetConnectionStateAndFetchInitialUrls() {
        // Each fresh cycle starts at index 0 with a zero attempt count before the list is chosen.
        resetConnectionState() // 重置索引和尝试次数
        // 获取本地 URL 列表
        val localUrls = mWebSocketCloudService.getLocalWebSocketUrls().orEmpty()

        // Local URLs take priority; the cloud list is fetched only when the local list is null or
        // empty. Example: local [a, b] gives cachedUrls [a, b] in local mode, while local null
        // gives whatever getCloudWebSocketUrls returns, with isUsingCloudUrls true.
        if (localUrls.isNotEmpty()) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(TAG, "Manager: 首次启动/重置，优先使用本地 URL 列表。")
            }
            cachedUrls = localUrls
            isUsingCloudUrls = false // 标记本地 URL 模式
        } else {
            // 本地 URL 列表为空，直接尝试云端 URL
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(TAG, "Manager: 首次启动/重置，本地 URL 列表为空，直接尝试云端 URL。")
            }
            isUsingCloudUrls = true
            cachedUrls = mWebSocketCloudService.getCloudWebSocketUrls().orEmpty()
        }

        if (cachedUrls.isEmpty()) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.e(TAG, "Manager: 初始 URL 列表为空，无法连接。")
            }
            // Reported straight to the app listener with a fixed client id, not through
            // onStateChange, so this Failure does not start the reconnect logic.
            appListener?.onStateChange(
                "global_websocket_client",
                WebSocketState.Failure(IllegalStateException("初始 URL 列表为空"), "初始 URL 列表为空，无法连接")
            )
            // With the flag cleared and the list empty, the initiateConnectionCycle call that
            // follows returns without connecting.
            shouldKeepConnectionActive = false // 停止尝试
        } else {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(TAG, "Manager: 初始 URL 列表已准备就绪，共 ${cachedUrls.size} 个 URL。")
            }
        }
    }

    /**
     * 内部方法：重置连接相关状态
     */
    private fun resetConnectionState() {
        currentUrlIndex = 0
        reconnectAttemptCount = 0
        isUsingCloudUrls = false
    }

    /**
     * 启动 WebSocket 的心跳任务。
     * 会先停止之前的心跳任务，然后启动新的定时发送心跳的协程。
     * 可以在连接成功建立后调用此方法。
     */
    private fun startHeartbeat() {
        // Cancels any earlier heartbeat first, so an old loop does not keep running alongside the
        // new one.
        stopHeartbeat()

        heartbeatJob = scope.launch {
            // The loop waits before sending, so the first heartbeat goes out 10 seconds after
            // Connected. The loop ends when the job is cancelled or when the client reports not
            // connected at the start of a round.
            while (isActive && isConnected()) {
                // delay sits outside both try blocks, so a cancellation during the wait ends the
                // loop instead of being swallowed by the Throwable catches.
                delay(HEARTBEAT_INTERVAL_MS)

                try {
                    if (isConnected()) {
                        val heartbeatMessage = mWebSocketCloudService.heartbeatMessage()
                        try {
                            // A null or empty message from the cloud service skips this round
                            // without stopping the loop; the send result is only logged.
                            if (heartbeatMessage?.isNotEmpty() == true && isInitializedWbeSocket() && isManagerInitialized) {
                                val sendSuccess = webSocketClient.send(heartbeatMessage)
                                if (SocketLogTool.loggerEnable) {
                                    if (sendSuccess) {
                                        SocketLogTool.d("AppWebSocketManager", "发送心跳信令: $heartbeatMessage")
                                    } else {
                                        SocketLogTool.w("AppWebSocketManager", "未能发送心跳信令，WebSocket 可能已断开。")
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            if (SocketLogTool.loggerEnable) {
                                SocketLogTool.d("AppWebSocketManager", "发送心跳进入异常：${e.message}")
                            }
                        }
                    } else {
                        if (SocketLogTool.loggerEnable) {
                            SocketLogTool.d("AppWebSocketManager", "WebSocket 未连接，停止发送心跳。")
                        }
                        // Cancels this very job; the loop then ends at its next isActive check.
                        stopHeartbeat()
                    }
                } catch (e: Throwable) {
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.d("AppWebSocketManager", "发送心跳进入异常：${e.message}")
                    }
                }

            }
        }
        if (SocketLogTool.loggerEnable) {
            SocketLogTool.d("AppWebSocketManager", "心跳任务已启动，间隔 ${HEARTBEAT_INTERVAL_MS / 1000} 秒。")
        }
    }

    /**
     * 停止 WebSocket 的心跳任务。
     * 取消正在运行的心跳协程。
     * 可以在连接断开、手动停止连接周期或连接失败时调用此方法。
     */
    private fun stopHeartbeat() {
        // Only requests cancellation; the heartbeat loop stops at its next isActive check or
        // suspension in delay.
        heartbeatJob?.cancel()
        heartbeatJob = null
        if (SocketLogTool.loggerEnable) {
            SocketLogTool.d("AppWebSocketManager", "心跳任务已停止。")
        }
    }

    /**
     * 内部方法：启动或继续连接周期。
     * **注意：此方法必须在 `scope` 启动的协程中调用。**
     * **注意：此方法被设计为在 `connectionMutex` 锁内执行。**
     */
    private suspend fun initiateConnectionCycle() {
        // 再次检查是否应该继续连接
        if (!shouldKeepConnectionActive || cachedUrls.isEmpty()) {
            // Reached from startConnectionCycle, refreshAndReconnect and the reconnect coroutine
            // in onStateChange, each holding connectionMutex. A cleared flag or an empty list ends
            // the cycle here without touching the client.
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(TAG, "AppWebSocketManager: 不处于活跃连接模式或无可用 URL，不启动新的连接尝试。")
            }
            return
        }
        // 检查网络状态
        if (!mWebSocketCloudService.isNetworkAvailable()) {
            // Losing the network ends the cycle completely instead of waiting for it, and no retry
            // is scheduled. This warning is logged even when loggerEnable is false.
            SocketLogTool.w(TAG, "检测到网络不可用，停止重连轮询")
            shouldKeepConnectionActive = false // 标记为需要停止连接循环
            isConnectingAtomic.set(false)
            return
        }
        try {
            // An index past the end means every URL of the current batch failed. Example: with
            // local [a, b], a fails and the index becomes 1; b fails and the index becomes 2,
            // which is >= size 2, so the cloud list is fetched and tried from index 0.
            if (currentUrlIndex >= cachedUrls.size) {
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.w(
                        TAG,
                        "Manager: 当前批次中所有 ${cachedUrls.size} 个 URL 都已尝试，正在获取新 URL 列表。"
                    )
                }
                // Once in cloud mode the cycle keeps refetching the cloud list and never returns
                // to local URLs until resetConnectionState runs.
                if (isUsingCloudUrls) {
                    // 云端 URL 已用完，需要重新获取云端 URL 列表
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.e(TAG, "Manager: 云端 URL 已用尽，将重新尝试获取云端 URL 列表。")
                    }
                    cachedUrls = mWebSocketCloudService.getCloudWebSocketUrls().orEmpty()
                } else {
                    // 本地 URL 已用完，切换尝试云端 URL
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.i(TAG, "Manager: 本地 URL 已用尽，将切换尝试云端 URL。")
                    }
                    isUsingCloudUrls = true
                    cachedUrls = mWebSocketCloudService.getCloudWebSocketUrls().orEmpty()
                }
                // Both counters restart for the new batch, so the lookup below reads index 0.
                currentUrlIndex = 0 // 重置索引为新列表的第一个 URL
                reconnectAttemptCount = 0 // 重置尝试次数
                // 如果重新获取后列表仍为空，则无法继续
                if (cachedUrls.isEmpty()) {
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.e(TAG, "Manager: 重新获取 URL 列表仍为空，无法连接。")
                    }
                    // Uses the same fixed client id as the empty-list report at start. It goes
                    // straight to the app listener and does not trigger a reconnect.
                    appListener?.onStateChange(
                        "global_websocket_client",
                        WebSocketState.Failure(
                            IllegalStateException("URL 列表为空"), "URL 列表为空，无法连接"
                        )
                    )
                    shouldKeepConnectionActive = false // 停止尝试
                    return // 退出连接周期
                }
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.d(TAG, "Manager: 重新获取到 ${cachedUrls.size} 个 URL。")
                }
            }

            // 获取下一个要连接的 URL
            val urlToConnect = cachedUrls[currentUrlIndex]
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(TAG, "Manager: 尝试连接到 URL: $urlToConnect (尝试次数: ${reconnectAttemptCount + 1}/$MAX_ATTEMPTS_PER_URL)")
            }
            // 执行连接操作
            isConnectingAtomic.set(true) // 请求连接前立即设置为 true
            // Only issues the request. The outcome arrives later through onStateChange, which
            // starts the heartbeat on success or the next reconnect step on failure.
            webSocketClient.connect(urlToConnect, mWebSocketCloudService.getCustomHttpHeader())
        } catch (e: Exception) {
            // A cancellation is only logged, not reported to the listener, but in both branches
            // the cycle is ended below.
            if (e is CancellationException) {
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.d(TAG, "Manager: 连接周期协程被取消: ${e.message}")
                }
                // 拦截取消异常，不向外部上抛
            } else {
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.e(TAG, "Manager: 连接周期发生异常: ${e.message}", e)
                }
                appListener?.onStateChange(
                    "global_websocket_client",
                    WebSocketState.Failure(e, "连接周期异常: ${e.message}")
                )
            }
            // 停止当前可能存在的连接进程和状态
            stopHeartbeat()
            // Ends any attempt in progress. The cycle is then left inactive until one of the start
            // methods runs again.
            webSocketClient.disconnect()
            shouldKeepConnectionActive = false // 发生异常时停止重连
        }
    }

    /**
     * 内部方法：处理当前 URL 的重连计数与 URL 切换，并等待固定延迟。
     * **注意：此方法必须在 `scope` 启动的协程中运行。**
     * **注意：此方法必须在持有 `connectionMutex` 锁的情况下调用，且锁在方法执行期间保持。**
     */
    private suspend fun handleReconnectLogic() {
        // 再次检查是否应该继续连接
        if (!shouldKeepConnectionActive) {
            // Follows the same rules as initiateConnectionCycle: an inactive cycle or no network
            // ends here, and the caller's following initiateConnectionCycle then also returns
            // without connecting.
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(TAG, "AppWebSocketManager: 不处于活跃连接模式，停止重连。")
            }
            return
        }
        // 检查网络状态
        if (!mWebSocketCloudService.isNetworkAvailable()) {
            SocketLogTool.w(TAG, "检测到网络不可用，停止重连轮询")
            shouldKeepConnectionActive = false // 标记为需要停止连接循环
            isConnectingAtomic.set(false)
            return
        }
        // Counts the failure just reported against the current URL.
        reconnectAttemptCount++ // 增加当前 URL 的尝试次数

        if (SocketLogTool.loggerEnable) {
            // coerceIn keeps the log lookup within 0..size. An index equal to the size, as after
            // the last URL of a batch, prints null instead of throwing.
            SocketLogTool.d(
                TAG,
                "Manager: 当前 URL : ${
                    cachedUrls.getOrNull(
                        currentUrlIndex.coerceIn(
                            0,
                            cachedUrls.size
                        )
                    )
                }, 下标($currentUrlIndex) 的重连尝试次数: $reconnectAttemptCount"
            )
        }

        // 检查当前 URL 是否尝试了足够次数
        if (reconnectAttemptCount >= MAX_ATTEMPTS_PER_URL) {
            // Advancing may push the index to cachedUrls.size; initiateConnectionCycle handles
            // that by fetching the next list.
            reconnectAttemptCount = 0 // 重置当前 URL 尝试次数
            currentUrlIndex++// 移动到下一个 URL
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.d(
                    TAG,
                    "Manager: 当前 URL 达到最大重试次数，将切换到下一个 URL:${currentUrlIndex.coerceIn(0, cachedUrls.size)}, (索引: $currentUrlIndex)。"
                )
            }
        }

        // 计算延迟时间 (不使用指数退避，每次尝试都等待固定时间)
        val delayMillis = RECONNECT_DELAY_BASE // 每次尝试等待固定时间

        if (SocketLogTool.loggerEnable) {
            SocketLogTool.d(TAG, "Manager: 等待 ${delayMillis}ms 后重试连接。")
        }

        // The lock is still held during this wait, so stop, start and refresh requests queue
        // behind it for up to one second.
        delay(delayMillis)

    }

    // --- WebSocketListener 接口实现 ---

    override fun onStateChange(clientId: String, state: WebSocketState) {
        // 转发状态给外部监听器
        appListener?.onStateChange(clientId, state)
        // The app listener sees each state before the manager reacts to it, including the states
        // that trigger a reconnect.
        when (state) {
            is WebSocketState.Connected -> {
                isConnectingAtomic.set(false)
                // Heartbeats start only on Connected; every other branch cancels them.
                startHeartbeat()
            }

            is WebSocketState.Disconnected, is WebSocketState.Failure -> {
                // 连接断开或失败
                isConnectingAtomic.set(false)
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.d(TAG, "Manager: 收到客户端 $clientId 断开/失败状态。")
                }
                stopHeartbeat()
                // Only an active cycle reconnects; after stopConnectionCycle, a Closed state or a
                // network loss, nothing more happens here.
                if (shouldKeepConnectionActive) {
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.d(TAG, "处于活跃连接模式，将重新启动连接周期。")
                    }
                    // 在 Manager 自己的作用域中启动错误处理和重连逻辑
                    scope.launch {
                        // The reconnect step runs in the manager scope under the lock, so steps
                        // for several failures run one after another, never together.
                        connectionMutex.withLock { // 获取锁
                            // 再次检查是否应该继续连接 (防止在获取锁期间状态改变)
                            if (!shouldKeepConnectionActive) {
                                if (SocketLogTool.loggerEnable) {
                                    SocketLogTool.d(TAG, "Manager: 外部已停止活跃模式，不再重连。")
                                }
                                return@withLock // 退出当前锁块
                            }

                            // Order matters: handleReconnectLogic counts the failure, moves the
                            // index and waits one second before initiateConnectionCycle connects
                            // to the URL now selected.
                            handleReconnectLogic() // 处理当前 URL 和尝试次数
                            initiateConnectionCycle()// 重新尝试连接
                        }
                    }
                } else {
                    // 如果不处于活跃连接模式，则不启动任何重连逻辑，连接已断开
                    if (SocketLogTool.loggerEnable) {
                        SocketLogTool.d(TAG, "AppWebSocketManager 不处于活跃连接模式，不自动重连。")
                    }
                }
            }

            is WebSocketState.Closed -> {
                // 连接正常关闭
                isConnectingAtomic.set(false)
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.d(TAG, "Manager: 收到客户端 $clientId 已关闭状态。")
                }
                stopHeartbeat()
                // A normal close ends the cycle. Unlike Disconnected and Failure it never
                // reconnects, so startConnectionCycle or refreshAndReconnect is needed to connect
                // again.
                shouldKeepConnectionActive = false // 彻底停止重连逻辑
                if (SocketLogTool.loggerEnable) {
                    SocketLogTool.d(
                        TAG,
                        "AppWebSocketManager 收到 Closed 状态，shouldKeepConnectionActive 设置为 ${shouldKeepConnectionActive}。"
                    )
                }
            }

            else -> {
                // Any other state also cancels the heartbeat but leaves the cycle flags untouched.
                stopHeartbeat()
            }
        }
    }

    @Throws(JSONException::class)
    override fun onMessage(clientId: String, text: String) {
        // Text is forwarded unchanged; an exception thrown by the app listener, such as
        // JSONException, propagates to the caller of this method.
        appListener?.onMessage(clientId, text)
    }

    @Throws(JSONException::class)
    override fun onMessage(clientId: String, bytes: ByteString) {
        // 转发二进制消息给外部监听器
        appListener?.onMessage(clientId, bytes)
    }

    /**
     * 外部触发：断开当前连接，重新获取 URL 列表并从头开始尝试连接。
     */
    suspend fun refreshAndReconnect() {
        // Unlike the other controls, this is a suspend function that takes the lock in the
        // caller's coroutine. Its steps therefore run on the caller's dispatcher rather than the
        // manager thread, and it waits while a reconnect step holds the lock.
        if (!isManagerInitialized) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.e(TAG, "AppWebSocketManager 未初始化，无法刷新和重连。")
            }
            return
        }
        if (SocketLogTool.loggerEnable) {
            SocketLogTool.d(TAG, "外部触发刷新并重新连接。")
        }

        // 获取锁，确保刷新和连接启动操作的原子性
        connectionMutex.withLock { // 获取锁，如果其他协程持有锁，则挂起等待
            // 设置为活跃模式 (刷新后通常希望恢复自动重连)
            shouldKeepConnectionActive = true
            // 停止当前可能存在的连接进程 (调用 client.disconnect)
            // cancelChildren 会取消连接周期协程
            scope.coroutineContext.cancelChildren()
            // The cycle is torn down and rebuilt inside one lock hold: cancel pending cycle
            // coroutines and the heartbeat, disconnect, reset, refetch the local or cloud list,
            // then connect to its first URL.
            stopHeartbeat()
            // 断开连接
            webSocketClient.disconnect()
            // 重置状态
            resetConnectionState()
            // 确保在启动新连接周期前设置为活跃模式
            shouldKeepConnectionActive = true
            // 重新获取 URL 列表并重置索引
            resetConnectionStateAndFetchInitialUrls()
            // 启动新的连接周期
            initiateConnectionCycle()
        }
    }

    /**
     * 发送二进制消息。
     * @param bytes 要发送的字节序列。
     * @return 消息是否成功加入发送队列。
     */
    fun sendBytes(bytes: ByteString): Boolean {
        if (!isManagerInitialized) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.e(TAG, "AppWebSocketManager 未初始化，无法发送消息。")
            }
            return false
        }
        // Returns false without sending before initialization; otherwise returns whatever the
        // client's send reports.
        return webSocketClient.send(bytes)
    }

    /**
     * 发送文本消息。
     * @param message 要发送的文本。
     */
    fun sendMessage(message: String) {
        if (!isManagerInitialized) {
            if (SocketLogTool.loggerEnable) {
                SocketLogTool.e(TAG, "AppWebSocketManager 未初始化，无法发送消息。")
            }
            return
        }
        // Unlike sendBytes, this drops the client's send result.
        webSocketClient.send(message)
    }

    /**
     * 获取当前的 WebSocket 连接状态。
     * @return 当前的 WebSocketState。
     */
    fun getCurrentState(): WebSocketState {
        if (!isManagerInitialized) {
            // Before initialization the Initial state is reported without touching the lateinit
            // client.
            return WebSocketState.Initial
        }
        return webSocketClient.currentState
    }

    /**
     * 获取当前的 WebSocket 连接请求。
     * @return 当前的 Request 对象，如果未初始化则返回 null。
     */
    fun getSocketRequest(): okhttp3.Request? {
        // Returns null before initialization, so the lateinit client is never read early.
        if (!isManagerInitialized) {
            return null
        }
        return webSocketClient.socketRequest
    }

    /**
     * 判断 WebSocket 是否已连接。
     * @return 如果连接成功返回 true，否则返回 false。
     */
    @get:JvmName("isConnectedValue")
    val isConnected: Boolean
        get() = isConnected()

    /**
     * Also backs the isConnected property. On the JVM that property's getter would clash with this
     * function's signature, hence its JvmName isConnectedValue. Returns false before
     * initialization.
     */
    fun isConnected(): Boolean {
        if (!isManagerInitialized) {
            return false
        }
        return webSocketClient.isConnected()
    }

    /**
     * 判断 WebSocket 是否正在连接中。
     * @return 如果正在连接返回 true，否则返回 false。
     */
    fun isConnecting(): Boolean {
        if (!isManagerInitialized) {
            return false
        }
        return webSocketClient.isConnecting()
    }

    fun isInitializedWbeSocket(): Boolean {
        // Checks only that the lateinit client was assigned; unlike isManagerInitialized, it says
        // nothing about the listener or the cloud service.
        return this::webSocketClient.isInitialized // 检查 WebSocket 客户端是否初始化
    }
}
