/*
 * Holds two untyped observable values, uiState and uiEvent, for a view.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RoomFunnyViewModel : ViewModel() {

    val uiState = MutableLiveData<Any>()
    val uiEvent = MutableLiveData<Any>()

}
