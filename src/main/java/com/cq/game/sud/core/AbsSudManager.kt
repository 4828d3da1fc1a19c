/*
 * Keeps the state of one game session in a room, driven by an SDK, and turns business messages
 * into events on SudEventBus. init creates the SdkManager and subscribes to the bus. Each incoming
 * event is routed by type to an overridable hook, and two of those hooks update inTheGame and the
 * sound and music toggles. refresh derives the seat list, the user's own seat, the captain flag
 * and table presence from a game info bean. Most handle methods emit only while gamePlaying is
 * true: handleCreateGameEvent sets it, and handleRecoverRoom or destroy(true) clears it.
 * destroy(false) clears only the per-round seat state, while destroy(true) also releases the SDK,
 * unregisters from the bus and resets every flag.
 */
package com.cq.game.sud.core

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.CarromMode
import com.cq.game.provider.SudTag
import com.cq.game.provider.bean.SudGameInfoBean
import com.cq.game.provider.bean.SudGameResult
import com.cq.game.provider.bean.SudKickOut
import com.cq.game.provider.bean.SudStartGameConfig
import com.cq.game.provider.bean.SudUserInfo
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudOtherEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.core.event.SudSdkEvent
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.kv.KSAMMKVController
import java.io.Serializable
import tech.renlefen.mgp.SudSdkManager

/**
 * Subclasses supply the ids, the room-manager flag, socket handling and startGame; the fields
 * below are plain state shared by every handler.
 */
abstract class AbsSudManager : Serializable {


    // 当前选择游戏-游戏id
    abstract var gameId: Int

    // 当前房间id
    abstract var currentRoomId: Long

    // 当前登录用户id
    abstract var currentUid: Long

    /**
     * 当前登录用户是否是房主。
     */
    abstract var isRoomManager: Boolean

    // 当前游戏信息，refresh时赋值，销毁时置空
    var gameBean: SudGameInfoBean? = null

    // 是否在游戏中
    var inTheGame = false

    // 游戏声音（开关）
    var soundOpen = true

    // 游戏伴奏（开关）
    var musicOpen = true

    // 自己是否是队长
    var isMeCaptain = false

    // 在游戏房间内，是否最小化
    var roomMinimize = false

    // 在游戏过程中，游戏界面是否最小化
    var gameViewMinimize = false

    /**
     * Set from gameBean.seatInfoList in refresh and nulled by either destroy path; null and empty
     * are treated alike by isEmptyTable and userOnSeat.
     */
    var seatList: List<SudUserInfo>? = null

    // 用户座位（不在座位上：-1，默认座位）
    var seatNum = -1

    // 游戏局数标识
    var gameRound: String? = null

    // 游戏中Socket事件分发
    abstract fun handleSocketEvent(bean: SudGameInfoBean?)

    // 是否在游戏桌前
    var inGameTable = false

    // 游戏SDK相关初始化是否已经调用
    var initialized = false

    // SDK管理类（声明周期同数据管理类）
    var sdkManager: SudSdkManager? = null

    // 游戏是否开始
    var gamePlaying = false


    /**
     * Does nothing by default; bindEventListener calls it for every SudProcessEvent it receives.
     */
    open fun sudProcessEvent(event: SudProcessEvent) {

    }

    @CallSuper
    open fun sudSdkEvent(event: SudSdkEvent) {
        // Only these two state codes change inTheGame and any other code leaves it as it is, so
        // overrides must call super to keep this tracking.
        when (event.gameState) {
            130003 -> {
                inTheGame = true
            }

            130004 -> {
                inTheGame = false
            }
        }
    }

    open fun sudOtherEvent(event: SudOtherEvent) {

    }

    @CallSuper
    open fun sudOperationEvent(event: SudOperationEvent) {
        // On this code both toggles flip, so sound and music each switch to the opposite of their
        // current value, persist it and emit their own event.
        if (event.gameState == 160016) {
            changeSoundMusicState()
            changeSoundEffectState()
        }
    }


    private val TAG = "AbsSudManager"

    @CallSuper
    open fun init(lifecycleOwner: LifecycleOwner) {
        // An existing sdkManager is reused, so repeated init calls keep a single SDK instance but
        // bind the listener again under the same TAG.
        initialized = true
        if (sdkManager == null) {
            sdkManager = SudSdkManager()
        }
        bindEventListener(lifecycleOwner)
    }

    fun bindEventListener(lifecycleOwner: LifecycleOwner) {
        // Registers under the fixed TAG, which is the same key destroy(true) unregisters; events
        // of any other type are ignored.
        SudEventBus.instance.register(TAG, lifecycleOwner.lifecycleScope) {
            if (it is SudSdkEvent) {
                sudSdkEvent(it)
            } else if (it is SudProcessEvent) {
                sudProcessEvent(it)
            } else if (it is SudOtherEvent) {
                sudOtherEvent(it)
            } else if (it is SudOperationEvent) {
                sudOperationEvent(it)
            }
        }
    }

    /**
     * 切换是否在游戏中的状态（仅在游戏开始后生效）
     */
    fun changeInTheGameStatus(inTheGame: Boolean) {
        // Ignored until handleCreateGameEvent has set gamePlaying.
        if (!gamePlaying) return
        this.inTheGame = inTheGame
    }

    /**
     * script: change minimize state in the game interface.
     */
    fun changeMinimizeState() {
        // Flips the flag first and then emits the inverse as isShowGameLayout; for example, going
        // from false to true emits isShowGameLayout false.
        gameViewMinimize = !gameViewMinimize
        val event = SudOtherEvent(gameId, currentRoomId, 150002)
        event.isShowGameLayout = !gameViewMinimize
        SudEventBus.instance.emit(event)
        HxhlLog.i("SudGame-def", "Minimize state changes in the game interface，" +
            "is show game layout: ${!gameViewMinimize}")
    }

    /**
     * script: change sound effect state.
     * 提供可重写能力
     */
    open fun changeSoundEffectState() {
        // Stores the new value under game_sound_open and applies it to the SDK if one exists;
        // without an sdkManager the flag still flips and the event is still emitted.
        soundOpen = !soundOpen
        KSAMMKVController.putBoolean2("game_sound_open", soundOpen)
        sdkManager?.setSoundVolume(soundOpen)
        val event = SudOtherEvent(gameId, currentRoomId, 150003)
        event.soundEffectState = soundOpen
        SudEventBus.instance.emit(event)
    }

    /**
     * script: change music state.
     * 提供重写能力
     */
    open fun changeSoundMusicState() {
        // Works like the sound toggle but uses the game_music_open key and event code 150004.
        musicOpen = !musicOpen
        KSAMMKVController.putBoolean2("game_music_open", musicOpen)
        sdkManager?.setMusicVolume(musicOpen)
        val event = SudOtherEvent(gameId, currentRoomId, 150004)
        event.musicState = musicOpen
        SudEventBus.instance.emit(event)
    }

    /**
     * script: 当前用户坐在座位信息
     */
    fun currentSeat(uid: Long, list: List<SudUserInfo>): SudUserInfo? {
        // Returns the first entry whose uid matches, or null; if uids repeat, the earliest one
        // wins.
        return list.firstOrNull { it.uid == uid }
    }

    @CallSuper
    open fun refresh(gameBean: SudGameInfoBean?) {
        // 更新当前游戏信息
        this.gameBean = gameBean
        // A null bean gives an empty round string and a null seat list, so seatNum becomes -1 and
        // both isMeCaptain and inGameTable become false.
        gameRound = gameBean?.gameRound ?: ""
        this.seatList = gameBean?.seatInfoList

        val currentSeat = currentSeat(currentUid,seatList ?: emptyList())
        seatNum = currentSeat?.seatNum ?: -1
        // Only an explicit true marks the user as captain.
        isMeCaptain = currentSeat?.captain == true

        // Only a positive seat counts as being at the table, so 0 and -1 both give false, which
        // matches onSeat.
        inGameTable = seatNum > 0
    }

    /**
     * script: end destroy.
     * 真实处理销毁逻辑的地方。
     * [destroyed] 是否要真的销毁，否则只释放部分资源
     */
    @CallSuper
    open fun destroy(destroyed: Boolean) {
        // These per-round fields are reset on both paths, while the sound, music, minimize,
        // gamePlaying and initialized flags survive a partial destroy.
        seatList = null
        seatNum = -1
        gameRound = null
        inTheGame = false
        inGameTable = false
        if (destroyed) {
            // After this, init must run again to recreate the SDK and rebind the listener.
            destroySudSdk()
            SudEventBus.instance.unregister(TAG)
            gameBean = null
            soundOpen = true
            musicOpen = true
            isMeCaptain = false
            roomMinimize = false
            gameViewMinimize = false
            gamePlaying = false
            initialized = false
            HxhlLog.e("SudGame-AbsManager", "Manager destroyed.")
        } else {
            HxhlLog.e("SudGame-AbsManager", "Manager is not destroyed, but some resources are released.")
        }
    }

    /**
     * script: get the first empty seat.
     */
    fun getFirstEmptySeat(): Int {
        // Returns 0 when there is no list, when no one is seated, when the game is none of the
        // three known ones, or when every seat is taken. Otherwise it returns the lowest free seat
        // starting from 1; for example, Ludo with seats 1, 2 and 4 in use gives 3.
        val seatList = this.seatList ?: return 0
        val usingSeat = seatList.map { it.seatNum }

        if (usingSeat.isEmpty()) return 0
        val totalNum = when {
            isLudo() -> 4
            isUno() -> 6
            // Carrom uses 4 seats only in the 2v2 mode and 2 seats otherwise.
            isCarrom() -> if (gameBean?.gameMode == CarromMode.Mode2V2.mode) 4 else 2
            else -> 0
        }
        for (i in 1..totalNum) {
            if (!usingSeat.contains(i)) return i
        }
        return 0
    }

    /**
     * 通过麦位判断用户是不是上麦用户
     */
    val onSeat: Boolean
        get() = seatNum > 0


    /**
     * script: 处理创建游戏事件，游戏已开始时只刷新游戏信息。
     */
    fun handleCreateGameEvent(bean: SudGameInfoBean?) {
        // A null bean or a gameId of 0 is rejected before any state changes.
        if (bean == null || bean.gameId == 0) {
            HxhlLog.e("SudGame-AbsManager", "Handle create game event, but game info is null.")
            return
        }
        // A repeated create while a game is playing only refreshes, emits 140003 instead of 140001
        // and resets roomMinimize.
        if (gamePlaying) {
            refresh(bean)
            val event = SudProcessEvent(bean.gameId, currentRoomId, 140003)
            event.gameInfo = bean
            SudEventBus.instance.emit(event)

            // 不管用户在游戏内麦上或者麦下，均将游戏状态设置为非最小化
            this.roomMinimize = false
            HxhlLog.i(SudTag.getGameTag(bean.gameId), "Handle create game event, but game is playing, refresh game info.")
            return
        }
        // Setting gamePlaying here unlocks the guarded handlers below; the method then refreshes
        // and emits 140001 with the bean attached.
        gamePlaying = true
        refresh(bean)
        val event = SudProcessEvent(bean.gameId, currentRoomId, 140001)
        event.gameInfo = bean
        SudEventBus.instance.emit(event)
    }

    /**
     * remark：业务消息——游戏结束
     */

    fun handleEndGameEvent() {
        // Leaves gamePlaying unchanged, since only handleRecoverRoom and destroy(true) clear it.
        if (!gamePlaying) return
        val event = SudProcessEvent(gameId, currentRoomId, 140004)
        SudEventBus.instance.emit(event)
    }

    /**
     * remark：业务消息——结算完毕（游戏结束）接受处理
     * [result] 游戏结算数据
     */
    fun handleEndGameEvent(result: SudGameResult?) {
        // The result is passed through even when it is null.
        if (!gamePlaying) return
        val event = SudProcessEvent(gameId, currentRoomId, 140005)
        event.gameResult = result
        SudEventBus.instance.emit(event)
    }

    /**
     * remark：业务消息——将用户踢出游戏
     */
    fun handleKickOutUser(userId: Long) {
        // The kick-out record always carries the current room id, not one taken from the caller.
        if (!gamePlaying) return
        val event = SudProcessEvent(gameId, currentRoomId, 140006)
        val kickOut = SudKickOut()
        kickOut.roomId = currentRoomId
        kickOut.userId = userId
        event.kickOut = kickOut
        SudEventBus.instance.emit(event)
    }

    /**
     * remark：业务消息——游戏网络延迟
     * [delay] 网络延迟时间
     */
    fun handleNetworkDelay(delay: Int) {
        if (!gamePlaying) return
        val event = SudOtherEvent(gameId, currentRoomId, 150001)
        event.networkDelay = delay
        SudEventBus.instance.emit(event)
    }

    /**
     * remark：业务消息——房间开始加载中消息分发
     */
    fun handleStartLoading() {
        // Unlike most handlers here, this one emits whether or not a game is playing.
        val event = SudProcessEvent(gameId, currentRoomId, 140002)
        SudEventBus.instance.emit(event)
    }

    /**
     * remark：房间恢复时重置游戏开始状态
     */
    fun handleRecoverRoom() {
        // Only the flag is cleared; the seat and game info stay until the next refresh or destroy.
        gamePlaying = false
    }

    private fun destroySudSdk() {
        // Set to null after onDestroy so that a later init creates a fresh SdkManager.
        sdkManager?.onDestroy()
        sdkManager = null
    }

    /**
     * script: start game.
     */
    abstract fun startGame(
        activity: FragmentActivity, // view容器（全屏/小窗）
        gameUid: Long,              // 游戏内玩家ID
        gameToken: String,          // 游戏内玩家Token
        startGameConfig: SudStartGameConfig
    )

    /**
     * script: 游戏是否是卡罗姆
     */
    fun isCarrom() = gameId == 5

    /**
     * script: 游戏是否是UNO
     */
    fun isUno() = gameId == 6

    /**
     * script: 游戏是否是Ludo
     */
    fun isLudo() = gameId == 1


    /**
     * 发送释放事件
     */
    fun sendReleaseEvent() {
        // Emitted without any gamePlaying check, using the current ids.
        val event = SudProcessEvent(gameId, currentRoomId, 140009)
        SudEventBus.instance.emit(event)
    }

    /**
     * 判断该用户是否在座位上
     */
    fun userOnSeat(uid: Long?): Boolean {
        // Null, zero or negative uids give false without scanning the list.
        uid ?: return false
        if (uid <= 0) return false
        val seatList = seatList
        if (seatList.isNullOrEmpty()) return false
        seatList.forEach {
            if (it.uid == uid) {
                return true
            }
        }
        return false
    }
    /**
     * 判断游戏桌上是否没有人
     */
    fun isEmptyTable(): Boolean {
        // True only for a null or empty list; any entry at all counts as an occupied table.
        val seatList = seatList
        if (seatList.isNullOrEmpty()) {
            return true
        }
        return false
    }
}
