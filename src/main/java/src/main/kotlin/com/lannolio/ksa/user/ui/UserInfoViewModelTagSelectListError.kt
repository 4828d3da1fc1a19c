package com.lannolio.ksa.user.ui

/**
 * Empty body, so tag list failures are dropped without notice.
 */
private suspend fun tagSelectListError(e: Exception) {}
