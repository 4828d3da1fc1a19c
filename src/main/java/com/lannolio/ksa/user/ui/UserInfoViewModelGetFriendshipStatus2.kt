package com.lannolio.ksa.user.ui

/**
 * 获取好友状态出错
 */
internal suspend fun UserInfoViewModel.onFriendshipStatusError(e: Exception){

}
