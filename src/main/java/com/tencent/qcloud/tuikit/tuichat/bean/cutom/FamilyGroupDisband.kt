/*
 * Holds a custom message whose JSON body supplies a notice text that is shown as is.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.google.gson.Gson
import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

import java.io.Serializable

class FamilyGroupDisband : TUIMessageBean(), Serializable {
    var f: Int? = null
    var message: String? = null

    override fun onGetDisplayString(): String {
        // Empty until onProcessMessage has parsed a message field.
        return message.orEmpty()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val data = v2TIMMessage?.customElem?.data ?: return
        try {
            val familyGroupDisband =
                Gson().fromJson(String(data), FamilyGroupDisband::class.java)
            f = familyGroupDisband.f
            message = familyGroupDisband.message
        } catch (e: Exception) {
            // Parse failures, including a null result from empty JSON, are only logged, and f and
            // message keep their earlier values.
            HxhlLog.d("解析邀请数据-----error")
        }
    }
}
