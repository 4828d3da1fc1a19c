/*
 * Holds the family shown by the share dialog and carries out invitations. buildShareText fills a
 * localized template with the family name and the official H5 address. familyInviteAdd posts an
 * invite record to the family API. On success the returned id goes to sendInviteToIm, which sends
 * the invited user a custom C2C IM message with the family data. It then marks that user as
 * invited and publishes them through invitedUserLiveData. familyId, familyName and familyImg must
 * be set before these calls, because both paths read them.
 */
package com.dorlavo.star.family.detail.dialog

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lannolio.ksa.user.core.api.FriendApi
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.BaseInfoUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.user.model.CommonUserInfo
import com.dorneren.ksa.family.R
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.ShareFamilyC2CBean
import com.dorlavo.star.family.ApiForFamily
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FamilyInviteShareViewModel : BaseViewModel() {

    var familyId: Long = 0L
    var familyName: String = ""
    var familyImg: String = ""

    val friendApi = OutlinedAppHelpers.i(RetrofitClientManager.Companion, FriendApi::class.java)

    private val apiForFamily = OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java)

    /**
     * Emits the same user object whose invited flag was just set to true, once their IM message
     * has been delivered.
     */
    val invitedUserLiveData = MutableLiveData<CommonUserInfo>()


    /**
     * 构建分享文本
     *
     * @return 分享文本
     */
    fun buildShareText(): String? {
        // The elvis return makes the whole result null when no official H5 address is known;
        // callers then skip the copy and the share.
        val shareUrl = BaseInfoUtil.getOfficialH5() ?: return null
        return ResUtils.getString(
            R.string.hi_my_friend_welcome_to_1_come_and_play_with_me_at_2,
            familyName,
            shareUrl
        )
    }

    /**
     * The click listener passes null for applyId, and the map still carries that key. A new invite
     * therefore has no existing apply id.
     */
    fun familyInviteAdd(applyId: Long?, commonUserInfo: CommonUserInfo) {
        launchOnMainDispatch({
            val resp = apiForFamily.familyInviteAdd(
                mutableMapOf<String, Any?>(
                    "uid" to UserInfoUtils.getCurrentId(),
                    "applyId" to applyId,
                    "applyUid" to commonUserInfo.uid,
                    "familyId" to familyId
                )
            )
            // 处理响应
            when (val state = resp.executeResp(false)) {
                is ResponseState.Success -> {
                    // A success without data sends no IM message, so the user is never marked as
                    // invited in that case.
                    state.data?.let { addId ->
                        sendInviteToIm(commonUserInfo, addId)
                    }
                }
                is ResponseState.Error -> {
                    showToast(state.exception.message ?: "")
                }
            }
        }, {}, {})
    }

    /**
     * Suspends the coroutine started by familyInviteAdd until the IM SDK answers. A send failure
     * resumes with an exception, which is thrown back into that coroutine.
     */
    private suspend fun sendInviteToIm(commonUserInfo: CommonUserInfo, applyId: Long) {
        val mapper = Gson()
        val customData = ShareFamilyC2CBean()
        customData.f = 10120
        customData.familyId = familyId
        customData.familyImg = familyImg
        customData.familyName = familyName
        customData.applyId = applyId

        // The bean is sent as UTF-8 JSON bytes, and the success log decodes the returned custom
        // element the same way.
        val json = mapper.toJson(customData, ShareFamilyC2CBean::class.java)
        val customBean = json.toByteArray(Charsets.UTF_8)

        // 使用suspendCancellableCoroutine包装IM消息发送
        suspendCancellableCoroutine<Boolean> { continuation ->
            V2TIMManager.getInstance().sendC2CCustomMessage(
                customBean,
                commonUserInfo.uid.toString(),
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        // 标记为已邀请
                        commonUserInfo.invited = true
                        // The flag is set before posting, so observers see the updated object.
                        invitedUserLiveData.value = commonUserInfo
                        val customElem = v2TIMMessage?.customElem
                        HxhlLog.d("sendImInvite 发送成功" + customElem?.data?.toString(Charsets.UTF_8))
                        showToast(ResUtils.getString(R.string.operation_successful))
                        // Resuming with true lets sendInviteToIm return; the Boolean itself is not
                        // read.
                        continuation.resume(true)
                    }

                    override fun onError(i: Int, s: String?) {
                        HxhlLog.d("sendImInvite 发送失败 $i $s")
                        continuation.resumeWithException(Exception("IM message send failed: $i - $s"))
                    }
                }
            )
        }
    }
}
