/*
 * Extension that forwards to getC2CHistoryMessageList and passes the view model's own uid.
 */
package com.lannolio.lite.ui.social.viewmodel

/**
 * 获取单聊历史消息记录
 */
suspend fun UserSocialEditorViewModel.syncC2CHistoryMessageList() {
    getC2CHistoryMessageList(uid)
}
