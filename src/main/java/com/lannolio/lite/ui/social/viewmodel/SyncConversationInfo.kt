/*
 * Extension that simply forwards to the view model's getConversationInfo.
 */
package com.lannolio.lite.ui.social.viewmodel

/**
 * 获取会话信息
 */
suspend fun UserSocialEditorViewModel.syncConversationInfo() {
    getConversationInfo()
}
