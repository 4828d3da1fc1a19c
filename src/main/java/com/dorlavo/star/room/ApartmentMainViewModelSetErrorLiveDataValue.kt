package com.dorlavo.star.room

/**
 * Sets value directly, so callers must be on the main thread.
 */
fun setErrorLiveDataValue(model: ApartmentMainViewModel, e: RoomApiException) {
    model.liveData.value = e
}
