package com.cq.game.sud.core.event

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Gives the app-wide SudEventBus a new flow and forgets its listeners, as a new process has them.
 * Robolectric keeps statics across test classes and drops the main looper's pending messages when a
 * test ends: a listener an earlier test left registered (its screen never destroyed), whose delivery
 * was pending then, never takes that event, and the bus's flow (no buffer) then holds every later
 * event back from all listeners after the first.
 */
fun SudEventBus.forgetEarlierListeners() {
    @Suppress("UNCHECKED_CAST")
    val jobs = SudEventBus::class.java.getDeclaredField("jobs").apply { isAccessible = true }.get(this) as MutableMap<String, Job>
    jobs.values.forEach { it.cancel() }
    jobs.clear()
    SudEventBus::class.java.getDeclaredField("events").apply { isAccessible = true }.set(this, MutableSharedFlow<ISudEvent>())
}
