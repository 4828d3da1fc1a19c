/*
 * Extension that simply forwards to the view model's getFriendRemarkInfo.
 */
package com.lannolio.lite.ui.social.viewmodel

/**
 * 查询好友备注信息
 */
suspend fun UserSocialEditorViewModel.syncFriendRemarkInfo() {
    getFriendRemarkInfo()
}
