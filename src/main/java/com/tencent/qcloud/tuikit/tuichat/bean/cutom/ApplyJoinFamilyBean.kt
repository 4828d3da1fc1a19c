/*
 * Fills a chat message bean from a custom IM message whose payload is JSON carrying a request's
 * id, status and time plus the other side's id, unique id, nickname and avatar. onProcessMessage
 * parses the payload into a temporary instance and copies its fields onto this one. The display
 * string is always empty.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.google.gson.Gson
import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import java.io.Serializable

class ApplyJoinFamilyBean : TUIMessageBean() , Serializable{


    /**
     * 类型
     */
    var f: Int? = null

    /**
     * 请求名片Id
     */
    var applyId: Long? = null

    /**
     * 请求状态
     */
    var applyStatus: Int? = null

    /**
     * 请求时间
     */
    var applyTime: Long? = null

    /**
     * 头像
     */
    var avatar: String? = null

    var nick: String? = null

    /**
     * 对方id
     */
    var uid: Long? = null

    /**
     * 对方UUId
     */
    var uniqueId: String? = null


    override fun onGetDisplayString(): String  = ""


    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        // Returns with no change when the message, its custom element or its data is null.
        val data = v2TIMMessage?.customElem?.data ?: return
        try {
            // Bytes are decoded with the platform default charset.
            val beanStr = String(data)
            // A key absent from the JSON comes back as null and overwrites any earlier value in
            // the copied field.
            val beanMess = Gson().fromJson(beanStr, ApplyJoinFamilyBean::class.java)
            f=beanMess.f
            applyId=beanMess.applyId
            applyStatus=beanMess.applyStatus
            applyTime=beanMess.applyTime
            avatar=beanMess.avatar
            nick=beanMess.nick
            uid=beanMess.uid
            uniqueId=beanMess.uniqueId
        }catch (e:Exception){
            // Malformed JSON is only logged, and the fields keep their previous values.
            HxhlLog.d("\u89e3\u6790\u9080\u8bf7\u6570\u636e-----error")
        }
    }

}
