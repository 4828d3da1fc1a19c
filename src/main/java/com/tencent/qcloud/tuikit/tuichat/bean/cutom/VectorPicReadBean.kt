/*
 * Represents the read notice for a burn-after-reading image. Its display text is a fixed localized
 * viewed-and-destroyed message. Processing parses the message's cloud custom data JSON into
 * another instance and takes only the read duration from it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R
import java.io.Serializable

class VectorPicReadBean : TUIMessageBean(), Serializable {

    var readDuration = 0
    var msgID: String? = null
    var bigImageURL: String? = null
    var blurredImageURL: String? = null
    var isBurnMessage = true

    override fun onGetDisplayString(): String {
        return ResUtils.getString(R.string.viewed_and_securely_destroyed)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        v2TIMMessage?.let {
            val cloudCustomData = it.cloudCustomData
            if (cloudCustomData != null) {
                try {
                    val vectorPicBean =
                        GsonBuilderUtils.gsonToBean(cloudCustomData, VectorPicReadBean::class.java)
                    // Only readDuration is copied, and a null parse result gives 0. The msgID, URL
                    // and burn fields keep their initial values.
                    readDuration = vectorPicBean?.readDuration ?: 0
                } catch (e: Exception) {
                    HxhlLog.e("VectorPicBean", "", e)
                }
            }
        }
    }
}
