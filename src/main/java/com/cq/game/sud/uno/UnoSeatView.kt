/*
 * Shows one UNO seat and turns taps on it into operation events on SudEventBus, so bindSeat must
 * run before the seat does anything. bindSeat stores the manager and seat number, fills the seat
 * from the manager's game data through refreshSeat, and installs the click handlers. It then
 * registers a bus listener keyed by seat number, but only when a view-tree lifecycle owner is
 * found at that moment. That listener refreshes or resets the seat on playing-state events, and
 * onDetachedFromWindow unregisters the same key pattern. userInfo holds the shown occupant, and
 * through isSeatEmpty it decides whether a tap joins the seat or acts on the seated user.
 */
package com.cq.game.sud.uno

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.bean.SudUserInfo
import com.cq.game.sud.R
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.databinding.UnoViewSeatBinding
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * UNO 游戏座位视图组件
 *
 * 封装单个座位的全部交互逻辑，包括：
 * - 座位渲染：空座位（邀请按钮）、已占用座位（头像/昵称）、队长标识
 * - 用户操作：点击入座、邀请、房主踢人、队长踢人
 * - 事件驱动：注册事件总线监听游戏状态变化，自动刷新座位状态
 */
class UnoSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** ViewBinding 根控件 */
    private val binding = UnoViewSeatBinding.inflate(LayoutInflater.from(context), this, true)

    /** 游戏管理器，由 [bindSeat] 设置 */
    internal var manager: UnoManager? = null

    /**
     * Falls back to 0 when no manager is bound, so events emitted before bindSeat, or with a null
     * manager, carry room id 0.
     */
    private val gameRoomId: Long
        get() = manager?.currentRoomId ?: 0L

    /** 当前座位号，未绑定时为 -1 */
    var mSeatNum: Int = -1
        private set

    /** 当前座位绑定的用户信息 */
    var userInfo: SudUserInfo? = null

    /** 入座后禁用点击的倒计时任务 */
    internal var countdownJob: Job? = null

    /** 事件总线注册 key:prefix + seatNum;保证座位独立 */
    private val eventKeyPrefix = "UnoSeatView"

    // ==================== 生命周期 ====================

    override fun onDetachedFromWindow() {
        // The key is rebuilt from the current mSeatNum, the same "prefix_seatNum" pattern bindSeat
        // registers with.
        super.onDetachedFromWindow()
        // 座位从窗口移除时注销事件总线
        SudEventBus.getInstance().unregister("${eventKeyPrefix}_${mSeatNum}")
    }

    // ==================== 绑定 ====================

    /**
     * 绑定座位信息
     *
     * 从游戏数据中查找对应座位号的玩家信息填充显示，
     * 并注册事件总线监听当前座位的游戏状态更新。
     *
     * @param manager 游戏管理器
     * @param seatNum 绑定的座位号
     */
    fun bindSeat(manager: UnoManager?, seatNum: Int) {
        this.manager = manager
        this.mSeatNum = seatNum
        // Starts from a new object carrying only the seat number, so when the manager, its
        // gameBean or a matching seat entry is missing, refreshSeat gets it with the other fields
        // unset.
        val playerInfo = SudUserInfo().apply { this.seatNum = seatNum }
        // Fields are copied into the new object, so resetSeat later clearing userInfo does not
        // touch the manager's seat list entry for this bind.
        manager?.gameBean?.seatInfoList?.find { it.seatNum == seatNum }?.let {
            playerInfo.uid = it.uid
            playerInfo.nick = it.nick
            playerInfo.avatar = it.avatar
            playerInfo.otherRole = it.otherRole
            playerInfo.captain = it.captain
            playerInfo.otherNick = it.otherNick
            playerInfo.otherAvatar = it.otherAvatar
        }
        this.refreshSeat(playerInfo)
        // 注册座位点击，1000ms 内防重复点击
        setOnGlobalClick(1000L) {
            // Handles only the no-game case: an empty seat while the manager's seatList is null or
            // empty emits 160012 and stops. Otherwise it falls through to the join branch.
            if (isSeatEmpty()) {
                //桌面为空时提示需先创建游戏
                val seatList = manager?.seatList
                if (seatList.isNullOrEmpty()) {
                    HxhlLog.e("SudGame-Uno", "UnoSeatView: The desktop is empty, you need to create a game first.")
                    SudEventBus.getInstance().emit(
                        SudOperationEvent.ofGameId6(160012, gameRoomId)
                    )
                    return@setOnGlobalClick
                }
            }
            if (isSeatEmpty()) {
                //空位 进来时
                val evt = SudOperationEvent.ofGameId6(
                    160004, gameRoomId
                ).apply { this.seatNum = mSeatNum }
                // Tapping an empty seat emits 160004 carrying this seat number as the join
                // request.
                SudEventBus.getInstance().emit(evt)
                // 入座后 5 秒内禁用点击，任务未结束时不重复启动
                val owner = this@UnoSeatView.findViewTreeLifecycleOwner()
                // countdownJob is cleared only by a playing-state event or by resetSeat. Once the
                // 5 seconds have passed, a later click starts a new countdown.
                if (owner != null && countdownJob?.isActive != true) {
                    // Runs in the view tree's lifecycleScope, so the lockout is cancelled with
                    // that lifecycle. If no owner is found, the join event is still sent but no
                    // lockout starts.
                    countdownJob = owner.lifecycleScope.launch {
                        setEnabled(false)
                        delay(5000L)
                        setEnabled(true)
                    }
                }
            } else {
                val evt = SudOperationEvent.ofGameId6(
                    160009, gameRoomId
                )
                // isSeatEmpty treats a null userInfo as empty, so this branch is reached only with
                // a seated user, whom the 160009 event carries.
                evt.user = userInfo ?: return@setOnGlobalClick
                SudEventBus.getInstance().emit(evt)
            }
        }
        //队长踢人
        binding.ivGameUserSeatReduce.setOnGlobalClick {
            // The permission is read at click time, so a captain change takes effect without
            // rebinding. Both kick buttons emit the same 160005 event and differ only in this
            // check.
            if (manager?.isMeCaptain != true) return@setOnGlobalClick
            val evt = SudOperationEvent.ofGameId6(
                160005, gameRoomId
            ).apply { this.user = this@UnoSeatView.userInfo }
            SudEventBus.getInstance().emit(evt)
        }
        //房主踢人
        binding.ivGameUserSeatOwnerReduce.setOnGlobalClick {
            // Same 160005 kick event as the captain button, gated here by isRoomManager instead of
            // isMeCaptain.
            if (manager?.isRoomManager != true) return@setOnGlobalClick
            val evt = SudOperationEvent.ofGameId6(
                160005, gameRoomId
            ).apply { this.user = this@UnoSeatView.userInfo }
            SudEventBus.getInstance().emit(evt)
        }
        //邀请
        binding.tvGameUserInvite.setOnGlobalClick {
            val evt = SudOperationEvent.ofGameId6(
                160011, gameRoomId
            ).apply { this.seatNum = mSeatNum }
            SudEventBus.getInstance().emit(evt)
        }
        // 注册事件总线,监听当前座位游戏状态更新
        SudEventBus.getInstance().register(
            "${eventKeyPrefix}_${mSeatNum}",
            this.findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        ) { event ->
            if (
                event is SudProcessEvent &&
                manager?.gamePlaying == true
                && event.gameState == 140003
                && event.gameInfo != null &&
                !event.isUnavailable(context, 6, manager?.currentRoomId)
            ) {
                // Reached only for process events with gameState 140003 that carry gameInfo,
                // arrive while the manager reports gamePlaying, and are not unavailable for game
                // id 6 in the current room. All other events are ignored.
                val gameBean = event.gameInfo ?: return@register
                // A playing-state update ends any post-join lockout early by re-enabling the seat
                // and dropping the countdown job.
                setEnabled(true)
                countdownJob?.cancel()
                countdownJob = null
                // If this seat number is missing from the event's list, the seat is reset.
                // Otherwise the list entry itself, not a copy, becomes userInfo.
                val playerInfo = gameBean.seatInfoList.find {
                    it.seatNum == mSeatNum
                }
                if (playerInfo == null) {
                    resetSeat()
                } else {
                    refreshSeat(playerInfo)
                }
            }
        }
    }

    // ==================== 视图更新 ====================

    /**
     * 判断座位是否为空位
     *
     * @return true 表示空位（UID 为 0），false 表示已占用
     */
    fun isSeatEmpty(): Boolean = (userInfo?.uid ?: 0L) == 0L

    /**
     * 刷新座位显示状态
     *
     * 根据用户信息决定显示内容：
     * - 空位：显示邀请按钮，隐藏昵称
     * - 已占用：显示昵称和头像，隐藏邀请按钮
     * - 队长标识：显示队长图标并隐藏减员按钮
     * - 减员按钮：当前用户为队长且座位已占用时显示
     * - 房主踢人按钮：当前用户为房主且座位上不是自己时显示
     *
     * @param userInfo 包含用户信息、座位号的 SudUserInfo 对象
     */
    fun refreshSeat(userInfo: SudUserInfo) {
        // When checkIsSafe fails, it returns before storing userInfo, so isSeatEmpty keeps
        // reporting the previous occupant.
        if (!SystemUtils.checkIsSafe(context)) return
        this.userInfo = userInfo
        binding.apply {
            //邀请
            tvGameUserInvite.visibility = if (userInfo.uid <= 0) VISIBLE else GONE
            //昵称
            tvGameUserSeatName.visibility = if (userInfo.uid > 0) VISIBLE else GONE
            // The nickname is set even when the view is hidden for an empty seat.
            tvGameUserSeatName.text = userInfo.getNick
            // 加载圆形用户头像
            if (userInfo.getAvatar.isNotEmpty()) {
                // A non-empty avatar loads as a 56x56 circle and hides the add icon. An empty one
                // shows the placeholder and the add icon.
                ResourceLoaderUtils.loadUserCircleAvatar(
                    context, ivGameUserSeatAvatar, userInfo.getAvatar, 56, 56
                )
                ivGameUserSeatAdd.viewGone()
            } else {
                ivGameUserSeatAvatar.setImageResource(R.drawable.uno_ic_seat_bg)
                ivGameUserSeatAdd.viewVisible()
            }

            // 队长标识
            if (userInfo.captain) {
                // On a captain's seat both kick buttons are hidden, whoever is viewing.
                ivGameUserSeatCaptain.viewVisible()
                ivGameUserSeatReduce.viewGone() // 队长座位不显示减员按钮
                ivGameUserSeatOwnerReduce.viewGone()
            } else {
                ivGameUserSeatCaptain.viewGone()
                //当前用户为队长时显示踢人按钮
                if (manager?.isMeCaptain == true && !isSeatEmpty()) {
                    // When the viewer is captain and the seat is occupied, the captain button wins
                    // and the owner button stays hidden even if the viewer is also room manager.
                    ivGameUserSeatReduce.viewVisible()
                    ivGameUserSeatOwnerReduce.viewGone()
                } else {
                    ivGameUserSeatReduce.viewGone()
                    //owner
                    ivGameUserSeatOwnerReduce.visibility =
                        if (isSeatEmpty() ||
                            userInfo.uid == manager?.currentUid ||
                            manager?.isRoomManager != true
                        ) {
                            // The owner kick shows only for an occupied seat that is not the
                            // viewer's own, seen by a room manager. For example, manager uid 7
                            // viewing uid 12 sees VISIBLE, but viewing uid 7 sees GONE.
                            GONE
                        } else {
                            VISIBLE
                        }
                }
            }
        }
    }

    /**
     * 重置座位为空状态
     *
     * 恢复默认显示：显示邀请按钮、头像占位图、清空昵称、隐藏所有辅助按钮和标识。
     */
    fun resetSeat() {
        if (!SystemUtils.checkIsSafe(context)) return
        binding.apply {
            // This mirrors the view state refreshSeat produces for an empty, non-captain seat.
            ivGameUserSeatOwnerReduce.viewGone()
            // 隐藏减员按钮
            ivGameUserSeatReduce.viewGone()
            // 隐藏队长标识
            ivGameUserSeatCaptain.viewGone()
            // 清空昵称
            tvGameUserSeatName.viewGone()
            tvGameUserSeatName.text = ""
            // 恢复头像占位图
            ivGameUserSeatAvatar.setImageResource(R.drawable.uno_ic_seat_bg)
            // 显示邀请按钮
            ivGameUserSeatAdd.viewVisible()
            tvGameUserInvite.viewVisible()
        }
        // 重置用户信息
        userInfo?.let {
            // Clears only uid, nick, avatar and captain in place, keeping seatNum and the other*
            // fields. uid 0 makes isSeatEmpty true, and a null userInfo already counts as empty.
            it.uid = 0L
            it.nick = ""
            it.avatar = ""
            it.captain = false
        }
        // Like a playing-state event, a reset also ends the post-join lockout.
        setEnabled(true)
        countdownJob?.cancel()
        countdownJob = null
    }
}
