/*
 * Parses a room-sharing message in a private chat and shows the room title in its preview.
 * onProcessMessage copies the room fields from the JSON body. A null parse result leaves them at
 * their defaults: 0 for numbers and null for strings.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.lannolio.lite.commom.utils.ResUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.R as R_2

import java.io.Serializable

//<editor-fold desc="邀请在线用户消息">
class InviteRoomC2CBean : TUIMessageBean(), Serializable {
    var f: Int? = null
    var title: String? = null
    var image: String? = null
    var roomType: Int = 0
    var hotValue: Long = 0
    var uid: Long = 0
    var roomId: Long = 0
    var roomNo: String? = null
    override fun onGetDisplayString(): String {
        // A missing title is formatted as an empty string rather than null.
        return ResUtils.getString(R_2.string.room_sharing_tip, title ?: "")
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val data = v2TIMMessage?.customElem?.data ?: return
        GsonBuilderUtils.gsonToBean(
            String(data),
            InviteRoomC2CBean::class.java
        )?.let {
            f = it.f
            title = it.title
            image = it.image
            roomNo = it.roomNo
            roomType = it.roomType
            hotValue = it.hotValue
            uid = it.uid
            roomId = it.roomId
        }
    }
}
//</editor-fold>
