/*
 * Runs the on-screen carrom table: it embeds the game view and drives the seats, buttons, start
 * countdown, loading progress and network-delay indicator. updateGameInfo must run first. It
 * caches the manager and game info, registers one handler on SudEventBus under ownerKey in the
 * view tree's lifecycle scope, then sizes the layout and sets up the controls, countdown, seats
 * and click listeners. Bus events then update the UI: SDK events handle progress and adding or
 * removing the game view, other events handle ping display, and process events go through
 * handleProcessEvent. Button clicks reach the companion handlers through CarromLayoutAction, and
 * those handlers emit SudOperationEvents tagged with gameRoomId. destroy(false) resets the table
 * for another round, while destroy(true) also unregisters from the bus and drops the manager, so
 * updateGameInfo must run again afterwards.
 */
package com.cq.game.sud.carrom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.cq.game.provider.CarromMode
import com.cq.game.provider.bean.SudGameInfoBean
import com.cq.game.sud.R
import com.cq.game.sud.carrom.dialog.CarromSettingsDialog
import com.cq.game.sud.carrom.widget.CarromSeatView
import com.cq.game.sud.core.AbsSudManager
import com.cq.game.sud.core.ISudGameLayout
import com.cq.game.sud.core.dialog.SudSettingsDialog
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudOtherEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.core.event.SudSdkEvent
import com.cq.game.sud.databinding.CarromGameLayoutBinding
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.toast.SingleToastUtil
import com.lannolio.lite.utils.UIUtils

/**
 * Implements ISudGameLayout; the JvmOverloads constructor lets the view be inflated from XML or
 * built in code with fewer arguments.
 */
class CarromLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ISudGameLayout {
    
    /**
     * The same key is used to register and to unregister on SudEventBus; if the two differed, the
     * handler would outlive destroy(true).
     */
    private val ownerKey = "CarromLayout"
    /**
     * Inflated with attachToParent set to true, so every child of the layout file becomes a child
     * of this ConstraintLayout as soon as the view is constructed.
     */
    private val binding = CarromGameLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned by a safe cast in updateGameInfo, so it is null when the given manager is not a
     * CarromManager, and again after destroy(true).
     */
    @JvmField var manager: CarromManager? = null
    /**
     * Rebuilt by setupSeats in seat-number order; onStartOrJoinClick takes the first empty entry
     * in this order as the seat to join.
     */
    private var seatViews: ArrayList<CarromSeatView>? = null
    private var gameInfo: SudGameInfoBean? = null
    /**
     * Holds at most one timer; each path that starts or stops a countdown cancels and nulls the
     * old timer first.
     */
    private var countdownTimer: StartCountdownTimer? = null
    /**
     * Falls back to 0 when no manager is set, so any event emitted at that point carries room id
     * 0.
     */
    private val gameRoomId: Long
        get() = manager?.currentRoomId ?: 0L
    
    
    /**
     * Returns the table to its pre-game state. With resetAll false (the game-end path), the
     * manager, the seat list and the bus registration all survive for the next round. With
     * resetAll true, those are released as well.
     */
    override fun destroy(resetAll: Boolean) {
        // Reset the loading progress UI and show the game board
        resetProgress()
        // Runs after resetProgress; both make flConfig visible, so the config area shows once the
        // reset is done.
        setBoardVisible(true)
        
        // Hide the leave and mode buttons, show the join button
        binding.btnLeave.visibility = View.GONE
        binding.tvGameMode.visibility = View.GONE
        // The join text is set whatever the user's role; updateControls replaces it with the start
        // text for a captain on the next info update.
        binding.btnStartOrJoin.text = context.resources.getString(R.string.carrom_pool_join)
        binding.btnStartOrJoin.visibility = View.VISIBLE
        
        // Remove all views in the game container
        try {
            binding.gameContainer.removeAllViews()
            binding.gameContainer.visibility = GONE
        } catch (e: Exception) {
            HxhlLog.e("SudGame-Carrom", "CarromLayout: removeAllViews() error", e)
        }
        // Cancel the countdown timer 
        countdownTimer?.cancel()
        countdownTimer = null
        
        // Clear the game info
        gameInfo = null
        
        // Each seat's countdownJob is cancelled and nulled here, so a seat countdown cannot keep
        // updating a reset seat.
        seatViews?.forEach {
            // Clear seat view manager
            if (resetAll) it.manager = null
            
            // Reset seat view
            it.resetSeatView()
            
            // Cancel the countdown job
            it.countdownJob?.cancel()
            it.countdownJob = null

            Log.d("SudGame-Carrom", "CarromSeatView: destroying")
        }
        // Only the full teardown clears the list and drops the manager. After a partial reset,
        // seatViews still holds the bound seat views.
        if (resetAll) {
            // Clear seat views for next game
            seatViews?.clear()
            
            // Unregister event handler
            SudEventBus.getInstance().unregister(ownerKey)
            
            // Clear the manager reference
            manager = null
        }
        Log.d("SudGame-Carrom", "CarromLayout: destroying")
    }
    
    /**
     * This method is used to set the game info and create the game board. 
     * 
     * @param manager the game manager, expected to be a CarromManager
     * @param gameInfo SudGameInfoBean
     */
    override fun updateGameInfo(
        manager: AbsSudManager,
        gameInfo: SudGameInfoBean?
    ) {
        HxhlLog.i("SudGame-Carrom", "CarromLayout: Start init")
        // A manager of any other type becomes null and aborts init below, before any handler or
        // listener is set up.
        this.manager = manager as? CarromManager
        this.gameInfo = gameInfo
        // Check if the manager is valid.
        if (this.manager == null) {
            HxhlLog.e(
                "SudGame-Carrom",
                "CarromLayout: init failed, sudManager=${this.manager} or gameInfo=$gameInfo"
            )
            return
        }
        
        // If no lifecycle owner is found on the view tree, init stops silently here. Manager and
        // gameInfo are already assigned at that point, but no bus handler, sizing, seats or click
        // listeners exist.
        val lifecycleScope = this.findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        
        // Handle the UI event
        SudEventBus.getInstance().register(ownerKey, lifecycleScope) {
            when (it) {
                is SudSdkEvent -> {
                    // The room id is read from the manager each time an event arrives, so the
                    // filter follows whichever manager is currently set.
                    if (it.isUnavailable(context, 5, this@CarromLayout.manager?.currentRoomId)) {
                        // If the event is not for the current game mode or room, ignore it
                        return@register
                    }
                    when (it.gameState) {
                        // Game loading progress
                        130002 -> {
                            // A stage value of 3 passes visible=false, which hides the progress
                            // row while the value is still applied. A null progress resets the
                            // loading UI.
                            it.progress?.let { progress ->
                                val visible = progress.stage != 3
                                showLoading(progress.progress, visible)
                            } ?: resetProgress()
                        }

                        // Game view added
                        130003 -> {
                            // An event without a gameView is ignored, leaving the container as it
                            // was.
                            it.gameView?.let { view ->
                                // 如果view已经有父容器，先从父container中移除
                                view.parent?.let { (it as? ViewGroup)?.removeView(view) }
                                
                                binding.gameContainer.addView(view)
                                binding.gameContainer.visibility = View.VISIBLE
                                HxhlLog.i(
                                    "SudGame-Carrom",
                                    "CarromLayout: Receive game view add event, add view to CarromLayout."
                                )
                            }
                        }

                        // Game view destroyed
                        130004 -> {
                            // Same guarded removal as in destroy: a failure is logged and the
                            // handler carries on.
                            try {
                                binding.gameContainer.removeAllViews()
                                binding.gameContainer.visibility = View.GONE
                            } catch (e: Exception) {
                                HxhlLog.e("SudGame-Carrom", "CarromLayout: removeAllViews() error", e)
                            }
                            HxhlLog.i(
                                "SudGame-Carrom",
                                "CarromLayout: Receive destroy view event, remove view to CarromLayout."
                            )
                        }

                        else -> {}
                    }
                }

                is SudProcessEvent -> {
                    // handleProcessEvent runs its own isUnavailable check, using gameRoomId,
                    // before acting.
                    handleProcessEvent(it)
                }

                // Server network status event
                is SudOtherEvent -> {
                    // Check if the event is for the current game mode or room
                    if (it.isUnavailable(context, 5, this@CarromLayout.manager?.currentRoomId)) {
                        return@register
                    }

                    // 接收服务器Ping消息
                    if (it.gameState == 150001) {
                        val networkDelay = it.networkDelay
                        // The indicator is made visible on the first ping and is never hidden
                        // again by this layout.
                        if (binding.llNetWorkStatus.visibility != View.VISIBLE) {
                            binding.llNetWorkStatus.visibility = View.VISIBLE
                        }
                        
                        // A delay of -1 shows the disabled colour and "-ms". Otherwise the
                        // threshold is strict: 100 shows the favourable colour and 101 the
                        // unhealthy one, and a delay of 45 displays "45ms".
                        if (networkDelay == -1) {
                            val disabledColor = ContextCompat.getColor(
                                context,
                                R.color.common_wifi_disable
                            )
                            binding.ivNetWorkStatus.setColorFilter(disabledColor)
                            binding.tvNetWorkStatus.setTextColor(disabledColor)
                            binding.tvNetWorkStatus.text = "-ms"
                        } else {
                            if (networkDelay > 100) {
                                val unhealthyColor = ContextCompat.getColor(
                                    context,
                                    R.color.common_wifi_unhealthy
                                )
                                binding.ivNetWorkStatus.setColorFilter(unhealthyColor)
                                binding.tvNetWorkStatus.setTextColor(unhealthyColor)
                            } else {
                                val favarableColor = ContextCompat.getColor(
                                    context,
                                    R.color.common_wifi_favourable
                                )
                                binding.ivNetWorkStatus.setColorFilter(favarableColor)
                                binding.tvNetWorkStatus.setTextColor(favarableColor)
                            }
                            binding.tvNetWorkStatus.text = "${networkDelay}ms"
                        }
                    }
                }
            }
        }

        // The height is 1.15 times the screen width, so a 1080 px wide screen gives 1242 px. This
        // relies on layoutParams already being set, and reassigning them makes the view lay out
        // again with the new size.
        layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = (UIUtils.getScreenWidth() * 1.15).toInt()
        }.let { layoutParams = it }
        
        
        updateControls()
        
        // With no game info, no countdown starts. Otherwise a positive countdown starts the timer
        // and zero or less hides the countdown row.
        this.gameInfo?.let { startCountdown(it.countdown > 0) }

        // false means the previous seat list is replaced without resetting its seats first.
        setupSeats(false)
        
        // Register button click listener
        binding.apply {
            // Switch the game mode
            tvGameMode.setOnGlobalClick { CarromLayoutAction(this@CarromLayout, 2).invoke() }
            
            // Click to leave the table
            btnLeave.setOnGlobalClick { CarromLayoutAction(this@CarromLayout, 3).invoke() }
            
            // Click to start the game or join table
            btnStartOrJoin.setOnGlobalClick(1000) { CarromLayoutAction(this@CarromLayout, 1).invoke() }
            
            ivSetting.setOnGlobalClick { CarromLayoutAction(this@CarromLayout, 0).invoke() }
            
            // 增加倒计时
            tvAddCountdown.setOnGlobalClick(1000) { CarromLayoutAction(this@CarromLayout, 4).invoke() }
            
            
            ivMinimize.setOnGlobalClick {
                CarromLayoutAction(this@CarromLayout, 5).invoke()
            }
            
            ivClos.setOnGlobalClick {
                CarromLayoutAction(this@CarromLayout, 6).invoke()
            }
        }
        
        // The board views are shown once init has finished.
        setBoardVisible(true)
        HxhlLog.i("SudGame-Carrom", "CarromLayout: init success")
    }
    
    /**
     * True only when the seated count fills the mode: 4 seats in Mode2V2, 2 in any other mode. For
     * example, a 2v2 table with 3 seated gives false, and a missing gameInfo also gives false.
     */
    private val canOperate get() = gameInfo?.let {
        val curSeatSize = it.seatInfoList.size
        if (it.gameMode == CarromMode.Mode2V2.mode) curSeatSize == 4 else curSeatSize == 2
    } ?: false
    
    /**
     * Reads the captain and seat flags from the manager on each call. With no manager, the mode,
     * add-countdown and leave buttons are hidden, and start/join shows the join text.
     */
    private fun updateControls() {
        // Update game mode (1: classic, 3: 2v2, 2: freestyle)
        binding.tvGameMode.run {
            text = when (gameInfo?.gameMode) {
                1 -> context.resources.getString(R.string.carrom_pool_mode_classic)
                3 -> context.resources.getString(R.string.carrom_pool_mode_2v2)
                2 -> context.resources.getString(R.string.carrom_pool_mode_freestyle)
                else -> ""
            }
            visibility = if (manager?.isMeCaptain == true) View.VISIBLE else View.GONE
        }
        
        // Update add-countdown button visibility
        binding.tvAddCountdown.visibility = if (manager?.isMeCaptain == true) View.VISIBLE else View.GONE
        
        // Update leave button visibility
        binding.btnLeave.visibility = if (manager?.isMeCaptain == true || manager?.onSeat == true) View.VISIBLE else View.GONE
        
        // Update start button text and visibility
        binding.btnStartOrJoin.run {
            text = if (manager?.isMeCaptain == true) {
                context.resources.getString(R.string.carrom_pool_start)
            } else {
                context.resources.getString(R.string.carrom_pool_join)
            }
            // A seated player who is not the captain has nothing to start or join
            visibility = if ((manager?.seatNum ?: 0) > 0 && manager?.isMeCaptain != true) View.GONE else View.VISIBLE
        }
            
    }
    
    /**
     * Set up game seats.
     */
    private fun setupSeats(byWsSeat: Boolean) {
        if (byWsSeat) {
            seatViews?.forEach {
                it.resetSeatView()
                it.countdownJob?.cancel()
                it.countdownJob = null
                Log.d("SudGame-Carrom", "CarromSeatView: destroying")
            }
            seatViews?.clear()
        }
        
        // Game mode 3 (2v2) uses four seats, the others two
        val seatCount = if ((gameInfo?.gameMode ?: 1) == 3) 4 else 2
        
        binding.run {
            // Two-seat tables use the middle views seat2 and seat3, numbered 1 and 2, and hide
            // seat1 and seat4. Four-seat tables number seat1 to seat4 as 1 to 4.
            if (seatCount == 2) {
                seatViews = ArrayList<CarromSeatView>(2)
                seat2.run {
                    bindSeat(this@CarromLayout.manager, 1)
                    visibility = View.VISIBLE
                    seatViews!!.add(this)
                }
                seat3.run {
                    bindSeat(this@CarromLayout.manager, 2)
                    visibility = View.VISIBLE
                    seatViews!!.add(this)
                }
                seat1.visibility = View.GONE
                seat4.visibility = View.GONE
            } else {
                seatViews = ArrayList<CarromSeatView>(4)
                seat1.run {
                    bindSeat(this@CarromLayout.manager, 1)
                    visibility = View.VISIBLE
                    seatViews!!.add(this)
                }
                seat2.run {
                    bindSeat(this@CarromLayout.manager, 2)
                    visibility = View.VISIBLE
                    seatViews!!.add(this)
                }
                seat3.run {
                    bindSeat(this@CarromLayout.manager, 3)
                    visibility = View.VISIBLE
                    seatViews!!.add(this)
                }
                seat4.run {
                    bindSeat(this@CarromLayout.manager, 4)
                    visibility = View.VISIBLE
                    seatViews!!.add(this)
                }
            }
        }
    }
    
    /**
     * Brings back the config area, zeroes and hides the progress row, and hides the countdown row.
     * The countdown timer itself is not cancelled here.
     */
    private fun resetProgress() {
        binding.run {
            flConfig.visibility = View.VISIBLE
            llProgress.visibility = View.GONE
            loadingProgress.setProgress(0)
            tvProgress.text = ""
            llCountdown.visibility = View.GONE
        }
    }
    
    /**
     * Shows or hides the six board views together.
     */
    private fun setBoardVisible(visible: Boolean) {
        binding.run {
            llSite.visibility = if (visible) View.VISIBLE else View.GONE
            llBottomBtn.visibility = if (visible) View.VISIBLE else View.GONE
            flConfig.visibility = if (visible) View.VISIBLE else View.GONE
            bgSeat.visibility = if (visible) View.VISIBLE else View.GONE
            ivVs.visibility = if (visible) View.VISIBLE else View.GONE
            ivVsBg.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
    
    /**
     * Does nothing unless the manager reports gamePlaying, so progress events that arrive outside
     * a game leave the UI untouched.
     */
    private fun showLoading(progress: Int, visible: Boolean) {
        if (manager?.gamePlaying == true) {
            binding.run {
                flConfig.visibility = View.GONE
                llProgress.visibility = if (visible) View.VISIBLE else View.GONE
                loadingProgress.setProgress(progress)
                // The progress value is passed as a format argument to the loading string.
                tvProgress.text = resources.getString(R.string.carrom_pool_loading, progress)
            }
        }
    }
    
    /**
     * Start countdown
     */
    private fun startCountdown(start: Boolean) {
        countdownTimer?.cancel()
        countdownTimer = null
        // Visibility is set before the safety check, so the row can be shown even when no timer is
        // started.
        binding.llCountdown.visibility = if (start) View.VISIBLE else View.GONE
        gameInfo?.takeIf { SystemUtils.checkIsSafe(context) }?.let {
            if (start) {
                val countdownMills = it.countdown * 1000L
                var time = if (it.acceptImMsgTimeMills == 0L) countdownMills
                else countdownMills - (System.currentTimeMillis() - it.acceptImMsgTimeMills)
                // A countdown that has already run out returns here with the row still visible and
                // no timer running.
                if (time <= 0) return
                if (countdownTimer == null) {
                    countdownTimer = StartCountdownTimer(time, this)
                }
                countdownTimer?.start()
            }
        }

    }
    
    /**
     * 处理业务进程事件（即游戏生命周期中事件）
     */
    private fun handleProcessEvent(event: SudProcessEvent) {
        // Events that fail the isUnavailable check for this room are dropped before the state
        // switch.
        if (event.isUnavailable(context, 5, gameRoomId)) return
        
        when (event.gameState) {
            // Game start loading
            140002 -> {
                // Cancel the countdown timer 
                countdownTimer?.cancel()
                // The same start-loading event is also emitted locally by onStartOrJoinClick, so
                // the captain's layout enters loading as soon as the captain clicks start.
                countdownTimer = null
                
                binding.run {
                    llCountdown.visibility = View.GONE
                    tvGameMode.visibility = View.GONE
                    // The board is hidden before showLoading(0, true), which only takes effect
                    // while gamePlaying is true.
                    setBoardVisible(false)
                    showLoading(0, true)
                }
                HxhlLog.i("SudGame-Carrom", "CarromLayout: On game start loading.")
            }
            
            // Game end notifications
            140004, 140005 -> {
                // Reset the layout
                destroy(false)
                HxhlLog.i(
                    "SudGame-Carrom",
                    "CarromLayout: Receive the game end notification, reset the layout."
                )
            }
            
            // Game info update
            140003 -> {
                event.gameInfo?.let {
                    // This is a non-local return that leaves handleProcessEvent entirely. The
                    // update is dropped and gameInfo is kept unchanged while no game is playing.
                    if (manager?.gamePlaying != true) return
                    
                    val oldGameMode = gameInfo?.gameMode
                    gameInfo = it
                    // Seats are rebuilt only on the first info or when the mode changes; with the
                    // same mode, the existing seat views are kept.
                    if (oldGameMode == null || 
                        it.gameMode != oldGameMode) {
                        setupSeats(true)
                    }
                    updateControls()


                    // The countdown is restarted from the new info, and a countdown of zero or
                    // less switches straight back to the board.
                    startCountdown(it.countdown > 0)

                    // If the countdown has ended, change to the game board view
                    if (it.countdown <= 0) {
                        resetProgress()
                        setBoardVisible(true)
                    }
                }
            }
            
            else -> {}
        }
    }
    
    
    

    /** Click handlers of the table buttons, run through CarromLayoutAction. */
    companion object {
        @JvmStatic
        fun onDismissRoomClick(layout: CarromLayout) {
            with(layout) {
                // Only a captain who is not inTheGame can emit the dismiss operation; any other
                // click does nothing.
                manager?.takeIf { it.isMeCaptain && !it.inTheGame }?.let {
                    SudEventBus.getInstance().emit(
                        SudOperationEvent.ofGameId5(
                            160013,
                            gameRoomId
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun onLeaveGameClick(layout: CarromLayout) {
            with(layout) {
                // The leave operation is emitted only while a game is playing.
                manager?.takeIf { it.gamePlaying }?.let {
                    SudEventBus.getInstance().emit(
                        SudOperationEvent.ofGameId5(
                            160007,
                            gameRoomId
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun onStartOrJoinClick(layout: CarromLayout) {
            with(layout) {
                // A null or empty seatList emits an operation event for the room instead, and the
                // click ends there.
                if (manager?.seatList.isNullOrEmpty()) {
                    HxhlLog.e(
                        "SudGame-Carrom",
                        "CarromLayout: The desktop is empty, you need to create a game first."
                    )
                    SudEventBus.getInstance().emit(
                        SudOperationEvent.ofGameId5(
                            160012,
                            gameRoomId
                        )
                    )
                    return
                }
                if (manager?.isMeCaptain == true) {
                    // Judge whether the current game can be started
                    if (!canOperate) {
                        SingleToastUtil.showToast(
                            context.resources.getString(R.string.carrom_pool_can_not_start_game)
                        )
                        HxhlLog.e(
                            "SudGame-Carrom",
                            "There are not enough players to start the game."
                        )
                        return
                    }

                    // 队长开始游戏
                    SudEventBus.getInstance().emit(
                        SudOperationEvent.ofGameId5(
                            160006,
                            gameRoomId
                        )
                    )
                    // This layout's own bus handler receives this event and switches the UI into
                    // loading through handleProcessEvent.
                    SudEventBus.getInstance().emit(
                        SudProcessEvent(
                            5,
                            gameRoomId,
                            140002
                        )
                    )
                    HxhlLog.i("SudGame-Carrom", "The captain started the game!")
                } else {
                    // 其他人加入游戏

                    // Find the first empty seat
                    val seatNum =
                        seatViews?.find { it.isSeatEmpty() }?.mSeatNum ?: 0
                    if (seatNum <= 0) {
                        HxhlLog.e(
                            "SudGame-Carrom",
                            "CarromLayout: Join game table failed, seat num is 0"
                        )
                        return
                    }
                    SudEventBus.getInstance().emit(
                        SudOperationEvent.ofGameId5(
                            160004,
                            gameRoomId
                        ).also {
                            // The chosen seat number is attached to the join event after it is
                            // built.
                            it.seatNum = seatNum
                        }
                    )
                    HxhlLog.i(
                        "SudGame-Carrom",
                        "CarromLayout: Join game table, seatNum: $seatNum"
                    )
                }
            }
        }

        @JvmStatic
        fun onSettingsClick(layout: CarromLayout) {
            with(layout) {
                // The dialog receives the room id and the current sound setting, which defaults to
                // on when no manager is set.
                val dialog = CarromSettingsDialog(
                    context, 
                    gameRoomId, 
                    manager?.soundOpen ?: true
                )
                dialog.showAsDropDown(binding.ivSetting)
            }
        }

        @JvmStatic
        fun onCountdownClick(layout: CarromLayout) {
            with(layout) {
                // The add-countdown operation requires both captain status and a full table.
                manager?.takeIf { it.isMeCaptain && canOperate }?.let {
                    SudEventBus.getInstance().emit(
                        SudOperationEvent.ofGameId5(
                            160008,
                            gameRoomId
                        )
                    )
                }
            }
        }
    }

    /**
     * Ticks every 1000 ms and keeps a reference to the layout until it is cancelled or finishes.
     */
    class StartCountdownTimer(mills: Long, val layout: CarromLayout) : CountDownTimer(mills, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            layout.binding.tvCountdown.run {
                if (SystemUtils.checkViewIsSafe(this)) {
                    // Integer division floors the value, so 17,400 ms left shows "17s".
                    text = "${millisUntilFinished / 1000}s"
                }
            }
        }

        /**
         * When the countdown ends, the manager is asked to start loading. startCountdown(false)
         * then clears the timer and hides the countdown row.
         */
        override fun onFinish() {
            layout.manager?.handleStartLoading()
            layout.startCountdown(false)
        }
    }
}
