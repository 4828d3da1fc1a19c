package com.lannolio.ksa.user.core.observer

import com.mivenix.lib.core.observer.IObserverManager

class UserObserverManager: IObserverManager<UserObserver>() {

    companion object {
        /**
         * Built once on first access, even when threads race.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED){ UserObserverManager() }

        fun getInstance() = instanceLazy.value
    }

    // Notifies every registered observer of a non-forced logout, iterating over a snapshot.
    fun logoutAll() {
        synchronized(this) {
            // Copying the values lets an observer unregister itself inside loginOut without
            // disturbing this loop.
            observers.values.toList().forEach {
                it.loginOut(false)
            }
        }
    }

}
