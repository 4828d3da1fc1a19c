/*
 * Parses a private-chat invitation into a game room and builds its preview text from the game name
 * and the title. Numeric fields default to 0 and roomNo and gameRound default to empty until
 * onProcessMessage copies every field from the JSON body.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.cq.game.provider.R as R_2
import com.lannolio.lite.commom.utils.ResUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

import java.io.Serializable

//<editor-fold desc="邀请在线用户消息">
class InviteGameC2CBean : TUIMessageBean(), Serializable {
    var f: Int = 0
    var title: String? = null
    var roomType: Int = 0
    var roomUid: Long = 0
    var roomId: Long = 0
    var uid: Long = 0
    var inviteeUid: Long = 0
    var gameId: Int = 0
    var gameMode: Int = 0
    var gameRound: String? = ""
    var seatNum: Int = 0
    var roomNo: String? = ""
    override fun onGetDisplayString(): String {
        // Maps gameId to a localized name: 1 selects sud_game_ludo, 6 sud_game_uno and 5
        // sud_game_carrom. Any other id gives an empty name, so gameId 2 yields a tip with a blank
        // game.
        val id = when (gameId) {
            1 -> ResUtils.getString(R_2.string.sud_game_ludo)
            6 -> ResUtils.getString(R_2.string.sud_game_uno)
            5 -> ResUtils.getString(R_2.string.sud_game_carrom)
            else -> ""
        }
        // The tip string comes from the chat module's resources, while the game names come from
        // the game provider's resources.
        return ResUtils.getString(com.tencent.qcloud.tuikit.tuichat.R.string.game_invitation_tip, id, title)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val data = v2TIMMessage?.customElem?.data ?: return
        // A null result from gsonToBean leaves every field unchanged. No exception is caught here,
        // unlike the family beans.
        GsonBuilderUtils.gsonToBean(
            String(data),
            InviteGameC2CBean::class.java
        )?.let {
            f = it.f
            title = it.title
            roomNo = it.roomNo
            roomType = it.roomType
            roomUid = it.roomUid
            roomId = it.roomId
            uid = it.uid
            inviteeUid = it.inviteeUid
            gameId = it.gameId
            gameMode = it.gameMode
            gameRound = it.gameRound
            seatNum = it.seatNum
        }
    }
}
//</editor-fold>
