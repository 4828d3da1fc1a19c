/*
 * Reacts to state events from the Sud game engine by passing the event's game info to gameLayout
 * and showing or hiding that layout. Only states 140001 and 140003 are handled, and both require
 * game info and a negative event.isUnavailable check against the sudManager game id and the room
 * id. isLoaded links the two states: once it is set, 140003 is ignored, while 140001 still
 * reapplies the game info. Visibility follows sudManager.gameViewMinimize, and a missing
 * sudManager counts as not minimized.
 */
package com.dorlavo.star.room.game_fragment

import android.view.View
import androidx.core.view.isVisible
import com.cq.game.sud.core.ISudGameLayout
import com.cq.game.sud.core.event.SudProcessEvent
import com.lannolio.lite.commom.utils.HxhlLog
import com.dorlavo.star.room.AvRoomDataManager

/**
 * Sud 游戏视图代理类
 * 负责处理 Sud 游戏引擎相关的 UI 更新和事件处理
 */
class RoomSudViewDelegate(val fragment: GameRoomFragment) {

    /**
     * Set only after gameLayout has accepted game info; the fragment clears it when it releases
     * the game layout.
     */
    var isLoaded = false
    /**
     * May be null; while it is, events update nothing and isLoaded stays false.
     */
    var gameLayout: ISudGameLayout? = null

    /**
     * 处理Sud游戏引擎事件
     * 在游戏状态发生变更时触发
     */
    fun onSudProcessEvent(event: SudProcessEvent) {
        // Every other game state is ignored.
        when (event.gameState) {
            // 游戏创建成功
            140001 -> {
                val gameInfo = event.gameInfo
                if (gameInfo != null &&
                    !event.isUnavailable(
                        fragment.context,
                        AvRoomDataManager.getInstance().sudManager?.gameId,
                        AvRoomDataManager.getInstance().roomIdLong
                    )
                ) {
                    // With no gameLayout nothing is updated and isLoaded stays false, so a
                    // later 140003 can still initialize the game.
                    gameLayout?.let { updater ->
                        updater.updateGameInfo(
                            AvRoomDataManager.getInstance().sudManager,
                            gameInfo
                        )
                        isLoaded = true
                    }

                    // 显示或隐藏游戏视图
                    val isGameMinimized = AvRoomDataManager.getInstance().sudManager?.gameViewMinimize ?: false
                    // Only a layout that is a View has its visibility changed. A minimized game
                    // hides it; otherwise it is shown, even if no layout update happened.
                    if (gameLayout is View) {
                        (gameLayout as View).isVisible = !isGameMinimized
                    }

                    HxhlLog.i(
                        "SudGame-def",
                        "MicroSudDelegate: Received the notification of the game creation success and initialize the game interface controls；" +
                                if (isGameMinimized) "The game is minimized and does not display the game screen and related restrictions." else "Display game screen and related restrictions."
                    )
                }
            }

            // 游戏信息更新
            140003 -> {
                val gameInfo = event.gameInfo
                // The extra !isLoaded check means this state initializes the game at most once
                // until isLoaded is cleared.
                if (gameInfo != null && !isLoaded &&
                    !event.isUnavailable(
                        fragment.context,
                        AvRoomDataManager.getInstance().sudManager?.gameId,
                        AvRoomDataManager.getInstance().roomIdLong
                    )
                ) {
                    gameLayout?.let { updater ->
                        updater.updateGameInfo(
                            AvRoomDataManager.getInstance().sudManager,
                            gameInfo
                        )
                        isLoaded = true
                    }

                    // 显示或隐藏游戏视图
                    val isGameMinimized = AvRoomDataManager.getInstance().sudManager?.gameViewMinimize ?: false
                    // Visibility is applied on the same rule as 140001.
                    if (gameLayout is View) {
                        (gameLayout as View).isVisible = !isGameMinimized
                    }

                    HxhlLog.i(
                        "SudGame-def",
                        "MicroSudDelegate: Received the notification of the game information update and initialize the game interface controls"
                    )
                }
            }
        }
    }
}
