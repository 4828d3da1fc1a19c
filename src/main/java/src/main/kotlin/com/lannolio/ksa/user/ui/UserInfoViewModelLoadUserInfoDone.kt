package com.lannolio.ksa.user.ui

/**
 * Empty body, so nothing runs after the user info load.
 */
private suspend fun loadUserInfoDone() {}
