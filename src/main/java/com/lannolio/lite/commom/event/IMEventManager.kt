/*
 * Holds two process-wide UnPeekLiveData streams behind static notify and observe methods: one for
 * login success and one for the new-friend unread count. Notify uses postValue, so it may be
 * called from any thread, and observers bound to the given LifecycleOwner receive values on the
 * main thread.
 */
package com.lannolio.lite.commom.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

object IMEventManager {
    private val loginSuccessEvent = UnPeekLiveData<Boolean>()
    
    private val newFriendUnreadEvent = UnPeekLiveData<Int>()

    @JvmStatic
    fun notifyLoginSuccess(isSuccess: Boolean = true) {
        loginSuccessEvent.postValue(isSuccess)
    }
    
    @JvmStatic
    fun notifyNewFriendUnread(count: Int) {
        newFriendUnreadEvent.postValue(count)
    }

    @JvmStatic
    fun observeLoginSuccess(owner: LifecycleOwner, observer: Observer<Boolean>) {
        loginSuccessEvent.observe(owner, observer)
    }
    
    @JvmStatic
    fun observeNewFriendUnread(owner: LifecycleOwner, observer: Observer<Int>) {
        newFriendUnreadEvent.observe(owner, observer)
    }
}
