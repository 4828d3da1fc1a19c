/*
 * Turns room socket and IM pushes into room state changes and chat lines, kept in one shared
 * instance reached through getInstance. Handlers parse push JSON, update AvRoomDataManager's room
 * info and seat map, set AppEngineManager's mute state and role, and announce each change as a
 * numbered BCRoomEvent on the event processor; screens subscribe to it through addSubscription.
 * Chat lines pass through sendMessage. Gift lines with first code 3, 12 or 17 become a pending
 * entry that SocketMsgRunnable runs on the main thread. Other lines are classified, appended to
 * the capped message list and published on the message subject, which publisher maps into chat
 * batches. Entry events for other users are batched through SocketRoomMsgController's queue, and
 * clearAll and release empty the lists, queues and handler callbacks.
 */
package com.dorlavo.star.room.socket

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.SparseArray
import androidx.core.util.valueIterator
import com.cq.game.provider.bean.SudGameResult
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudInviteEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.data.ImageMessageBean
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.user.model.BaseUserInfo
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomConstants
import com.dorlavo.star.room.core.bean.RoomMessageActionBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.model.Json
import com.dorlavo.star.room.msg.MessageImUtils
import com.dorlavo.star.room.socket.controller.SocketRoomMsgController
import com.dorlavo.star.room.socket.interfaces.IDisposableAddListener
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.GiftAttachment
import com.dorlavo.star.room.ws.att.ImageMsgAttachment
import com.dorlavo.star.room.ws.att.MultiGiftAttachment
import com.dorlavo.star.room.ws.att.ReceiveGreenPacketIMAttachment
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment
import com.dorlavo.star.room.ws.model.GiftFeedbackInfo
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import com.dorlavo.star.room.ws.model.RoomMicInfo
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.MultiGiftReceiveInfo
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Timer
import roomUI.R

/**
 * State lives in instance fields. Handlers that call getInstance().sendMessage and those that call
 * this.sendMessage therefore reach the same list and subject only when this object is the shared
 * instance.
 */
class SocketHandleMsgManager {
    @JvmField
    var flag: Boolean? = null

    /** The enter task waiting to run; a new room entry drops it. */
    @JvmField
    var currentRunnableTask: Runnable? = null

    /**
     * Never read directly: getEventProcessor creates it on first use, and every numbered
     * BCRoomEvent in this class goes out through it.
     */
    private var eventProcessor: RfPublishProcessor<com.dorlavo.star.room.m.other.BCRoomEvent>? = null

    /**
     * Created lazily by getMessageSubject. It carries every chat line added by sendMessage's plain
     * path and by addRoomTipMessage, and publisher maps each one to a chat batch.
     */
    private var messageSubject: RfPublishSubject<com.dorlavo.star.room.ws.ChatRoomMessage>? = null

    /**
     * Public-screen history, oldest first, capped near 300 entries by trimMessages. Whether it is
     * empty also matters: sendMessage(true, …) drops its input while it is empty, and
     * addRoomTipMessage only adds the room notice then.
     */
    val messageList: MutableList<com.dorlavo.star.room.ws.ChatRoomMessage> by lazy { ArrayList() }

    /**
     * Bound to the main looper. sendMessage posts gift work here when called off the main thread,
     * and clearAll removes everything still waiting.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shared by sendMessage to deep-copy gift info through a JSON round trip, so the queued copy
     * no longer follows later changes to the pushed object.
     */
    val gson = Gson()

    /**
     * Gift lines waiting to be shown, kept in insertion order by the LinkedHashMap. In this class
     * only clearAll touches it, emptying it together with the main-handler callbacks.
     */
    val pendingGifts =
        LinkedHashMap<String, SocketHandleMsgManager.PendingGiftPublicScreenMessage>()

    /**
     * One gift line built by sendMessage. key is the room-code-sender-gift-targets string, roomId
     * the resolved room, and message a display copy holding a deep-copied attachment.
     * flushRunnable starts null; because it is a primary-constructor var, it takes part in equals
     * and hashCode.
     */
    data class PendingGiftPublicScreenMessage(
        val key: String,
        val roomId: Long,
        val message: com.dorlavo.star.room.ws.ChatRoomMessage,
        var flushRunnable: Runnable? = null
    ) {
        /** Who sent the gifts, 0 when the message carries no member. */
        val senderUid: Long
            get() = message.member?.uid ?: 0L
    }

    /**
     * A message with what 0 re-sends itself 60000 ms later, so once started the loop repeats every
     * minute until release removes it. The no-argument Handler() binds to the looper of the thread
     * that builds this manager and throws if that thread has none.
     */
    @SuppressLint("HandlerLeak")
    class MessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                sendEmptyMessageDelayed(0, 60000L)
            }
        }
    }

    val messageHandler = MessageHandler()

    val seenIds: HashSet<String> = HashSet<String>()

    /**
     * Acts only on SUD invite attachments for the current room. Each second-code group may put the
     * message on the public screen and call into the SUD manager. Afterwards every path except the
     * end-game group also passes the converted game info to handleSocketEvent.
     */
    fun handleSudGame(msg: com.dorlavo.star.room.ws.ChatRoomMessage) {
        val attachment = msg.attachment as? com.dorlavo.star.room.ws.att.SudSocketInviteAttachment
        val roomId: String? = msg.roomId
        val first = attachment?.first
        val second = attachment?.second
        HxhlLog.i(
            "SudGame-def",
            "Received SUD game push: Event(roomId:$roomId, first:$first, second:$second, attachment:$attachment)"
        )
        if (attachment != null) {
            // A room id that is not a number becomes 0, and that 0 is what isCurrentRoom is then
            // asked about.
            val roomId: Long = msg.roomId.toLongOrNull() ?: 0L
            if (com.dorlavo.star.room.AvRoomDataManager.getInstance()
                    .isCurrentRoom(roomId)
            ) {
                // A missing or zero gameId is filled from the running SUD manager, so toGameInfo
                // and the events below carry a real id.
                if ((attachment.gameId ?: 0) == 0) {
                    attachment.gameId =
                        com.dorlavo.star.room.AvRoomDataManager.getInstance().getSudManager()?.gameId
                }
                when (attachment.second) {
                    1021, 1121, 1151 -> {
                        val manager = com.dorlavo.star.room.AvRoomDataManager.getInstance()
                            .getSudManager()
                        if (attachment.createUserInfo != null) {
                            this.sendMessage(false, msg)
                            val gameInfo = SudGameBeanTransform.toGameInfo(attachment)
                            val sudManager = manager
                            // createError holds when there is no SUD manager, or when the manager
                            // has a nonzero gameId that differs from the pushed one. Example:
                            // manager gameId 0 accepts any game, and 5 with push 5 accepts. 5 with
                            // push 6 instead emits a SudProcessEvent with code 140008 carrying the
                            // game info.
                            val createError =
                                sudManager == null || sudManager.gameId != 0 && (if (sudManager != null) sudManager.gameId else null) != gameInfo.gameId
                            if (sudManager != null && !createError) {
                                sudManager.handleCreateGameEvent(gameInfo)
                            } else {
                                val event = SudProcessEvent(
                                    attachment.gameId ?: 0,
                                    roomId,
                                    140008
                                )
                                event.gameInfo = gameInfo
                                SudEventBus.instance.emit(event)
                            }
                        }
                        if (attachment.newJoinUserInfo != null) {
                            this.sendMessage(false, msg)
                        }
                        // A kick-out runs only for a positive uid and an existing manager; the > 0
                        // test already rules out null, so the !! below cannot throw.
                        if ((attachment.kickOutUid ?: 0L) > 0 && manager != null) {
                            val kickOutUid = attachment.kickOutUid
                            manager.handleKickOutUser(kickOutUid!!)
                        }
                    }

                    // The start line is shown only when the captain started the game; other starts
                    // still reach handleSocketEvent below.
                    1022, 1122, 1152 -> if (attachment.startByCaptain == true) {
                        this.sendMessage(false, msg)
                    }

                    1023, 1123, 1153 -> {
                        // showPoints and showHotValue are nullable; only an explicit true turns
                        // either flag on in the result.
                        val isVirtualGameGoldCoin = attachment.showPoints == true
                        val isVirtualGameExp = attachment.showHotValue == true
                        val endGameResult = SudGameResult(
                            roomId = roomId,
                            gameMode = attachment.gameMode,
                            gameEndTs = attachment.gameEndTs,
                            playerGameResultList = attachment.playerGameResultList,
                            showHotValue = isVirtualGameExp,
                            showPoints = isVirtualGameGoldCoin
                        )
                        com.dorlavo.star.room.AvRoomDataManager.getInstance()
                            .getSudManager()?.handleEndGameEvent(endGameResult)
                        // Leading winners only; the public screen message is shown if there is at least one.
                        val winners = attachment.playerGameResultList?.takeWhile {
                            it != null && it.gameResult == 1
                        }
                        if (winners != null && winners.isNotEmpty()) {
                            this.sendMessage(false, msg)
                        }
                        // Returns early, so the end-of-game push skips the handleSocketEvent call
                        // at the bottom.
                        return
                    }

                    // An invitation goes only to the SUD event bus, as code 120001 with the whole
                    // attachment; no chat line is added.
                    1161 -> {
                        val safeGameId = attachment.gameId ?: 0
                        val invInfo = SudInviteEvent(safeGameId, roomId, 120001)
                        invInfo.data = attachment
                        SudEventBus.instance.emit(invInfo)
                    }

                    1162 -> this.sendMessage(false, msg)
                    1163 -> {
                        // Missing inviter or invitee uids default to 0. The result line is shown
                        // only to the two parties involved.
                        val isInviter = KSAUserInfoController.getInstance()
                            .isCurrentUser(attachment.inviterUid ?: 0L)
                        val isInvitee = KSAUserInfoController.getInstance()
                            .isCurrentUser(attachment.inviteeUid ?: 0L)
                        if (isInviter || isInvitee) {
                            this.sendMessage(false, msg)
                        }
                    }
                }
                // Reached by every group except the end-game one, and also by second codes that no
                // branch matches.
                val gameInfo = SudGameBeanTransform.toGameInfo(attachment)
                com.dorlavo.star.room.AvRoomDataManager.getInstance()
                    .getSudManager()?.handleSocketEvent(gameInfo)
            }
        }
    }

    /**
     * Dispatches queue attachments by their second code. The cast throws ClassCastException for
     * any other attachment type, so callers must pass a RoomQueueMsgAttachment.
     */
    fun handleQueueMsg(
        customAttachment: com.dorlavo.star.room.ws.model.IMCustomAttachment,
        msg: com.dorlavo.star.room.ws.ChatRoomMessage,
        roomId: String?
    ) {
        val attachment = customAttachment as com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment
        val currentUid: Long = UserInfoUtils.getCurrentIdLong()
        // Code 81 concerns only the user it names: that user gets the notice_invited_Mic notice
        // and nothing reaches the screen. For anyone else the push does nothing.
        if (attachment.second == 81) {
            if (attachment.uid == currentUid.toString()) {
                RoomEventObserverManager.noticeEvent
                    .postValue(
                        RoomMessageActionBean(
                            "notice_invited_Mic",
                            attachment,
                            null
                        )
                    )
                return
            }
        } else if (attachment.second == 82) {
            if (attachment.uid == currentUid.toString()) {
                // Read before removeMicAccount below, so event 4 carries the seat the current user
                // is leaving.
                val swapPosition = AvRoomDataManager.getInstance().getMicPosition(currentUid)
                val content = msg.label
                val type = msg.type
                this.getEventProcessor().onNext(
                    BCRoomEvent(currentUid.toString(), content, type).setEvent(4)
                        .setMicPosition(swapPosition)
                )
            }
            // Runs on every client, not just the one that left, so each drops the account from its
            // mic state.
            AvRoomDataManager.getInstance().removeMicAccount(attachment.uid)
            // Only downMicType 1 adds a public-screen line; other down-mic types stay silent.
            if (attachment.downMicType == 1) {
                this.sendMessage(false, msg)
                return
            }
        } else if (attachment.second == 154 || attachment.second == 153 || attachment.second == 155 || attachment.second == 156 || attachment.second == 157 || attachment.second == 158
        ) {
            if (attachment.second != 101 && attachment.second != 1011) {
                this.sendMessage(false, msg)
                return
            }
            if (AvRoomDataManager.getInstance().isCurrentRoom(roomId)) {
                RoomEventObserverManager.noticeEvent
                    .postValue(
                        RoomMessageActionBean(
                            "notice_entry_limit",
                            customAttachment,
                            roomId
                        )
                    )
                if (AvRoomDataManager.getInstance().isInviteMode()) {
                    this.sendMessage(false, msg)
                }
            }
        }
    }

    /**
     * Parse failures are printed and swallowed. A missing member becomes the text null, which Gson
     * reads as null, so event 12 goes out only for a parsed member that has an account.
     */
    fun handleMemberEvent(data: Json) {
        var card: IMChatRoomMember? = null
        try {
            val member = data.getJsonOrNull("member")
            card = Gson().fromJson(member.toString(), IMChatRoomMember::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (card != null && card.account != null) {
            val account = card.account
            this.getEventProcessor()
                .onNext(BCRoomEvent().setEvent(12).setAccount(account))
        }
    }

    /**
     * Double-checked creation locked on the class object, the same lock getMessageSubject uses;
     * callers always get the one shared processor.
     */
    fun getEventProcessor(): RfPublishProcessor<BCRoomEvent> {
        if (eventProcessor == null) {
            synchronized(SocketHandleMsgManager::class.java) {
                if (eventProcessor == null) {
                    eventProcessor = RfPublishProcessor<BCRoomEvent>()
                }
            }
        }
        return eventProcessor!!
    }

    fun getMessageSubject(): RfPublishSubject<com.dorlavo.star.room.ws.ChatRoomMessage> {
        if (messageSubject == null) {
            synchronized(SocketHandleMsgManager::class.java) {
                if (messageSubject == null) {
                    messageSubject = RfPublishSubject<com.dorlavo.star.room.ws.ChatRoomMessage>()
                }
            }
        }
        return messageSubject!!
    }

    fun getMessages(): MutableList<com.dorlavo.star.room.ws.ChatRoomMessage> {
        return messageList
    }

    /**
     * Removes only the oldest entry, so the list stays at 300 only because notifyMessage and
     * sendMessage call this after every single add.
     */
    fun trimMessages() {
        if (getMessages().size > 300) {
            getMessages().removeAt(0)
        }
    }

    fun sendRoomCharmSwitch(roomCharmSwitch: Int) {
        this.getEventProcessor()
            .onNext(BCRoomEvent().setEvent(53).setRoomCharmSwitch(roomCharmSwitch))
    }

    fun sendRoomCharm(roomCharmAttachment: com.dorlavo.star.room.ws.att.RoomCharmAttachment) {
        this.getEventProcessor().onNext(
            BCRoomEvent().setEvent(49).setRoomCharmAttachment(roomCharmAttachment)
        )
    }

    /**
     * position must be numeric; toInt throws NumberFormatException otherwise.
     */
    fun sendMicPosition(position: String, account: String) {
        this.getEventProcessor().onNext(
            BCRoomEvent().setEvent(6).setAccount(account).setMicPosition(position.toInt())
        )
    }

    /**
     * Event 2 carries an error or kick reason. handleRoomLeaveError passes the server errno and
     * handleMemberKicked passes a JSON kick record as the message.
     */
    fun sendReason(no: Int, evenMsg: String?, account: String?) {
        this.getEventProcessor().onNext(
            BCRoomEvent().setEvent(2).setReason_msg(evenMsg).setReason_no(no).setAccount(account)
        )
    }

    /**
     * The event id is 34 when ignoreError is true and 35 otherwise. An entry by the current user
     * is emitted at once; any other member's event is queued on SocketRoomMsgController and
     * released later as a batch.
     */
    fun sendMemberEvent(
        isEnter: Boolean,
        ignoreError: Boolean,
        account: String,
        member: IMChatRoomMember?,
        micBCRoomEvent: java.util.ArrayList<com.dorlavo.star.room.m.other.BCRoomEvent>
    ) {
        val bcRoomEvent = BCRoomEvent()
        val msg = com.dorlavo.star.room.ws.ChatRoomMessage()
        msg.setMember(member)
        bcRoomEvent.setChatRoomMessage(msg)
        val id = if (ignoreError) 34 else 35
        if (isEnter) {
            this.getEventProcessor()
                .onNext(bcRoomEvent.setAccount(account).setEvent(id))
        } else {
            val ctrl = com.dorlavo.star.room.socket.controller.SocketRoomMsgController.getInstance()
            val noticeEvent = bcRoomEvent.setAccount(account).setEvent(id)
            synchronized(ctrl.eventLock) {
                // When the queue is full, the oldest batchSize / 2 entries are dropped before the
                // add. Example: with batchSize 20 and 20 queued, the first 10 go, leaving 11 after
                // the add.
                if (ctrl.eventQueue.size >= ctrl.batchSize) {
                    val queue = ctrl.eventQueue
                    val removeIndex = queue.size.coerceAtMost(ctrl.batchSize / 2)
                    queue.subList(0, removeIndex).clear()
                }
                ctrl.eventQueue.add(noticeEvent)
                // Only the first event of a burst schedules a dispatch 200 ms later. If no handler
                // exists, the flag is reset so a later call tries again.
                if (!ctrl.eventDispatching) {
                    ctrl.eventDispatching = true
                    if (ctrl.messageHandler != null) {
                        ctrl.eventHandler?.sendEmptyMessageDelayed(0, 200L)
                    } else {
                        ctrl.eventDispatching = false
                    }
                }
            }
        }
    }

    /**
     * On errno 0, applies the seat list and the user's own role from the reply. On any other errno
     * it shows errmsg and asks the main module to exit the room. A success reply must carry data
     * and queue_list, because the !! on each throws otherwise.
     */
    fun handleRoomMemberSet(data: Json) {
        if (data.getIntOrDefault("errno") == 0) {
            val response = data.getJsonOrNull("data")
            val queue = response?.getJsonList("queue_list")
            if (response!!.getStringOr("member", "").isNotEmpty()) {
                val json = response.getStringOr("member", "")
                val card = Gson().fromJson<IMChatRoomMember>(
                    json,
                    IMChatRoomMember::class.java
                )
                if (card != null && card.role != null) {
                    val intValue = card.role.toInt()
                    // The server's role 1 becomes local 2 and 2 becomes 1; anything else maps to
                    // 0. Example: a role of "2" sets room role 1 on both the manager and the room
                    // info.
                    val role = if (intValue == 1) 2 else if (intValue == 2) 1 else 0
                    AvRoomDataManager.getInstance().setRoomRole(role)
                    val roomInfo = AvRoomDataManager.getInstance().getRoomInfo()
                    if (roomInfo != null) {
                        roomInfo.setVisitorRole(role)
                    }
                }
            }
            val gson = Gson()

            // Every listed seat overwrites the map entry for its key, occupied or not, so seats
            // that emptied are reset as well.
            for (roomQueueJson in queue!!) {
                val element = roomQueueJson as Json
                val key = element.getIntOrDefault("key")
                val value = element.getJsonOrEmpty("value")
                var member: IMChatRoomMember? = null
                if (value.has("member")) {
                    val json = value.getStringOr("member", "")
                    member = gson.fromJson<IMChatRoomMember>(
                        json,
                        IMChatRoomMember::class.java
                    )
                }

                // A missing mic_info yields an empty string, which Gson reads as null. The seat is
                // then stored with null mic info and the muting below is skipped.
                val micInfo = gson.fromJson<RoomMicInfo>(
                    value.getStringOr("mic_info", ""),
                    RoomMicInfo::class.java
                )
                var roomQueueInfo = RoomQueueInfo(micInfo, member)
                AvRoomDataManager.getInstance().getMicQueueMemberMap().put(key, roomQueueInfo)

                if (member == null || member.account == null || member.account
                        .isEmpty() == true || micInfo == null
                ) continue
                // While all remote audio is muted, every seated member stays muted regardless of
                // their mic state. account.toLong() throws on a non-numeric account; one above
                // Int.MAX_VALUE is narrowed to its low 32 bits.
                if (AppEngineManager.getInstance().isAllRemoteAudioMuted()) {
                    AppEngineManager.getInstance()
                        .muteRemoteAudio(member.account.toLong().toInt(), true)
                } else {
                    AppEngineManager.getInstance().muteRemoteAudio(
                        member.account.toLong().toInt(),
                        roomQueueInfo.getMicInfo()?.isMicMute ?: false
                    )
                }
            }

            // Posted once after the loop, so observers redraw all seats together.
            RoomEventObserverManager.microStatusEvent.postValue(null)
            // A user who is not seated has the mic muted and the audience role set, so audio stops
            // when the user loses their seat.
            if (!AvRoomDataManager.getInstance().isOnMic(UserInfoUtils.getCurrentIdLong()) && AvRoomDataManager.getInstance()
                    .getRoomInfo() != null
            ) {
                AppEngineManager.getInstance().setLocalMicMuted(true)
                val roleType = RoomConstants.ROLE_AUDIENCE
                AvRoomDataManager.getInstance().refreshRoomMode()
                AppEngineManager.getInstance().setUserRole(roleType)
            }
        } else {
            // Any nonzero errno shows the server message and invokes the exit callback with the
            // current room info, if such a callback is registered.
            MyToastUtils.show(data.getStringOr("errmsg", ""))
            HxhlLog.i(TAG, "chatRoomMemberSet ExitRoomEvent")
            val exitRoomEvent =
                com.dorlavo.star.bridge.MainExitRoomEventManager.getInstance().exitRoomEvent
            exitRoomEvent?.invoke(
                com.dorlavo.star.room.core.bean.ExitRoomEvent(
                    AvRoomDataManager.getInstance().getRoomInfo()
                )
            )
        }
    }

    /**
     * The reason event and the inactive flag are set first. Removing the ROOM_LEAVE callback runs
     * last and ignores its own failures.
     */
    fun handleRoomLeaveError(reqData: Json) {
        val errno: Int = reqData.getIntOrDefault("errno")
        val errmsg = reqData.getStringOr("errmsg", "")
        val account: String = "" + UserInfoUtils.getCurrentIdLong()
        sendReason(errno, errmsg, account)
        AvRoomDataManager.getInstance().setRoomActive(false)
        try {
            WebSocketController.getInstance().callbacks.remove(com.dorlavo.star.room.socket.constants.SocketConstants.ROOM_LEAVE)
        } catch (e: Exception) {
        }
    }

    /**
     * For the current user, emits event 2 with the kick details serialised as JSON and marks the
     * room inactive. For anyone else, posts a ChatRoomMemberKicked line. Every numeric field falls
     * back to 0 when it is absent or unreadable.
     */
    fun handleMemberKicked(reqData: Json) {
        val uid: String = reqData.getStringOr("uid", "")
        if (AvRoomDataManager.getInstance().isSelfAccount(uid)) {
            val reasonNo = reqData.getIntOrDefault("reason_no")
            val reasonMsg = reqData.getStringOr("reason_msg", "")
            val createTime = reqData.getStringOr("createTimeStr", "")
            val releaseTime = reqData.getStringOr("releaseTimeStr", "")
            val operatorNick = reqData.getStringOr("operatorNick", "")
            val info = com.dorlavo.star.room.m.RoomKickOutInfo()
            info.type = reasonNo
            info.title = reasonMsg
            info.createTimeStr = createTime
            info.releaseTimeStr = releaseTime
            info.operator = operatorNick
            val eventMsg = Gson().toJson(info)
            sendReason(reasonNo, eventMsg, uid)
            AvRoomDataManager.getInstance().setRoomActive(false)
        }
        if (!AvRoomDataManager.getInstance().isSelfAccount(uid)) {
            val memberBean = com.dorlavo.star.room.ws.att.ImOperationMemberBean()
            memberBean.nick1 = reqData.getStringOr("nick", "")
            memberBean.nick2 = reqData.getStringOr("operatorNick", "")
            var roleCounter1 = 0
            try {
                val `object` = reqData.getInt("operatorRole")
                roleCounter1 = `object`
            } catch (e: Exception) {
            }
            memberBean.level2 = roleCounter1
            var uid1: Long = 0
            try {
                val anObject = reqData.getLong("uid")
                uid1 = anObject
            } catch (e: Exception) {
            }
            memberBean.uid1 = uid1
            var uid2: Long = 0
            try {
                val anObject2 = reqData.getLong("operatorUid")
                uid2 = anObject2
            } catch (e: Exception) {
            }
            memberBean.uid2 = uid2
            var roleCounter2 = 0
            try {
                val anInt2 = reqData.getInt("operatorOtherRole")
                roleCounter2 = anInt2
            } catch (e: Exception) {
            }
            memberBean.otherRole2 = roleCounter2
            memberBean.otherNick2 = reqData.getStringOr("operatorOtherNick", "")
            var roleCounter3 = 0
            try {
                val anInt3 = reqData.getInt("otherRole")
                roleCounter3 = anInt3
            } catch (e: Exception) {
            }
            memberBean.otherRole1 = roleCounter3
            memberBean.otherNick1 = reqData.getStringOr("otherNick", "")
            val msg: ChatRoomMessage = ChatRoomMessage()
            msg.setRoute("ChatRoomMemberKicked")
            msg.setRoom_id(reqData.getStringOr("room_id", ""))
            msg.setExtra(memberBean)
            getInstance().sendMessage(false, msg)
        }
    }

    /**
     * Clears the member from every seat and resets mic and position state to 0, then fires event
     * 77 once. A null or empty map returns without the event.
     */
    fun clearMicQueue() {
        val micQueue = AvRoomDataManager.getInstance().getMicQueueMemberMap()
        if (micQueue == null || micQueue.size() == 0) {
            return
        }
        for (i in 0 until micQueue.size()) {
            val roomQueueInfo = micQueue.get(micQueue.keyAt(i))
            roomQueueInfo.setMember(null)
            if (roomQueueInfo.getMicInfo() != null) {
                roomQueueInfo.getMicInfo().setMicState(0)
                if (roomQueueInfo.getMicInfo() != null) {
                    roomQueueInfo.getMicInfo().setPosState(0)
                }
            }
        }
        this.getEventProcessor().onNext(BCRoomEvent().setEvent(77))
    }

    /**
     * Sent to the server through SocketActionManager, not added to the local list. Without room
     * info nothing is sent.
     */
    fun sendMicQueueMsg(position: Int, uid: Long) {
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        val roomId = roomInfo.getRoomId()
        val attachment = RoomQueueMsgAttachment(8, position)
        attachment.uid = uid.toString()
        val message = ChatRoomMessage()
        message.setRoom_id(roomId.toString())
        message.setAttachment(attachment)
        SocketActionManager.getInstance().sendMessage(roomId.toString(), message, null)
    }

    /** Tells the room of a settings change ([type] 153-158, as the notice view reads them) made by [uid]. */
    fun sendSettingMessage(type: Int, uid: Long) {
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        val roomId = roomInfo.getRoomId()
        // Uses the same first code 8 as sendMicQueueMsg; the second field carries the setting type
        // instead of a seat.
        val attachment = RoomQueueMsgAttachment(8, type)
        attachment.uid = uid.toString()
        val message = ChatRoomMessage()
        message.setRoom_id(roomId.toString())
        message.setAttachment(attachment)
        SocketActionManager.getInstance().sendMessage(roomId.toString(), message, null)
    }

    /**
     * Builds a local line addressed to nick, followed by the room's play info or the default
     * welcome hint when play info is empty. The shown member is built from the room info's uid,
     * nick, avatar and levels with role 2. uid goes into the timestamp slot and roomRoot into
     * count, with 0 for null.
     */
    fun sendWelcomeReminder(nick: String, uid: Long?, roomRoot: Int?) {
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        val text = "@$nick ${
            if (roomInfo.getPlayInfo() != null && roomInfo.getPlayInfo().isNotEmpty()) {
                roomInfo.getPlayInfo()
            } else {
                ResUtils.getString(R.string.welcome_room_hint)
            }
        }"
        val centerBean = ChatRoomMessage()
        val roomInfo2 = AvRoomDataManager.getInstance().getRoomInfo()
        val member = IMChatRoomMember()
        if (roomInfo2 != null) {
            member.uid = roomInfo2.uid
            member.nick = roomInfo2.nick
            member.setAccount("" + roomInfo2.uid)
            member.avatar = roomInfo2.getUserAvatar()
            val userInfo = AvRoomDataManager.getInstance().getRoomInfo()
            if (userInfo != null) {
                member.experLevel = userInfo.experLevel
                member.memberLevel = userInfo.memberLevel
                member.charmLevel = userInfo.charmLevel
            }
            member.medalImgStr = roomInfo2.medalImgStr
            member.setRole(2)
            member.otherNick = roomInfo2.otherNick
            member.otherAvatar = "" + roomInfo2.otherAvatar
            member.otherRole = roomInfo2.otherRole
            member.adminRole = roomInfo2.adminRole
            member.adminRoleIcon = roomInfo2.adminRoleIcon
        }
        centerBean.setMember(member)
        centerBean.setTimestamp(uid)
        centerBean.setSender(nick)
        centerBean.setCount(roomRoot ?: 0)
        centerBean.setCode(1)
        centerBean.setRoute("roomOwnerReminder")
        centerBean.setContent(text)
        // Passed false, so the line is shown even if the list is still empty.
        this.sendMessage(false, centerBean)
    }

    /**
     * Skipped when the room is already followed or belongs to the user. Because it passes true,
     * sendMessage also drops it while the list is empty.
     */
    fun sendFollowTip() {
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        val collect = roomInfo.collectRoomStatus
        if (collect || AvRoomDataManager.getInstance().isOwnerRoom()) {
            return
        }
        val tip = ResUtils.getString(R.string.bm_follow_room_hint)
        val message = ChatRoomMessage()
        message.setRoute("ChatRoomFollowTip")
        message.setContent(tip)
        this.sendMessage(true, message)
    }

    /**
     * When both user info and the user's own member exist, the member's erbanNoLevel and
     * experLevel are refreshed from user info before the member is attached.
     */
    fun sendImageMessage(imageMessage: ImageMessageBean) {
        val message = ChatRoomMessage()
        message.setRoute("sendMessageReport")
        message.setAttachment(ImageMsgAttachment(84, 840).setImageMessage(imageMessage))
        message.setRoom_id(AvRoomDataManager.getInstance().getRoomMessageId())
        val userInfoEntity: BaseUserInfo? =
            KSAUserInfoController.getInstance().userInfoEntity
        val myMember = AvRoomDataManager.getInstance().getMyMember()
        if (userInfoEntity != null && myMember != null) {
            myMember.erbanNoLevel = userInfoEntity.erbanNoLevel
            myMember.experLevel = userInfoEntity.experLevel
        }
        message.setMember(myMember)
        sendMessage(false, message)
    }

    fun sendMicroPermissionTip() {
        if (AvRoomDataManager.getInstance().getRoomInfo() == null) {
            return
        }
        val message = ChatRoomMessage()
        message.setRoute("ChatRoomMicroPermissionTip")
        sendMessage(true, message)
    }

    /**
     * "-1" returns at once; otherwise position is not used. The account on the first occupied
     * seat, in key order, is compared with the current user. On a match, MicInListUpMicSuccessTask
     * runs once on a Timer thread after 1500 ms, and finally cancels the timer so its thread ends
     * even if the task throws.
     */
    fun checkMicInListUpMicSuccess(position: String) {
        if ("-1" == position) {
            return
        }
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        val selfInfo = AvRoomDataManager.getInstance().getSelfInfo() ?: return
        val uid = selfInfo.getStringOr("uid", "")
        val roomId = roomInfo.getRoomId()
        val micQueue = AvRoomDataManager.getInstance().getMicQueueMemberMap()
        var account: String? = ""
        for (i in 0 until micQueue.size()) {
            val queueInfo = micQueue.valueAt(i)
            if (queueInfo == null || queueInfo.getMember() == null) continue
            account = queueInfo.getMember().account
            break
        }
        if (("" + UserInfoUtils.getCurrentIdLong()) == account) {
            val timer = Timer()
            timer.schedule(object : java.util.TimerTask() {
                override fun run() {
                    try {
                        MicInListUpMicSuccessTask(uid).run()
                    } finally {
                        timer.cancel()
                    }
                }
            }, 1500)
        }
    }

    fun setFlag(flag: Boolean?) {
        this.flag = flag
    }

    /**
     * Subscribes to the processor's source and hands the Disposable to listener so its owner can
     * dispose of it. With a null listener nothing keeps the subscription.
     */
    fun addSubscription(consumer: Consumer<in BCRoomEvent>, listener: IDisposableAddListener?) {
        val disposable: Disposable = getEventProcessor().source.subscribe(consumer)
        listener?.addDisposable(disposable)
    }

    /**
     * Same path as a non-gift sendMessage, but the line is announced as event 3 on the processor
     * rather than on the message subject.
     */
    fun notifyMessage(message: ChatRoomMessage) {
        MessageImUtils.classifyMessage(message)
        getMessages().add(message)
        trimMessages()
        getEventProcessor().onNext(BCRoomEvent().setEvent(3).setChatRoomMessage(message))
    }

    /**
     * onlineNum is 0 when the key is absent. Event 56 goes out only for a parsed member in the
     * current room; any other failure is logged and swallowed.
     */
    fun handleReconnect(reqData: Json, roomId: String?) {
        HxhlLog.e(TAG, "用户重连成功通知")
        try {
            val card =
                try {
                    Gson().fromJson(
                        reqData.getJsonOrNull("member").toString(),
                        IMChatRoomMember::class.java
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            val onlineNum =
                if (reqData.has("onlineNum")) reqData.getIntOrDefault("onlineNum") else 0
            if (card != null && AvRoomDataManager.getInstance()
                    .isCurrentRoom(roomId)
            ) {
                HxhlLog.e(TAG, "通知roomfragment->用户重连成功通知")
                getEventProcessor().onNext(
                    BCRoomEvent().setEvent(56).setOnlineNum(onlineNum).setChatRoomMember(card)
                )
            }
        } catch (e: java.lang.Exception) {
            HxhlLog.e(TAG, "用户重连成功通知异常")
            e.printStackTrace()
        }
    }

    /**
     * Parses the entering member with its online count, timestamp and room id. It drops entries
     * for another room, records the current user's own entry, then posts the entry line and the
     * member event.
     */
    fun handleMemberEnter(msg: ChatRoomMessage, reqData: Json) {
        val gson = Gson()
        val micBCRoomEvents: java.util.ArrayList<BCRoomEvent> = java.util.ArrayList()
        var card: IMChatRoomMember? = null
        var msgRoomId: Long = 0
        try {
            val json = reqData.getJsonOrNull("member")
            card = gson.fromJson(json.toString(), IMChatRoomMember::class.java)
            if (card != null) {
                val onlineNum = reqData.getIntOrDefault("online_num")
                var timestamp = 0L
                try {
                    // A missing or unreadable timestamp leaves 0 on the member.
                    timestamp = reqData.getLong("timestamp")
                } catch (e: Exception) {
                }
                card.setOnline_num(onlineNum)
                card.setTimestamp(timestamp)
                msgRoomId = reqData.getLongOrDefault("roomId")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            msgRoomId = 0
        }
        if (card != null) {
            val roomInfo = AvRoomDataManager.getInstance().getRoomInfo()
            // An entry for another room is dropped. A roomId of 0, whether absent or from a failed
            // parse, passes this check, as does a missing room info.
            if (msgRoomId > 0 && roomInfo != null && roomInfo.getRoomId() != msgRoomId) {
                HxhlLog.e(TAG, "double enterRoom。limit not current room")
                return
            }
            msg.setMember(card)
            val enterSelf = AvRoomDataManager.getInstance().isSelfAccount(card.account)
            if (enterSelf) {
                // The user's own member and the joined flag are set before the tip and welcome
                // below, so both see the new state.
                AvRoomDataManager.getInstance().setMyMember(card)
                AvRoomDataManager.getInstance().setJoined(true)
            }
            // Adds the room notice only when the list is empty, so the notice precedes the first
            // entry line.
            addRoomTipMessage(true)
            // The welcome line is shown only for the user's own entry into someone else's room.
            if (enterSelf && !AvRoomDataManager.getInstance().isOwnerRoom()) {
                sendWelcomeReminder(WsDataUtils.getUserNick(card), card.uid, card.otherRole)
            }
            if (roomInfo != null && AvRoomDataManager.getInstance().isInviteMode()) {
                val isSelfAcc = AvRoomDataManager.getInstance().isSelfAccount(card.account)
                if (!isSelfAcc) {
                    // In invite mode, other members' entries use a separate route.
                    msg.setRoute("chatRoomMemberInInvited")
                }
            }
            sendMessage(false, msg)
            if (card.account != null) {
                // ignoreError true gives event 34. The user's own entry is emitted at once; other
                // members' entries are batched.
                sendMemberEvent(enterSelf, true, card.account, card, micBCRoomEvents)
            }
        }
    }

    /**
     * Like handleMemberEnter, but for an already parsed member, with no room check and no member
     * event. The invite-mode route applies only when the room's applyMicrophone is not 1.
     * member.role is passed as the welcome count.
     */
    fun handleMemberIn(member: IMChatRoomMember) {
        val message = ChatRoomMessage()
        message.setRoute("chatRoomMemberIn")
        message.setMember(member)
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo()
        if (roomInfo != null && roomInfo.getApplyMicrophone() != 1 && AvRoomDataManager.getInstance()
                .isInviteMode()
        ) {
            if (!AvRoomDataManager.getInstance().isSelfAccount(member.account)) {
                message.setRoute("chatRoomMemberInInvited")
            }
        }
        addRoomTipMessage(true)
        if (UserInfoUtils.isLoginUser(member.account) && !AvRoomDataManager.getInstance().isOwnerRoom()) {
            sendWelcomeReminder(WsDataUtils.getUserNick(member), member.uid, member.role)
        }
        sendMessage(false, message)
    }

    /**
     * A parsed room info replaces the stored one and goes out as event 10. When it is for the same
     * room id, fields the push leaves null or empty are taken from the previous info first.
     */
    fun handleRoomInfo(reqData: Json) {
        val gson = Gson()
        var roomInfo: RoomInfo? = null
        val json = reqData.getJsonOrNull("room_info")
        try {
            roomInfo = gson.fromJson<RoomInfo>(
                json?.toString(),
                RoomInfo::class.java
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (roomInfo != null) {
            val lastRoomInfo = AvRoomDataManager.getInstance().getRoomInfo()
            if (lastRoomInfo != null) {
                if (lastRoomInfo.getRoomId() == roomInfo.getRoomId()) {
                    val oldRoleType = lastRoomInfo.getVisitorRole()
                    // Visitor role 0 counts as unset, so the previous role is kept.
                    if (roomInfo.getVisitorRole() == 0) {
                        roomInfo.setVisitorRole(oldRoleType)
                    }
                    // Audio switch, notice and play info always come from the previous info,
                    // whatever the push holds.
                    roomInfo.setQqtAudioSwitch(lastRoomInfo.getQqtAudioSwitch())
                    roomInfo.setRoomNotice(lastRoomInfo.getRoomNotice())
                    roomInfo.setPlayInfo(lastRoomInfo.getPlayInfo())
                    if (roomInfo.getAgoraToken() == null || roomInfo.getAgoraToken()
                            .isEmpty() == true
                    ) {
                        roomInfo.setAgoraToken(lastRoomInfo.getAgoraToken())
                    }
                    if (roomInfo.getPrivateMapKey() == null || roomInfo.getPrivateMapKey()
                            .isEmpty() == true
                    ) {
                        roomInfo.setPrivateMapKey(lastRoomInfo.getPrivateMapKey())
                    }
                    if (roomInfo.getMicNumber() == null) {
                        roomInfo.setMicNumber(lastRoomInfo.getMicNumber())
                    }
                    if (roomInfo.vsAuth == null) {
                        roomInfo.vsAuth = lastRoomInfo.vsAuth
                    }

                    if (roomInfo.ludoGameAuth == null) {
                        roomInfo.ludoGameAuth = lastRoomInfo.ludoGameAuth
                    }


                    if (roomInfo.getRoomToolsAuth() == null) {
                        roomInfo.setRoomToolsAuth(lastRoomInfo.getRoomToolsAuth())
                    }
                    if (roomInfo.otherRole == null) {
                        roomInfo.otherRole = lastRoomInfo.otherRole
                    }
                    if (roomInfo.otherNick == null) {
                        roomInfo.otherNick = lastRoomInfo.otherNick
                    }
                    if (roomInfo.otherAvatar == null) {
                        roomInfo.otherAvatar = lastRoomInfo.otherAvatar
                    }
                    if (roomInfo.medalImgStr == null) {
                        roomInfo.medalImgStr = lastRoomInfo.medalImgStr
                    }
                    if (roomInfo.getRoomTypeNullAble() == null) {
                        roomInfo.setRoomType(lastRoomInfo.getRoomType())
                    }
                    if (roomInfo.getGameIdNullAble() == null) {
                        roomInfo.setGameId(lastRoomInfo.getGameId())
                    }
                    if (roomInfo.getAllowPlayGame() == null) {
                        roomInfo.setAllowPlayGame(lastRoomInfo.getAllowPlayGame())
                    }
                    if (roomInfo.getLiveRoomVisible() == null) {
                        roomInfo.setLiveRoomVisible(lastRoomInfo.getLiveRoomVisible())
                    }
                    // Example: a push with roomPwd derives hasRoomPassword from it. A push with
                    // neither roomPwd nor hasRoomPassword keeps both old values. A push with only
                    // hasRoomPassword keeps the parsed values as they are.
                    if (json != null && json.has("roomPwd")) {
                        roomInfo.setHasRoomPassword(roomInfo.hasRoomPwd())
                    } else if (json == null || !json.has("hasRoomPassword")) {
                        roomInfo.setRoomPwd(lastRoomInfo.getRoomPwd())
                        roomInfo.setHasRoomPassword(lastRoomInfo.isHasRoomPassword())
                    }
                }
            }
            AvRoomDataManager.getInstance().setRoomInfo(roomInfo)
            getEventProcessor().onNext(BCRoomEvent().setEvent(10).setRoomInfo(roomInfo))
        }
    }

    /**
     * Drops echoes of the user's own messages. It also drops an image whose messageId already
     * appears among list entries of priority 84. Everything else goes to sendMessage(true, …),
     * which also drops it while the list is empty.
     */
    fun handleImMessage(message: ChatRoomMessage) {
        if (message.member != null && AvRoomDataManager.getInstance()
                .isSelfAccount(message.member.account)
        ) {
            return
        }
        if (getMessages().isNotEmpty()) {
            val attachment = message.attachment
            var imageMessageId: String? = null
            if (attachment != null) {
                if (attachment is ImageMsgAttachment) {
                    val imageMessage = attachment.imageMessage
                    imageMessageId = if (imageMessage != null) imageMessage.messageId else null
                }
            }
            if (imageMessageId != null && imageMessageId.isNotEmpty()) {
                // Example: the list holds an image with id a1; a push with a1 returns, while one
                // with b2 is shown. An empty or absent id skips the check.
                val imageMessages = getMessages().filter {
                    it.getPriority() == 84
                }
                if (imageMessages.isNotEmpty()) {
                    var repeat = false
                    for (originalMessage in imageMessages) {
                        var originImageId = ""
                        val originAttachment: IMCustomAttachment? = originalMessage.attachment
                        if (originAttachment != null && originAttachment is ImageMsgAttachment) {
                            val originalImageMsg =
                                originAttachment.imageMessage
                            originImageId = if (originalImageMsg?.messageId != null) {
                                originalImageMsg.messageId
                            } else {
                                ""
                            }
                        }
                        if (originImageId == imageMessageId) {
                            repeat = true
                            break
                        }
                    }
                    if (repeat) {
                        return
                    }
                }
            }
        }
        sendMessage(true, message)
    }

    /**
     * Acts only for the current room, and every numeric field defaults to 0. The icon arrives
     * URL-encoded and is decoded as UTF-8; an UnsupportedEncodingException leaves giftIcon unset.
     */
    fun handleGiftFeedback(reqData: Json) {
        val currentRoomId: Boolean =
            AvRoomDataManager.getInstance().isCurrentRoom(
                reqData.getStringOr("roomId", "")
            )
        if (currentRoomId) {
            val feedbackInfo = GiftFeedbackInfo()
            feedbackInfo.nick = reqData.getStringOr("nick", "")
            feedbackInfo.operatorNick = reqData.getStringOr("operatorNick", "")
            var roleCounter1 = 0
            try {
                val `object` = reqData.getInt("operatorRole")
                roleCounter1 = `object`
            } catch (e: Exception) {
            }
            feedbackInfo.operatorRole = roleCounter1
            var uid = 0
            try {
                val `object` = reqData.getInt("operatorUid")
                uid = `object`
            } catch (e: Exception) {
            }
            feedbackInfo.operatorUid = uid.toLong()
            var roleCounter2 = 0
            try {
                val anInt = reqData.getInt("otherRole")
                roleCounter2 = anInt
            } catch (e: Exception) {
            }
            feedbackInfo.otherRole = roleCounter2
            feedbackInfo.otherNick = reqData.getStringOr("otherNick", "")
            var roleCounter3 = 0
            try {
                val anInt2 = reqData.getInt("operatorOtherRole")
                roleCounter3 = anInt2
            } catch (e: Exception) {
            }
            feedbackInfo.operatorOtherRole = roleCounter3
            feedbackInfo.operatorOtherNick = reqData.getStringOr("operatorOtherNick", "")
            var roleCounter4 = 0
            try {
                val anInt3 = reqData.getInt("uid")
                roleCounter4 = anInt3
            } catch (e: Exception) {
            }
            feedbackInfo.uid = roleCounter4.toLong()
            var roleCounter5 = 0
            try {
                val anInt4 = reqData.getInt("giftNum")
                roleCounter5 = anInt4
            } catch (e: Exception) {
            }
            feedbackInfo.giftNum = roleCounter5
            try {
                val icon1 = reqData.getStringOr("gifIcon", "")
                val icon = URLDecoder.decode(icon1, StandardCharsets.UTF_8.toString())
                feedbackInfo.giftIcon = icon
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            val message = ChatRoomMessage()
            message.setRoute("giftFeedback")
            message.setRoom_id(
                reqData.getStringOr("roomId", "")
            )
            message.setExtra(feedbackInfo)
            getInstance().sendMessage(false, message)
        }
    }

    /**
     * Acts only for the current room. operateType 1 gives userAcceptInvite; any other or missing
     * value gives userRejectInvite.
     */
    fun handleInviteOperation(reqData: Json) {
        val currentRoomId: Boolean =
            AvRoomDataManager.getInstance().isCurrentRoom(
                reqData.getStringOr("roomId", "")
            )
        if (currentRoomId) {
            val msgBean = com.dorlavo.star.room.ws.att.ImOperationMemberBean()
            msgBean.nick1 = reqData.getStringOr("nick", "")
            msgBean.nick2 = reqData.getStringOr("operatorNick", "")
            var anInt = 0
            try {
                val `object` = reqData.getInt("operatorRole")
                anInt = `object`
            } catch (e: java.lang.Exception) {
            }
            msgBean.level2 = anInt
            var uid2 = 0
            try {
                val `object` = reqData.getInt("operatorUid")
                uid2 = `object`
            } catch (e: java.lang.Exception) {
            }
            msgBean.uid2 = uid2.toLong()
            msgBean.otherNick2 = reqData.getStringOr("operatorOtherNick", "")
            var otherRole2 = 0
            try {
                val anInt2 = reqData.getInt("operatorOtherRole")
                otherRole2 = anInt2
            } catch (e: java.lang.Exception) {
            }
            msgBean.otherRole2 = otherRole2
            msgBean.otherNick1 = reqData.getStringOr("otherNick", "")
            var otherRole1 = 0
            try {
                val anInt3 = reqData.getInt("otherRole")
                otherRole1 = anInt3
            } catch (e: java.lang.Exception) {
            }
            msgBean.otherRole1 = otherRole1
            var uid1 = 0
            try {
                val `object` = reqData.getInt("uid")
                uid1 = `object`
            } catch (e: java.lang.Exception) {
            }
            msgBean.uid1 = uid1.toLong()
            val message = ChatRoomMessage()
            var type = 0
            try {
                val anInt4 = reqData.getInt("operateType")
                type = anInt4
            } catch (e: java.lang.Exception) {
            }
            message.setRoute(
                if (type == 1) "userAcceptInvite" else "userRejectInvite"
            )
            message.setRoom_id(reqData.getStringOr("roomId", ""))
            message.setExtra(msgBean)
            getInstance().sendMessage(false, message)
        }
    }

    /**
     * In clear-screen mode the list is cleared at once; otherwise the attachment goes to the
     * notice observer. Other attachment types are ignored.
     */
    fun dealClearScreenMsg(
        attachment: com.dorlavo.star.room.ws.model.IMCustomAttachment,
        roomId: String?
    ) {
        HxhlLog.i(TAG, "dealClearScreenMsg")
        if (attachment is com.dorlavo.star.room.ws.att.RoomClearScreenAttachment) {
            if (com.dorlavo.star.room.AvRoomDataManager.getInstance().isClearScreenMode) {
                clearScreen(attachment, roomId)
            } else {
                RoomEventObserverManager.noticeEvent
                    .postValue(
                        RoomMessageActionBean(
                            "notice_clear_screen",
                            attachment,
                            roomId
                        )
                    )
            }
        }
    }

    /**
     * The seat layout was rebuilt (a new seat count): the stored room info goes out again as
     * event 10, so the room screen re-applies it to the new seats.
     */
    fun refreshRoomInfo() {
        val roomInfo = AvRoomDataManager.getInstance().getRoomInfo() ?: return
        getEventProcessor().onNext(BCRoomEvent().setEvent(10).setRoomInfo(roomInfo))
    }

    /**
     * Removing mainHandler callbacks drops gift work sendMessage posted but has not yet run, so
     * nothing queued before a clear reaches the emptied screen.
     */
    fun clearAll() {
        getMessages().clear()
        mainHandler.removeCallbacksAndMessages(null)
        pendingGifts.clear()
    }

    /**
     * After clearing, a clear-screen attachment becomes the first new line. Any other non-null
     * value only clears, and null does nothing.
     */
    fun clearScreen(attachment: kotlin.Any?, roomId: String?) {
        if (attachment != null) {
            clearAll()
            if (attachment is com.dorlavo.star.room.ws.att.RoomClearScreenAttachment) {
                val message = com.dorlavo.star.room.ws.ChatRoomMessage()
                message.setRoute("sendMessageReport")
                message.setRoom_id(roomId)
                message.setAttachment(attachment)
                getInstance().sendMessage(false, message)
            }
        }
    }

    /**
     * Applies one seat's mic info. An empty mic_info, a null parse or an unknown position returns
     * before anything changes.
     */
    fun handleMicInfo(reqData: Json) {
        val micInfoStr = reqData.getStringOr("mic_info", "")
        if (!TextUtils.isEmpty(micInfoStr)) {
            val micInfo = Gson().fromJson<RoomMicInfo>(micInfoStr, RoomMicInfo::class.java)
            if (micInfo == null) {
                return
            }
            val anInt = micInfo.getPosition()
            val micQueue = AvRoomDataManager.getInstance().getMicQueueMemberMap()
            val queueInfo = micQueue.get(anInt)
            if (queueInfo == null) {
                return
            }
            if (queueInfo.getMicInfo() != null) {
                // A seat going from locked to unlocked runs the mic-queue check, so a queued user
                // can go up.
                if (queueInfo.getMicInfo().isMicLock() && !micInfo.isMicLock()) {
                    checkMicInListUpMicSuccess("" + anInt)
                }
            }
            queueInfo.setMicInfo(micInfo)
            if (queueInfo.getMember() != null && AvRoomDataManager.getInstance().isSelfAccount(
                    queueInfo.getMember()?.account
                )) {
                // On the user's own seat, a muted seat forces the local mic off; otherwise the
                // user's own mute choice applies.
                if (queueInfo.getMicInfo() != null && queueInfo.getMicInfo().isMicMute) {
                    AppEngineManager.getInstance().setLocalMicMuted(true)
                } else {
                    AppEngineManager.getInstance()
                        .setLocalMicMuted(AvRoomDataManager.getInstance().getMicMuteState())
                }
            } else if (queueInfo.getMember() != null && queueInfo.getMember()
                    .account != null && !queueInfo.getMember().account.isEmpty()
            ) {
                // account.toInt throws NumberFormatException for a non-numeric account or one
                // outside the Int range.
                if (AppEngineManager.getInstance().isAllRemoteAudioMuted()) {
                    AppEngineManager.getInstance().muteRemoteAudio(
                        queueInfo.getMember().account.toInt(),
                        true
                    )
                } else {
                    AppEngineManager.getInstance().muteRemoteAudio(
                        queueInfo.getMember().account.toInt(),
                        micInfo.isMicMute
                    )
                }
            }
            // Event 7 fires for every applied seat, whoever sits there.
            this.getEventProcessor().onNext(
                BCRoomEvent().setEvent(7).setMicPosition(anInt).setRoomQueueInfo(queueInfo)
            )
        }
    }

    /**
     * Event 8 names the blacklisted member unless it is the current user. In invite mode a
     * ChatRoomMemberBlackAdd line is posted as well.
     */
    fun handleMemberBlackAdd(reqData: Json) {
        var chatRoomMember: IMChatRoomMember? = null
        try {
            val member = reqData.getJsonOrNull("member")
            chatRoomMember = Gson().fromJson<IMChatRoomMember>(
                member.toString(),
                IMChatRoomMember::class.java
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (chatRoomMember != null
            && !AvRoomDataManager.getInstance().isSelfAccount(chatRoomMember.account)
        ) {
            getEventProcessor().onNext(
                BCRoomEvent().setEvent(8).setAccount(chatRoomMember.account)
            )
        }
        if (chatRoomMember != null && AvRoomDataManager.getInstance()
                .isInviteMode()
        ) {
            val memberBean = com.dorlavo.star.room.ws.att.ImOperationMemberBean()
            memberBean.nick1 = reqData.getStringOr("nick", "")
            memberBean.nick2 = reqData.getStringOr("operatorNick", "")
            var anInt = 0
            try {
                val `object` = reqData.getInt("operatorRole")
                anInt = `object`
            } catch (e: java.lang.Exception) {
            }
            memberBean.level2 = anInt
            var uid = 0L
            try {
                val `object` = reqData.getLong("operatorUid")
                uid = `object`
            } catch (e: java.lang.Exception) {
            }
            memberBean.uid2 = uid
            var otherRole2 = 0
            try {
                val anInt2 = reqData.getInt("operatorOtherRole")
                otherRole2 = anInt2
            } catch (e: java.lang.Exception) {
            }
            memberBean.otherRole2 = otherRole2
            memberBean.otherNick2 = reqData.getStringOr("operatorOtherNick", "")
            var otherRole1 = 0
            try {
                val anInt3 = reqData.getInt("otherRole")
                otherRole1 = anInt3
            } catch (e: java.lang.Exception) {
            }
            memberBean.otherRole1 = otherRole1
            memberBean.otherNick1 = reqData.getStringOr("otherNick", "")
            try {
                if (reqData.has("member")) {
                    // member is read here as a string, unlike getJsonOrNull above. A parse failure
                    // leaves level1 and uid1 unset.
                    val member = Gson().fromJson<IMChatRoomMember>(
                        reqData.getStringOr("member", ""),
                        IMChatRoomMember::class.java
                    )
                    if (member != null) {
                        memberBean.level1 = member.memberLevel
                        memberBean.uid1 = member.uid
                    }
                }
            } catch (e: java.lang.Exception) {
            }
            val msg = ChatRoomMessage()
            msg.setRoute("ChatRoomMemberBlackAdd")
            msg.setRoom_id(reqData.getStringOr("room_id", ""))
            msg.setExtra(memberBean)
            getInstance().sendMessage(false, msg)
        }
    }

    /**
     * Type 1 seats a member at key and type 2 takes one off. Other types do nothing.
     */
    fun handleMicUpdate(reqData: Json) {
        val newPos = reqData.getIntOrDefault("key")
        // Keys 20 and above are extra positions tracked in the hidden-position set, not in the
        // seat map.
        val isExtra = newPos >= 20
        val value = reqData.getJsonOrNull("value")
        when (reqData.getIntOrDefault("type")) {
            // Locked on this manager, so two up-mic updates cannot interleave their clear-and-seat
            // steps.
            1 -> synchronized(this) {
                val positions: SparseArray<RoomQueueInfo> =
                    AvRoomDataManager.getInstance().getMicQueueMemberMap()
                if (value != null) {
                    val gson = Gson()
                    var chatRoomMember: IMChatRoomMember? = null
                    try {
                        chatRoomMember = gson.fromJson<IMChatRoomMember>(
                            value.toString(),
                            IMChatRoomMember::class.java
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    if (chatRoomMember == null) {
                        return@synchronized
                    }
                    val roomQueueInfo = positions.get(newPos)
                    if (roomQueueInfo != null) {
                        var oldIndex: Int = -1
                        if (positions.size() > 0) {
                            // A member changing seats is first cleared from the old seat.
                            for (i in 0 until positions.size()) {
                                if (positions.valueAt(i).member == null) continue
                                if (positions.valueAt(i)
                                        .member.account == chatRoomMember.account
                                ) {
                                    positions.valueAt(i).setMember(null)
                                    oldIndex = i - 1
                                    break
                                }
                            }
                        }
                        val roomQueueInfo1 = positions.get(newPos)
                        // If the target seat held someone else, event 37 names the displaced
                        // account before the new member takes the seat.
                        if (roomQueueInfo1 != null && roomQueueInfo1.member != null
                            && roomQueueInfo1.member.account != chatRoomMember.account
                        ) {
                            val accountBefore: String? = roomQueueInfo1.member.account
                            getEventProcessor().onNext(
                                BCRoomEvent().setEvent(37).setMicPosition(newPos).setAccount(
                                    accountBefore
                                )
                            )
                        }
                        // Event 9 announces the new seat with the member's account.
                        roomQueueInfo.setMember(chatRoomMember)
                        this.getEventProcessor().onNext(
                            BCRoomEvent().setEvent(9).setMicPosition(newPos).setMicOldPos(
                                oldIndex
                            ).setAccount(chatRoomMember.account)
                        )
                    }
                }
            }

            2 -> if (isExtra) {
                val position = "" + newPos
                val manager = AvRoomDataManager.getInstance()
                if (!TextUtils.isEmpty(position)) {
                    // An extra position coming back is removed from the hidden set; event 32 then
                    // tells the room screen.
                    manager.getHiddenMicPositions().remove(position.toInt())
                }
                this@SocketHandleMsgManager.getEventProcessor()
                    .onNext(BCRoomEvent().setEvent(32))
            } else {
                val position = "" + newPos
                val micQueue = AvRoomDataManager.getInstance().getMicQueueMemberMap()
                if (!TextUtils.isEmpty(position) && micQueue != null) {
                    val pos = position.toInt()
                    val roomQueueInfo = micQueue.get(pos)
                    if (roomQueueInfo != null && roomQueueInfo.member != null) {
                        val account = roomQueueInfo.member.account
                        val isSelfAccount =
                            AvRoomDataManager.getInstance().isSelfAccount(account)
                        // The user's own removal mutes the local mic and switches to the audience
                        // role.
                        if (isSelfAccount && AvRoomDataManager.getInstance().getRoomInfo() != null) {
                            AppEngineManager.getInstance().setLocalMicMuted(true)
                            val roleType: Int = RoomConstants.ROLE_AUDIENCE
                            AvRoomDataManager.getInstance().refreshRoomMode()
                            AppEngineManager.getInstance().setUserRole(roleType)
                        }
                        // The account is dropped from mic state only when isOnMic reports it no
                        // longer sits anywhere.
                        val account2 =
                            AvRoomDataManager.getInstance().isOnMic(account)
                        if (!account2) {
                            AvRoomDataManager.getInstance().removeMicAccount(account)
                        }
                        roomQueueInfo.setMember(null)
                        val socketCtrl = SocketRoomMsgController.getInstance()
                        val remove = Runnable {
                            sendMicPosition(position, account)
                            val micInfo = roomQueueInfo.micInfo
                            // The mic-queue check is skipped when the seat is locked.
                            if (micInfo == null || !micInfo.isMicLock()) {
                                checkMicInListUpMicSuccess(position)
                            }
                        }
                        // On the main thread the follow-up runs at once; otherwise it is posted to
                        // the controller's main handler.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            remove.run()
                        } else {
                            socketCtrl.mainHandler.post(remove)
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs room info and non-empty sender JSON; parse errors are printed and swallowed. The
     * event's last flag is false here and true in handleAllMicGiftVs.
     */
    fun handleAllMicGift(
        msgContent: String,
        sendGiftUserInfo: String?
    ) {
        if (AvRoomDataManager.getInstance().getRoomInfo() != null && sendGiftUserInfo != null && sendGiftUserInfo.isNotEmpty()) {
            try {
                val allMicGiftBean = com.rentelix.lib.api.utils.GsonBuilderUtils.gsonToBean(
                    msgContent, com.dorlavo.star.room.ws.model.gift.AllMicGiftBean::class.java
                )
                val sendGiftBean = com.rentelix.lib.api.utils.GsonBuilderUtils.gsonToBean(
                    sendGiftUserInfo, com.dorlavo.star.gift.ui.model.SendGiftUserBean::class.java
                )
                if (allMicGiftBean == null || sendGiftBean == null || allMicGiftBean
                        .data == null
                ) {
                    return
                }
                val eventCallback =
                    com.dorlavo.star.gift.core.GiftEventManager.getInstance().eventCallback
                eventCallback?.invoke(
                    com.dorlavo.star.gift.core.model.GiftEventActionBean(
                        "receive_room_gift",
                        com.dorlavo.star.gift.ui.model.AllMicGiftEvent(
                            allMicGiftBean, sendGiftBean, false
                        )
                    )
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Differs from handleAllMicGift only in the final true flag and in checking the sender after
     * parsing the gift; missing sender info still ends it.
     */
    fun handleAllMicGiftVs(msgContent: String, sendGiftUserInfo: String?) {
        if (AvRoomDataManager.getInstance().getRoomInfo() != null) {
            try {
                val allMicGiftBean =
                    com.rentelix.lib.api.utils.GsonBuilderUtils.gsonToBean(
                        msgContent, com.dorlavo.star.room.ws.model.gift.AllMicGiftBean::class.java
                    )
                var sendGiftBean: com.dorlavo.star.gift.ui.model.SendGiftUserBean? = null
                if (sendGiftUserInfo != null && sendGiftUserInfo.isNotEmpty()) {
                    sendGiftBean = com.rentelix.lib.api.utils.GsonBuilderUtils.gsonToBean(
                        sendGiftUserInfo, com.dorlavo.star.gift.ui.model.SendGiftUserBean::class.java
                    )
                }
                if (sendGiftBean == null || allMicGiftBean == null || allMicGiftBean
                        .data == null
                ) {
                    return
                }
                val eventCallback =
                    com.dorlavo.star.gift.core.GiftEventManager.getInstance().eventCallback
                eventCallback?.invoke(
                    com.dorlavo.star.gift.core.model.GiftEventActionBean(
                        "receive_room_gift",
                        com.dorlavo.star.gift.ui.model.AllMicGiftEvent(
                            allMicGiftBean, sendGiftBean, true
                        )
                    )
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Puts a music-switch attachment on the local screen. Any other attachment type is ignored.
     */
    fun forwardSwitchMusicReport(
        attachment: com.dorlavo.star.room.ws.model.IMCustomAttachment?,
        msg: String?
    ) {
        if (attachment is com.dorlavo.star.room.ws.att.RoomSwitchMusicAttachment) {
            val message = com.dorlavo.star.room.ws.ChatRoomMessage()
            message.setRoute("sendMessageReport")
            message.setRoom_id(msg)
            message.setAttachment(attachment)
            getInstance().sendMessage(false, message)
        }
    }

    /**
     * Sends the attachment out through MessageImUtils rather than adding it locally.
     */
    fun sendSwitchMusicReport(
        attachment: com.dorlavo.star.room.ws.att.RoomSwitchMusicAttachment,
        currentRoomId: String?
    ) {
        val message = com.dorlavo.star.room.ws.ChatRoomMessage()
        message.setRoute("sendMessageReport")
        message.setRoom_id(currentRoomId)
        message.setAttachment(attachment)
        com.dorlavo.star.room.msg.MessageImUtils.sendMessage(message)
    }

    fun logGreenPacketPush(attachment: com.dorlavo.star.room.ws.model.IMCustomAttachment?) {
        if (attachment is ReceiveGreenPacketIMAttachment) {
            HxhlLog.e("IM推送  -》发送青包推送当前房间")
        }
    }

    /**
     * Needs a non-empty room id and a game-auth attachment. Each auth field present in the push
     * overwrites the stored room info, and null fields leave the stored values alone. The notice
     * then fires even if no field changed.
     */
    fun handleGameAuth(
        attachment: com.dorlavo.star.room.ws.model.IMCustomAttachment,
        roomId: String?
    ) {
        if (roomId != null && roomId.isNotEmpty() && attachment is com.dorlavo.star.room.ws.att.RoomGameAuthIMAttachment) {
            val gameAuthAttachment =
                attachment
            if (gameAuthAttachment.vsAuth != null) {
                val vsAuth: Int = gameAuthAttachment.vsAuth ?: 0
                val manager = AvRoomDataManager.getInstance()
                if (manager.getRoomInfo() != null) {
                    manager.getRoomInfo()?.vsAuth = vsAuth
                }
            }

            if (gameAuthAttachment.ludoGameAuth != null) {
                val ludoGameAuth: Int = gameAuthAttachment.ludoGameAuth ?: 0
                val manager =
                    AvRoomDataManager.getInstance()
                if (manager.getRoomInfo() != null) {
                    manager.getRoomInfo()?.ludoGameAuth = ludoGameAuth
                }
            }


            if (gameAuthAttachment.roomToolsAuth != null) {
                val roomToolsAuth: Int = gameAuthAttachment.roomToolsAuth ?: 0
                val manager =
                    AvRoomDataManager.getInstance()
                if (manager.getRoomInfo() != null) {
                    manager.getRoomInfo()?.setRoomToolsAuth(roomToolsAuth)
                }
            }
            RoomEventObserverManager.noticeEvent
                .postValue(
                    RoomMessageActionBean(
                        "notice_game_auth_change",
                        null,
                        roomId
                    )
                )
        }
    }

    fun handleMicNumberChange(
        attachment: com.dorlavo.star.room.ws.model.IMCustomAttachment,
        roomId: String?
    ) {
        // Code 991 resets every seat's mic and position state to 0 when the room type is 0. It
        // then posts the notice and a screen line.
        if (attachment.second == 991) {
            val roomInfo = AvRoomDataManager.getInstance().getRoomInfo()
            if (roomInfo != null) {
                val roomType = roomInfo.getRoomType()
                if (roomType != null && roomType == 0) {
                    val micQueue = AvRoomDataManager.getInstance().getMicQueueMemberMap()
                    val iterator = micQueue.valueIterator()
                    while (iterator.hasNext()) {
                        val queueInfo = iterator.next()
                        queueInfo.getMicInfo()?.setMicState(0)
                        queueInfo.getMicInfo()?.setPosState(0)
                    }
                }
            }
            RoomEventObserverManager.noticeEvent
                .postValue(
                    RoomMessageActionBean(
                        "notice_update_mic_number",
                        attachment,
                        roomId
                    )
                )
            val message = ChatRoomMessage()
            message.setRoute("sendMessageReport")
            message.setAttachment(attachment)
            message.setRoom_id(roomId)
            getInstance().sendMessage(false, message)
            return
        }
        // Code 992 only adds the screen line. Other codes do nothing.
        if (attachment.second == 992) {
            val message = ChatRoomMessage()
            message.setRoute("sendMessageReport")
            message.setAttachment(attachment)
            message.setRoom_id(roomId)
            getInstance().sendMessage(false, message)
        }
    }

    /**
     * Entry point for chat lines. Gift lines are turned into a PendingGiftPublicScreenMessage and
     * handed to SocketMsgRunnable on the main thread. All other lines are added to the list at
     * once.
     */
    fun sendMessage(asyncPendingGift: Boolean, originMessage: ChatRoomMessage) {
        // With true, nothing is shown until the list holds at least one entry, such as the room
        // tip.
        if (asyncPendingGift && getMessages().isEmpty()) return

        // Gift messages go through the pending queue keyed by room, type, sender, gift and targets.
        val pending = run {
            val attachment = originMessage.attachment ?: return@run null
            val giftInfo = when (attachment) {
                is GiftAttachment -> attachment.giftRecieveInfo
                is MultiGiftAttachment -> attachment.multiGiftRecieveInfo
                else -> null
            } ?: return@run null

            // Only first codes 3, 12 and 17 are queued; other gift codes take the plain path
            // below.
            if (attachment.first != 3 &&
                attachment.first != 12 &&
                attachment.first != 17) {
                return@run null
            }

            // The room id is the message's own if positive, else the gift info's if positive, else
            // the current room. Example: roomId "abc" with gift roomId 0 falls through to
            // getRoomIdLong.
            val roomId = originMessage.roomId?.toLongOrNull()?.takeIf { it > 0L }
                ?: giftInfo.roomId?.takeIf { it > 0L }
                ?: AvRoomDataManager.getInstance().getRoomIdLong()

            // Code 17 uses the fixed target online. A multi-gift uses its distinct non-null
            // targetUids, or the targets' uids when that list is null or empty. A single gift uses
            // targetUid. Example: targetUids [3, 3, null, 4] gives "3,4".
            val targetKey = when (attachment.first) {
                17 -> "online"
                else -> when (giftInfo) {
                    is MultiGiftReceiveInfo -> giftInfo.targetUids
                        ?.filterNotNull()
                        ?.distinct()
                        ?.joinToString(",")
                        ?.takeIf { it.isNotEmpty() }
                        ?: giftInfo.targets
                            ?.map { it.uid }
                            ?.filterNotNull()
                            ?.distinct()
                            ?.joinToString(",")
                        ?: ""
                    else -> giftInfo.targetUid.toString()
                }
            }

            // Example: room 1001, code 12, sender 55, gift 7 and targets "3,4" give
            // 1001-12-55-7-3,4.
            val dedupKey = buildString {
                append(roomId)
                append("-")
                append(attachment.first)
                append("-")
                append(giftInfo.uid)
                append("-")
                append(giftInfo.giftId)
                append("-")
                append(targetKey)
            }

            // The JSON round trip makes a separate info object, so later changes to the pushed
            // attachment do not reach the queued copy.
            val pendingAttachment: IMCustomAttachment? = when (attachment) {
                is GiftAttachment -> attachment.giftRecieveInfo?.let { info ->
                    val copied = GiftAttachment(attachment.first, attachment.second).also {
                        it.giftRecieveInfo = gson.fromJson(gson.toJson(info), GiftReceiveInfo::class.java)
                        it.uid = attachment.uid
                        it.picUrl = attachment.picUrl
                    }
                    copied
                }
                is MultiGiftAttachment -> attachment.multiGiftRecieveInfo?.let { info ->
                    val copied = MultiGiftAttachment(attachment.first, attachment.second).also {
                        it.setMultiGiftRecieveInfo(gson.fromJson(gson.toJson(info), MultiGiftReceiveInfo::class.java))
                        it.uid = attachment.uid
                    }
                    copied
                }
                else -> null
            }

            // Time and the three levels are carried onto the copy; the copy constructors set only
            // first and second.
            pendingAttachment?.also {
                it.setTime(attachment.time)
                it.experLevel = attachment.experLevel
                it.charmLevel = attachment.charmLevel
                it.memberLevel = attachment.memberLevel
            }

            pendingAttachment ?: return@run null

            // The display message uses the resolved room id and keeps the original route, content
            // and member.
            val displayMessage = ChatRoomMessage().apply {
                this.setRoom_id(roomId.toString())
                this.setRoute(originMessage.route)
                this.setContent(originMessage.content)
                this.setMember(originMessage.member)
                this.setAttachment(pendingAttachment)
            }

            PendingGiftPublicScreenMessage(dedupKey, roomId, displayMessage, null)
        }
        
        // Non-gift lines and gift lines that fail any check above are classified, appended,
        // trimmed and published on the subject, all on the calling thread.
        if (pending == null) {
            MessageImUtils.classifyMessage(originMessage)
            getMessages().add(originMessage)
            trimMessages()
            getMessageSubject().onNext(originMessage)
            return
        }

        // Delay 0 is passed to SocketMsgRunnable. It runs at once on the main thread and is posted
        // to mainHandler otherwise, so clearAll can still drop it.
        val action = SocketMsgRunnable(this, pending, 0)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            mainHandler.post(action)
        }
    }

    /**
     * Clears local state and stops MessageHandler's minute loop. It then empties the controller's
     * queues under their locks and clears its dispatch flags and handler callbacks. Failures in
     * that part are logged, not thrown.
     */
    fun release() {
        clearAll()
        messageHandler.removeMessages(0)
        messageHandler.removeCallbacksAndMessages(null)
        val ctrl = com.dorlavo.star.room.socket.controller.SocketRoomMsgController.getInstance()
        try {
            synchronized(ctrl.eventLock) {
                ctrl.eventQueue.clear()
            }
            synchronized(ctrl.messageLock) {
                ctrl.messageQueue.clear()
            }
            ctrl.eventDispatching = false
            ctrl.messageDispatching = false
            ctrl.mainHandler.removeCallbacksAndMessages(null)
            ctrl.workHandler?.removeCallbacksAndMessages(null)
            ctrl.eventHandler?.removeCallbacksAndMessages(null)
            ctrl.messageHandler?.removeCallbacksAndMessages(null)
        } catch (e: java.lang.Exception) {
            HxhlLog.e(
                com.dorlavo.star.room.socket.controller.SocketRoomMsgController.TAG,
                "onRelease Error：" + e.message
            )
        }
    }

    /**
     * Only week-flow attachments are posted to the observer; other types are ignored.
     */
    fun handleWeekFlow(attachment: com.dorlavo.star.room.ws.model.IMCustomAttachment?) {
        if (attachment is com.dorlavo.star.room.ws.att.RoomWeekFlowMsgAttachment) {
            RoomEventObserverManager.weekFlowEvent
                .postValue(attachment.getMsg())
        }
    }

    /**
     * Sets the member on msg. For the current user it stores the member and sets visitor role 2,
     * then emits event 11 for any member that has an account.
     */
    fun handleVisitorMember(msg: ChatRoomMessage, reqData: Json) {
        var card: IMChatRoomMember? = null
        try {
            val member = reqData.getJsonOrNull("member")
            card = Gson().fromJson(member.toString(), IMChatRoomMember::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (card != null) {
            msg.setMember(card)
            if (AvRoomDataManager.getInstance().isSelfAccount(card.account)) {
                AvRoomDataManager.getInstance().setMyMember(card)
                val roomInfo: RoomInfo? = AvRoomDataManager.getInstance().getRoomInfo()
                if (roomInfo != null) {
                    roomInfo.setVisitorRole(2)
                }
            }
            if (card.account != null) {
                this.getEventProcessor()
                    .onNext(BCRoomEvent().setEvent(11).setAccount(card.account))
            }
        }
    }

    /**
     * Acts only for the current room and posts a sayHello line; numeric fields default to 0.
     */
    fun handleSayHello(reqData: Json) {
        val currentRoomId: Boolean =
            AvRoomDataManager.getInstance().isCurrentRoom(
                reqData.getStringOr("roomId", "")
            )
        if (currentRoomId) {
            val memberBean = com.dorlavo.star.room.ws.att.ImOperationMemberBean()
            memberBean.nick1 = reqData.getStringOr("nick", "")
            memberBean.nick2 = reqData.getStringOr("operatorNick", "")
            var anInt = 0
            try {
                val `object` = reqData.getInt("operatorRole")
                anInt = `object`
            } catch (e: java.lang.Exception) {
            }
            memberBean.level2 = anInt
            var uid = 0
            try {
                val `object` = reqData.getInt("operatorUid")
                uid = `object`
            } catch (e: java.lang.Exception) {
            }
            memberBean.uid2 = uid.toLong()
            var anInt2 = 0
            try {
                val otherRole = reqData.getInt("operatorOtherRole")
                anInt2 = otherRole
            } catch (e: java.lang.Exception) {
            }
            memberBean.otherRole2 = anInt2
            memberBean.otherNick2 = reqData.getStringOr("operatorOtherNick", "")
            var otherRole1 = 0
            try {
                val i = reqData.getInt("otherRole")
                otherRole1 = i
            } catch (e: java.lang.Exception) {
            }
            memberBean.otherRole1 = otherRole1
            memberBean.otherNick1 = reqData.getStringOr("otherNick", "")
            var roleCounter2 = 0
            try {
                val i = reqData.getInt("uid")
                roleCounter2 = i
            } catch (e: java.lang.Exception) {
            }
            memberBean.uid1 = roleCounter2.toLong()
            val msg = ChatRoomMessage()
            msg.setRoute("sayHello")
            msg.setRoom_id(reqData.getStringOr("roomId", ""))
            msg.setExtra(memberBean)
            getInstance().sendMessage(false, msg)
        }
    }

    /**
     * Adds the room notice only when the list is empty, publishing it on the subject without
     * trimming. The inner lock re-enters the same monitor. addMsgFlag only decides whether to log.
     */
    fun addRoomTipMessage(addMsgFlag: Boolean) {
        synchronized(this) {
            if (getMessages().size == 0) {
                synchronized(this) {
                    val roomTipMsg =
                        com.dorlavo.star.room.msg.MessageImUtils.createRoomNoticeMessage()
                    com.dorlavo.star.room.msg.MessageImUtils.classifyMessage(roomTipMsg)
                    getMessages().add(roomTipMsg)
                    getMessageSubject().onNext(roomTipMsg)
                }
                if (addMsgFlag) {
                    HxhlLog.e(TAG, "add Room Tip msg")
                }
            }
        }
    }

    private class CheckMicInListUpMicSuccessTask(private val uid: String) : java.util.TimerTask() {
        override fun run() {

        }
    }

    /**
     * Puts any attachment on the local screen under the sendMessageReport route, with no type
     * check.
     */
    fun sendReportMessage(attachment: com.dorlavo.star.room.ws.model.IMCustomAttachment?, roomId: String?) {
        val message: ChatRoomMessage = ChatRoomMessage()
        message.setRoute("sendMessageReport")
        message.setRoom_id(roomId)
        message.setAttachment(attachment)
        getInstance().sendMessage(false, message)
    }

    /** Told of each custom IM push (all-mic gifts ...); guarded by itself. */
    val imMsgListeners = HashSet<OnImMsgListener>()

    interface OnImMsgListener {
        fun onImMsg(i: Int, msg: String)
    }

    /** A batch for the chat area, tagged by one of [Com_Type]. */
    class ChatMsgEvent(val flag: Int, val data: List<ChatRoomMessage>?)

    /** Each message published on the message subject, handed to the chat area as a batch of one. */
    val publisher: io.reactivex.Observable<ChatMsgEvent>
        get() = getMessageSubject().source.map {
            ChatMsgEvent(Com_Type.SOCKET_HANDLE_MSG_ON_CHAT_MESSAGE, listOf(it))
        }

    /** The kinds of chat-area batch: applied directly (manager, message) or waking the batch queue. */
    object Com_Type {
        const val SOCKET_HANDLE_MSG_ON_CHAT_MANAGER = 1
        const val SOCKET_HANDLE_MSG_ON_CHAT_MESSAGE = 2
        const val SOCKET_HANDLE_MSG_ON_CHAT_HELP_NOT = 3
        const val SOCKET_HANDLE_MSG_ON_CHAT_TUTORIAL_LIST_NOT = 4
        const val SOCKET_HANDLE_MSG_ON_CHAT_FLY_SCREEN_LIST_NOT = 5
    }

    companion object {
        const val SHOW_PASSIVITY_UP_MIC_HINT = "show_passivity_up_mic_hint"

        const val TAG = "SocketHandleMsgManager"

        /** Preference key: the user has asked to go up from the mic queue. */
        const val micQueueKey = "mic_queue_up"

        /**
         * Guards only the creation in getInstance; the lazy getters lock on the class object
         * instead.
         */
        @JvmField
        val LOCK = Any()

        @Volatile
        @JvmField
        var instance: SocketHandleMsgManager? = null

        /**
         * Double-checked creation on a volatile field, so every caller gets the same manager once
         * one exists.
         */
        @JvmStatic
        fun getInstance(): SocketHandleMsgManager {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = SocketHandleMsgManager()
                    }
                }
            }
            return instance!!
        }

        /**
         * Static entry that shows a line through sendMessage with false, so it is added even when
         * the list is empty.
         */
        @JvmStatic
        fun dispatchMessage(
            gameMsgManager: SocketHandleMsgManager,
            message: com.dorlavo.star.room.ws.ChatRoomMessage
        ) {
            gameMsgManager.sendMessage(false, message)
        }
    }
}
