/*
 * Holds one shared UnPeekLiveData that tells whether the visitor badge is hidden. Notify posts
 * with postValue from any thread, and observers registered with a LifecycleOwner receive the value
 * on the main thread.
 */
package com.lannolio.lite.commom.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 用户中心事件管理器：用于在跨 Fragment 间同步“访客提醒可见性”等状态。
 */
object UserEventManager {
    private val visitorBadgeHiddenEvent = UnPeekLiveData<Boolean>()

    /**
     * 通知是否隐藏“有访客访问”点。
     * @param isHidden true=隐藏，false=显示
     */
    @JvmStatic
    fun notifyVisitorBadgeHidden(isHidden: Boolean) {
        visitorBadgeHiddenEvent.postValue(isHidden)
    }

    @JvmStatic
    fun observeVisitorBadgeHidden(owner: LifecycleOwner, observer: Observer<Boolean>) {
        visitorBadgeHiddenEvent.observe(owner, observer)
    }
}
