/*
 * Hosts a Ludo game table inside a ConstraintLayout: four seat views, start/join, leave, settings,
 * mode and countdown controls, a network indicator and a container for the game SDK's view.
 * updateGameInfo must run first, because it stores the manager and game info, subscribes to
 * SudEventBus under eventKey, sizes the layout, binds the seats and wires the clicks. After that,
 * SDK, process and other events from the bus drive loading progress, the embedded game view, the
 * countdown and the delay indicator. Clicks go back out as SudOperationEvents carrying the current
 * room id, and destroy resets the UI, fully so when clearAll is true.
 */
package com.cq.game.sud.ludo

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.bean.SudGameInfoBean
import com.cq.game.sud.R
import com.cq.game.sud.core.AbsSudManager
import com.cq.game.sud.core.ISudGameLayout
import com.cq.game.sud.core.dialog.SudSettingsDialog
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudOtherEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.core.event.SudSdkEvent
import com.cq.game.sud.databinding.LudoGameLayoutBinding
import com.cq.game.sud.ludo.dialog.LudoSettingsDialog
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.toast.SingleToastUtil
import com.lannolio.lite.utils.UIUtils

class LudoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ISudGameLayout {

    companion object {
        const val defaultState = 0

        private const val TAG = "SudGame-Ludo"
    }

    private val eventKey = "LudoLayout"

    private val binding =
        LudoGameLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val seatViews = ArrayList<LudoSeatView>(4)

    var manager: LudoManager? = null

    var gameInfo: SudGameInfoBean? = null
        set(value) {
            field = value
        }

    var countdownTimer: CountDownTimer? = null

    /**
     * Wraps the event's own isUnavailable with this layout's context, 1 and gameRoomId, so a
     * missing manager passes 0L as the room id.
     */
    private fun SudProcessEvent.isUnavailable(): Boolean {
        return isUnavailable(
            this@LudoLayout.context, 1, this@LudoLayout.gameRoomId
        )
    }

    /**
     * Allows start and add-countdown only when the game info lists at least two seats; a null
     * gameInfo or seat list counts as 0, so one player gives false.
     */
    private val canOperate: Boolean
        get() {
            val seatList = gameInfo?.seatInfoList
            val playerCount = seatList?.size ?: 0
            return playerCount >= 2
        }

    private val gameRoomId: Long
        get() = manager?.currentRoomId ?: 0L


    /**
     * With clearAll false (used on game end) the seats stay bound and the bus subscription stays
     * alive for the next round; with clearAll true the seats, subscription and manager are all
     * released.
     */
    override fun destroy(clearAll: Boolean) {
        resetLoadingState()
        setSeatsVisible(true)

        binding.flConfig.visibility = VISIBLE
        binding.btnLeave.visibility = GONE
        binding.tvGameMode.visibility = GONE
        binding.btnStartOrJoin.text = resources.getString(R.string.ludo_join)
        binding.btnStartOrJoin.visibility = VISIBLE
        // A failure while emptying the container is only logged, so the countdown, gameInfo and
        // seat resets below still run.
        try {
            binding.gameContainer.background = null
            binding.gameContainer.removeAllViews()
            binding.gameContainer.visibility = GONE
        } catch (e: Exception) {
            HxhlLog.e(TAG, "LudoLayout: removeAllViews() error", e)
        }

        countdownTimer?.cancel()
        countdownTimer = null

        // Clearing gameInfo makes canOperate false and makes startCountdown return early until new
        // info arrives.
        gameInfo = null

        for (seatView in seatViews) {
            if (clearAll) {
                seatView.manager = null
            }
            seatView.clearSeat()
            seatView.countdownJob?.cancel()
            seatView.countdownJob = null
            Log.d(TAG, "LudoSeatView: destroying")
        }
        if (clearAll) {
            // updateGameInfo refills the list with the four seat views.
            seatViews.clear()
            SudEventBus.getInstance().unregister(eventKey)
            manager = null
        }
        Log.d(TAG, "LudoLayout: destroying")
    }

    override fun updateGameInfo(
        manager: AbsSudManager, gameInfo: SudGameInfoBean?
    ) {
        HxhlLog.i(TAG, "LudoLayout: Start init")
        // A manager that is not a LudoManager becomes null here and falls through to the failure
        // log in the else branch.
        this.manager = manager as? LudoManager
        this.gameInfo = gameInfo

        if (this.manager != null) {
            // When no lifecycle owner is found up the view tree, this returns silently: nothing is
            // subscribed, sized, bound or wired.
            val lifecycleScope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
            // 监听sdk事件
            SudEventBus.getInstance().register(eventKey, lifecycleScope) { event ->
                when (event) {
                    is SudSdkEvent -> event.apply {
                        // Skips the event when isUnavailable reports true for this context, 1 and
                        // the manager's current room id.
                        if (isUnavailable(context, 1, this@LudoLayout.manager?.currentRoomId)) return@apply

                        when (gameState) {
                            130002 -> {
                                // A null progress resets the loading UI; otherwise stage 3 hides
                                // the bar while the value still updates, e.g. progress 40 at stage
                                // 2 shows the bar at 40.
                                progress?.let {
                                    showLoadingProgress(
                                        it.progress, it.stage != 3
                                    )
                                } ?: resetLoadingState()
                            }

                            130003 -> {
                                // The view is detached from any former parent first, since
                                // Android's addView throws when the child already has a parent.
                                gameView?.let { view ->
                                    (view.parent as? ViewGroup)?.removeView(view)
                                    binding.gameContainer.addView(view)
                                    binding.gameContainer.visibility = VISIBLE
                                    HxhlLog.i(
                                        TAG,
                                        "LudoLayout: Receive game view add event, add view to LudoLayout."
                                    )
                                }
                            }

                            130004 -> {
                                try {
                                    binding.gameContainer.background = null
                                    binding.gameContainer.removeAllViews()
                                    binding.gameContainer.visibility = GONE
                                } catch (e: Exception) {
                                    HxhlLog.e(TAG, "LudoLayout: removeAllViews() error", e)
                                }
                                HxhlLog.i(
                                    TAG,
                                    "LudoLayout: Receive destroy view event, remove view to LudoLayout."
                                )
                            }
                        }
                    }

                    is SudProcessEvent -> event.apply {
                        if (isUnavailable()) return@apply

                        when (gameState) {
                            // The captain's own start click also emits this state locally, so its
                            // controls switch to loading at once.
                            140002 -> {
                                // 开始加载，隐藏操作区域
                                countdownTimer?.cancel()
                                countdownTimer = null
                                binding.llCountdown.visibility = GONE
                                binding.tvGameMode.visibility = GONE
                                setSeatsVisible(false)
                                showLoadingProgress(0, true)
                                HxhlLog.i(
                                    TAG, "LudoLayout: On game start loading."
                                )
                            }

                            140003 -> {
                                // New info is taken only while the manager reports gamePlaying; it
                                // then drives the mode UI, and a positive countdown starts the
                                // timer, while zero or less shows the seats again.
                                val newGameInfo = event.gameInfo ?: return@apply
                                if (this@LudoLayout.manager?.gamePlaying != true) return@apply
                                this@LudoLayout.gameInfo = newGameInfo
                                refreshGameModeUi()
                                startCountdown(newGameInfo.countdown > 0)
                                if (newGameInfo.countdown <= 0) {
                                    resetLoadingState()
                                    // 展示座位
                                    setSeatsVisible(true)
                                }
                            }

                            // Passes false, so the next game can reuse the seat bindings and this
                            // bus listener.
                            140004, 140005 -> {
                                // 游戏结束，重置界面
                                destroy(false)
                                HxhlLog.i(
                                    TAG,
                                    "LudoLayout: Receive the game end notification, reset the layout."
                                )
                            }
                        }
                    }

                    is SudOtherEvent -> event.apply {
                        if (isUnavailable(context, 1, this@LudoLayout.manager?.currentRoomId)) return@apply
                        if (gameState == 150001) {
                            binding.apply {
                                if (llNetWorkStatus.visibility != VISIBLE) {
                                    llNetWorkStatus.visibility = VISIBLE
                                }
                                // A delay of -1 shows "-ms" in the disabled color; otherwise
                                // values over 100 use the unhealthy color and the rest use the
                                // favourable one, e.g. 150 gives "150ms" in the unhealthy color
                                // and 80 gives "80ms" in the favourable one.
                                if (networkDelay == -1) {
                                    val disableColor = ContextCompat.getColor(
                                        context, R.color.common_wifi_disable
                                    )
                                    ivNetWorkStatus.setColorFilter(disableColor)
                                    tvNetWorkStatus.setTextColor(disableColor)
                                    tvNetWorkStatus.text = "-ms"
                                } else {
                                    if (networkDelay > 100) {
                                        val network = ContextCompat.getColor(
                                            context, R.color.common_wifi_unhealthy
                                        )
                                        ivNetWorkStatus.setColorFilter(network)
                                        tvNetWorkStatus.setTextColor(
                                            network
                                        )
                                    } else {
                                        val network = ContextCompat.getColor(
                                            context,
                                            R.color.common_wifi_favourable
                                        )
                                        ivNetWorkStatus.setColorFilter(network)
                                        tvNetWorkStatus.setTextColor(
                                            network
                                        )
                                    }
                                    tvNetWorkStatus.text = "${networkDelay}ms"
                                }
                            }
                        }
                    }
                }
            }

            // Sets the height to 1.15 times the screen width, so a 1080 px screen gives 1242 px;
            // this assumes the view already has layout params.
            layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = (UIUtils.getScreenWidth() * 1.15).toInt()
            }
            // Assigning the params back goes through setLayoutParams, which is what makes the view
            // lay out again with the new size.
            layoutParams = layoutParams

            refreshGameModeUi()
            // The countdown is started from the info passed in, before the seats are bound.
            this.gameInfo?.let { startCountdown(it.countdown > 0) }

            binding.apply {
                // Clearing first keeps repeated init calls from stacking duplicates; this seat1 to
                // seat4 order also decides which empty seat a join targets.
                seatViews.clear()
                seatViews.add(seat1.apply { bind(this@LudoLayout.manager, 1) })
                seatViews.add(seat2.apply { bind(this@LudoLayout.manager, 2) })
                seatViews.add(seat3.apply { bind(this@LudoLayout.manager, 3) })
                seatViews.add(seat4.apply { bind(this@LudoLayout.manager, 4) })

                ivSetting.setOnGlobalClick { showSettingsDialog() }
                tvGameMode.setOnGlobalClick { onGameModeClick() }
                btnStartOrJoin.setOnGlobalClick(1000L) { onStartOrJoinClick() }
                tvAddCountdown.setOnGlobalClick(1000L) { onAddCountdownClick() }
                btnLeave.setOnGlobalClick { onLeaveClick() }
                ivMinimize.setOnGlobalClick { LudoLayoutAction(this@LudoLayout, 5).invoke() }
                ivClos.setOnGlobalClick { LudoLayoutAction(this@LudoLayout, 6).invoke() }
            }

            setSeatsVisible(true)

            HxhlLog.i(TAG, "LudoLayout: init success")
        } else {
            HxhlLog.e(
                TAG,
                "LudoLayout: init failed, sudManager=${this.manager} or gameInfo=$gameInfo"
            )
        }
    }

    /**
     * Mode 0 shows the quick label, 1 the classic label, and anything else an empty text; only the
     * captain sees the mode and add-countdown controls.
     */
    fun refreshGameModeUi() {
        binding.apply {
            // game mode
            val gameModeText = when (gameInfo?.gameMode) {
                0 -> resources.getString(R.string.ludo_quick)
                1 -> resources.getString(R.string.ludo_classic)
                else -> ""
            }
            tvGameMode.text = gameModeText
            tvGameMode.visibility = if (manager?.isMeCaptain == true) VISIBLE else GONE

            tvAddCountdown.visibility = if (manager?.isMeCaptain == true) VISIBLE else GONE
            // Leave is offered to the captain or to anyone the manager reports as seated.
            btnLeave.isVisible =
                manager?.isMeCaptain == true || manager?.onSeat == true

            // start or join 按钮状态
            val isMeCaptain = manager?.isMeCaptain == true
            btnStartOrJoin.apply {
                text = if (isMeCaptain) {
                    resources.getString(R.string.ludo_start)
                } else {
                    resources.getString(R.string.ludo_join)
                }
                // A non-captain with a seat number above 0 is already seated, so the button hides;
                // the captain always sees Start and an unseated user sees Join.
                visibility = if ((manager?.seatNum
                        ?: 0) > 0 && !isMeCaptain
                ) GONE else VISIBLE
            }
        }
    }

    fun onLeaveClick() {
        // Leaving can be asked only while a game is playing.
        if (manager?.gamePlaying != true) return

        SudEventBus.getInstance().emit(SudOperationEvent.ofGameId1(160007, gameRoomId))
    }

    /**
     * Only the captain may add countdown time, and only when at least two seats are listed.
     */
    fun onAddCountdownClick() {
        if (manager?.isMeCaptain != true || !canOperate) return

        SudEventBus.getInstance().emit(SudOperationEvent.ofGameId1(160008, gameRoomId))
    }

    fun onStartOrJoinClick() {
        // With no seats at all, the click emits 160012 instead of starting or joining.
        if (manager?.seatList.isNullOrEmpty()) {
            HxhlLog.e(TAG, "LudoLayout: The desktop is empty, you need to create a game first.")
            SudEventBus.getInstance().emit(SudOperationEvent.ofGameId1(160012, gameRoomId))
            return
        }

        if (manager?.isMeCaptain == true) {
            // The captain cannot start with fewer than two seats; the toast reuses the uno string
            // resource.
            if (!canOperate) {
                SingleToastUtil.showToast(resources.getString(R.string.uno_game_can_not_start_game))
                HxhlLog.e(TAG, resources.getString(R.string.uno_game_can_not_start_game))
                return
            }

            // 房主点击开始按钮
            SudEventBus.getInstance().emit(SudOperationEvent.ofGameId1(160006, gameRoomId))
            // Besides the start request, a local 140002 process event is emitted so this layout's
            // own listener hides the seats and shows progress 0; that progress only appears if the
            // manager reports gamePlaying.
            SudEventBus.getInstance()
                .emit(SudProcessEvent(1, gameRoomId, 140002))
            HxhlLog.i(TAG, "The captain started the game!")
        } else {
            // 用户点击加入座位
            val targetSeatView = seatViews.firstOrNull { it.isEmptySeat() }
            val seatNum = targetSeatView?.getMSeatNum() ?: 0
            if (seatNum <= 0) {
                HxhlLog.e(
                    TAG,
                    "LudoLayout: Join game table failed, seat num is 0"
                )
                return
            }
            val joinEvent = SudOperationEvent.ofGameId1(160004, gameRoomId)
            joinEvent.seatNum = seatNum
            SudEventBus.getInstance().emit(joinEvent)
            HxhlLog.i(
                TAG,
                "LudoLayout: Join game table, seatNum: $seatNum"
            )
        }
    }

    fun showSettingsDialog() {
        // Sound defaults to on when no manager is set; the dialog is anchored under the settings
        // icon.
        val settingsDialog = LudoSettingsDialog(
            context,
            gameRoomId,
            manager?.soundOpen ?: true
        )
        settingsDialog.showAsDropDown(binding.ivSetting)
    }

    fun onGameModeClick() {
        // Only the captain can switch the game mode, and only when not in the game.
        if (manager?.isMeCaptain != true) {
            return
        }

        // The mode cannot be switched while the manager reports inTheGame.
        if (manager?.inTheGame == true) return

        SudEventBus.getInstance().emit(SudOperationEvent.ofGameId1(160013, gameRoomId))
    }

    /**
     * The bottom buttons and config area share the seats' visibility, so hiding the seats hides
     * every table control.
     */
    fun setSeatsVisible(isVisible: Boolean) {
        binding.apply {
            seat1.visibility = if (isVisible) VISIBLE else GONE
            seat2.visibility = if (isVisible) VISIBLE else GONE
            seat3.visibility = if (isVisible) VISIBLE else GONE
            seat4.visibility = if (isVisible) VISIBLE else GONE
            llBottomBtn.visibility = if (isVisible) VISIBLE else GONE
            flConfig.visibility = if (isVisible) VISIBLE else GONE
        }
    }

    /**
     * Does nothing unless the manager reports gamePlaying; the label formats the
     * carrom_pool_loading string with the progress value.
     */
    fun showLoadingProgress(progress: Int, isShow: Boolean) {
        if (manager?.gamePlaying != true) return
        binding.apply {
            flConfig.visibility = GONE
            llProgress.visibility = if (isShow) VISIBLE else GONE
            loadingProgress.progress = progress
            tvProgress.text =
                resources.getString(R.string.carrom_pool_loading, progress)
        }
    }

    /**
     * Also hides the countdown row, but it leaves countdownTimer itself untouched.
     */
    fun resetLoadingState() {
        binding.apply {
            flConfig.visibility = VISIBLE
            llProgress.visibility = GONE
            loadingProgress.progress = 0
            tvProgress.text = ""
            llCountdown.visibility = GONE
        }
    }

    /**
     * The old timer is always cancelled first, so at most one runs; the row is set before the
     * guards, and false leaves it INVISIBLE so it keeps its space.
     */
    fun startCountdown(isStart: Boolean) {
        countdownTimer?.cancel()
        countdownTimer = null

        // 展示倒计时
        binding.apply {
            llCountdown.visibility = if (isStart) VISIBLE else INVISIBLE
        }
        if (gameInfo == null) return
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }

        if (!isStart) return
        // The remaining time is the countdown minus the time elapsed since acceptImMsgTimeMills,
        // e.g. 30 s with a message 12,500 ms old leaves 17,500 ms and the first tick shows "17s";
        // a stamp of 0 keeps the full duration.
        var timeMillis = gameInfo!!.countdown * 1000L
        val acceptImMsgTimeMills = gameInfo!!.acceptImMsgTimeMills
        if (acceptImMsgTimeMills != 0L) {
            val diffTime = System.currentTimeMillis() - acceptImMsgTimeMills
            timeMillis -= diffTime
        }
        // If the countdown already ran out, no timer starts, but the row stays visible from the
        // step above.
        if (timeMillis <= 0) return

        if (countdownTimer == null) {
            countdownTimer = object : CountDownTimer(timeMillis, 1_000) {
                override fun onTick(millisUntilFinished: Long) {
                    val secondsLeft = millisUntilFinished / 1_000
                    // The text is updated only when checkViewIsSafe passes for the countdown view.
                    if (SystemUtils.checkViewIsSafe(binding.tvCountdown)) {
                        binding.tvCountdown.text = "${secondsLeft}s"
                    }
                }

                // When the time runs out, the manager is asked to start loading, and
                // startCountdown(false) then drops the timer and blanks the row.
                override fun onFinish() {
                    manager?.handleStartLoading()
                    startCountdown(false)
                }
            }
        }
        countdownTimer?.start()
    }

}
