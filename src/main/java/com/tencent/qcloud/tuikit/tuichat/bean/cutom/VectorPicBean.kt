/*
 * Holds an image message's burn-after-reading data. It reads this data from the message's cloud
 * custom data, not from a custom element. The JSON is parsed into a second instance, and its
 * duration, msgID, both image URLs and burn flag are copied onto this one. Parse exceptions are
 * logged and do not stop processing.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import java.io.Serializable

class VectorPicBean : TUIMessageBean(), Serializable {
    var f: Int? = null
    var burnDuration = 0
    var msgID: String? = null
    var bigImageURL: String? = null
    var blurredImageURL: String? = null
    var isBurnMessage = true

    override fun onGetDisplayString(): String {
        return ResUtils.getString(R.string.picture_extra)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        v2TIMMessage?.let {
            val cloudCustomData = it.cloudCustomData
            // With no cloud custom data nothing is parsed, and the fields keep their initial
            // values, which include isBurnMessage true.
            if (cloudCustomData != null) {
                try {
                    val vectorPicBean =
                        GsonBuilderUtils.gsonToBean(cloudCustomData, VectorPicBean::class.java)
                    burnDuration = vectorPicBean?.burnDuration ?: 0
                    msgID = vectorPicBean?.msgID
                    bigImageURL = vectorPicBean?.bigImageURL
                    blurredImageURL = vectorPicBean?.blurredImageURL
                    // A null parse result sets the flag to false, although a new bean starts with
                    // true.
                    isBurnMessage = vectorPicBean?.isBurnMessage ?: false
                } catch (e: Exception) {
                    HxhlLog.e("VectorPicBean", "", e)
                }
            }
        }
    }

}
