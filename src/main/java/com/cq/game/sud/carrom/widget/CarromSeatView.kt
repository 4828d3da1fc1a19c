/*
 * Draws one seat of a carrom table and turns taps on it into events on SudEventBus. bindSeat fills
 * a SudUserInfo from the manager's seat list, renders it with updateSeatView, attaches click
 * handlers and subscribes under the key tag + "_" + seatNum. The companion functions read the
 * view's manager, user and seatNum, and emit SudOperationEvent codes tagged with gameRoomId. A
 * SudProcessEvent with state 140003, received while the game is playing, redraws or clears the
 * seat. onDetachedFromWindow drops the subscription under the same key, so seatNum should not
 * change between binding and detaching.
 */
package com.cq.game.sud.carrom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.bean.SudUserInfo
import com.cq.game.sud.SudResourceIds
import com.cq.game.sud.carrom.CarromManager
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.databinding.CarromSeatViewBinding
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CarromSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val tag = "CarromSeatView"
    private val binding = CarromSeatViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var user: SudUserInfo? = null
    /**
     * Stays -1 until bindSeat runs, so events sent before that carry seat -1.
     */
    private var seatNum = -1
    internal var manager: CarromManager? = null
    /**
     * Started by handleSeatClick and cancelled by resetSeatView and the bus handler; only the job
     * that is still active blocks a new one.
     */
    internal var countdownJob: Job? = null

    /**
     * Falls back to 0 when no manager is bound, and every emitted operation event then carries
     * room id 0.
     */
    private val gameRoomId: Long
        get() = manager?.currentRoomId ?: 0

    val mSeatNum: Int
        get() = seatNum

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Uses the key built from the current seatNum, which is the key bindSeat registered under.
        SudEventBus.getInstance().unregister(tag + "_" + seatNum)
    }

    fun bindSeat(manager: CarromManager?, seatNum: Int) {
        this.manager = manager
        this.seatNum = seatNum

        // Only seatNum is set here; if no seat entry matches, the other fields keep their defaults
        // and the seat is drawn from those.
        val user = SudUserInfo()
        user.seatNum = seatNum
        val seatUser = manager?.gameBean?.seatInfoList?.find {
            it.seatNum == seatNum
        }
        seatUser?.run {
            user.uid = uid
            user.nick = nick
            user.avatar = avatar
            user.otherRole = otherRole
            user.captain = captain
            user.otherNick = otherNick
            user.otherAvatar = otherAvatar
        }
        updateSeatView(user)
        // Each call to bindSeat installs these listeners again, replacing the earlier ones on the
        // same views.
        setOnGlobalClick(1000L) { handleSeatClick(this@CarromSeatView) }
        binding.ivGameUserSeatReduce.setOnGlobalClick { postCaptainUserEvent(this@CarromSeatView) }
        binding.ivGameUserSeatOwnerReduce.setOnGlobalClick { postManagerUserEvent(this@CarromSeatView) }
        binding.tvGameUserInvite.setOnGlobalClick { postSeatEvent(this@CarromSeatView) }

        // 注册全局监听
        findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
            SudEventBus.getInstance().register(tag + "_" + this.seatNum, scope) {
                if (it is SudProcessEvent
                    && this@CarromSeatView.manager?.gamePlaying == true
                    && it.gameState == 140003
                ) {
                    it.gameInfo?.run {
                        // Events rejected by isUnavailable, given 5 and the current room id, leave
                        // the seat unchanged.
                        if (it.isUnavailable(context, 5, this@CarromSeatView.manager?.currentRoomId))
                            return@register
                        // 重置状态
                        isEnabled = true
                        countdownJob?.cancel()
                        countdownJob = null
                        val seatUser = seatInfoList.find {
                            it.seatNum == this@CarromSeatView.seatNum
                        }
                        if (null == seatUser) {
                            resetSeatView()
                        } else {
                            updateSeatView(seatUser)
                        }
                    }
                }
            }
        }
    }

    fun isSeatEmpty(): Boolean {
        // The elvis binds tighter than ==, so a null user counts as empty, the same as uid 0.
        return user?.uid ?: 0L == 0L
    }

    fun updateSeatView(user: SudUserInfo) {
        if (!SystemUtils.checkIsSafe(context))
            return
        // The instance is stored as is; when the bus handler calls this, it can be an entry of the
        // event's seatInfoList.
        this.user = user
        binding.tvGameUserInvite.visibility = if (user.uid > 0) View.GONE else View.VISIBLE
        binding.tvGameUserSeatName.visibility = if (user.uid > 0) View.VISIBLE else View.GONE
        binding.tvGameUserSeatName.text = user.getNick
        // An empty avatar restores the placeholder and the add icon.
        if (user.getAvatar.isNotEmpty()) {
            ResourceLoaderUtils.loadUserCircleAvatar(
                context,
                binding.ivGameUserSeatAvatar,
                user.getAvatar,
                56,
                56
            )
            binding.ivGameUserSeatAdd.viewGone()
        } else {
            binding.ivGameUserSeatAvatar.setImageResource(SudResourceIds.drawable.carrom_ic_seat_bg)
            binding.ivGameUserSeatAdd.viewVisible()
        }
        // A captain seat returns early and hides the owner remove icon.
        if (user.captain) {
            binding.ivGameUserSeatCaptain.viewVisible()
            binding.ivGameUserSeatReduce.viewGone()
            binding.ivGameUserSeatOwnerReduce.viewGone()
            return
        }
        binding.ivGameUserSeatCaptain.viewGone()
        // The captain's remove control takes precedence; the owner control is hidden on this path.
        if (manager?.isMeCaptain == true && !isSeatEmpty()) {
            binding.ivGameUserSeatReduce.viewVisible()
            binding.ivGameUserSeatOwnerReduce.viewGone()
            return
        } else {
            binding.ivGameUserSeatReduce.viewGone()
        }
        // Reached only when the viewer is not the captain, or the seat is empty. Example: room
        // manager, seat held by another uid, gives VISIBLE; the same seat when it holds the
        // manager's own uid gives GONE.
        binding.ivGameUserSeatOwnerReduce.visibility =
            if (isSeatEmpty() || user.uid == manager?.currentUid || manager?.isRoomManager != true) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    fun resetSeatView() {
        if (!SystemUtils.checkIsSafe(context))
            return
        binding.ivGameUserSeatOwnerReduce.viewGone()
        binding.ivGameUserSeatReduce.viewGone()
        binding.ivGameUserSeatCaptain.viewGone()
        binding.tvGameUserSeatName.viewGone()
        binding.ivGameUserSeatAvatar.setImageResource(SudResourceIds.drawable.carrom_ic_seat_bg)
        binding.tvGameUserSeatName.text = ""
        binding.ivGameUserSeatAdd.viewVisible()
        binding.tvGameUserInvite.viewVisible()
        // Clears the stored object in place, which also changes any list that holds the same
        // instance; a null user is left null.
        user?.let {
            it.uid = 0
            it.nick = ""
            it.avatar = ""
            it.captain = false
        }
        // Re-enables clicks and stops a pending countdown, so a cleared seat can be tapped
        // straight away.
        isEnabled = true
        countdownJob?.cancel()
        countdownJob = null
    }

    companion object {
        /**
         * Emitted from the invite text and carries the seat number, not a user.
         */
        @JvmStatic fun postSeatEvent(view: CarromSeatView) {
            SudOperationEvent.ofGameId5(160011, view.gameRoomId).also {
                it.seatNum = view.seatNum
            }.also {
                SudEventBus.getInstance().emit(it)
            }
        }

        /**
         * Sends 160005 with the stored user, and only when the viewer is room manager.
         */
        @JvmStatic fun postManagerUserEvent(view: CarromSeatView) {
            if (view.manager?.isRoomManager == true) {
                SudOperationEvent.ofGameId5(160005, view.gameRoomId).also {
                    it.user = view.user
                }.also {
                    SudEventBus.getInstance().emit(it)
                }
            }
        }

        /**
         * Sends the same 160005 event as postManagerUserEvent, but is gated on the viewer being
         * captain.
         */
        @JvmStatic fun postCaptainUserEvent(view: CarromSeatView) {
            if (view.manager?.isMeCaptain == true) {
                SudOperationEvent.ofGameId5(160005, view.gameRoomId).also {
                    it.user = view.user
                }.also {
                    SudEventBus.getInstance().emit(it)
                }
            }
        }

        /**
         * Three outcomes. An empty seat with an empty or null manager seatList emits 160012. Any
         * other empty seat emits 160004 with seatNum and locks the view. An occupied seat emits
         * 160009 with its user.
         */
        @JvmStatic fun handleSeatClick(view: CarromSeatView) {
            if (view.isSeatEmpty() && view.manager?.seatList.isNullOrEmpty()) {
                HxhlLog.e("SudGame-Carrom", "CarromSeatView: The desktop is empty, you need to create a game first.")
                //执行坐位上麦操作，需要先创建房间
                SudOperationEvent.ofGameId5(160012, view.gameRoomId).let {
                    SudEventBus.getInstance().emit(it)
                }
                return
            }
            // 如果当前座位为空，则执行上位操作
            if (view.isSeatEmpty()) {
                SudOperationEvent.ofGameId5(160004, view.gameRoomId).also {
                    it.seatNum = view.seatNum
                }.also {
                    SudEventBus.getInstance().emit(it)
                }
                view.findViewTreeLifecycleOwner()?.let {
                    // The job is cleared by resetSeatView or a seat-list event. While it is still
                    // active, later clicks start no new 5 s lockout.
                    if (view.countdownJob?.isActive != true) {
                        // 设置按下时禁用视图并在5秒后启用视图
                        view.countdownJob = it.lifecycleScope.launch {
                            // Disabling the view blocks further taps for 5000 ms, unless
                            // resetSeatView or a seat-list event ends the wait sooner.
                            view.isEnabled = false
                            delay(5000L)
                            view.isEnabled = true
                        }
                    }
                }
                return
            }
            SudOperationEvent.ofGameId5(160009, view.gameRoomId).apply {
                // This return leaves handleSeatClick itself, so no event is emitted when no user
                // is stored.
                user = view.user ?: return
            }.also {
                SudEventBus.getInstance().emit(it)
            }
        }
    }

}
