/*
 * Backs a friend-request detail screen: it loads a user's profile, accepts or rejects a request
 * and toggles blocking through the REST service, and reads or changes mute and blacklist state
 * through the Tencent IM SDK. Server calls run inside launchOnMainDispatch blocks and report back
 * by setting LiveData values and showing toasts, while IM calls report from SDK callbacks with
 * postValue. isBlackLiveEvent is written both by the server block toggle and by the IM blacklist
 * lookup, and isMuteLiveEvent is written both by the mute lookup and by setMute, so observers see
 * whichever result arrives last.
 */
package com.lannolio.lite.ui.social.viewmodel

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.R
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

class FriendRequestDetailViewModel : BaseViewModel() {

    // Retrofit service for the social API, created on first use
    val service: SocialApiService by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, SocialApiService::class.java) as SocialApiService
    }

    val userDetailUnPeekLiveData = UnPeekLiveData<KSAUserInfoEntity>()

    /**
     * Carries the outcome of both request actions: true after a successful accept, false after a
     * successful reject.
     */
    val acceptFriendRequestUnPeekLiveData = UnPeekLiveData<Boolean>()

    var isMuteLiveEvent = SingleLiveEvent<Boolean>()

    var isBlackLiveEvent = SingleLiveEvent<Boolean>()

    fun getUserInfo(uid: String) {
        launchOnMainDispatch({

            // The uid is parsed with toLong, so a non-numeric uid throws NumberFormatException
            // before any request is sent.
            when (val data = service.getUserInfoForSuspend(uid.toLong()).executeResp()) {
                is ResponseState.Success -> {
                    userDetailUnPeekLiveData.value = data.data
                }

                is ResponseState.Error -> {
                    // Shows an empty toast when the error has no message.
                    showToast(data.exception.message ?: "")
                }


            }
        }, {

        }, {


        })
    }

    fun rejectFriendRequest(requestId: Long) {
        launchOnMainDispatch({


            // The server identifies the request by the "id" key; acceptFriendRequest builds the
            // same one-entry map.
            val params = linkedMapOf<String, Any?>().apply {
                this["id"] = requestId
            }

            when (val data = service.rejectFriendRequest(params).executeResp()) {
                is ResponseState.Success -> {

                    showToast(ResUtils.getString(R.string.you_have_rejected))
                    acceptFriendRequestUnPeekLiveData.value = false


                }

                is ResponseState.Error -> {

                    showToast(data.exception.message ?: "")
                }


            }
        }, {

        }, {


        })
    }

    fun acceptFriendRequest(requestId: Long) {
        launchOnMainDispatch({

            val params = linkedMapOf<String, Any?>().apply {
                this["id"] = requestId
            }
            when (val data = service.acceptFriendRequest(params).executeResp()) {
                is ResponseState.Success -> {

                    showToast(ResUtils.getString(R.string.you_have_agreed))
                    acceptFriendRequestUnPeekLiveData.value = true
                }

                is ResponseState.Error -> {

                    showToast(data.exception.message ?: "")
                }


            }
        }, {

        }, {


        })
    }

    fun addOrRemoveUserToBlack(isAddToBlack: Boolean, uid: String) {
        launchOnMainDispatch({


            // The current user is sent as "uid" and the other user as "targetUid" for both the add
            // and the remove call.
            val params = linkedMapOf("uid" to UserInfoUtils.getCurrentId(), "targetUid" to uid)

            // isAddToBlack picks the endpoint: true calls addBlackUser and false calls
            // removeBlackUser.
            when (val data =
       if (!isAddToBlack) service.removeBlackUser(params).executeResp() else service.addBlackUser(params).executeResp()) {
                is ResponseState.Success -> {
                    isBlackLiveEvent.value = isAddToBlack
                }

                is ResponseState.Error -> {
                    // On failure the event gets the opposite of the request, which is the state
                    // before it; for example, a failed block attempt (true) emits false, so the UI
                    // stays unblocked.
                    isBlackLiveEvent.value = !isAddToBlack

                }

                else -> isBlackLiveEvent.value = !isAddToBlack


            }
        }, {
            // This second block also emits the pre-request state, matching the Error and else
            // branches.
            isBlackLiveEvent.value = !isAddToBlack
        }, {


        })
    }

    fun getImConversationInfo(uid: String) {

        // The query passes a single uid, so only the first entry of the result is read.
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(mutableListOf(uid), object : V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>{
            override fun onSuccess(p0: List<V2TIMReceiveMessageOptInfo>?) {
                if (!p0.isNullOrEmpty()){
                    p0[0].let {
                        // Any option other than V2TIM_RECEIVE_MESSAGE counts as muted, including
                        // V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, the option setMute writes. postValue
                        // works from any thread, unlike the value setter used in the coroutine
                        // methods.
                        isMuteLiveEvent.postValue(it.c2CReceiveMessageOpt != V2TIMMessage.V2TIM_RECEIVE_MESSAGE)

                    }
                }

            }

            override fun onError(p0: Int, p1: String?) {

            }

        })
        // Scans the whole IM blacklist for this uid and posts true only on a match; when the user
        // is absent nothing is posted, so the event keeps its earlier value.
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>>{
            override fun onSuccess(p0: List<V2TIMFriendInfo>?) {
                if (!p0.isNullOrEmpty()){
                    for (v2TIMFriendInfo in p0){
                        v2TIMFriendInfo.let {
                            if (it.userID==uid){
                                isBlackLiveEvent.postValue(true)
                                // Leaves onSuccess at the first match, so true is posted at most
                                // once.
                                return
                            }
                        }
                    }
                }
            }

            override fun onError(p0: Int, p1: String?) {
            }
        })
    }

    fun setMute(isMute: Boolean, uid: String) {
        // Muting sets V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE and unmuting sets V2TIM_RECEIVE_MESSAGE,
        // the value getImConversationInfo treats as not muted.
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(mutableListOf(uid), if (isMute) V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE else V2TIMMessage.V2TIM_RECEIVE_MESSAGE, object : V2TIMCallback {
            override fun onSuccess() {
                HxhlLog.d("$TAG $isMute 是否开启或者关闭静音成功")
                isMuteLiveEvent.postValue(isMute)
            }

            override fun onError(p0: Int, p1: String?) {
                HxhlLog.d("$TAG $p0 $p1")
                // On failure the opposite of the request is posted, so a mute toggle in the UI
                // snaps back to its prior state.
                isMuteLiveEvent.postValue(!isMute)
            }

        })


    }

    companion object {
        private const val TAG = "FriendRequestDetailView"
    }
}
