/*
 * Event for game lifecycle steps, from creation and loading through start, end, kick-out and
 * release. Each step is marked by a 1400xx code in gameState. The three nullable payload fields
 * start null and are set after construction.
 */
package com.cq.game.sud.core.event

import androidx.annotation.IntDef
import com.cq.game.provider.bean.SudGameInfoBean
import com.cq.game.provider.bean.SudGameResult
import com.cq.game.provider.bean.SudKickOut
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class SudProcessEvent(
    gameId: Int,
    gameRoomId: Long,
    gameState: Int,
) : ISudEvent {

    companion object {
        /**
         * 创建游戏成功
         */
        const val CREATE_GAME_SUCCESS = 140001

        /**
         * 开始加载
         */
        const val START_LOADING = 140002

        /**
         * 游戏信息更新
         */
        const val GAME_INFO_UPDATED = 140003

        /**
         * 游戏未开始就结束
         */
        const val GAME_END_NOT_START = 140004

        /**
         * 游戏结束
         */
        const val GAME_END = 140005

        /**
         * 踢出房间
         */
        const val KICK_OUT = 140006

        /**
         * 接受到后端数据开始游戏
         */
        const val GAME_START_FROM_SERVICE = 140007

        /**
         * 其他用户开始了游戏
         */
        const val OTHERS_STARTED_GAME = 140008

        /**
         * 资源释放
         */
        const val RELEASE = 140009

        /**
         * Lists all nine constants above, so lint accepts exactly these codes for gameState.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            CREATE_GAME_SUCCESS, START_LOADING, GAME_INFO_UPDATED, GAME_END_NOT_START,
            GAME_END, KICK_OUT, GAME_START_FROM_SERVICE, OTHERS_STARTED_GAME, RELEASE
        )
        annotation class Code
    }

    var gameInfo: SudGameInfoBean? = null
    var gameResult: SudGameResult? = null
    var kickOut: SudKickOut? = null
    /**
     * gameId and gameRoomId are fixed at construction and are the values isUnavailable compares
     * against the receiver's ids.
     */
    override val gameId = gameId
    override val gameRoomId = gameRoomId
    @Code
    override val gameState = gameState

}
