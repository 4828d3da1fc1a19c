package com.lannolio.ksa.user.ui

/**
 * Empty body, so a failed send is neither logged nor shown.
 */
private suspend fun UserInfoViewModel.sendDanmuListError(e: Exception) {
}
