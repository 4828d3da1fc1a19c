/*
 * Parses a private-chat invitation to join a family and marks old invitations as expired.
 * onProcessMessage copies the family fields from the JSON body and then sets localCustomInt to 2
 * on the source message once it is more than a day old. The preview text is a fixed resource
 * string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.google.gson.Gson
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

import obrinex.R as R_2

import java.io.Serializable

class InviteFamilyC2CBean : TUIMessageBean(), Serializable {
    var f: Int? = null
    var applyId: Long? = null
    var familyId: Long? = null
    var familyNo: String? = null
    var familyImg: String? = null
    var familyName: String? = null
    override fun onGetDisplayString(): String {
        return ResUtils.getString(R_2.string.invite_join_family)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val data = v2TIMMessage?.customElem?.data ?: return
        try {
            val familyBean =
                Gson().fromJson(String(data), InviteFamilyC2CBean::class.java)
            f = familyBean.f
            applyId = familyBean.applyId
            familyId = familyBean.familyId
            familyNo = familyBean.familyNo
            familyImg = familyBean.familyImg
            familyName = familyBean.familyName
            // The timestamp is in seconds, hence * 1000. The limit 24*60*60*1000 is 86,400,000 ms,
            // so a message sent 25 hours ago is marked and one sent 23 hours ago is not. A value
            // that is already 2 is left alone.
            if (v2TIMMessage.localCustomInt != 2 && System.currentTimeMillis() - v2TIMMessage.timestamp * 1000 > (24 * 60 * 60 * 1000)) {
                //设置为失效
                v2TIMMessage.localCustomInt = 2
            }
        } catch (e: Exception) {
            // Failures happen before any field is assigned, so the fields and localCustomInt stay
            // untouched.
            HxhlLog.d("解析邀请数据-----error")
        }
    }
}
