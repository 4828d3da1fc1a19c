/*
 * Adapts the inherited game view model to the app. startGame stores a GameLoadConfig, adjusts the
 * game UI config and starts loading; the SDK lifecycle callbacks then become events on
 * SudEventBus. Each dispatch helper builds its event from the gameId mapped through
 * SudUtils.toGameTypeById, the room id parsed as a Long, and a fixed numeric code. Because
 * loadConfig is lateinit, startGame must run before any getter or callback that reads it.
 * sdkDestroying stops onDestroy from running again until onGameDestroyed reports that destruction
 * has finished.
 */
package tech.renlefen.mgp

import android.app.Activity
import android.view.View
import com.cq.game.provider.SudUtils
import com.cq.game.provider.bean.SudProgress
import com.cq.game.provider.bean.SudUserInfo
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.core.event.SudSdkEvent
import com.lannolio.lite.commom.utils.HxhlLog
import java.io.Serializable
import tech.renlefen.gip.core.ISudFSMStateHandle
import tech.renlefen.mgp.QuickStart.BaseGameViewModel
import tech.renlefen.mgp.SudMGPWrapper.model.GameViewInfoModel
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPAPPState
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState
import tech.renlefen.mgp.core.SudMGP

/**
 * Sud SDK 管理器。
 * <p>
 * 使用方法：
 * 启动游戏需要先调用 {@link #startGame} 方法初始化游戏。<br>
 * 若需要向游戏中添加 AI 玩家，可以调用 {@link #addAiPlayer(int)}。<br>
 * 若需要控制游戏音效是否打开，可调用 {@link #setSoundVolume}。<br>
 * 若需要控制游戏背景音乐是否播放，可调用 {@link #setMusicVolume}。<br>
 * 在 App 发生销毁时，需要调用 {@link #onDestroy()} 回收 SDK 资源。
 */
class SudSdkManager : BaseGameViewModel(), Serializable {

    /**
     * Returned unchanged by getAppId and getAppKey.
     */
    private val SUDMGP_APP_ID = "YOUR_SUD_APP_ID" //sud后台提供的AppID
    private val SUDMGP_APP_KEY = "YOUR_SUD_APP_KEY" //sud后台提供的AppKey


    /**
     * SDK 正在销毁，发送销毁指令之后打开，销毁完成之后关闭。
     */
    private var sdkDestroying: Boolean = false

    /**
     * Set only in startGame; the getters and dispatch helpers all read it, so any of them called
     * before startGame throws UninitializedPropertyAccessException.
     */
    private lateinit var loadConfig: GameLoadConfig

    /**
     * When non-null, getGameRect copies it into the model the SDK passes in; otherwise that model
     * keeps the rect it already holds.
     */
    private var gameViewRectModel: GameViewInfoModel.GameViewRectModel? = null


    // <editor-fold defaultstate="collapsed" desc="SDK 需要用到的业务配置信息">
    override fun getLanguageCode(): String {
        return loadConfig.languageCode
    }

    /**
     * SDK 需要的游戏账号ID
     *
     * @return 账号ID
     */
    override fun getUserId(): String {
        return loadConfig.userId
    }

    override fun isTestEnv(): Boolean {
        return loadConfig.isTestEnv
    }

    override fun getAppId(): String {
        return SUDMGP_APP_ID
    }

    override fun getAppKey(): String {
        return SUDMGP_APP_KEY
    }

    override fun getGameRect(model: GameViewInfoModel?) {
        if (gameViewRectModel != null) {
            model!!.view_game_rect = gameViewRectModel
        }
    }


    /**
     * A non-numeric or out-of-range room id falls back to 0, e.g. "1024" gives 1024L but "room-7"
     * gives 0L, so events are still emitted with room 0.
     */
    private fun gameRoomIdValue(): Long {
        return loadConfig.gameRoomId.toLongOrNull() ?: 0L
    }

    private fun dispatchOnGameStarted() {
        val gameRoomId = gameRoomIdValue()
        val gameId = SudUtils.toGameTypeById(loadConfig.gameId)
        // The code passed as the third argument tells this event apart from the other SudSdkEvent
        // kinds emitted below.
        val event = SudSdkEvent(gameRoomId, gameId, 130005)
        SudEventBus.getInstance().emit(event)
    }

    override fun onGameStarted() {
        dispatchOnGameStarted()
    }

    override fun onPlayerMGCommonSelfClickGamePlayerIcon(
        model: ISudFSMStateHandle?,
        userId: String?,
        icon: SudMGPMGState.MGCommonSelfClickGamePlayerIcon?
    ) {
        // Uses the uid from the click payload, not the userId parameter; a null payload gives null
        // and no event.
        dispatchOnClickAvatar(icon?.uid)
    }

    private fun dispatchOnClickAvatar(userId: String?) {
        val gameRoomId = gameRoomIdValue()
        val gameId = SudUtils.toGameTypeById(loadConfig.gameId)
        // Unlike SudSdkEvent, this constructor takes gameId before gameRoomId.
        val event = SudOperationEvent(gameId, gameRoomId, 160009)
        val userInfo = SudUserInfo()
        val uid = userId?.toLongOrNull()
        // The click is emitted only when the uid parses as a Long: "12345" emits uid 12345, while
        // null or "abc" drops it with no log.
        if (uid != null) {
            userInfo.uid = uid
            event.user = userInfo
            SudEventBus.getInstance().emit(event)
        }
    }


    /**
     * 移除sdk生成的游戏view
     */
    override fun onRemoveGameView() {
        // Removal of the game view is reported with the same kind of SudSdkEvent as the other
        // lifecycle callbacks.
        dispatchDestroyView()
    }

    private fun dispatchDestroyView() {
        val gameRoomId = gameRoomIdValue()
        val gameId = SudUtils.toGameTypeById(loadConfig.gameId)
        val event = SudSdkEvent(gameRoomId, gameId, 130004)
        SudEventBus.getInstance().emit(event)
    }


    override fun onAddGameView(gameView: View?) {
        dispatchAddGameView(gameView)
    }

    private fun dispatchAddGameView(gameView: View?) {
        val gameRoomId = gameRoomIdValue()
        val gameId = SudUtils.toGameTypeById(loadConfig.gameId)
        val event = SudSdkEvent(gameRoomId, gameId, 130003)
        // The view reference is carried on the event; a null view is passed through unchanged.
        event.gameView = gameView
        SudEventBus.getInstance().emit(event)
    }

    private fun dispatchOnGameLoadingProgress(stage: Int, retCode: Int, progress: Int) {
        val gameRoomId = gameRoomIdValue()
        val gameId = SudUtils.toGameTypeById(loadConfig.gameId)
        val event = SudSdkEvent(gameRoomId, gameId, 130002)
        // Stage, retCode and progress are copied unchanged into a SudProgress carried by the
        // event.
        val sudProgress = SudProgress()
        sudProgress.stage = stage
        sudProgress.retCode = retCode
        sudProgress.progress = progress
        event.progress = sudProgress
        SudEventBus.getInstance().emit(event)
    }


    private fun dispatchOnGameDestroyed() {
        val gameRoomId = gameRoomIdValue()
        val gameId = SudUtils.toGameTypeById(loadConfig.gameId)
        val event = SudSdkEvent(gameRoomId, gameId, 130006)
        SudEventBus.getInstance().emit(event)
    }

    override fun onGameLoadingProgress(stage: Int, retCode: Int, progress: Int) {
        dispatchOnGameLoadingProgress(stage, retCode, progress)
    }

    /**
     * 游戏销毁时回调
     */
    override fun onGameDestroyed() {
        // Clearing the flag here rather than in onDestroy keeps repeat onDestroy calls ignored
        // from the moment destruction is requested until the SDK confirms it; after this,
        // onDestroy can run again.
        sdkDestroying = false
        HxhlLog.e(
            "SudGame-sdk",
            "Received the callback that has been destroyed by the SDK and reset the sdkDestroying status.",
        )
        dispatchOnGameDestroyed()
    }


    /**
     * Public, unlike the other helpers; it emits a SudProcessEvent, whose constructor takes gameId
     * before gameRoomId. startGame calls it after the UI config is adjusted.
     */
    fun dispatchOnGameStartLoading() {
        val gameId = SudUtils.toGameTypeById(loadConfig.gameId)
        val gameRoomId = gameRoomIdValue()
        val event = SudProcessEvent(
            gameId,
            gameRoomId,
            140002,
        )
        SudEventBus.getInstance().emit(event)
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="SDK API，包括 SDK 基础回调，以及游戏结束时返回数据">
    override fun getCode(
        activity: Activity?,
        mobile: String?,
        imgUrl: String?,
        listener: BaseGameViewModel.GameGetCodeListener?
    ) {
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="游戏中业务状态通知 API">
    /**
     * 设置音效开关
     */
    fun setSoundVolume(mute: Boolean) {
        // The flag is forwarded unchanged; onDestroy passes false here and to setMusicVolume
        // before the base teardown.
        sudFSTAPPDecorator.notifyAPPCommonOpenSound(mute)
    }

    /**
     * 设置背景音乐开关
     */
    fun setMusicVolume(mute: Boolean) {
        sudFSTAPPDecorator.notifyAPPCommonOpenBgMusic(mute)
    }

    fun notifyAPPCommonSelfEnd() {
        sudFSTAPPDecorator.notifyAPPCommonSelfEnd()
    }

    /**
     * 增加 AI 玩家
     * @param count 增加的玩家数量
     */
    fun addAiPlayer(count: Int) {

        // Builds count AI players whose ids come from string concatenation: i=3 gives "1000003",
        // i=12 gives "10000012". A count of 0 or less sends an empty list.
        val list = ArrayList<SudMGPAPPState.AIPlayers>()
        for (i in 0 until count) {
            val p = SudMGPAPPState.AIPlayers()
            p.userId = "100000$i"
            p.avatar = "https://preview.qiantucdn.com/58pic/gR/rN/Mz/jS/lo01eagcnxqp64zjmk92wyudht738vfi_PIC2018_png_aiys_PIC2018.jpg%21qt_w320"
            p.name = "AI $i"
            p.gender = "male"
            p.level = 1
            list.add(p)
        }
        sudFSTAPPDecorator.notifyAPPCommonGameAddAIPlayers(list, 1)
    }


    fun startGame(activity: Activity, loadConfig: GameLoadConfig) {

        HxhlLog.i(
            "SudGame-sdk",
            "Notify the Sud SDK to start loading the game: $loadConfig"
        )

        // Order matters: loadConfig must be stored before doInitForBinmo and
        // dispatchOnGameStartLoading, which both read it. The UI config is also adjusted before
        // switchGame02 is called.
        this.loadConfig = loadConfig
        isRunning = true
        doInitForBinmo()     // 做个游戏定制
        dispatchOnGameStartLoading()
        switchGame02(
            activity,
            loadConfig.gameRoomId,
            loadConfig.gameId,
            loadConfig.token
        )
    }


    private fun doInitForBinmo() {
        // Edits the inherited gameConfigModel in place, setting hide on each listed widget of the
        // game UI.
        val cfg = gameConfigModel
        val uiConfig = cfg.ui

        uiConfig.ping.hide = true
        uiConfig.lobby_game_setting.hide = true
        uiConfig.join_btn.hide = true
        uiConfig.cancel_join_btn.hide = true
        uiConfig.ready_btn.hide = true
        uiConfig.cancel_ready_btn.hide = true
        uiConfig.start_btn.hide = true
        uiConfig.game_settle_close_btn.hide = true
        uiConfig.game_settle_again_btn.hide = true
        uiConfig.game_setting_select_pnl.hide = true
        uiConfig.game_mvp.hide = true
        uiConfig.logo.hide = true

        // 游戏类型为 1 时关闭自动适配
        val gameId = loadConfig.gameId
        val gameType = SudUtils.toGameTypeById(gameId)

        // autoScale is cleared only when the mapped game type equals 1; other types keep the
        // inherited value.
        if (gameType == 1) {
            cfg.autoScale = 0
        }

        // 隐藏以下控件
        uiConfig.lobby_players.hide = true
        uiConfig.gameSettle.hide = true
        uiConfig.game_table_image.hide = true
        uiConfig.game_bg.hide = true
        uiConfig.umo_icon.hide = true
        uiConfig.game_help_btn.hide = true
        uiConfig.game_setting_btn.hide = true
        uiConfig.lobby_setting_btn.hide = true
        uiConfig.lobby_help_btn.hide = true
        uiConfig.version.hide = true
        uiConfig.lobby_rule.hide = true
        uiConfig.game_selected_tips.hide = true
        // 关闭sdk自带声音控件
        cfg.gameSoundControl = 0
        // 游戏loading过渡显示加载界面ui
        SudMGP.getCfg().setShowLoadingGameBg(true)
        SudMGP.getCfg().setShowCustomLoading(true)
        HxhlLog.i("SudGame-sdk", "The game configuration was loaded successfully.")
    }


    /**
     * SDK 销毁时执行，正在销毁时不再重复执行。
     */
    override fun onDestroy() {
        // A second call while sdkDestroying is true only logs and returns, so the mute
        // notifications and super.onDestroy run once per destruction cycle.
        if (sdkDestroying) {
            HxhlLog.e(
                "SudGame-sdk",
                "SudSdkManager: The SDK is being destroyed and no longer performs destruction.",
            )
            return
        }
        sdkDestroying = true
        // Muting is sent before super.onDestroy, so these notifications go out before the base
        // teardown runs.
        setSoundVolume(false)   // 关闭音效
        setMusicVolume(false)   // 关闭背景音乐

        super.onDestroy()
    }
    // </editor-fold>
}
