/*
 * Applies a user-card API response to UserCardViewModel. It decides whether the card's user counts
 * as being in the current room, updates the role flags, then posts the card to userCardLiveData
 * for observers. Errors only show a toast, and a null response or null data leaves the ViewModel
 * untouched.
 */
package com.dorlavo.star.room.vm

import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.member.UserCardBean

class UserCardCallback<T>(val viewModel: UserCardViewModel) : ApiCallback<T>() {

    override fun onError(code: Int, throwable: Throwable?) {
        MyToastUtils.show(throwable?.message)
    }

    override fun onSuccess(response: T?) {
        val apiResult = response as ApiServiceResult<*>?
        apiResult?.apply {
            val userCard = data as UserCardBean?
            userCard?.apply {

                // Applies when the card is for someone other than the logged-in user, the viewer's
                // role is 0 and the card's otherRole is 1. The room id is then cleared and the
                // user is treated as not followed and outside the room.
                if (!UserInfoUtils.isLoginUser(uid) && viewModel.userRole.get() == 0 && userCard.otherRole == 1) {
                    userCard.InRoomId = ""
                    viewModel.isFollowing.set(false)
                    viewModel.isInSameRoom = false
                } else {
                    viewModel.isInSameRoom = AvRoomDataManager.getInstance().isCurrentRoom(userCard.InRoomId)
                }
                viewModel.isOtherRole.set(WsDataUtils.isOtherRole(userCard))
                // This must run after the line above: when userRole is -1, isManagerRole reads
                // isOtherRole. The posted card therefore carries the viewer's manager status, not
                // the server's otherRole.
                userCard.otherRole=if(viewModel.isManagerRole()) 1 else 0
                viewModel.userCardLiveData.postValue(userCard)
                return
            }
        }
    }
}
