/*
 * Runs one Ludo game on top of AbsSudManager. It keeps the room, user and game id used to filter
 * incoming events and turns selected socket messages into SudProcessEvent emissions on the shared
 * SudEventBus. It reacts to SDK, process and other events by setting sound, music and view
 * minimisation. init loads the saved sound and music switches and returns early if initialized is
 * already true. refresh copies goldTiers and pieces from server data, destroy resets them only
 * when clearing data, startGame hands a GameLoadConfig to the SDK manager, and terminationGame
 * forwards notifyAPPCommonSelfEnd.
 */
package com.cq.game.sud.ludo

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
import tech.renlefen.mgp.SudSdkManager

/**
 * 飞行棋游戏Manager
 */
class LudoManager(currentUid: Long, currentRoomId: Long, isRoomManager: Boolean) :
    AbsSudManager() {

    /**
     * Backing field for isRoomManager, seeded from the constructor and changed only through that
     * property's setter.
     */
    private var roomManager: Boolean = isRoomManager
    override var currentUid: Long = currentUid
    override var currentRoomId: Long = currentRoomId
    /**
     * Passed to isUnavailable together with currentRoomId before any event-driven action, so only
     * events matching this id and room are acted on.
     */
    override var gameId: Int = 1

    /**
     * 筹码阶
     */
    var goldTiers: Long = 0L
        /**
         * Private setter, so only refresh and destroy change this value.
         */
        private set

    /**
     * 飞行棋数量
     */
    var pieces: Int = 0
        private set

    override fun init(lifecycleOwner: LifecycleOwner) {
        // A repeated call logs an error and leaves the existing setup untouched.
        if (initialized) {
            HxhlLog.e("SudGame-Ludo", "LudoManager Initialization has been completed and no repeated initialization is performed.")
            return
        }
        super.init(lifecycleOwner)
        // Both switches default to on when nothing is stored under these keys; they are read once
        // here and applied when the SDK reports STARTED.
        soundOpen = KSAMMKVController.getBoolean2("game_sound_open", true)
        musicOpen = KSAMMKVController.getBoolean2("game_music_open", true)
        HxhlLog.i("SudGame-Ludo", "LudoManager initialized.")
    }

    override fun destroy(isClearData: Boolean) {
        super.destroy(isClearData)
        // The end-of-game path calls destroy(false), which keeps these values; only a full clear
        // resets them to 0.
        if (isClearData) {
            goldTiers = 0L
            pieces = 0
        }
    }

    /**
     *  SudManger是否是房间管理员
     */
    override var isRoomManager: Boolean
        get() = roomManager
        set(value) {
            roomManager = value
        }

    override fun refresh(gameInfoBean: SudGameInfoBean?) {
        super.refresh(gameInfoBean)
        // A missing bean or field falls back to defaults, so refresh(null) yields goldTiers 0 and
        // pieces 2.
        goldTiers = gameInfoBean?.goldTiers?:0L
        pieces = gameInfoBean?.pieces?:2
    }

    /**
     * 处理Socket事件。
     */
    override fun handleSocketEvent(bean: SudGameInfoBean?) {
        // A null bean or an unlisted code matches no branch and does nothing.
        when (bean?.code) {
            // Code 1022 is forwarded as state 140007 whether or not a game is playing, with the
            // bean attached as gameInfo.
            1022 -> {
                val event = SudProcessEvent(
                    1,
                    currentRoomId,
                    140007
                ).apply {
                    gameInfo = bean
                }
                SudEventBus.getInstance().emit(event)
            }

            1021 -> {
                // Code 1021 is dropped unless a game is playing; otherwise the stake and piece
                // data are refreshed before state 140003 is emitted.
                if (gamePlaying) {
                    refresh(bean)
                    val event = SudProcessEvent(
                        1,
                        currentRoomId,
                        140003
                    ).apply {
                        gameInfo = bean
                    }
                    SudEventBus.getInstance().emit(event)
                }
            }

            1026 -> {
                if (gamePlaying) {
                    // Code 1026 emits state 140004 with no bean attached; sudProcessEvent below
                    // treats 140004 as a game end.
                    val event = SudProcessEvent(
                        1,
                        currentRoomId,
                        140004
                    )
                    SudEventBus.getInstance().emit(event)
                }
            }
        }
    }

    /**
     * 处理游戏SDK片段中的自定义事件回调。
     */
    override fun sudSdkEvent(event: SudSdkEvent) {
        // Superclass handling runs first, before the volumes are applied.
        super.sudSdkEvent(event)
        when (event.gameState) {
            SudSdkEvent.STARTED -> {
                if (!event.isUnavailable(gameId, currentRoomId)) {
                    sdkManager?.setSoundVolume(soundOpen)
                    sdkManager?.setMusicVolume(musicOpen)
                    HxhlLog.i(
                        "SudGame-Ludo",
                        "LudoManager: Start game success, soundOpen: $soundOpen, musicOpen: $musicOpen"
                    )
                }
            }
        }
    }

    /**
     * 游戏进程事件回调。
     */
    override fun sudProcessEvent(event: SudProcessEvent) {
        when (event.gameState) {
            // States 140004 and 140005 share the same end-of-game branch.
            140004,
            140005 -> {
                if (!event.isUnavailable(gameId, currentRoomId)) {
                    // Muting before destroy(false) leaves the SDK instance alive but silent, and
                    // goldTiers and pieces survive because clear is false.
                    sdkManager?.setSoundVolume(false)
                    sdkManager?.setMusicVolume(false)
                    // 游戏结束时不释放游戏SDK，只释放部分内存数据
                    destroy(false)
                    HxhlLog.i("SudGame-Ludo", "LudoManager: Receive the game end notification, stop the music and sound effects, release part of the memory data, but do not release the game SDK.")
                }
            }
        }
    }

    /**
     * 其他游戏事件回调。
     */
    override fun sudOtherEvent(event: SudOtherEvent) {
        when (event.gameState) {
            150002 -> {
                if (!event.isUnavailable(gameId, currentRoomId)) {
                    // Stores the inverse, so a shown game layout means the view is not minimised.
                    gameViewMinimize = !event.isShowGameLayout
                }
            }
        }
    }

    /**
     * 开始游戏
     */
    override fun startGame(
        activity: FragmentActivity,
        userId: Long,
        token: String,
        config: SudStartGameConfig
    ) {
        // Throws if sdkManager is null, unlike the ?. calls elsewhere, which skip.
        sdkManager!!.startGame(
            activity, GameLoadConfig(
                userId,
                token,
                config.captainUserId,
                config.languageCode,
                config.roomId.toString(),
                config.isTestEnv
            )
        )
    }

    /**
     * 退出游戏
     */
    fun terminationGame() {
        // Skipped without error when sdkManager is null.
        sdkManager?.notifyAPPCommonSelfEnd()
    }
}
