/*
 * Models a custom chat message for praising a photo. onProcessMessage decodes the custom element's
 * bytes as UTF-8 JSON into a temporary instance of this class and copies its f and photoUrl. The
 * list display text is always the same localized string, whatever the payload says.
 */
package com.tencent.qcloud.tuikit.timcommon.bean.custom

import com.google.gson.Gson
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import obrinex.R as CommonRes
import java.io.Serializable

//[点赞照片]
class PraisePhotoC2CBean : TUIMessageBean(), Serializable {

    var f: Int? = null

    var photoUrl: String? = null


    override fun onGetDisplayString(): String {
        return ResUtils.getString(CommonRes.string.this_photo_is_really_great)
    }


    /**
     * With no message, custom element or data, nothing changes; any exception while decoding is
     * caught and logged, and the fields keep their previous values.
     */
    override fun onProcessMessage(message: V2TIMMessage?) {
        message?.customElem?.data?.let {
            try {
                Gson().fromJson<PraisePhotoC2CBean>(it.toString(charset("UTF-8")), PraisePhotoC2CBean::class.java)
                    .let {
                        f = it.f
                        photoUrl = it.photoUrl
                    }
            } catch (e: Exception) {
                HxhlLog.d("PraisePhotoC2CBean-----error")
            }
        }

    }
}
