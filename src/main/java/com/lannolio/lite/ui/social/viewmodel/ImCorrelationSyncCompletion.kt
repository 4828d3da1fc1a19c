/*
 * Suspending extension on UserSocialEditorViewModel whose empty body returns at once.
 */
package com.lannolio.lite.ui.social.viewmodel

internal suspend fun UserSocialEditorViewModel.onImCorrelationSyncCompleted() {
}
