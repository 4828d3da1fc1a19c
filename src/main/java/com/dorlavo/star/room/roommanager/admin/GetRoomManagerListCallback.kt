/*
 * Turns the fetch response into rows for the list screen. On success it maps each IMChatRoomMember
 * to a SimpleUserInfoBean and posts the result to managerListEvent as an ArrayList<BaseUserInfo>.
 * A refusal or a transport error shows a toast and posts an empty list. Every post is launched on
 * the main dispatcher in viewModelScope.
 */
package com.dorlavo.star.room.roommanager.admin

import androidx.lifecycle.viewModelScope
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.lannolio.lite.toast.SingleToastUtil
import com.lannolio.star.user.model.BaseUserInfo
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GetRoomManagerListCallback(val viewModel: BcRoomManagerListViewModel) : ApiCallback<ApiServiceResult<ArrayList<IMChatRoomMember>>>() {
    override fun onError(
        code: Int,
        err: Throwable?,
    ) {
        // Wrapping in an Exception only passes err's message through, giving null when err or its
        // message is null.
        SingleToastUtil.showToast(Exception(err?.message).message)
        // An empty list closes the screen's loading dialog.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.managerListEvent.value = ArrayList()
        }
    }

    /**
     * A null result, or success with null data, posts no event.
     */
    override fun onSuccess(result: ApiServiceResult<ArrayList<IMChatRoomMember>>?) {
        val serviceResult = result
        serviceResult?.let {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                if (it.isSuccess) {
                    // A missing uid becomes 0L, and every mapped bean gets true as its last
                    // constructor argument.
                    it.data?.let { data ->
                        viewModel.managerListEvent.value =
                            data.map { item ->
                                SimpleUserInfoBean(
                                    item.uid ?: 0L,
                                    item.avatar,
                                    item.nick,
                                    item.gender,
                                    item.countryCode,
                                    item.memberLevel,
                                    item.otherRole,
                                    item.otherNick,
                                    item.experLevel,
                                    true,
                                ).also {
                                    // otherAvatar is not a constructor parameter, so it is copied
                                    // after the bean is built.
                                    it.otherAvatar = item.otherAvatar
                                }
                            }.toCollection(java.util.ArrayList<BaseUserInfo>())
                    }
                } else {
                    // A refused call toasts the server message and posts an empty list, the same
                    // as a transport error.
                    SingleToastUtil.showToast(Exception(it.message).message)
                    viewModel.managerListEvent.value = ArrayList()
                }
            }
        }
    }
}
