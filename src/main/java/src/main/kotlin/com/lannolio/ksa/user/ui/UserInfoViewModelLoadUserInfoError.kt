package com.lannolio.ksa.user.ui

/**
 * A missing exception message falls back to empty toast text.
 */
private suspend fun UserInfoViewModel.loadUserInfoError(e: Exception){
        showToast(e.message ?: "")
}
