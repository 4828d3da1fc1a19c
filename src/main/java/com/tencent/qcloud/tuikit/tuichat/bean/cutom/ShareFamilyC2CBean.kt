/*
 * Turns a family-invite custom message into invite data. In conversation lists it shows one fixed
 * localized invite string. onProcessMessage decodes the custom element's bytes as JSON into a
 * second instance and copies its invite status, family id, image, name and apply id onto this one.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.google.gson.Gson
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import obrinex.R as CommonRes
import java.io.Serializable

class ShareFamilyC2CBean : TUIMessageBean(), Serializable {
    /** The custom message type (10120 for a family invite). */
    var f: Int? = null
    var inviteStatus: Int? = null
    var familyId: Long? = null
    var familyImg: String? = null
    var familyName: String? = null
    var applyId: Long? = null
    override fun onGetDisplayString(): String {
        return ResUtils.getString(CommonRes.string.invite_join_family)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        v2TIMMessage?.let { msg ->
            msg.customElem?.data?.let { bytes ->
                try {
                    // Any exception while parsing or copying is caught and only logged, so the
                    // fields keep whatever values they held before.
                    val mData =
                        Gson().fromJson(String(bytes), ShareFamilyC2CBean::class.java)
                    inviteStatus = mData.inviteStatus
                    familyId = mData.familyId
                    familyImg = mData.familyImg
                    familyName = mData.familyName
                    applyId = mData.applyId
                } catch (e: Exception) {
                    HxhlLog.d("解析邀请数据-----error")
                }
            }
        }
    }

}
