/*
 * Holds three app-wide LiveData flags for user-info update, refresh and logout, each starting as
 * false.
 */
package com.lannolio.ksa.user.core

import androidx.lifecycle.MutableLiveData

object KSAUserInfoEventManager {
    val userInfoUpdateEvent:MutableLiveData<Boolean> = MutableLiveData(false)

    val userInfoRefreshEvent:MutableLiveData<Boolean> = MutableLiveData(false)

    val logoutEvent:MutableLiveData<Boolean> = MutableLiveData(false)
}
