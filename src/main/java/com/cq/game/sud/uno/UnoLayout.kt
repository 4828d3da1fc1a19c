/*
 * Hosts a Sud Uno game inside a ConstraintLayout: six seat views, a bottom button bar, a loading
 * and progress area, a start countdown and a network latency indicator. updateGameInfo must run
 * first. It stores the manager and game info, registers one SudEventBus listener tied to the view
 * tree's lifecycle scope, and binds seats and click handlers. SDK events add or remove the game
 * view and drive the progress bar, process events go through handleProcessEvent, and other events
 * update the latency row. Clicks and process events emit SudOperationEvents carrying gameRoomId,
 * and they share manager, gameInfo, countdownTimer and seatViews with destroy, which either resets
 * the layout for reuse or fully releases it.
 */
package com.cq.game.sud.uno

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.cq.game.sud.databinding.UnoGameLayoutBinding
import com.cq.game.sud.uno.dialog.UnoSettingsDialog
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.toast.SingleToastUtil
import com.lannolio.lite.utils.UIUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import androidx.core.content.ContextCompat

/**
 * @Desc : Uno游戏布局
 */
class UnoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ISudGameLayout {
    /**
     * Key for registering the bus listener in updateGameInfo and unregistering it in
     * destroy(true); both calls must use this same value.
     */
    private val tag: String = "UnoLayout"
    /**
     * Inflated with attachToRoot set to true, so the layout's children are added directly to this
     * ConstraintLayout.
     */
    private val binding: UnoGameLayoutBinding =
        UnoGameLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Filled in seat order 1 to 6 by updateGameInfo. The order matters because onStartOrJoinClick
     * picks the first empty seat from this list.
     */
    private val seatViews = ArrayList<UnoSeatView>(6)
    /**
     * Set by updateGameInfo's safe cast. It stays null when the given manager is not an
     * UnoManager, and then initialisation stops early.
     */
    @JvmField var manager: UnoManager? = null
    /**
     * Latest game info. canOperate and startCountdown read it, process events replace it, and
     * destroy clears it.
     */
    private var gameInfo: SudGameInfoBean? = null
    /**
     * Holds at most one running timer, because every path that starts one cancels and nulls the
     * previous one first.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * 获取是否允许操作
     */
    private val canOperate: Boolean get() = (gameInfo?.seatInfoList?.size ?: 0) >= 2

    /**
     * Falls back to 0 without a manager. Every operation event emitted below carries this value as
     * its room id.
     */
    private val gameRoomId: Long get() = manager?.currentRoomId ?: 0L

    /**
     * With release false, used when a game ends, only the UI, timer and per-seat state are reset,
     * so the layout can be reused. With release true, seats are also detached from the manager,
     * the seat list is cleared, the bus listener is unregistered and the manager is dropped, so
     * updateGameInfo must run again before further use.
     */
    override fun destroy(release: Boolean) {
        resetLoadingViews()
        // Brings back the seats, bottom bar and logo, which the 140002 branch of
        // handleProcessEvent hides.
        setSeatsVisible(true)
        with(binding) {
            btnLeave.isVisible = false
            // Reverts to the join label, which is the non-captain label used by updateButtons.
            btnStartOrJoin.text =
                resources.getString(R.string.carrom_pool_join)
            btnStartOrJoin.isVisible = true
            // The removal is wrapped in try so that a failure here does not skip the timer and
            // seat cleanup that follows.
            try {
                gameContainer.removeAllViews()
                gameContainer.isVisible = false
            } catch (e: Exception) {
                HxhlLog.e("SudGame-Uno", "UnoLayout: removeAllViews() error", e)
            }
        }

        // The timer is cancelled before being nulled so that no later tick or onFinish runs, since
        // onFinish would call handleStartLoading.
        countdownTimer?.cancel()
        countdownTimer = null
        gameInfo = null
        // Every seat is reset and its countdown job cancelled in both modes; only a full release
        // detaches the seat from the manager.
        seatViews.forEach {
            if (release) {
                it.manager = null
            }
            it.resetSeat()
            it.countdownJob?.cancel()
            it.countdownJob = null
            Log.d("SudGame-Uno", "UnoSeatView: destroying")
        }
        if (release) {
            seatViews.clear()
            SudEventBus.getInstance().unregister(tag)
            manager = null
        }
        Log.d("SudGame-Uno", "UnoLayout: destroying")
    }

    override fun updateGameInfo(mSudManager: AbsSudManager, gameInfo: SudGameInfoBean?) {
        HxhlLog.i("SudGame-Uno", "UnoLayout: Start init")
        // A manager of another type yields null, and init aborts after gameInfo has already been
        // stored.
        this.manager = mSudManager as? UnoManager
        this.gameInfo = gameInfo
        if (this.manager == null) {
            HxhlLog.e("SudGame-Uno", "UnoLayout: init failed, sudManager=$manager or gameInfo=$gameInfo")
            return
        }
        with(SudEventBus.getInstance()) {
            // All setup below runs only if the view is attached to a tree with a lifecycle owner.
            // If findViewTreeLifecycleOwner returns null, only manager and gameInfo are stored and
            // nothing is logged.
            this@UnoLayout.findViewTreeLifecycleOwner()?.lifecycleScope
                ?.let { scope ->
                    register(tag, scope) { event ->
                        when {
                            event is SudSdkEvent -> {
                                // Events that fail isUnavailable for game 6 and the current room
                                // are dropped, so they never touch this layout.
                                if (event.isUnavailable(context, 6, manager?.currentRoomId)) {
                                    return@register
                                }
                                when (event.gameState) {
                                    130002 -> {
                                        val progress = event.progress
                                        if (progress == null) {
                                            resetLoadingViews()
                                        } else {
                                            // The progress bar and logo are shown for every stage
                                            // except 3. For example, stage 3 at 100 hides both.
                                            // updateLoadingProgress still does nothing unless the
                                            // game is playing.
                                            val mustShowProgress = progress.stage != 3
                                            updateLoadingProgress(
                                                progress.progress,
                                                mustShowProgress
                                            )
                                        }
                                    }

                                    130004 -> {
                                        try {
                                            // Removal is guarded with try, in the same way as in
                                            // destroy.
                                            binding.gameContainer.removeAllViews()
                                            binding.gameContainer.isVisible = false
                                        } catch (e: Exception) {
                                            HxhlLog.e("SudGame-Uno", "UnoLayout: removeAllViews() error", e)
                                        }
                                        HxhlLog.i("SudGame-Uno", "UnoLayout: Receive destroy view event, remove view to UnoLayout.")
                                    }

                                    130003 -> {
                                        // A view that already has a parent is detached first,
                                        // because ViewGroup.addView throws IllegalStateException
                                        // for a view that has one.
                                        event.gameView?.let {
                                            it.parent?.let { parent ->
                                                if (parent is ViewGroup) {
                                                    parent.removeView(it)
                                                }
                                            }
                                            binding.gameContainer.addView(it)
                                            binding.gameContainer.isVisible = true
                                            HxhlLog.i("SudGame-Uno", "UnoLayout: Receive game view add event, add view to UnoLayout.")
                                        }
                                    }
                                }
                            }

                            event is SudProcessEvent -> {
                                // Process events go to the companion handler, which repeats the
                                // availability check with gameRoomId.
                                handleProcessEvent(this@UnoLayout, event)
                            }

                            event is SudOtherEvent -> {
                                //监测网络
                                if (!event.isUnavailable(context, 6, manager?.currentRoomId)) {
                                    when (event.gameState) {
                                        // Only state 150001 is handled; other states of this event
                                        // type are ignored.
                                        150001 -> {
                                            //获取到网络延迟值
                                            val ms = event.networkDelay
                                            with(binding) {
                                                // The status row is shown on the first latency
                                                // reading and is never hidden again by this code.
                                                if (llNetWorkStatus.visibility != VISIBLE) {
                                                    llNetWorkStatus.isVisible = true
                                                }
                                                //网络断开
                                                when {
                                                    // A value of -1 gets the disable colour and "-ms".
                                                    // Values above 100 get the unhealthy colour, for
                                                    // example 250 gives "250ms". Everything else,
                                                    // including exactly 100, gets the favourable colour.
                                                    ms == -1 -> {
                                                        @ColorInt val color = ContextCompat.getColor(context, R.color.common_wifi_disable)
                                                        ivNetWorkStatus.setColorFilter(color)
                                                        tvNetWorkStatus.setTextColor(color)
                                                        tvNetWorkStatus.text = "-ms"
                                                    }

                                                    ms > 100 -> {
                                                        @ColorInt val color = ContextCompat.getColor(context, R.color.common_wifi_unhealthy)
                                                        ivNetWorkStatus.setColorFilter(color)
                                                        tvNetWorkStatus.setTextColor(color)
                                                        tvNetWorkStatus.text = "${ms}ms"
                                                    }

                                                    else -> {
                                                        @ColorInt val color = ContextCompat.getColor(context, R.color.common_wifi_favourable)
                                                        ivNetWorkStatus.setColorFilter(color)
                                                        tvNetWorkStatus.setTextColor(color)
                                                        tvNetWorkStatus.text = "${ms}ms"
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    }
                    //试图大小
                    layoutParams = layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        // The height is 1.15 times the screen width. For example, a width of 1080
                        // px gives 1242 px after truncation.
                        height = (UIUtils.getScreenWidth() * 1.15).toInt()
                    }
                    with(binding) {
                        // The close icon is visible only while KSAAppBasicConfig.appInitialized is
                        // false.
                        ivClos.visibility =
                            if (KSAAppBasicConfig.appInitialized) {
                                GONE
                            } else {
                                VISIBLE
                            }
                    }
                    updateButtons()
                    // The countdown row appears only if the stored info has a positive countdown.
                    // With null info, no timer is touched.
                    gameInfo?.let { startCountdown(it.countdown > 0) }
                    // The list is cleared before the six seats are re-added, so repeated
                    // updateGameInfo calls do not duplicate entries.
                    seatViews.clear()
                    // Each view gets the seat number it reports as mSeatNum, which is later used
                    // in join events.
                    binding.seat1.also { it.bindSeat(manager, 1) }.let { seatViews.add(it) }
                    binding.seat2.also { it.bindSeat(manager, 2) }.let { seatViews.add(it) }
                    binding.seat3.also { it.bindSeat(manager, 3) }.let { seatViews.add(it) }
                    binding.seat4.also { it.bindSeat(manager, 4) }.let { seatViews.add(it) }
                    binding.seat5.also { it.bindSeat(manager, 5) }.let { seatViews.add(it) }
                    binding.seat6.also { it.bindSeat(manager, 6) }.let { seatViews.add(it) }
                    //绑定点击事件
                    binding.btnStartOrJoin.setOnGlobalClick(1000L) { UnoLayoutAction(this@UnoLayout, 0).invoke() }
                    binding.ivSetting.setOnGlobalClick { UnoLayoutAction(this@UnoLayout, 1).invoke() }
                    binding.tvAddCountdown.setOnGlobalClick(1000L) { UnoLayoutAction(this@UnoLayout, 2).invoke() }
                    binding.btnLeave.setOnGlobalClick { UnoLayoutAction(this@UnoLayout, 3).invoke() }
                    binding.ivMinimize.setOnGlobalClick { UnoLayoutAction(this@UnoLayout, 4).invoke() }
                    binding.ivClos.setOnGlobalClick { UnoLayoutAction(this@UnoLayout, 5).invoke() }
                    setSeatsVisible(true)
                    HxhlLog.i("SudGame-Uno", "UnoLayout: init success")
                }
        }
    }

    /**
     * 更新按钮显示
     */
    private fun updateButtons() {
        // Comparing with true makes a null manager count as not captain.
        val isCaptain = manager?.isMeCaptain == true
        with(binding) {
            // Leave is shown to the captain or to a player already on a seat.
            btnLeave.isVisible = isCaptain || manager?.onSeat == true
            btnStartOrJoin.text = if (isCaptain) {
                resources.getString(R.string.carrom_pool_start)
            } else {
                resources.getString(
                    R.string.carrom_pool_join
                )
            }
            // Shown to the captain, or to a player whose seatNum is null or not positive. For
            // example, a non-captain with seatNum 3 does not see it, while one with 0 does.
            btnStartOrJoin.isVisible = manager?.seatNum?.takeIf { it > 0 } == null || isCaptain
            // Only the captain sees the add-countdown control.
            tvAddCountdown.isVisible = isCaptain
        }
    }

    /**
     * 恢复加载标题的View显示，即未开始加载时的布局
     */
    private fun resetLoadingViews() {
        // Restores the pre-loading state: logo shown, progress row hidden with its bar and text
        // cleared, countdown row hidden.
        with(binding) {
            ivUnoLogo.isVisible = true
            llProgress.isVisible = false
            loadingProgress.progress = 0
            tvProgress.text = ""
            llCountdown.isVisible = false
        }
    }

    /**
     * 设置所有的座位显示状态
     */
    private fun setSeatsVisible(visible: Boolean) {
        // A single flag covers all six seats, the bottom bar and the logo. False is passed when
        // loading starts.
        with(binding) {
            seat1.visibility = if (visible) VISIBLE else GONE
            seat2.visibility = if (visible) VISIBLE else GONE
            seat3.visibility = if (visible) VISIBLE else GONE
            seat4.visibility = if (visible) VISIBLE else GONE
            seat5.visibility = if (visible) VISIBLE else GONE
            seat6.visibility = if (visible) VISIBLE else GONE
            llBottomBtn.visibility = if (visible) VISIBLE else GONE
            ivUnoLogo.visibility = if (visible) VISIBLE else GONE
        }
    }

    /**
     * 更新加载进度
     */
    private fun updateLoadingProgress(progress: Int, mustShowProgress: Boolean) {
        // Progress is ignored unless the manager reports gamePlaying, so readings outside a game
        // leave the UI unchanged.
        if (manager?.gamePlaying == true) {
            with(binding) {
                // The logo and the progress row follow the same flag.
                ivUnoLogo.visibility =
                    if (mustShowProgress) {
                        VISIBLE
                    } else {
                        GONE
                    }
                llProgress.visibility =
                    if (mustShowProgress) {
                        VISIBLE
                    } else {
                        GONE
                    }
                loadingProgress.progress = progress
                // The percentage is formatted into the uno_game_loading string, with an empty text
                // as fallback.
                tvProgress.text = resources?.getString(R.string.uno_game_loading, progress) ?: ""
            }
        }
    }

    /**
     * 开始游戏倒计时
     * @param showCountdown 是否显示倒计时
     */
    private fun startCountdown(showCountdown: Boolean) {
        // Any running timer is cancelled first, so calling this with false simply stops the
        // countdown and hides its row.
        countdownTimer?.cancel()
        countdownTimer = null
        binding.llCountdown.visibility = if (showCountdown) VISIBLE else GONE
        gameInfo?.let {
            if (SystemUtils.checkIsSafe(context) && showCountdown) {
                var allMills = it.countdown * 1000L
                // When a receipt time is present, the time elapsed since then is subtracted. For
                // example, countdown 30 received 12,500 ms ago leaves 17,500 ms. A receipt time of
                // 0 keeps the full duration.
                if (it.acceptImMsgTimeMills != 0L) {
                    allMills -= System.currentTimeMillis() - it.acceptImMsgTimeMills
                }
                // If the time is already used up, no timer starts, and the row stays visible with
                // its earlier text.
                if (allMills > 0L) {
                    // countdownTimer was nulled above, so this always builds a new timer ticking
                    // every 1000 ms.
                    countdownTimer ?: object : CountDownTimer(allMills, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            if (SystemUtils.checkViewIsSafe(binding.tvCountdown)) {
                                // Integer division truncates, so 17,500 ms shows "17s".
                                binding.tvCountdown.text = "${millisUntilFinished / 1000}s"
                            }
                        }

                        // On expiry the manager is asked to start loading, then
                        // startCountdown(false) hides the row and clears the finished timer.
                        override fun onFinish() {
                            manager?.handleStartLoading()
                            startCountdown(false)
                        }
                    }.let { countdownTimer = it }
                    countdownTimer?.start()
                }
            }
        }
    }

    companion object {
        @JvmStatic fun openSettings(layout: UnoLayout) {
            // A null soundOpen, or no manager at all, counts as sound on. The popup is anchored
            // below the settings icon.
            UnoSettingsDialog(
                layout.context,
                layout.gameRoomId,
                layout.manager?.soundOpen != false
            ).showAsDropDown(layout.binding.ivSetting)
        }

        @JvmStatic fun requestAddCountdown(layout: UnoLayout) {
            // Emitted only by the captain when at least two seat infos exist; otherwise the click
            // does nothing.
            if (layout.manager?.isMeCaptain == true && layout.canOperate) {
                SudEventBus.getInstance().emit(SudOperationEvent.ofGameId6(160008, layout.gameRoomId))
            }
        }

        @JvmStatic fun onStartOrJoinClick(layout: UnoLayout) {
            // A missing or empty seat list leads to operation 160012 instead of a start or join.
            if (layout.manager?.seatList.isNullOrEmpty()) {
                //检查房间是否创建，没有执行创建房间
                HxhlLog.e("SudGame-Uno", "UnoLayout: The desktop is empty, you need to create a game first.")
                SudEventBus.getInstance().emit(SudOperationEvent.ofGameId6(160012, layout.gameRoomId))
            } else {
                if (layout.manager?.isMeCaptain == true) {
                    //检查是否满足条件
                    if (!layout.canOperate) {
                        SingleToastUtil.showToast(layout.resources.getString(R.string.uno_game_can_not_start_game))
                        HxhlLog.e("SudGame-Uno", layout.resources.getString(R.string.uno_game_can_not_start_game))
                    } else {
                        SudEventBus.getInstance().emit(SudOperationEvent.ofGameId6(160006, layout.gameRoomId))
                        SudEventBus.getInstance()
                            .emit(SudProcessEvent(6, layout.gameRoomId, 140002))
                        HxhlLog.i("SudGame-Uno", "The captain started the game!")
                    }
                } else {
                    // A joining player takes the first empty seat. If no seat is empty, the seat
                    // number is 0, which ends in the failure log below.
                    val noneSeat = layout.seatViews.firstOrNull { it.isSeatEmpty() }
                    val seatNum = noneSeat?.mSeatNum ?: 0
                    if (seatNum > 0) {
                        //加入游戏
                        SudEventBus.getInstance().emit(SudOperationEvent.ofGameId6(160004, layout.gameRoomId).apply {
                            this.seatNum = seatNum
                        })
                        HxhlLog.i("SudGame-Uno", "UnoLayout: Join game table, seatNum: $seatNum")
                    } else {
                        HxhlLog.e("SudGame-Uno", "UnoLayout: Join game table failed, seat num is 0")
                    }
                }
            }
        }

        @JvmStatic fun requestEndGame(layout: UnoLayout) {
            //结束游戏
            if (layout.manager?.gamePlaying == true) {
                SudEventBus.getInstance().emit(SudOperationEvent.ofGameId6(160007, layout.gameRoomId))
            }
        }

        /**
         * Applies process events to the layout. It is reached only through the bus listener, after
         * its own availability check for game 6 and this room.
         */
        private fun handleProcessEvent(layout: UnoLayout, event: SudProcessEvent) {
            if (event.isUnavailable(layout.context, 6, layout.gameRoomId)) {
                return
            }
            when (event.gameState) {
                // Updates are applied only while gamePlaying is true and info is present. A
                // countdown of 0 or less also restores the idle loading views and the seats.
                140001, 140003 -> {
                    event.gameInfo?.let {
                        if (layout.manager?.gamePlaying == true) {
                            layout.gameInfo = it
                            layout.updateButtons()
                            layout.startCountdown(it.countdown > 0)
                            if (it.countdown <= 0) {
                                layout.resetLoadingViews()
                                layout.setSeatsVisible(true)
                            }
                        }
                    }
                }

                140002 -> {
                    // Stops the countdown and hides the seats and bar. setSeatsVisible(false) also
                    // hides the logo, but updateLoadingProgress(0, true) shows it again together
                    // with an empty progress bar when the game is playing.
                    layout.countdownTimer?.cancel()
                    layout.countdownTimer = null
                    layout.binding.llCountdown.isVisible = false
                    layout.setSeatsVisible(false)
                    layout.updateLoadingProgress(0, true)
                    HxhlLog.i("SudGame-Uno", "UnoLayout: On game start loading.")
                }

                140004, 140005 -> {
                    // Uses release false, so the manager, seat list and bus listener survive for
                    // the next game.
                    layout.destroy(false)
                    HxhlLog.i("SudGame-Uno", "UnoLayout: Receive the game end notification, reset the layout.")
                }
            }
        }
    }
}
