/*
 * Declares a file-private suspend function that takes an exception and has an empty body.
 */
package com.lannolio.lite.ui.social.viewmodel

private suspend fun deleteFriendFailed(e: Exception) {
}
