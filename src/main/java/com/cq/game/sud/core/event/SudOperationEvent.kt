/*
 * Event for user actions in a game room, such as seating, starting, leaving, recharging or
 * changing sound. gameState holds one of the 1600xx codes. The mutable fields below carry any
 * extra values an action needs and are set after construction.
 */
package com.cq.game.sud.core.event

import androidx.annotation.IntDef
import com.cq.game.provider.bean.SudUserInfo
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class SudOperationEvent(
    gameId: Int,
    gameRoomId: Long,
    gameState: Int,
) : ISudEvent {

    companion object {
        const val ONE_MORE_ROUND = 160001 // 再来一局
        const val CLICK_RULES = 160002 // 点击规则
        const val CLICK_RECORD = 160003 // 点击记录
        const val TAKE_SEAT = 160004 // 入座
        const val KICK_OUT = 160005 // 踢人离座
        const val CLICK_START = 160006 // 开始
        const val CLICK_LEAVE = 160007 // 离开
        const val ADD_COUNTDOWN = 160008 // 加时
        const val CLICK_AVATAR = 160009 // 点击头像
        const val GAME_SHARE = 160010 // 分享
        const val CLICK_INVITE = 160011 // 点击邀请
        const val CREATE_GAME_TO_SERVICE = 160012 // 向服务端创建游戏
        const val SHOW_CHANGE_GAME_CONFIG_DIALOG = 160013 // 弹出更换游戏玩法对话框
        const val CHANGE_GAME_CONFIG_TO_SERVICE = 160014 // 更换游戏玩法
        const val CLICK_RECHARGE = 160015 // 点击充值
        const val CHANGE_GAME_VOICE = 160016 // 改变声音
        const val CLICK_ADD_FRIEND = 160017 // 点击加好友
        const val CLICK_GIVE_FLOWER = 160018 // 点击送花

        /**
         * Lists all eighteen constants above. With SOURCE retention this restriction exists only
         * at lint time.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            ONE_MORE_ROUND, CLICK_RULES, CLICK_RECORD, TAKE_SEAT, KICK_OUT,
            CLICK_START, CLICK_LEAVE, ADD_COUNTDOWN, CLICK_AVATAR, GAME_SHARE,
            CLICK_INVITE, CREATE_GAME_TO_SERVICE, SHOW_CHANGE_GAME_CONFIG_DIALOG, CHANGE_GAME_CONFIG_TO_SERVICE,
            CHANGE_GAME_VOICE, CLICK_RECHARGE, CLICK_ADD_FRIEND, CLICK_GIVE_FLOWER
        )
        annotation class Code

        /**
         * The ofGameId factories fix gameId to 1, 5 or 6. For example, ofGameId5(TAKE_SEAT, 88L)
         * builds SudOperationEvent(5, 88, 160004), which then passes isUnavailable(5, 88).
         */
        fun ofGameId1(gameState: Int, gameRoomId: Long): SudOperationEvent {
            return SudOperationEvent(1, gameRoomId, gameState)
        }

        fun ofGameId5(gameState: Int, gameRoomId: Long): SudOperationEvent {
            return SudOperationEvent(5, gameRoomId, gameState)
        }

        fun ofGameId6(gameState: Int, gameRoomId: Long): SudOperationEvent {
            return SudOperationEvent(6, gameRoomId, gameState)
        }

    }

    /**
     * Each field keeps its default until the sender sets it. musicOpen and soundOpen stay null,
     * which is distinct from false, until assigned.
     */
    var seatNum = 0 // 座位号
    var user: SudUserInfo? = null
    var musicOpen: Boolean? = null // 音乐是否打开
    var soundOpen: Boolean? = null // 音效是否打开
    var gameMode = 0 // 游戏模式
    var gamePiece = 0
    var selectPayPrice = 0L // 指定充值面额
    override val gameId = gameId
    override val gameRoomId = gameRoomId
    @Code
    override val gameState = gameState

}
