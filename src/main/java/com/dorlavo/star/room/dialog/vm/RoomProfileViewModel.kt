/*
 * Turns a click on the room profile's more button, bound through moreClick, into a "more" value on
 * moreEvent for its observers.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.observable.BindingAction
import com.lannolio.lite.commom.observable.BindingCommand
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RoomProfileViewModel : ViewModel() {

    val moreEvent = UnPeekLiveData<String>()

    /**
     * 更多功能的点击事件回调
     */
    val moreClick = BindingCommand(object : BindingAction {
        override fun callAction() {
            moreEvent.value = "more"
        }
    })
}
