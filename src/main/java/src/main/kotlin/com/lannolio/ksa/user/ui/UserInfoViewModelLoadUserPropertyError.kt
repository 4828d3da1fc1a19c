package com.lannolio.ksa.user.ui

/**
 * Empty body, so exceptions that reach here are dropped.
 */
private suspend fun loadUserPropertyError(e:Exception){}
