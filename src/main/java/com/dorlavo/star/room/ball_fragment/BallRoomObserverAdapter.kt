/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each onChanged value to it.
 * Wrappers around the same function compare equal and hash alike, so removeObserver can match a
 * freshly built wrapper to the registered one.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData observe Observer 适配器
 */
class BallRoomObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // 包装同一函数的适配器视为相等
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
