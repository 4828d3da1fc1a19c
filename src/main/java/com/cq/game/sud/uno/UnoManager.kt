/*
 * Drives the UNO game on top of AbsSudManager. init loads the sound and music preferences,
 * startGame passes launch parameters to the SDK manager, and the handler methods turn socket
 * messages and bus events into SDK calls or new process events. Bus events are acted on only when
 * isUnavailable returns false for this game id and room. A game-end process event mutes the SDK
 * and calls destroy(false). An SDK event with state 130005 applies the stored sound and music
 * flags.
 */
package com.cq.game.sud.uno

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

class UnoManager(
    override var currentUid: Long,
    override var currentRoomId: Long,
    override var isRoomManager: Boolean
) : AbsSudManager() {

    override var gameId: Int = 6

    override fun init(lifecycleOwner: LifecycleOwner) {
        // A repeated init call only logs and returns, so the preferences are read once per
        // initialised instance. Both default to true when nothing is stored.
        if (initialized) {
            HxhlLog.e(
                "SudGame-Uno",
                "UnoManager Initialization has been completed and no repeated initialization is performed."
            )
            return
        }
        super.init(lifecycleOwner)

        //读取本地是否开启音效
        soundOpen = KSAMMKVController.getBoolean2("game_sound_open", true)
        musicOpen = KSAMMKVController.getBoolean2("game_music_open", true)

        HxhlLog.i("SudGame-Uno", "UnoManager initialized.")
    }

    override fun startGame(
        activity: FragmentActivity,
        appId: Long,
        token: String,
        config: SudStartGameConfig
    ) {
        // The room id is sent to the SDK as a string. sdkManager must be non-null here, because
        // the !! throws otherwise.
        sdkManager!!.startGame(
            activity, GameLoadConfig(
                appId, token, config.captainUserId,
                config.languageCode, "${config.roomId}", config.isTestEnv
            )
        )
    }

    override fun handleSocketEvent(gameInfo: SudGameInfoBean?) {
        // A null gameInfo matches no branch and is ignored. 1151 refreshes state and forwards the
        // info with state 140003, but only while gamePlaying is true. 1152 always forwards the
        // info with state 140007. 1156 emits state 140004 without the info, and only while
        // gamePlaying is true.
        when (gameInfo?.code) {
            1151 -> {
                if (gamePlaying) {
                    refresh(gameInfo)
                    val event = SudProcessEvent(
                        6,
                        currentRoomId,
                        140003
                    )
                    event.gameInfo = gameInfo
                    SudEventBus.getInstance().emit(event)
                }
            }

            1152 -> {
                val event = SudProcessEvent(
                    6,
                    currentRoomId,
                    140007
                )
                event.gameInfo = gameInfo
                SudEventBus.getInstance().emit(event)
            }

            1156 -> {

                if (gamePlaying) {
                    val event = SudProcessEvent(
                        6,
                        currentRoomId,
                        140004
                    )
                    SudEventBus.getInstance().emit(event)
                }
            }

            else -> {}
        }
    }

    override fun sudOtherEvent(event: SudOtherEvent) {
        when (event.gameState) {
            150002 -> {
                if (!event.isUnavailable(gameId, currentRoomId)) {
                    // gameViewMinimize is set to the inverse of the event's isShowGameLayout flag.
                    gameViewMinimize = !event.isShowGameLayout
                }
            }
        }
    }

    override fun sudProcessEvent(event: SudProcessEvent) {
        when (event.gameState) {
            140004, 140005 -> {//游戏结束
                //当前正在玩uno的游戏，才做关闭游戏的处理
                if (!event.isUnavailable(gameId, currentRoomId)) {

                    //停止音效
                    sdkManager?.setSoundVolume(false)
                    sdkManager?.setMusicVolume(false)
                    //释放游戏内存，但不释放sdk
                    this.destroy(false)
                    HxhlLog.i(
                        "SudGame-Uno",
                        "UnoManager: Receive the game end notification, stop the music and sound effects, release part of the memory data, but do not release the game SDK."
                    )

                }
            }
        }
    }

    override fun sudSdkEvent(event: SudSdkEvent) {
        // The base handler always runs first. The state check below only adds volume handling for
        // 130005.
        super.sudSdkEvent(event)
        when (event.gameState) {
            130005 -> {
                if (!event.isUnavailable(gameId, currentRoomId)) {//当前正在玩uno的游戏，才做打开游戏音效的处理
                    sdkManager?.setSoundVolume(soundOpen)
                    sdkManager?.setMusicVolume(musicOpen)
                    HxhlLog.i(
                        "SudGame-Uno",
                        "UnoManager: Start game success, soundOpen: ${soundOpen}, musicOpen: ${musicOpen}"
                    )
                }
            }
        }
    }

    fun terminationGame() {
        // This only forwards to the SDK manager, does nothing when it is null, and changes no
        // state in this class.
        sdkManager?.notifyAPPCommonSelfEnd()
    }
}
