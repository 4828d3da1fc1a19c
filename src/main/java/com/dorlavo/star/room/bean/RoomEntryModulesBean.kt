/*
 * Holds a room's entry data as nullable sections, each a nested Serializable class, beside a
 * string-keyed status map; SocialBean in turn holds OwnerBean. Every field defaults to null,
 * except roomId, which starts at 0.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * 进入房间后聚合模块状态
 */
class RoomEntryModulesBean : Serializable {
    var roomId: Long = 0L
    /**
     * Each key maps to a status that carries an optional code and message.
     */
    var moduleStatus: Map<String, ModuleStatusBean>? = null
    var game: GameBean? = null
    var active: ActiveBean? = null
    var micApply: MicApplyBean? = null
    var social: SocialBean? = null

    class ModuleStatusBean : Serializable {
        var code: Int? = null
        var message: String? = null
    }

    class GameBean : Serializable {
        /**
         * All flags are nullable Ints, so a missing value stays null rather than becoming 0.
         */
        var allowPlayGame: Int? = null
        var unoGameAuth: Int? = null
        var carromFlag: Int? = null
        var carromGameAuth: Int? = null
        var ludoFlag: Int? = null
        var ludoGameAuth: Int? = null
        var vsFlag: Int? = null
        var vsAuth: Int? = null
        var smartGuessFlag: Int? = null
    }

    class ActiveBean : Serializable {
        var roomWeekFlow: Long? = null
        var giftDrawEnable: Int? = null
    }

    class MicApplyBean : Serializable {
        var isApplyMicrophoneMsg: Int? = null
        var applyMicrophoneList: List<Long>? = null
    }

    class SocialBean : Serializable {
        var collectRoomStatus: Int? = null
        var medalImgStr: String? = null
        /**
         * OwnerBean must stay Serializable for a SocialBean holding an owner to serialize.
         */
        var owner: OwnerBean? = null
    }

    class OwnerBean : Serializable {
        var uid: Long? = null
        var nick: String? = null
        var charmLevel: Int? = null
        var wealthLevel: Int? = null
    }
}
