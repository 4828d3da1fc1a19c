/*
 * Process-wide singleton holding two UnPeekLiveData channels, one for events and one for messages.
 */
package com.dorlavo.star.room

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object MainEventObserverManager {
    @JvmField
    val eventLiveData = UnPeekLiveData<Any>()
    @JvmField
    val messageLiveData = UnPeekLiveData<Any>()

}
