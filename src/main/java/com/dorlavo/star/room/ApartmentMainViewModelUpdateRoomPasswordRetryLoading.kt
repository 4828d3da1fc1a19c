package com.dorlavo.star.room

fun updateRoomPasswordRetryLoading(model: ApartmentMainViewModel, loading: Boolean) {
    // Value setter, so this must be called on the main thread.
    model.passwordRetryLoading.value = loading
}
