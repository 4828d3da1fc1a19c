/*
 * Event for room-level status changes such as network delay, layout, sound and music switches, and
 * gold balance. The matching value goes in one of the mutable fields.
 */
package com.cq.game.sud.core.event

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class SudOtherEvent(
    gameId: Int,
    gameRoomId: Long,
    gameState: Int,
) : ISudEvent {

    companion object {
        const val NETWORK_DELAY = 150001 // 网络延时
        const val GAME_LAYOUT_STATE_CHANGE = 150002 // 更改游戏布局属性
        const val SOUND_EFFECT_STATE_CHANGE = 150003 // 更改音效开关属性
        const val SOUND_MUSIC_STATE_CHANGE = 150004 // 更改音乐开关属性
        const val NOT_ENOUGH = 150005 // 金币不足
        const val GOLD_UPDATE = 150006 // 金币更新
    }

    /**
     * Code is nested in the class itself rather than its companion, so it is referenced as
     * SudOtherEvent.Code.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NETWORK_DELAY, GAME_LAYOUT_STATE_CHANGE, SOUND_EFFECT_STATE_CHANGE, SOUND_MUSIC_STATE_CHANGE, NOT_ENOUGH, GOLD_UPDATE)
    annotation class Code

    var networkDelay = -1
    var isShowGameLayout = false
    var soundEffectState = true
    var musicState = true
    var goldNum = 0L
    var firstEmptySeat = 0
    override val gameId = gameId
    override val gameRoomId = gameRoomId
    @Code
    override val gameState = gameState

}
