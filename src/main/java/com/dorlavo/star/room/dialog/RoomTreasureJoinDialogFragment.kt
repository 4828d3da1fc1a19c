/*
 * Shows a centered dialog for joining a treasure round, with a per-second countdown until the join
 * window closes, after which it dismisses itself. newInstance packs the round, level, server time
 * and join end time into the arguments. initParam either turns the server-side gap into a local
 * end timestamp or restores the saved end time and joined flag, so the countdown carries on after
 * recreation. initViewData sets the level image and starts a view-lifecycle loop that refreshes
 * the countdown text and join button each tick. Join clicks and the activity view model's join
 * results are handed to handler objects built from this fragment.
 */
package com.dorlavo.star.room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.ApartmentMainViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import roomUI.RoomUiResources
import roomUI.databinding.DialogRoomTreasureJoinBinding

class RoomTreasureJoinDialogFragment : BaseVBDialogFragment<DialogRoomTreasureJoinBinding>() {

    /**
     * Scoped to the host activity, so join results published there reach this dialog.
     */
    val apartmentViewModel: ApartmentMainViewModel by activityViewModels()

    var roundNo: String = ""
    var treasureLevel: Int = 1
    /**
     * Local wall-clock millis at which the join window closes; it is persisted in
     * onSaveInstanceState.
     */
    var countdownEndTime: Long = 0
    /**
     * Kept so that a repeat of initViewData or onDestroyView can cancel the running loop.
     */
    var countdownJob: Job? = null
    var joined: Boolean = false
    /**
     * While true, the join button stays disabled even if time remains.
     */
    var joinPending: Boolean = false

    override fun getLayoutId(): Int = RoomUiResources.layout.dialog_room_treasure_join

    companion object {
        /** 宝箱相关的消息 code 集合 */
        @JvmField
        val TREASURE_CODES = setOf(104100, 104101, 104102)

        fun newInstance(
            serverTime: Long,
            treasureLevel: Int,
            roundNo: String,
            joinEndTime: Long
        ): RoomTreasureJoinDialogFragment {
            return RoomTreasureJoinDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("round_no", roundNo)
                    putLong("server_time", serverTime)
                    putLong("join_end_time", joinEndTime)
                    putInt("treasure_level", treasureLevel)
                }
            }
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        roundNo = arguments?.getString("round_no").orEmpty()
        val serverTime = arguments?.getLong("server_time") ?: 0L
        val joinEndTime = arguments?.getLong("join_end_time") ?: 0L
        // Only the difference between the two server timestamps is used, so a skew between device
        // and server clocks does not shift the deadline. For example, a join end of 60000 and a
        // server time of 45000 give 15000 ms, and a past end time gives 0.
        val diffMs = (joinEndTime - serverTime).coerceAtLeast(0L)
        // Out-of-range levels are clamped to the image cases below: 7 becomes 5 and 0 becomes 1.
        treasureLevel = (arguments?.getInt("treasure_level", 1) ?: 1).coerceIn(1, 5)
        // 优先用保存的结束时间保持倒计时连续，否则用结束时间与服务器时间之差加本地时钟换算为本地结束时间
        val savedEndTime = savedInstanceState?.getLong("countdown_end_time")
        // A saved value of 0, which is what Bundle returns for a missing key, falls back to
        // recomputing from the arguments.
        countdownEndTime = if (savedEndTime != null && savedEndTime > 0) savedEndTime
        else System.currentTimeMillis() + diffMs
        joined = savedInstanceState?.getBoolean("joined") ?: false
    }

    override fun initViewData() {
        binding.ivTreasure.setImageResource(
            when (treasureLevel) {
                2 -> RoomUiResources.drawable.ic_room_big_box_close_level2
                3 -> RoomUiResources.drawable.ic_room_big_box_close_level3
                4 -> RoomUiResources.drawable.ic_room_big_box_close_level4
                5 -> RoomUiResources.drawable.ic_room_big_box_close_level5
                else -> RoomUiResources.drawable.ic_room_big_box_close_level1
            }
        )
        // 已参加（含状态恢复后）时更新按钮文案
        if (joined) {
            binding.tvJoin.text = ResUtils.getString(RoomUiResources.string.room_treasure_joined)
        }
        // Cancels any earlier loop so that two loops never write to the same views.
        countdownJob?.cancel()
        countdownJob = viewLifecycleOwner.lifecycleScope.launch {
            // The loop stops below STARTED and restarts when the view is started again. Each tick
            // recomputes the remaining time from the fixed end timestamp, so pauses cause no
            // drift.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    val remainMs = (countdownEndTime - System.currentTimeMillis()).coerceAtLeast(0L)
                    // 剩余秒数向上取整
                    val seconds = (remainMs + 999L) / 1000L
                    binding.tvCountdown.text =
                        ResUtils.getString(RoomUiResources.string.room_treasure_countdown, seconds)
                    updateJoinButtonState(remainMs)
                    if (remainMs <= 0) {
                        // The state-loss-tolerant dismiss avoids an exception if the fragment
                        // state has already been saved.
                        dismissAllowingStateLoss()
                        break
                    }
                    // Waits one second at most, or just the remainder, so the last tick lands on
                    // the deadline: 300 ms left waits 300 ms, not 1000.
                    delay(minOf(1000L, remainMs))
                }
            }
        }
    }

    override fun initViewObservable() {
        binding.tvJoin.setOnClick { DialogActionFunction(this, 8).invoke() }
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        apartmentViewModel.treasureJoinResultLiveData.observe(viewLifecycleOwner, Observer(RoomDialogActionHandler(this, 9)))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the absolute end time rather than the remaining ms, so time that passes during
        // recreation still counts.
        outState.putLong("countdown_end_time", countdownEndTime)
        outState.putBoolean("joined", joined)
        super.onSaveInstanceState(outState)
    }

    fun updateJoinButtonState(remainMs: Long) {
        // Enabled only with time left, not yet joined and no join in flight.
        val canJoin = remainMs > 0L && !joined && !joinPending
        binding.tvJoin.isEnabled = canJoin
        // 仅在倒计时结束后置为半透明
        binding.tvJoin.alpha = if (remainMs > 0L) 1f else 0.5f
    }

    override fun onDestroyView() {
        countdownJob?.cancel()
        countdownJob = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Fixed 290×314 dp window over a transparent background with a 50% dim.
            setLayout(dpToPx(290f), dpToPx(314f))
            setGravity(Gravity.CENTER)
            val lp = attributes
            lp.dimAmount = 0.5f
            attributes = lp
        }
    }
}
