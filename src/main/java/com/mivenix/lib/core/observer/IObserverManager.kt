/*
 * Keeps observers in a map by string key; null or empty keys are ignored, and adding under a key
 * already present keeps the first observer instead of replacing it.
 */
package com.mivenix.lib.core.observer

abstract class IObserverManager<T : IObserver>  {

    val observers: MutableMap<String, T> = mutableMapOf()

    /**
     * 添加观察者
     */
    fun addObserver(key: String?, observer: T) {
        if (key.isNullOrEmpty())return
        if (observers.containsKey(key)) return
        observers[key] = observer
    }

    /**
     * 移除观察者
     */
    fun removeObserver(key: String?) {
        if (key.isNullOrEmpty())return
        if (observers.containsKey(key)) {
            observers.remove(key)
        }
    }

}
