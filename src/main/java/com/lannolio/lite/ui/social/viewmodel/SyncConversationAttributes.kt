/*
 * Extension that simply forwards to the view model's getConversationAttributes.
 */
package com.lannolio.lite.ui.social.viewmodel

/**
 * 查询会话属性信息
 */
suspend fun UserSocialEditorViewModel.syncConversationAttributes() {
    getConversationAttributes()
}
