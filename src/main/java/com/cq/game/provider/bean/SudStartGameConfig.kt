/*
 * Mutable serializable settings for starting a game, filled by setting fields after construction
 * with no-argument defaults.
 */
package com.cq.game.provider.bean

import java.io.Serializable

class SudStartGameConfig : Serializable {
    /**
     * 判断是否是开发环境
     */
    var isTestEnv = false

    //房间ID
    var roomId: Long = 0

    var gamePermission = 0

    var captainUserId: String = ""

    var goldNum: Long = 0

    var languageCode: String = "en-US"

    var creatable = false
}
