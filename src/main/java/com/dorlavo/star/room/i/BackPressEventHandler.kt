/*
 * Returns Unit, so implementers cannot signal whether the press was consumed.
 */
package com.dorlavo.star.room.i

/**
 * 重写此接口，自己处理返回键
 */
interface BackPressEventHandler {
    fun handleBackPress(): Unit
}
