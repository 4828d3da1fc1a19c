package com.lannolio.ksa.user.ui

/**
 * Empty body, so no cleanup runs after the tag list load.
 */
private suspend fun tagSelectListDone() {}
