package com.lannolio.ksa.user.ui

/**
 * 获取好友状态结束
 */
private fun UserInfoViewModel.onFriendshipStatusComplete(){

}
