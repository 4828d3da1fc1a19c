/*
 * Base listener for IM connection, login and kick-out events; every callback is a no-op until
 * overridden.
 */
package com.tencent.qcloud.tuikit.tuichat.observer

import com.mivenix.lib.core.observer.IObserver

abstract class IMObserver : IObserver {
    open fun onConnectStatusChange(status: Int) {}
    /**
     * 登录成功回调
     */
    open fun onLoginSuccess() {}

    /**
     * 被踢下线回调
     */
    open fun onKickedOut() {}
}
