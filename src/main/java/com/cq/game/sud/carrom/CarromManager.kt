/*
 * Bridges Carrom game traffic between socket messages, the SudEventBus and the game SDK for one
 * user in one room. handleSocketEvent turns socket codes into SudProcessEvent emissions tagged
 * with game 5 and this room. sudSdkEvent, sudProcessEvent and sudOtherEvent react to bus events,
 * and in each handled case they first drop messages that isUnavailable rejects for this gameId and
 * room. init loads the sound and music flags and returns early on a repeat call; those flags reach
 * the SDK only when state 130005 arrives. A 140004 or 140005 event mutes the SDK and calls
 * destroy(false).
 */
package com.cq.game.sud.carrom

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cq.game.provider.bean.SudGameInfoBean
import com.cq.game.provider.bean.SudStartGameConfig
import com.cq.game.sud.core.AbsSudManager
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOtherEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.core.event.SudSdkEvent
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.kv.KSAMMKVController
import tech.renlefen.mgp.GameLoadConfig

/**
 * Carrom 游戏管理类
 */
class CarromManager(
    override var currentUid: Long, override var currentRoomId: Long, override var isRoomManager: Boolean
) : AbsSudManager() {

    /**
     * Matches the literal 5 passed to every SudProcessEvent below, and isUnavailable checks
     * incoming events against it.
     */
    override var gameId: Int = 5


    /**
     * A null event or a code not listed here does nothing, because the when has no else branch.
     */
    override fun handleSocketEvent(event: SudGameInfoBean?) {
        when (event?.code) {
            // Code 1122 is forwarded whether or not a game is playing, with the socket payload
            // attached as gameInfo.
            1122 -> {
                SudProcessEvent(5, currentRoomId, 140007).also {
                    it.gameInfo = event
                    SudEventBus.instance.emit(it)
                }
            }

            // This is handled only while gamePlaying is true, and refresh(event) runs before the
            // 140003 emit is issued.
            1121 -> {
                if (gamePlaying) {
                    refresh(event)
                    SudProcessEvent(5, currentRoomId, 140003).also {
                        it.gameInfo = event
                        SudEventBus.instance.emit(it)
                    }
                }
            }

            1126 -> {
                // 同步结束状态
                if (gamePlaying) {
                    // 140004 is one of the states sudProcessEvent below reacts to. Unlike the
                    // other cases, no gameInfo is attached.
                    SudProcessEvent(5, currentRoomId, 140004).also {
                        SudEventBus.instance.emit(it)
                    }
                }
            }
        }
    }

    override fun init(lifecycleOwner: LifecycleOwner) {
        // A second call logs and returns, so super.init and the preference reads run only once.
        if (initialized) {
            HxhlLog.e("SudGame-Carrom", "CarromManager Initialization has been completed and no repeated initialization is performed.")
            return
        }

        super.init(lifecycleOwner)
        // Both flags default to true when the key was never stored. They are applied to the SDK
        // later, on state 130005.
        soundOpen = KSAMMKVController.getBoolean2("game_sound_open", true)
        musicOpen = KSAMMKVController.getBoolean2("game_music_open", true)

        HxhlLog.i("SudGame-Carrom", "CarromManager initialized.")
    }

    override fun startGame(
        activity: FragmentActivity, seat: Long, token: String, config: SudStartGameConfig
    ) {
        // The room id goes in as a String, so roomId 1024 becomes "1024". The other values pass
        // through unchanged.
        val gameLoadConfig: GameLoadConfig = GameLoadConfig(
            seat,
            token,
            config.captainUserId,
            config.languageCode,
            config.roomId.toString(),
            config.isTestEnv
        )
        // The !! throws NullPointerException if sdkManager is null at this point.
        sdkManager!!.startGame(activity, gameLoadConfig)
    }

    override fun sudSdkEvent(message: SudSdkEvent) {
        // super runs first, so the base handling of every SDK event happens before the volume step
        // here.
        super.sudSdkEvent(message)
        when (message.gameState) {
            130005 -> {
                // Events for another game or room are ignored.
                if (message.isUnavailable(gameId, currentRoomId)) return
                sdkManager?.setSoundVolume(soundOpen)
                sdkManager?.setMusicVolume(musicOpen)
                HxhlLog.i(
                    "SudGame-Carrom", "CarromManager: Start game success, " + "soundOpen: $soundOpen, " + "musicOpen: $musicOpen"
                )
            }
        }
    }

    override fun sudProcessEvent(message: SudProcessEvent) {
        when (message.gameState) {
            140004, 140005 -> {
                if (message.isUnavailable(gameId, currentRoomId)) return
                // Audio is silenced before destroy(false). According to the log text, the false
                // argument keeps the game SDK while releasing other data.
                sdkManager?.setSoundVolume(false)
                sdkManager?.setMusicVolume(false)
                destroy(false)
                HxhlLog.i(
                    "SudGame-Carrom", "CarromManager: Receive the game end notification, stop the music and sound effects, release part of the memory data, but do not release the game SDK."
                )
            }
        }
    }

    override fun sudOtherEvent(message: SudOtherEvent) {
        when (message.gameState) {
            150002 -> {
                if (message.isUnavailable(gameId, currentRoomId)) return
                // The flag is the inverse of isShowGameLayout, so a hidden layout marks the game
                // view as minimized.
                gameViewMinimize = !message.isShowGameLayout
            }
        }
    }

    /**
     * 终止游戏，找Sud请求停游戏
     */
    fun terminationGame() {
        // Because of ?., nothing is sent when sdkManager is null.
        sdkManager?.notifyAPPCommonSelfEnd()
    }
}
