/*
 * Holds one lazily created, lock-guarded manager that fans IM events out to every registered
 * IMObserver, calling the matching callback on each entry's value.
 */
package com.tencent.qcloud.tuikit.tuichat.observer

import com.mivenix.lib.core.observer.IObserverManager

open class IMObserverManager : IObserverManager<IMObserver>() {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::createInstance)

        private fun createInstance(): IMObserverManager {
            return IMObserverManager()
        }
    }

    /**
     * Synchronized on the manager, so these dispatches never run at the same time as each other.
     */
    @Synchronized
    fun dispatchConnectStatusChange(status: Int) {
        observers.forEach {
            it.value.onConnectStatusChange(status)
        }
    }

    @Synchronized
    fun dispatchLoginSuccess() {
        observers.forEach {
            it.value.onLoginSuccess()
        }
    }

    @Synchronized
    fun dispatchKickedOut() {
        observers.forEach {
            it.value.onKickedOut()
        }
    }
}
