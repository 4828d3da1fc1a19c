package com.lannolio.ksa.user.ui

/**
 * The body is empty, so calling this function has no effect.
 */
internal suspend fun UserInfoViewModel.onSendDanmuFailed(e: Exception) {
}
