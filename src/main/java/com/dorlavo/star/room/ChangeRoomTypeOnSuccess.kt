/*
 * Publishes on roomTypeChanged whether the result is non-null and successful, assigning it from a
 * viewModelScope coroutine.
 */
package com.dorlavo.star.room

import androidx.lifecycle.viewModelScope
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlinx.coroutines.launch

internal fun ApartmentMainViewModel.changeRoomTypeOnSuccess(
    result: ApiServiceResult<Any>?
) {
    viewModelScope.launch {
        roomTypeChanged.value = result != null && result.isSuccess()
    }
}
