/*
 * Turns one successful local gift send into the room's UI and socket output. When the event asks
 * for it, it first advances the combo counter on ComboView with a number pulse, an arrow animation
 * and, at set counts, a one-shot critical SVGA. Then, only if SelfGiftUiCoordinator accepts the
 * event, it converts the gift data into the WS-layer receive info, queues it in the bottom gift
 * list, plays it on GiftV2View with an optional trajectory, and reports it as a chat room message.
 * giftGiveMode picks the route: 1 and 2 take the multi-gift path, with 2 marked room-online, and
 * any other value takes the single-gift path. Events for a room other than the current one are
 * dropped before anything runs.
 */
package com.dorlavo.star.room

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.star.gift.ComboCriticalCallback
import com.lannolio.star.gift.ComboView
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.SelfGiftUiCoordinator
import com.lannolio.star.gift.bean.RoomGiftSendSuccessEvent
import com.mivenix.lib.core.toAssetUrl
import com.dallenix.ext.loadSvga
import com.dorlavo.star.gift.ui.model.SendGiftUserBean
import com.dorlavo.star.gift.ui.orbit.GiftV2View
import com.dorlavo.star.gift.ui.queue.BmGiftRootLinearLayout
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.GiftAttachment
import com.dorlavo.star.room.ws.att.MultiGiftAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import com.dorlavo.star.room.ws.model.gift.AllMicGiftBean
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.MultiGiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.SendGiftBean
import com.dorlavo.star.room.ws.model.gift.TargetData
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

/**
 * 房间送礼本地 UI 分发器。
 *
 * 处理 Combo 连击、底部礼物队列、礼物动画与房间消息。
 */
object RoomSelfGiftUiDispatcher {

    /**
     * 发送礼物 WebSocket 消息。
     */
    private fun sendGiftMessage(event: RoomGiftSendSuccessEvent, info: GiftReceiveInfo) {
        // The attachment type follows giftGiveMode. Modes 1 and 2 cast info to
        // MultiGiftReceiveInfo, so callers must pass that subclass for those modes, as
        // dispatchMultiGift does; a plain GiftReceiveInfo there throws ClassCastException.
        val attachment: IMCustomAttachment = when (event.giftGiveMode) {
            1 -> {
                // These two codes are the same pair dispatchMultiGift puts in AllMicGiftBean for
                // the non-room-online case.
                val gift = MultiGiftAttachment(12, 121)
                gift.multiGiftRecieveInfo = info as MultiGiftReceiveInfo
                gift
            }

            2 -> {
                // Same pair as AllMicGiftBean's room-online case in dispatchMultiGift.
                val gift = MultiGiftAttachment(17, 171)
                gift.multiGiftRecieveInfo = info as MultiGiftReceiveInfo
                gift
            }

            else -> {
                // The first code, 3, matches the helpValue that copyGiftInfo sets for single
                // gifts.
                val gift = GiftAttachment(3, 31)
                gift.setGiftRecieveInfo(info)
                gift
            }
        }
        val chatMsg = ChatRoomMessage()
        chatMsg.roomId = event.roomId.toString()
        chatMsg.route = "sendMessageReport"
        // Sender identity comes from the event's gift info. The display extras (other nick and
        // avatar, member level, bubble URLs) come from the locally cached user, and memberLevel
        // falls back to 0 when no user is cached.
        event.giftInfo.let {
            val cachedUser = KSAUserInfoController.getInstance().userInfoEntity
            chatMsg.member = IMChatRoomMember().apply {
                account = it.uid.toString()
                uid = it.uid
                nick = it.nick
                avatar = it.avatar
                experLevel = it.experLevel
                charmLevel = it.charmLevel
                otherRole = it.otherRole
                otherNick = cachedUser?.otherNick
                otherAvatar = cachedUser?.otherAvatar
                memberLevel = cachedUser?.memberLevel ?: 0
                bubbleAndroidEffectUrl = cachedUser?.bubbleAndroidEffectUrl
                bubbleAndroidMiddleEffectUrl = cachedUser?.bubbleAndroidMiddleEffectUrl
                bubbleAndroidEffectUrlAr = cachedUser?.bubbleAndroidEffectUrlAr
                bubbleAndroidMiddleEffectUrlAr = cachedUser?.bubbleAndroidMiddleEffectUrlAr
            }
        }
        chatMsg.attachment = attachment
        // Runs after the queue and animation calls in both dispatch paths, so the local UI is
        // updated before the report goes out.
        SocketHandleMsgManager.getInstance().sendMessage(true, chatMsg)
    }

    /**
     * 创建轨迹动画数据（仅非连击送礼且有轨迹起点时）。
     */
    private fun createTrajectory(
        giftView: GiftV2View,
        event: RoomGiftSendSuccessEvent
    ): GiftTrajectoryStarter? {
        // A trajectory is built only when all three hold: the send is not a combo send, the
        // current user is not a room admin, and the event carries a trajectoryOrigin.
        val isRoomAdmin = AvRoomDataManager.getInstance()
            .isRoomAdmin(KSAUserInfoController.getInstance().currentUid.toString())
        if (!event.isComboSend && !isRoomAdmin) {
            event.trajectoryOrigin?.let {
                return GiftTrajectoryStarter(it, 3, event, giftView)
            }
        }
        // A null result makes the receiveSingleGiftMsg and receiveMultiGiftMsg callers play the
        // gift without a trajectory.
        return null
    }

    /**
     * 分发送礼 UI。
     */
    fun handleGiftSend(
        comboView: ComboView,
        giftListView: BmGiftRootLinearLayout,
        giftView: GiftV2View,
        event: RoomGiftSendSuccessEvent
    ) {
        // The event's roomId is compared with the current room id. A mismatch skips both combo
        // counting and dispatch.
        if (event.roomId != AvRoomDataManager.getInstance().getCurrentRoomId()) {
            return
        }

        // Combo 连击
        if (event.shouldIncreaseComboCount) {
            val giftId = event.giftInfo.giftId
            val comboNum = event.giftInfo.giftNum
            // 非连击发送时，仅在连击视图已激活且为同一礼物时计数
            var shouldHandle = event.isComboSend ||
                    (comboView.active && comboView.currentGiftId == giftId)
            // Nothing is counted while GiftPanelController.comboActive is true, even for a
            // matching combo send.
            if (shouldHandle && !GiftPanelController.comboActive) {
                // This branch can only be reached by an isComboSend event, because an inactive
                // view already makes the non-combo condition false. The send then counts only if
                // the panel's selected gift has the same id.
                if (!comboView.active) {
                    // 连击视图未激活时，以面板当前选中的礼物为准
                    val comboBean = GiftPanelController.selectedGiftState.value
                    if (comboBean != null && comboBean.giftId == giftId) {
                        comboView.refreshFromPanel()
                    } else {
                        shouldHandle = false
                    }
                }
                // currentGiftId is checked again after refreshFromPanel, so the count is skipped
                // unless the view now holds this gift.
                if (shouldHandle && comboView.currentGiftId == giftId) {
                    // A giftNum below 1 still counts once. For example, giftNum 0 adds 1 and
                    // giftNum 10 adds 10.
                    val increment = if (comboNum < 1) 1 else comboNum
                    comboView.comboCount += increment
                    // The level is derived from the new total, and setLevel is called only when it
                    // differs from currentLevel.
                    val level = ComboView.levelForCount(comboView.comboCount)
                    if (comboView.currentLevel != level) {
                        comboView.setLevel(level)
                    }
                    val binding = comboView.binding
                    binding.numTxt.setText(comboView.comboCount.toString())
                    val mPulseAnimator = comboView.pulseAnimator
                    // The previous pulse is cancelled so that rapid sends restart from 1.3 instead
                    // of two animators driving the same scale properties.
                    mPulseAnimator?.cancel()
                    // 累加时数字从 1.3 放大到 1.8 再回到 1.0
                    binding.numTxt.setScaleX(1.3f)
                    binding.numTxt.setScaleY(1.3f)
                    val set = AnimatorSet()
                    set.playTogether(
                        ObjectAnimator.ofFloat(
                            binding.numTxt,
                            View.SCALE_X,
                            1.3f,
                            1.8f,
                            1.0f
                        ),
                        ObjectAnimator.ofFloat(
                            binding.numTxt,
                            View.SCALE_Y,
                            1.3f,
                            1.8f,
                            1.0f
                        )
                    )
                    set.duration = 300
                    set.interpolator = AccelerateDecelerateInterpolator()
                    set.start()
                    // The set is stored so that the next increment can cancel it.
                    comboView.pulseAnimator = set
                    comboView.playArrowAnimation(level)

                    // 等级提升触发关键数动画
                    val newCount = comboView.comboCount
                    // The tier follows the total: below 6 gives none (-1), 6–9 gives 1, 10–29
                    // gives 2, 30–59 gives 3, 60–99 gives 4, and 100 or more gives 5.
                    var criticalTier = -1
                    if (newCount >= 6) {
                        criticalTier = when {
                            newCount < 10 -> 1
                            newCount < 30 -> 2
                            newCount < 60 -> 3
                            newCount < 100 -> 4
                            else -> 5
                        }
                        val oldTier = comboView.countTier
                        // The animation plays when the tier rises above the stored countTier, or
                        // at tier 5 on every exact multiple of 10. Because the count grows by
                        // giftNum, tiers can be skipped: going from 5 to 12 plays tier 2 directly.
                        // Going from 105 to 115 plays nothing.
                        val shouldPlay = criticalTier > oldTier
                                || (criticalTier == 5 && newCount % 10 == 0)
                        // countTier only ever rises, so dropping back within a session never
                        // replays a lower tier.
                        comboView.countTier = Math.max(oldTier, criticalTier)
                        if (!shouldPlay) criticalTier = -1
                    }
                    if (criticalTier != -1) {
                        val tier = criticalTier
                        // Each critical play gets a fresh generation number, which is handed to
                        // ComboCriticalCallback together with comboView.
                        val gen = ++comboView.resetGeneration
                        // The number image and text are hidden while the critical SVGA shows;
                        // nothing here makes them visible again.
                        binding.numImg.visibility = View.GONE
                        binding.numTxt.visibility = View.GONE
                        binding.criticalImg.visibility = View.VISIBLE
                        // The animation plays once and clears itself when it completes.
                        binding.criticalImg.loops = 1
                        binding.criticalImg.setPlayCompletedClear(true)
                        binding.criticalImg.setCallback(ComboCriticalCallback(comboView, gen))
                        // The asset name embeds the tier as a two-digit suffix; for example, tier
                        // 3 gives gift_combo_critical_03.svga.
                        val criticalUrl =
                            "gift_combo_critical_0$tier.svga".toAssetUrl()
                        ResourceLoaderUtils.loadSvga(binding.criticalImg, criticalUrl)
                    }
                }
            }
        }

        // 仅在 SelfGiftUiCoordinator 接受该事件时继续分发
        if (!SelfGiftUiCoordinator.onGiftSendSuccess(event)) {
            // Combo counting above has already run by this point, so an event the coordinator
            // rejects still updates the counter.
            return
        }

        // 底部礼物队列 + 弹幕 + 轨迹
        when (event.giftGiveMode) {
            // Mode 1 takes the multi-gift path without room-online marking.
            1 -> dispatchMultiGift(giftListView, giftView, event, roomOnline = false)
            // Mode 2 takes the multi-gift path marked room-online.
            2 -> dispatchMultiGift(giftListView, giftView, event, roomOnline = true)
            else -> {
                val giftInfo = event.giftInfo
                val receiveInfo = GiftReceiveInfo()
                copyGiftInfo(receiveInfo, giftInfo, event)

                // giftId is narrowed to Int for the queue bean, while receiveInfo keeps the
                // original value.
                giftListView.enqueueGift(
                    SendGiftBean(
                        receiveInfo.uid,
                        receiveInfo.targetUid,
                        receiveInfo.giftId.toInt(),
                        receiveInfo.nick,
                        receiveInfo.giftPic,
                        receiveInfo.giftNum,
                        receiveInfo.goldPrice,
                        receiveInfo.avatar,
                        receiveInfo.targetNick,
                        false,
                        receiveInfo.otherRole,
                        receiveInfo.otherNick,
                        receiveInfo.otherAvatar,
                        receiveInfo.targetOtherRole,
                        receiveInfo.targetOtherNick
                    )
                )
                // The same receiveInfo feeds the animation and the socket report, so both show
                // identical data.
                giftView.receiveSingleGiftMsg(receiveInfo, createTrajectory(giftView, event))
                sendGiftMessage(event, receiveInfo)
            }
        }
    }

    /**
     * 多人/全麦礼物分发
     */
    private fun dispatchMultiGift(
        giftListView: BmGiftRootLinearLayout,
        giftView: GiftV2View,
        event: RoomGiftSendSuccessEvent,
        roomOnline: Boolean
    ) {
        val giftInfo = event.giftInfo
        val mgInfo = MultiGiftReceiveInfo()
        copyGiftInfo(mgInfo, giftInfo, event)
        mgInfo.isRoomOnline = roomOnline
        // Explicit targetUids win. When that list is empty, the uids are taken from targets.
        mgInfo.setTargetUids(
            giftInfo.targetUids.ifEmpty { giftInfo.targets.map { it.uid } }
        )
        mgInfo.targets = giftInfo.targets.map { target ->
            TargetData().also {
                it.uid = target.uid
                // An empty nick falls back to nickName.
                it.nick = target.nick.ifEmpty { target.nickName }
                it.avatar = target.avatar
            }
        }.let { targetData ->
            if (roomOnline) {
                null
            } else {
                targetData
                    .ifEmpty {
                        (mgInfo.targetUids ?: emptyList()).map { uid -> TargetData().also { it.uid = uid } }
                    }
                    .let { ArrayList(it) }
            }
        }
        // In room-online mode only, a total of 1500–1999 gold clears hasTrail. For example, 1800
        // clears it, while 2000 or 1400 leaves it unchanged.
        if (roomOnline && giftInfo.giftGoldSum in 1500L until 2000L) {
            mgInfo.hasTrail = false
        }

        val allGift = AllMicGiftBean().also {
            it.first = if (roomOnline) 17 else 12
            it.second = if (roomOnline) 171 else 121
        }
        // Fields are read from mgInfo after conversion, so in room-online mode targets is null
        // here as well.
        val dataBean = AllMicGiftBean.DataBean().also {
            it.uid = mgInfo.uid
            it.giftId = mgInfo.giftId.toInt()
            it.giftSendTime = mgInfo.giftSendTime
            it.giftNum = mgInfo.giftNum
            it.targetUids = mgInfo.targetUids
            it.giftPic = mgInfo.giftPic
            it.targets = mgInfo.targets
            it.goldPrice = mgInfo.goldPrice
        }
        allGift.data = dataBean

        val cachedUser = KSAUserInfoController.getInstance().userInfoEntity
        // Unlike the chat member built in sendGiftMessage, memberLevel here stays null when no
        // user is cached.
        val userBean = SendGiftUserBean().also {
            it.account = giftInfo.uid
            it.nick = giftInfo.nick
            it.avatar = giftInfo.avatar
            it.exper_level = giftInfo.experLevel
            it.charm_level = giftInfo.charmLevel
            it.memberLevel = cachedUser?.memberLevel
            it.otherRole = giftInfo.otherRole
            it.otherNick = cachedUser?.otherNick
            it.otherAvatar = cachedUser?.otherAvatar
        }
        giftListView.putAllMicGifts(allGift, userBean, roomOnline)
        giftView.receiveMultiGiftMsg(mgInfo, createTrajectory(giftView, event))
        sendGiftMessage(event, mgInfo)
    }

    // ---------- 数据工具 ----------

    /**
     * 将 [com.lannolio.star.gift.bean.GiftReceiveInfo] 转为 WS 层 [GiftReceiveInfo]。
     */
    private fun copyGiftInfo(
        info: GiftReceiveInfo,
        src: com.lannolio.star.gift.bean.GiftReceiveInfo,
        event: RoomGiftSendSuccessEvent
    ) {
        val cachedUser = KSAUserInfoController.getInstance().userInfoEntity
        info.uid = src.uid
        info.targetUid = src.targetUid
        info.giftId = src.giftId
        info.giftNum = src.giftNum
        info.targetNick = src.targetNick
        info.targetAvatar = src.targetAvatar
        info.nick = src.nick
        info.avatar = src.avatar
        info.roomUid = event.roomUid
        info.roomId = event.roomId
        // A bannerRoomUid of 0 or below is replaced with the event's roomUid.
        info.bannerRoomUid = src.bannerRoomUid.takeIf { it > 0 } ?: event.roomUid
        info.userGiftPurseNum = src.userGiftPurseNum
        info.useGiftPurseGold = src.useGiftPurseGold
        info.giftGoldSum = src.giftGoldSum
        info.giftSendTime = src.giftSendTime
        info.experLevel = src.experLevel
        info.goldPrice = src.goldPrice
        info.giftPic = src.giftPic
        info.isHasWebpPic = src.hasWebpPic
        info.webpUrl = src.webpUrl
        // The Long is clamped at the top before narrowing; for example, 3,000,000,000 becomes
        // 2,147,483,647 instead of wrapping.
        info.userValidGiftPurseNum = src.userValidGiftPurseNum.coerceAtMost(Int.MAX_VALUE.toLong())
            .toInt()
        info.charmLevel = src.charmLevel
        info.fullGift = src.fullGift
        info.giftName = src.giftName
        info.giftArName = src.giftArName
        info.giftEnName = src.giftEnName
        info.vggUrl = src.vggUrl
        info.isHasEffect = src.hasEffect
        info.isHasVggPic = src.hasVggPic
        info.fullScreen = src.fullScreen
        info.userAvatar = src.userAvatar
        info.giftType = src.giftType
        info.mediaType = src.mediaType
        info.otherRole = src.otherRole
        // otherRole comes from the source, but otherNick and otherAvatar come from the cached
        // local user.
        info.otherNick = cachedUser?.otherNick
        info.otherAvatar = cachedUser?.otherAvatar
        info.targetOtherRole = src.targetOtherRole
        // helpValue repeats the first attachment code that sendGiftMessage uses for the same mode.
        info.helpValue = when (event.giftGiveMode) {
            1 -> "12"
            2 -> "17"
            else -> "3"
        }
        // The threshold is 1500 gold for mode 2 and 1000 otherwise. For example, 1200 gold gives
        // true in mode 1 and false in mode 2.
        info.helpBoolean = if (event.giftGiveMode == 2) src.giftGoldSum >= 1500 else src.giftGoldSum >= 1000
    }
}
