/*
 * Publishes false on roomTypeChanged from a viewModelScope coroutine.
 */
package com.dorlavo.star.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ApartmentMainViewModel.changeRoomTypeOnError() {
    viewModelScope.launch {
        roomTypeChanged.value = false
    }
}
