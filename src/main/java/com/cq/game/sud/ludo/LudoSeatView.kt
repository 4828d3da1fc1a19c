/*
 * Draws one seat of a Ludo table from a SudUserInfo and turns taps on it into SudOperationEvent
 * emissions on the shared SudEventBus. bind stores the manager and seat number, fills a new
 * SudUserInfo from the manager's seat list and draws it, wires the click handlers, and subscribes
 * to process events under a per-seat key. Matching process events redraw or clear the seat, and
 * onDetachedFromWindow removes that subscription. The companion handlers read the view's user,
 * seatNum and manager; the empty-seat tap also disables the view for five seconds through
 * countdownJob, which the event handler and clearSeat cancel.
 */
package com.cq.game.sud.ludo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cq.game.provider.bean.SudUserInfo
import com.cq.game.sud.R
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.cq.game.sud.databinding.LudoSeatViewBinding
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LudoSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0,
    defRes: Int = 0
) : ConstraintLayout(context, attrs, def, defRes) {
    private val eventKeyPrefix: String = "LudoSeatView"
    private val binding: LudoSeatViewBinding = LudoSeatViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays -1 until bind runs; the event key, the seat lookups and the seat-based events all use
     * it.
     */
    private var seatNum: Int = -1
    var manager: LudoManager? = null
    /**
     * Last user drawn by showUser, read by isEmptySeat and the click handlers. It is the same
     * object passed to showUser, so clearSeat's reset edits that object in place.
     */
    private var user: SudUserInfo? = null

    fun getMSeatNum(): Int {
        return seatNum
    }

    /**
     * Falls back to 0 when no manager is bound; every event this view emits carries this id.
     */
    private val gameRoomId: Long
        get() = manager?.currentRoomId ?: 0L

    fun bind(gameManager: LudoManager?, seatNumber: Int) {
        this.manager = gameManager
        this.seatNum = seatNumber
        // Only the fields copied below come from the matching seat entry; with no entry, the other
        // fields keep SudUserInfo's defaults.
        val userInfo = SudUserInfo()
        userInfo.seatNum = seatNum
        gameManager?.gameBean?.seatInfoList?.find {
            it.seatNum == seatNum
        }?.let {
            userInfo.uid = it.uid
            userInfo.nick = it.nick
            userInfo.avatar = it.avatar
            userInfo.otherRole = it.otherRole
            userInfo.captain = it.captain
            userInfo.otherNick = it.otherNick
            userInfo.otherAvatar = it.otherAvatar
        }
        showUser(userInfo)

        this@LudoSeatView.setOnGlobalClick(1000) {
            onSeatClick(this@LudoSeatView)
        }

        binding.ivGameUserSeatReduce.setOnGlobalClick {
            onCaptainReduceClick(this@LudoSeatView)
        }

        binding.ivGameUserSeatOwnerReduce.setOnGlobalClick {
            onOwnerReduceClick(this@LudoSeatView)
        }

        binding.tvGameUserInvite.setOnGlobalClick {
            onSeatInviteClick(this@LudoSeatView)
        }

        // 注册事件（仅在能取到生命周期时注册）
        val eventBus = SudEventBus.getInstance()
        // For seat 3 the key is "LudoSeatView_3". onDetachedFromWindow rebuilds the same string,
        // so seatNum must not change between bind and detach. When no lifecycle owner is found,
        // nothing is registered, and the seat changes only through direct showUser or clearSeat
        // calls.
        val eventKey = eventKeyPrefix + "_" + seatNum
        findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
            eventBus.register(eventKey, scope) { sudEvent ->
                if (sudEvent is SudProcessEvent) {
                    // Only process events with state 140003 arriving while the manager reports
                    // gamePlaying redraw the seat. A null gameInfo or an isUnavailable result ends
                    // handling early.
                    if (manager?.gamePlaying == true && sudEvent.gameState == 140003) {
                        val gameInfo = sudEvent.gameInfo ?: return@register
                        if (sudEvent.isUnavailable(context, 1, manager?.currentRoomId)) return@register

                        // A fresh snapshot ends any pending five-second disable so that the seat
                        // becomes tappable again at once.
                        isEnabled = true
                        countdownJob?.cancel()
                        countdownJob = null

                        // If the snapshot has no entry for this seat number, the seat is cleared.
                        // Otherwise that entry is drawn directly and becomes the stored user.
                        val seatInfo = gameInfo.seatInfoList.find { it.seatNum == seatNum }
                        if (seatInfo == null) {
                            clearSeat()
                        } else {
                            showUser(seatInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-null only while the disable started by onSeatClick is running. The null check there
     * keeps a second timer from starting.
     */
    internal var countdownJob: Job? = null
    fun isEmptySeat(): Boolean {
        // A null user or a uid of 0 both count as empty. Any other uid, negative ones included,
        // counts as occupied.
        return (user?.uid ?: 0) == 0L
    }

    fun showUser(user: SudUserInfo) {
        if (!SystemUtils.checkIsSafe(context)) return
        // Stored before the button logic below, because isEmptySeat reads this field.
        this.user = user

        // 邀请按钮：座位无人时显示
        binding.tvGameUserInvite.visibility = if (user.uid <= 0) View.VISIBLE else View.GONE

        // 用户昵称显示逻辑：当用户已上座时显示昵称
        binding.tvGameUserSeatName.visibility = if (user.uid > 0) View.VISIBLE else View.GONE
        binding.tvGameUserSeatName.text = user.getNick

        // An empty avatar restores the placeholder and the plus icon.
        if (user.getAvatar.isNotEmpty()) {
            ResourceLoaderUtils.loadUserCircleAvatar(
                context,
                binding.ivGameUserSeatAvatar,
                user.getAvatar,
                56,
                56
            )
            // 有头像时隐藏加号图标
            binding.ivGameUserSeatAdd.viewGone()
        } else {
            binding.ivGameUserSeatAvatar.setImageResource(R.drawable.ludo_ic_seat_bg)
            binding.ivGameUserSeatAdd.viewVisible()
        }

        // A captain's seat shows the badge and hides both kick buttons, whatever the viewer's
        // role.
        if (user.captain) {
            binding.ivGameUserSeatCaptain.viewVisible()
            binding.ivGameUserSeatReduce.viewGone()
            binding.ivGameUserSeatOwnerReduce.viewGone()
        } else {
            binding.ivGameUserSeatCaptain.viewGone()

            // 自己是队长且座位有人时显示踢人按钮
            if (manager?.isMeCaptain == true && !isEmptySeat()) {
                binding.ivGameUserSeatReduce.viewVisible()
                binding.ivGameUserSeatOwnerReduce.viewGone()
                return
            }
            binding.ivGameUserSeatReduce.viewGone()

            // 房主踢人按钮：座位有人、不是自己且自己是房主时显示
            binding.ivGameUserSeatOwnerReduce.visibility = if (
                !isEmptySeat() && user.uid != manager?.currentUid && manager?.isRoomManager == true
            ) {
                // Example: the viewer is room manager with uid 7 and the seat holds uid 42, so the
                // button shows. If the seat held uid 7, it would stay hidden.
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Puts the views in the same state showUser gives a user with no uid or avatar. It also zeroes
     * uid, nick, avatar and captain on the stored object, so isEmptySeat returns true afterwards.
     * A null user stays null.
     */
    fun clearSeat() {
        if (!SystemUtils.checkIsSafe(context)) return
        binding.ivGameUserSeatOwnerReduce.viewGone()
        binding.ivGameUserSeatReduce.viewGone()
        binding.ivGameUserSeatCaptain.viewGone()
        binding.tvGameUserSeatName.viewGone()
        binding.ivGameUserSeatAvatar.setImageResource(R.drawable.ludo_ic_seat_bg)
        binding.tvGameUserSeatName.text = ""
        binding.ivGameUserSeatAdd.viewVisible()
        binding.tvGameUserInvite.viewVisible()

        user?.apply {
            this.uid = 0
            this.nick = ""
            this.avatar = ""
            this.captain = false
        }

        // Re-enables the seat and ends any running disable, as the event handler does.
        this@LudoSeatView.isEnabled = true
        countdownJob?.cancel()
        countdownJob = null
    }

    companion object {
        @JvmStatic
        fun onSeatClick(seatView: LudoSeatView) {
            // When the manager is missing or its seat list is empty, a tap on an empty seat emits
            // 160012 and stops. No seat event is sent and no disable starts.
            if (seatView.isEmptySeat()) {
                if (seatView.manager?.seatList.isNullOrEmpty()) {
                    HxhlLog.e("SudGame-Ludo", "LudoSeatView: The desktop is empty, you need to create a game first.")
                    SudEventBus.getInstance().emit(
                        SudOperationEvent.ofGameId1(
                            160012, seatView.gameRoomId
                        )
                    )
                    return
                }
            }

            if (seatView.isEmptySeat()) {
                val createGameEvent = SudOperationEvent.ofGameId1(
                    160004,
                    seatView.gameRoomId
                )
                // The 160004 event carries the tapped seat's number.
                createGameEvent.seatNum = seatView.seatNum
                SudEventBus.getInstance().emit(createGameEvent)
                // 点击后禁用 5 秒，防止重复上座
                seatView.findViewTreeLifecycleOwner()?.apply {
                    if (seatView.countdownJob == null) {
                        seatView.countdownJob = lifecycleScope.launch {
                            seatView.isEnabled = false
                            delay(5000)
                            seatView.isEnabled = true
                            seatView.countdownJob = null
                        }
                    }
                }
            } else {
                // An occupied seat emits 160009 carrying the stored user.
                val userClickEvent = SudOperationEvent.ofGameId1(
                    160009,
                    seatView.gameRoomId
                )
                userClickEvent.user = seatView.user ?: return
                SudEventBus.getInstance().emit(userClickEvent)
            }
        }

        /**
         * Both kick handlers emit code 160005 with the seat's user. They differ only in the role
         * they check: room manager here, captain in onCaptainReduceClick.
         */
        @JvmStatic
        fun onOwnerReduceClick(seatView: LudoSeatView) {
            // 房主踢人
            if (seatView.manager?.isRoomManager == true) {
                SudEventBus.getInstance().emit(
                    SudOperationEvent.ofGameId1(
                        160005,
                        seatView.gameRoomId
                    ).apply {
                        user = seatView.user
                    }
                )
            }
        }

        @JvmStatic
        fun onCaptainReduceClick(seatView: LudoSeatView) {
            // 队长踢人
            if (seatView.manager?.isMeCaptain == true) {
                SudEventBus.getInstance().emit(
                    SudOperationEvent.ofGameId1(
                        160005,
                        seatView.gameRoomId
                    ).apply {
                        user = seatView.user
                    }
                )
            }
        }

        @JvmStatic
        fun onSeatInviteClick(seatView: LudoSeatView) {
            // The invite event carries this seat's number and is sent with no role or occupancy
            // check in this method.
            SudEventBus.getInstance().emit(
                SudOperationEvent.ofGameId1(160011, seatView.gameRoomId).apply {
                    seatNum = seatView.seatNum
                }
            )
        }
    }

    /**
     * Drops the subscription made in bind. Re-attaching does not register again unless bind runs
     * again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SudEventBus.getInstance().unregister(
            eventKeyPrefix + "_" + seatNum
        )
    }
}
