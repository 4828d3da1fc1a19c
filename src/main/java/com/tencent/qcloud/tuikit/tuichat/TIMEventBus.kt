/*
 * Passes IM messages to keyed listeners through a single shared flow held by a lazily created
 * singleton. emit pushes each message from a background coroutine. register starts one collector
 * per key in the caller's scope, and that collector runs until unregister cancels it.
 */
package com.tencent.qcloud.tuikit.tuichat

import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class TIMEventBus private constructor() {

    /**
     * Only emit uses this scope, so callers of emit need not run inside a coroutine.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    // 创建共享流
    private val _events = MutableSharedFlow<V2TIMMessage>()
    private val events: SharedFlow<V2TIMMessage>
        get() = _events.asSharedFlow()

    private val observers = mutableMapOf<String, Job>()

    // 发送消息到 Flow
    fun emit(event: V2TIMMessage) {
        scope.launch {
            _events.emit(event)
        }
    }

    /**
     * The collector runs in the scope passed in (not the field above), so it also stops when that
     * scope is cancelled.
     */
    fun register(key: String,scope: CoroutineScope, onEvent: suspend (V2TIMMessage) -> Unit) {
        // A key already present is ignored even if its job has already ended, so unregister must
        // come before registering the same key again.
        if (observers.containsKey(key)) return

        observers[key] = scope.launch {
            // collectLatest cancels an onEvent that is still running when the next message
            // arrives, so a slow handler may not finish for every message.
            events.collectLatest {
                onEvent(it)
            }
        }
    }

    fun unregister(key: String) {
        // Cancelling stops that key's collector, and an unknown key does nothing.
        observers.remove(key)?.cancel()
    }

    companion object {
        val instance: TIMEventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TIMEventBus()
        }
    }
}
