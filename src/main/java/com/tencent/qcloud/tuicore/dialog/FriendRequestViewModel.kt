/*
 * View model for a dialog about one target user, chosen by uid. It sends that user a friend
 * request, adds or removes the user from the blacklist through the server, and asks the IM SDK
 * whether the two are friends. Set uid before calling any method, because every request reads it
 * at call time. Outcomes reach the UI only through the three live-data fields, and the two
 * services are built lazily on first use through the companion factories.
 */
package com.tencent.qcloud.tuicore.dialog

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.lite.api.APIFriendRelationService
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ErrorTipUtil
import com.lannolio.lite.utils.ToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.entity.ApiResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import obrinex.CommonRes
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FriendRequestViewModel : BaseViewModel() {
    /**
     * Read by every request when it runs; if never set, the literal "0" is sent as the target.
     */
    var uid = 0L

    /**
     * Only ever posted true, after a friend request succeeds; a failed request shows a toast and
     * posts nothing.
     */
    val resultLiveData = SingleLiveEvent<Boolean>()

    private val mService by lazy {
        getUserInfoService()
    }

    private val service: KSAAPIUserInfoService
        get() = mService as KSAAPIUserInfoService

    private val mFriendService by lazy {
        getFriendRelationService()
    }

    internal val friendService: APIFriendRelationService
        get() = mFriendService as APIFriendRelationService

    //加黑情况
    var blacklistOperateEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * Holds whether both users are mutual friends; nothing is posted when the IM query fails or
     * returns an empty list.
     */
    var mFriendshipLiveEvent: UnPeekLiveData<Boolean?> = UnPeekLiveData()

    /**
     * The isAddToBlack flag picks the add or remove endpoint, and the call is wrapped by toResult
     * into a flow that collectLatest reads.
     */
    fun addOrRemoveUserToBlack(isAddToBlack: Boolean) {
        val header = RetrofitController.buildSignV2Header()
        // Here the target id travels in the signed header, unlike requestFriend, which puts it in
        // the body.
        header["targetUid"] = "$uid"
        viewModelScope.launch {
            toResult {
                if (isAddToBlack) {
                    friendService.addBlackUser(header)
                } else {
                    friendService.removeBlackUser(header)
                }
            }
                .collectLatest {
                    // An error emits false and shows the error tip; a success emits true and a
                    // toast matching the direction, e.g. the removal message when isAddToBlack is
                    // false; any other ApiResult state is ignored.
                    when (it) {
                        is ApiResult.Error -> {
                            // Assigning value directly relies on viewModelScope running on the
                            // main thread.
                            blacklistOperateEvent.value = false
                            ErrorTipUtil.show(it.exception)
                        }

                        is ApiResult.Success -> {
                            blacklistOperateEvent.value = true
                            if (isAddToBlack) {
                                MyToastUtils.show(
                                    ResUtils.getString(CommonRes.string.has_been_added_to_the_blacklist)
                                )
                            } else {
                                MyToastUtils.show(
                                    ResUtils.getString(CommonRes.string.has_been_removed_from_blacklist)
                                )

                            }
                        }
                        else -> {}
                    }

                }
        }
    }

    fun getFriendshipStatus() {
        launchOnMainDispatch({
            // check type 2: both directions
            V2TIMManager.getFriendshipManager().checkFriend(
                mutableListOf(uid.toString()),
                2,
                object : V2TIMValueCallback<List<V2TIMFriendCheckResult?>?> {
                    override fun onSuccess(v2TIMFriendTypeResults: List<V2TIMFriendCheckResult?>?) {
                        // Only one id is queried, so only the first result is read, and a null
                        // entry posts false.
                        if (!v2TIMFriendTypeResults.isNullOrEmpty()) {
                            val firstResult = v2TIMFriendTypeResults[0]
                            // relation type 3: friends in both directions
                            mFriendshipLiveEvent.postValue(firstResult != null && firstResult.resultType == 3)

                        }
                    }

                    override fun onError(code: Int, desc: String) {
                        //不进行任何处理
                    }
                })
        }, {}, {}, false, false)
    }

    /**
     * The body carries targetUid plus the user's message text as "text".
     */
    fun requestFriend(requestStr: String) {
        launch({
            val body = mutableMapOf<String, String>()
            body["targetUid"] = "$uid"
            body["text"] = requestStr
            val response = service.sendFriendRequest(body)
            // The response is asserted non-null, so a null from the service throws inside the
            // launched block.
            val executeResp = response!!.executeResp()
            // On error the exception message is shown as a long toast; on success true is posted
            // for the dialog to react.
            when (executeResp) {
                is ResponseState.Error -> {
                    ToastUtils.showLengthLongToast(executeResp.exception.message)
                }

                is ResponseState.Success -> {
                    resultLiveData.postValue(true)
                }
            }
        }, {}, {})
    }

    companion object {
        /**
         * Called once per view model by the lazy field, so each instance gets its own service
         * object.
         */
        fun getUserInfoService(): KSAAPIUserInfoService {
            return OutlinedAppHelpers.i(
                RetrofitClientManager,
                KSAAPIUserInfoService::class.java
            ) as KSAAPIUserInfoService
        }

        fun getFriendRelationService(): APIFriendRelationService {
            return OutlinedAppHelpers.i(
                RetrofitClientManager,
                APIFriendRelationService::class.java
            ) as APIFriendRelationService
        }
    }
}
