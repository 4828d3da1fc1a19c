/*
 * Models a custom notice that a chat message was deleted and picks its text by who deleted it.
 * onProcessMessage copies f and msgId from the JSON body and takes userName from the message's
 * nick name. onGetDisplayString uses that name only when another member deleted a message in a
 * group.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.lannolio.lite.commom.utils.ResUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R as R_2

import java.io.Serializable

//删除消息
class DeletedMessageBean : TUIMessageBean(), Serializable {
    var f: Int? = null
    var msgId: String? = null
    var userName: String? = null

    override fun onGetDisplayString(): String {
        return if (isSelf) {
            ResUtils.getString(R_2.string.you_deleted_a_chat_message)
        } else {
            if (isGroup) {
                // A missing nick name is formatted as an empty name.
                ResUtils.getString(R_2.string.s_delete_chat_history, userName ?: "")
            } else {
                ResUtils.getString(R_2.string.the_other_party_deleted_a_message)
            }

        }
    }

    override fun onProcessMessage(message: V2TIMMessage?) {
        val data = message?.customElem?.data
        if (data != null) {
            // A null parse result leaves f and msgId unchanged, but userName is still set below.
            GsonBuilderUtils.gsonToBean(String(data), DeletedMessageBean::class.java)?.let {
                f = it.f
                msgId = it.msgId
            }
        }
        userName = message?.nickName
    }

}
