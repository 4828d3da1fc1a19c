/*
 * Process-wide event bus. emit publishes an ISudEvent to a shared flow from a background scope.
 * register starts a collector keyed by a tag inside a caller's lifecycle scope, and a new
 * registration for a tag cancels the collector it replaces.
 */
package com.cq.game.sud.core.event

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Sud SDK事件总线
 */
class SudEventBus {
    
    companion object {
        @get:JvmName("instance")
        val instance: SudEventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SudEventBus() }

        @JvmStatic
        fun getInstance(): SudEventBus = instance
    }

    // 用于发送事件的SharedFlow
    private val events = MutableSharedFlow<ISudEvent>()
    /**
     * The flow has no replay or buffer, so an event emitted while nothing collects is lost.
     * Launching here keeps emit callers from suspending.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    // 存储注册的事件监听器
    private val jobs = mutableMapOf<String, Job>()

    /**
     * 发送事件
     */
    fun emit(event: ISudEvent) {
        // Each emit runs in its own coroutine, so two quick emits are not guaranteed to arrive in
        // call order.
        scope.launch {
            events.emit(event)
        }
    }

    /**
     * 注册事件监听器
     */
    fun register(tag: String, lifecycleScope: LifecycleCoroutineScope, onEvent: suspend (ISudEvent) -> Unit) {
        if ((jobs[tag]?.hashCode() ?: -1) == lifecycleScope.hashCode()) {
            Log.d("SudGame-def", "register 已经存在:${jobs[tag]}")
            return
        }
        jobs[tag]?.cancel()
        jobs[tag] = lifecycleScope.launch {
            // collectLatest cancels a still-running onEvent when the next event arrives.
            events.asSharedFlow().collectLatest {
                onEvent.invoke(it)
            }
        }
    }

    /**
     * 解注册事件监听器
     */
    fun unregister(tag: String) {
        jobs.remove(tag)?.cancel()
    }

}
