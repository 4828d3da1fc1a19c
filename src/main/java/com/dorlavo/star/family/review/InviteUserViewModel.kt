/*
 * Sends a family invitation for one user to the server. When the server returns an application id,
 * it publishes the invited uid and that id to observers and sends the invited user a one-to-one IM
 * custom message with the family's details. Callers must set familyId and the family display
 * fields before calling familyInviteAdd, because both the request and the IM payload read them at
 * call time. Server errors appear as a toast, while the IM send result is only logged.
 */
package com.dorlavo.star.family.review

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager
import com.google.gson.Gson
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.FamilyResources
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteFamilyC2CBean
import com.dorlavo.star.family.ApiForFamily

class InviteUserViewModel : BaseViewModel() {
    var inviteType = 0
    var familyId = 0L

    /**
     * Built on first access and reused for every later request.
     */
    val api: ApiForFamily by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java)
    }
    var isSending = false
    var familyImg = ""
    var familyNo = ""
    var familyName = ""

    var keyword = ""
    /**
     * Holds the invited uid first and the server-issued application id second; it is posted only
     * after a successful request that returned a non-null id.
     */
    val inviteResultLiveData = UnPeekLiveData<Pair<Long, Long>>()
    fun familyInviteAdd(applyId: Long?, applyUid: Long) {
        launch({
            val params = mutableMapOf<String, Any?>()
            params["uid"] = UserInfoUtils.getCurrentId()
            params["applyId"] = applyId
            params["applyUid"] = applyUid
            params["familyId"] = familyId
            // Success and Error are the only branches handled; the request parameters are sent as
            // a map, with a null applyId passed through unchanged.
            when (val state = api.familyInviteAdd(params).executeResp()) {
                is ResponseState.Success -> {
                    showToast(ResUtils.getString(FamilyResources.string.operation_successful))
                    // If the server's data is null, the success toast has already shown but
                    // nothing is posted and no IM message goes out.
                    val curApplyId = state.data as Long?
                    curApplyId?.let {
                        inviteResultLiveData.postValue(Pair(applyUid, curApplyId))

                        // Notify the invited user through an IM custom message
                        Gson().toJson(
                            InviteFamilyC2CBean().apply {
                                f = 201
                                this.applyId = curApplyId
                                // The qualified this is needed because the bean has same-named
                                // properties, which a bare name would resolve to.
                                this.familyId = this@InviteUserViewModel.familyId
                                this.familyNo = this@InviteUserViewModel.familyNo
                                this.familyImg = this@InviteUserViewModel.familyImg
                                this.familyName = this@InviteUserViewModel.familyName
                            }, InviteFamilyC2CBean::class.java
                        ).toByteArray().also { sendByte ->
                            V2TIMManager.getInstance()
                                .sendC2CCustomMessage(
                                    sendByte,
                                    applyUid.toString(),
                                    object : V2TIMValueCallback<V2TIMMessage?> {
                                        override fun onSuccess(p0: V2TIMMessage?) {
                                            HxhlLog.d("sendImInvite 发送成功")
                                        }

                                        override fun onError(p0: Int, p1: String?) {
                                            HxhlLog.d("sendImInvite 发送失败 $p0 $p1")
                                        }

                                    })
                        }
                    }
                }

                is ResponseState.Error -> {
                    // An exception without a message produces an empty toast.
                    showToast(state.exception.message ?: "")
                }
            }
        }, {
        }, {
        })
    }

}
