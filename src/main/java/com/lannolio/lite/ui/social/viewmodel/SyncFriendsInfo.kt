/*
 * Extension that simply forwards to the view model's checkFriendsInfo.
 */
package com.lannolio.lite.ui.social.viewmodel

/**
 * 检查双方的好友关系
 */
suspend fun UserSocialEditorViewModel.syncFriendsInfo() {
    checkFriendsInfo()
}
