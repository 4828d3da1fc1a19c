package com.lannolio.ksa.user.ui

/**
 * Empty body, so nothing runs after the danmu list send finishes.
 */
private suspend fun UserInfoViewModel.sendDanmuListDone() {
}
