package com.lannolio.ksa.user.ui

internal suspend inline fun UserInfoViewModel.familyDetailComplete() {
}
