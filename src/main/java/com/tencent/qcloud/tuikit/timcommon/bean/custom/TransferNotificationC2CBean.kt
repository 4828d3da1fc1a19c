/*
 * Models a custom chat message carrying a transfer notification. onProcessMessage decodes the
 * custom element's bytes as UTF-8 JSON into a temporary instance of this class and copies six
 * fields from it. onGetDisplayString always returns an empty string, so this message contributes
 * no summary text.
 */
package com.tencent.qcloud.tuikit.timcommon.bean.custom

import com.google.gson.Gson
import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import java.io.Serializable

class TransferNotificationC2CBean : TUIMessageBean(), Serializable {

    /**
     * All six payload fields are nullable; a key missing from the JSON leaves its field null.
     */
    var f: Int? = null
    var messId: String? = null
    var eventTime: Long? = null
    var jumpUrl: String? = null
    var text: String? = null
    var uid: Long? = null

    override fun onGetDisplayString(): String {
        return ""
    }


    /**
     * Decoding errors are caught and only logged, so a failed parse leaves every field as it was
     * before the call.
     */
    override fun onProcessMessage(message: V2TIMMessage?) {
        message?.customElem?.data?.let {
            try {
                Gson().fromJson<TransferNotificationC2CBean>(it.toString(charset("UTF-8")), TransferNotificationC2CBean::class.java)
                    .let {
                        f = it.f
                        messId = it.messId
                        eventTime = it.eventTime
                        jumpUrl = it.jumpUrl
                        text = it.text
                        uid = it.uid
                    }
            } catch (e: Exception) {
                HxhlLog.d("TransferNotificationC2CBean-----error")
            }
        }

    }
}
