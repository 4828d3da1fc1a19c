/*
 * Holds one game-socket message about an invitation, with its game settings, seats and results,
 * filled from the JSON an IM attachment carries. parseData first lets the parent class read the
 * object. It then re-reads the whole JSON with Gson into a throwaway instance of this class and
 * copies every field this class declares across, so the Gson pass decides each of those values.
 * The four display helpers choose between a person's plain and alternate avatar or nick by that
 * side's role field, so they depend on the fields parseData fills.
 */
package com.dorlavo.star.room.ws.att

import com.alibaba.fastjson.JSONObject
import com.cq.game.provider.SudSocketEvent
import com.cq.game.provider.bean.PlayerGameResult
import com.cq.game.provider.bean.SudUserInfo
import com.google.gson.Gson
import com.lannolio.lite.commom.utils.HxhlLog
import com.dorlavo.star.room.ws.model.IMCustomAttachment

class SudSocketInviteAttachment(first: Int, second: Int) : IMCustomAttachment(first, second), SudSocketEvent {
    var uuid: String? = null
    var roomId: Long? = null

    //游戏
    var gameId: Int? = null
    var gameMode: Int? = null
    var gameRound: String? = ""
    var goldTiers: Long? = 0L
    var pieces: Int? = 0

    //邀请
    override var inviteeAvatar: String? = ""
    override var inviteeNick: String? = ""

    override var inviteeOtherAvatar: String? = ""
    override var inviteeOtherNick: String? = ""
    override var inviteeOtherRole: Int? = 0

    var inviteeUid: Long? = 0L
    var inviterAvatar: String? = ""
    override var inviterNick: String? = ""

    override var inviterOtherAvatar: String? = ""
    override var inviterOtherNick: String? = ""
    override var inviterOtherRole: Int? = 0
    var inviterUid: Long? = 0L      //邀请方uid

    var seatNum: Int? = 0

    var startByCaptain: Boolean? = false

    //赛果
    var winnerInfo: PlayerGameResult? = null   //赛果-获胜者信息
    var playerGameResultList: List<PlayerGameResult>? = null

    var showPoints: Boolean? = false
    var showHotValue: Boolean? = false
    var goldNum: Int? = 0
    var gameStartTs: Long? = 0L
    var gameEndTs: Long? = 0L
    var createUserInfo: SudUserInfo? = null
    var newJoinUserInfo: SudUserInfo? = null
    var kickOutUid: Long? = 0L
    var seatInfoList: List<SudUserInfo>? = null
    var countdown: Int? = 0

    // A helper, not data: transient, so Gson does not try to read its own internals as this bean's fields.
    @Transient
    private val gson = Gson()

    /**
     * Picks the alternate identity when the invitee's role is positive: inviteeOtherRole = 2
     * returns inviteeOtherAvatar, while 0, a negative value or null falls back to inviteeAvatar.
     * inviteeNick() below applies the same test.
     */
    fun inviteeAvatar(): String? {
        return if (inviteeOtherRole != null && inviteeOtherRole!! > 0) inviteeOtherAvatar else inviteeAvatar
    }

    fun inviteeNick(): String? {
        return if (inviteeOtherRole != null && inviteeOtherRole!! > 0) inviteeOtherNick else inviteeNick
    }

    /**
     * Same rule for the inviter side, keyed on inviterOtherRole; inviterNick() below repeats it
     * for the nick.
     */
    fun inviterAvatar(): String? {
        return if (inviterOtherRole != null && inviterOtherRole!! > 0) inviterOtherAvatar else inviterAvatar
    }

    fun inviterNick(): String? {
        return if (inviterOtherRole != null && inviterOtherRole!! > 0) inviterOtherNick else inviterNick
    }

    override fun parseData(data: JSONObject) {
        super.parseData(data)
        //先转换为json
        val json = data.toJSONString() ?: ""
        try {
            // Parses into a separate instance, not into this one, because Gson only creates new
            // objects; the copy below then moves the values over.
            val bean = gson.fromJson(json, SudSocketInviteAttachment::class.java)
            // Gson returns null for empty input, which this check skips. Each listed field is then
            // overwritten with the parsed value, so a key missing from the JSON replaces this
            // object's current value with whatever the fresh instance holds. A field added to the
            // class must also be added to this list, or it is never filled.
            if (bean != null) {
                this.uuid = bean.uuid
                this.roomId = bean.roomId
                this.gameId = bean.gameId
                this.gameMode = bean.gameMode
                this.gameRound = bean.gameRound
                this.goldTiers = bean.goldTiers
                this.pieces = bean.pieces
                this.inviteeAvatar = bean.inviteeAvatar
                this.inviteeNick = bean.inviteeNick
                this.inviteeOtherAvatar = bean.inviteeOtherAvatar
                this.inviteeOtherNick = bean.inviteeOtherNick
                this.inviteeOtherRole = bean.inviteeOtherRole
                this.inviteeUid = bean.inviteeUid
                this.inviterAvatar = bean.inviterAvatar
                this.inviterNick = bean.inviterNick
                this.inviterOtherAvatar = bean.inviterOtherAvatar
                this.inviterOtherNick = bean.inviterOtherNick
                this.inviterOtherRole = bean.inviterOtherRole
                this.inviterUid = bean.inviterUid
                this.seatNum = bean.seatNum
                this.startByCaptain = bean.startByCaptain
                this.winnerInfo = bean.winnerInfo
                this.playerGameResultList = bean.playerGameResultList

                this.showPoints = bean.showPoints
                this.showHotValue = bean.showHotValue
                this.goldNum = bean.goldNum
                this.gameStartTs = bean.gameStartTs
                this.gameEndTs = bean.gameEndTs
                this.createUserInfo = bean.createUserInfo
                this.newJoinUserInfo = bean.newJoinUserInfo
                this.kickOutUid = bean.kickOutUid
                this.seatInfoList = bean.seatInfoList
                this.countdown = bean.countdown
            }
        } catch (e: Exception) {
            HxhlLog.e("SudGame-def", "SudSocketInviteAttachment: Json to bean failure. json=$json", e)
        }
    }

    /**
     * Text for logs; it shows the fields as stored, not the role-resolved names the helpers
     * return.
     */
    override fun toString(): String {
        return "SudSocketInviteAttachment(uuid=$uuid, gameId=$gameId, gameMode=$gameMode, gameRound=$gameRound, goldTiers=$goldTiers, pieces=$pieces, inviteeAvatar=$inviteeAvatar, inviteeNick=$inviteeNick, inviteeOtherAvatar=$inviteeOtherAvatar, inviteeOtherNick=$inviteeOtherNick, inviteeOtherRole=$inviteeOtherRole, inviteeUid=$inviteeUid, inviterAvatar=$inviterAvatar, inviterNick=$inviterNick, inviterOtherAvatar=$inviterOtherAvatar, inviterOtherNick=$inviterOtherNick, inviterOtherRole=$inviterOtherRole, inviterUid=$inviterUid, seatNum=$seatNum, startByCaptain=$startByCaptain, winnerInfo=$winnerInfo, playerGameResultList=$playerGameResultList, showPoints=$showPoints, showHotValue=$showHotValue, gameStartTs=$gameStartTs, gameEndTs=$gameEndTs, createUserInfo=$createUserInfo, newJoinUserInfo=$newJoinUserInfo, kickOutUid=$kickOutUid, seatInfoList=$seatInfoList, countdown=$countdown)"
    }



}
