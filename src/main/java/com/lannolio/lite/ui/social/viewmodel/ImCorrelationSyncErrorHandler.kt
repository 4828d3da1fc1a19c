/*
 * Suspending extension taking an Exception; its empty body ignores it and returns.
 */
package com.lannolio.lite.ui.social.viewmodel

internal suspend fun UserSocialEditorViewModel.handleImCorrelationSyncError(e: Exception) {
}
