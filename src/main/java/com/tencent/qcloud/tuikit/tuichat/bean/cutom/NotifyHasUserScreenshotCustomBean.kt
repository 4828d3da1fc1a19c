/*
 * Represents a custom notice that screenshots are blocked, with text chosen by sender and chat
 * type. onProcessMessage copies f from the JSON body and userName from the message's nick name.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.lannolio.lite.commom.utils.ResUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R as R_2

class NotifyHasUserScreenshotCustomBean : TUIMessageBean() {
    var f: Int? = null
    var userName: String? = null

    override fun onGetDisplayString(): String {
        // Own messages and one-to-one chats share the same private-chat tip. Only a group message
        // from someone else gets the family-leader text, and no branch puts userName into the
        // text.
        return if (isSelf) {
            ResUtils.getString(R_2.string.c2c_screenshot_blocked_tip)
        } else {
            if (isGroup) {
                ResUtils.getString(R_2.string.screenshot_blocked_family_leader_enable) //家族
            } else {
                ResUtils.getString(R_2.string.c2c_screenshot_blocked_tip)
            }
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val data = v2TIMMessage?.customElem?.data
        if (data != null) {
            GsonBuilderUtils.gsonToBean(
                String(data),
                NotifyHasUserScreenshotCustomBean::class.java
            )?.let {
                f = it.f
            }
        }
        // Set even when the body is missing or fails to parse.
        userName = v2TIMMessage?.nickName
    }
}
