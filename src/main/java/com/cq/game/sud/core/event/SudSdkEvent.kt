/*
 * Carries one event from the game SDK layer: a room id, a game id and a gameState code meant to be
 * one of the companion constants marked by the Code annotation. The progress, user and gameView
 * payloads stay null until a sender assigns them after construction.
 */
package com.cq.game.sud.core.event

import android.view.View
import com.cq.game.provider.bean.SudProgress
import com.cq.game.provider.bean.SudUserInfo
import kotlin.annotation.AnnotationRetention

/**
 * 游戏SDK片段中的自定义事件。
 */
class SudSdkEvent(
    override val gameRoomId: Long,
    override val gameId: Int,
    @property:Code override val gameState: Int
) : ISudEvent {

    /**
     * 游戏加载进度。
     */
    var progress: SudProgress? = null

    /**
     * 游戏用户信息
     */
    var user: SudUserInfo? = null

    var gameView: View? = null

    companion object {
        /**
         * 游戏加载进度。
         */
        const val LOADING_PROGRESS = 130002

        /**
         * 游戏即将添加到会话窗口中。
         */
        const val ADD_VIEW = 130003

        /**
         * 游戏视图即将销毁
         */
        const val DESTROY_VIEW = 130004

        /**
         * 通知游戏是否开始。
         */
        const val STARTED = 130005

        /**
         * 在SDK上销毁游戏。
         */
        const val DESTROYED_FROM_SDK = 130006

        /**
         * SOURCE retention drops this annotation at compile time, so it only documents which
         * constants gameState should hold and gives no runtime check.
         */
        @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
        annotation class Code
    }
}
