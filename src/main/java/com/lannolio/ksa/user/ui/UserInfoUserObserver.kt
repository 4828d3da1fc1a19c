/*
 * Pushes changes to the signed-in user into the profile page's user LiveData, but only when the
 * page shows the signed-in user.
 */
package com.lannolio.ksa.user.ui

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.observer.UserObserver

class UserInfoUserObserver(
    private val activity: UserInfoActivity
) : UserObserver() {
    override fun onUserChange(entity: KSAUserInfoEntity?) {
        if (activity.userViewModel.friendshipChecked) {
            activity.userViewModel.isFirstLoad.set(false)
            // postValue can be called from any thread and delivers the value on the main thread.
            activity.userViewModel.userInfoLiveData.postValue(entity)
        }
    }
}
