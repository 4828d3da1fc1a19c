package com.lannolio.ksa.user.ui

/**
 * Empty body; calling it changes no state.
 */
internal suspend fun UserInfoViewModel.onOtherRoomInfoError(e: Exception) {

}
