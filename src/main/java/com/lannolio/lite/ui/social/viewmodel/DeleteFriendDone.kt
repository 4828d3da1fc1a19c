/*
 * Declares a file-private suspend function with no parameters and an empty body.
 */
package com.lannolio.lite.ui.social.viewmodel

private suspend fun deleteFriendDone() {
}
