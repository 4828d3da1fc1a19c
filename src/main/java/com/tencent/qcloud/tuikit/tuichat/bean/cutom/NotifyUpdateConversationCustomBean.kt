/*
 * Fills this message's update type and screenshot flag from the custom element's bytes, which are
 * read as a JSON copy of this same class and decoded with the platform default charset.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

class NotifyUpdateConversationCustomBean : TUIMessageBean() {
    var updateType: Int? = null
    var isNotAllowTakeScreenshot: Int? = null

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        v2TIMMessage?.let { mMsg ->
            mMsg.customElem?.data?.let {
                val string = String(it)
                val mData =
                    GsonBuilderUtils.gsonToBean(
                        string,
                        NotifyUpdateConversationCustomBean::class.java
                    )
                // If parsing gives null, both fields stay as they were, which is still null on a
                // freshly built bean.
                mData?.let { data ->
                    updateType = data.updateType
                    isNotAllowTakeScreenshot = data.isNotAllowTakeScreenshot
                }
            }
        }
    }

}
