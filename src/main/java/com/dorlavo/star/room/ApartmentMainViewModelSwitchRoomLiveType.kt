package com.dorlavo.star.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request on the IO dispatcher, so results go out via postValue.
 */
suspend fun switchRoomLiveType(model: ApartmentMainViewModel, params: Map<String, Any?>) = withContext(
    Dispatchers.IO) {
    switchRoomLiveTypeResult(
        model,
        params
    )
}
