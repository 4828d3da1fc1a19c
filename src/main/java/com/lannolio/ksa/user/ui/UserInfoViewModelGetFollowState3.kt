package com.lannolio.ksa.user.ui

/**
 * 获取关注状态结束
 */
internal fun UserInfoViewModel.onFollowStateComplete(){

}
