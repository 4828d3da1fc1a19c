package com.lannolio.lite.ui.social.viewmodel

/**
 * 获取群聊是否免打扰
 */
suspend fun UserSocialEditorViewModel.syncGroupMuteState() = getGroupMuteState(uid)
