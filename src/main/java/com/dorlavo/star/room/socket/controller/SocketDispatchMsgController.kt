/*
 * Turns raw chat-room websocket frames into actions. handleSocketMessage unwraps a frame
 * (AES-decrypting "ed", un-gzipping Base64 data when "gz" is present, or taking the text as is),
 * reads its "route" and splits "batchRoute" frames. handleRouteMessage gates messages on
 * AvRoomDataManager.isReceiveWsMessage, which it sets once an enterChatRoom response matches a
 * pending callback. handleResponse fires and removes the callback waiting on the message id.
 * dispatchRoomMessage then branches on the route and, for custom reports, on the "first" code,
 * forwarding to SocketHandleMsgManager, the gift, face and treasure managers or LiveData. Bounded
 * sets of recent keys drop repeated lucky-gift rewards and treasure events.
 */
package com.dorlavo.star.room.socket.controller

import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannolio.lite.commom.bean.RestartAppEvent
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.gzip.GZipUtil
import com.rentelix.lib.api.sign.HttpSignUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.faces.manager.BmFaceManager
import com.dorlavo.star.gift.core.GiftEventManager
import com.dorlavo.star.gift.core.model.GiftEventActionBean
import com.dorlavo.star.gift.core.model.SingleGiftBean
import com.dorlavo.star.gift.core.model.other.GiftAnimEvent
import com.dorlavo.star.gift.ui.model.SendGiftUserBean
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.bean.ChatQuoteReplyBean
import com.dorlavo.star.room.bean.RoomTreasureResultBean
import com.dorlavo.star.room.bean.RoomTreasureScreenMessageBean
import com.dorlavo.star.room.bean.RoomTypeChangeEvent
import com.dorlavo.star.room.core.bean.OneLineInfoEntity
import com.dorlavo.star.room.core.bean.OnlineInfoBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.floating.LuckyGiftRewardFloatingManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.model.Json
import com.dorlavo.star.room.msg.MessageImUtils
import com.dorlavo.star.room.rtc.RtcInfo
import com.dorlavo.star.room.rtc.RtcUtil
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.socket.WebSocketController
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.treasure.RoomTreasureSocketEvent
import com.dorlavo.star.room.treasure.RoomTreasureSocketEventManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.SocketAttachParser
import com.dorlavo.star.room.ws.att.BigGiftNotifyAttachment
import com.dorlavo.star.room.ws.att.LuckyGiftRewardAttachment
import com.dorlavo.star.room.ws.att.RoomCharmAttachment
import com.dorlavo.star.room.ws.att.TalkMsgAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import com.dorlavo.star.room.ws.model.im.IMReportBean
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import roomUI.RoomUiResources
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Holds no room state of its own apart from dedupKeys. Everything it decides is read from
 * AvRoomDataManager, SocketHandleMsgManager and the message JSON, so one shared instance can serve
 * every socket thread.
 */
class SocketDispatchMsgController {

    /**
     * Insertion-ordered keys of lucky-gift rewards already shown, in the form
     * "<second>#<sendRequestNo>". Because a LinkedHashSet iterates in insertion order, first() is
     * always the oldest key, which isDuplicateGift evicts once more than 100 are held. All access
     * goes through synchronized(dedupKeys).
     */
    private val dedupKeys = LinkedHashSet<String>()

    companion object {
        const val TAG = "SocketDispatchMsgController"
        // Created on first access. SYNCHRONIZED mode makes concurrent first calls from several
        // socket threads still build exactly one instance.
        val lock: SocketDispatchMsgController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SocketDispatchMsgController()
        }

        @JvmStatic
        fun decryptMessage(ed: String, json: JSONObject): String? {
            return try {
                val decryptData = HttpSignUtils.decryptAesTOByteArray(ed)
                if (decryptData != null && decryptData.isNotEmpty()) {
                    // Only the presence of "gz" matters here. Its value is never read.
                    if (json.has("gz")) {
                        String(GZipUtil.decompressGzip(decryptData), Charsets.UTF_8)
                    } else {
                        val jsonStr = String(decryptData, Charsets.UTF_8)
                        if (jsonStr.isNotEmpty()) jsonStr
                        else {
                            HxhlLog.e(TAG, "decode ed failed", Throwable("ed json string is empty"))
                            null
                        }
                    }
                } else {
                    HxhlLog.e(TAG, "decode ed failed", Throwable("json byte array is empty or null"))
                    null
                }
            } catch (e: Exception) {
                HxhlLog.e(TAG, "decode ed exception", e)
                null
            }
        }

        @JvmStatic
        fun decodeGzipMessage(data: String): String? {
            if (data.isEmpty()) {
                HxhlLog.e(TAG, "decode gzip failed", Throwable("gzip data is empty"))
                return null
            }
            val decode = Base64.decode(data, Base64.NO_WRAP)
            val bytes = GZipUtil.decompressGzip(decode)
            val text = String(bytes, Charsets.UTF_8)
            return if (text.isNotEmpty()) text
            else {
                HxhlLog.e(TAG, "decode gzip content failed", Throwable("decode gzip content is empty"))
                null
            }
        }

        @JvmStatic
        fun handleRtcInfoList(first: Int, second: Int, json: com.alibaba.fastjson.JSONObject): Boolean {
            if (first == 124 && second == 1241) {
                val strData = json.getString("data")
                if (strData != null && strData.isNotEmpty()) {
                    val rtcInfos = Gson().fromJson<List<RtcInfo>?>(
                        strData,
                        object : TypeToken<List<RtcInfo>?>() {
                        }.type
                    )
                    // A RestartAppEvent is posted on LiveEventBus, keyed by the event class name,
                    // only when RtcUtil.applyRtcInfos reports true.
                    if (RtcUtil.applyRtcInfos(rtcInfos)) {
                        LiveEventBus.get<RestartAppEvent>(RestartAppEvent::class.java.name).post(RestartAppEvent())
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun handleOnlineList(json: Json) {
            try {
                val reqData = json.getStringOr("req_data", "")
                val oneLineInfoEntity = GsonBuilderUtils.gsonToBean(reqData, OneLineInfoEntity::class.java)
                if (oneLineInfoEntity != null) {
                    val infoBeans = oneLineInfoEntity.list ?: ArrayList()
                    val currentIdLong = UserInfoUtils.getCurrentIdLong()
                    var flag = true
                    for (bean in infoBeans) {
                        if (bean.uid == currentIdLong) {
                            flag = false
                            break
                        }
                    }
                    // Put the current user at the head of the list when missing
                    if (flag) {
                        val bean2 = OnlineInfoBean()
                        bean2.uid = UserInfoUtils.getCurrentIdLong()
                        // The placeholder carries only uid and the avatar of myMember. When
                        // myMember is null, the avatar is null too.
                        bean2.avatar = AvRoomDataManager.getInstance().myMember?.avatar
                        (infoBeans as MutableList<OnlineInfoBean>).add(0, bean2)
                        oneLineInfoEntity.list = infoBeans
                    }
                    RoomEventObserverManager.onlineInfoEvent.postValue(oneLineInfoEntity)
                }
            } catch (e: Exception) {
            }
        }

        // These three values are compared against attachment.second under first code 19700. BIG
        // and BIG_GIFT_RANDOM go to the floating reward queue. NORMAL goes to the chat list after
        // isDuplicateGift. handleRouteMessage uses the same two numbers as literals for its
        // pre-entry floats.
        private const val TYPE_MSG_LUCKY_GIFT_NORMAL = 197007
        private const val TYPE_MSG_LUCKY_GIFT_BIG = 197003
        private const val TYPE_MSG_BIG_GIFT_RANDOM = 197008

        @JvmStatic
        fun isLuckyGiftRewardCode(code: Int): Boolean {
            return code == TYPE_MSG_LUCKY_GIFT_NORMAL ||
                    code == TYPE_MSG_LUCKY_GIFT_BIG ||
                    code == TYPE_MSG_BIG_GIFT_RANDOM
        }

        @JvmStatic
        fun handleRoomTreasure(second: Int, json: com.alibaba.fastjson.JSONObject) {
            if (second !in 1321..1323) {
                HxhlLog.e(TAG, "unknown room treasure second: $second")
                return
            }
            val data = json.getJSONObject("data")
            if (data == null) {
                HxhlLog.e(TAG, "room treasure data is null, second=$second")
                return
            }
            val roomId = data.getLongValue("roomId")
            if (!AvRoomDataManager.getInstance().isSameRoom(roomId)) {
                HxhlLog.e(TAG, "drop room treasure event, roomId=$roomId")
                return
            }
            // Only second 1323 carries results. 1321 and 1322 always publish an empty list.
            val currentResults = if (second == 1323) {
                val array = data.getJSONArray("results")
                if (array == null) {
                    emptyList<RoomTreasureResultBean>()
                } else {
                    // The capacity is the array size, but null entries are logged and skipped, so
                    // the list can end up shorter. Fastjson getIntValue and getLongValue give 0
                    // for absent keys, while getLong and getInteger give null, which leaves itemId
                    // and durationDays nullable. A missing rewardType becomes "".
                    ArrayList<RoomTreasureResultBean>(array.size).apply {
                        for (i in 0 until array.size) {
                            val item = array.getJSONObject(i)
                            if (item == null) {
                                HxhlLog.e(TAG, "invalid room treasure result, index=$i")
                                continue
                            }
                            add(
                                RoomTreasureResultBean(
                                    slotNo = item.getIntValue("slotNo"),
                                    winnerSeq = item.getIntValue("winnerSeq"),
                                    uid = item.getLongValue("uid"),
                                    nickname = item.getString("nickname"),
                                    avatarUrl = item.getString("avatarUrl"),
                                    rewardType = item.getString("rewardType") ?: "",
                                    itemId = item.getLong("itemId"),
                                    amount = item.getLongValue("amount"),
                                    durationDays = item.getInteger("durationDays"),
                                    rewardName = item.getString("rewardName"),
                                    rewardNameAr = item.getString("rewardNameAr"),
                                    iconUrl = item.getString("iconUrl")
                                )
                            )
                        }
                    }
                }
            } else {
                emptyList()
            }
            val event = RoomTreasureSocketEvent(
                eventId = data.getString("eventId") ?: "",
                roomId = roomId,
                second = second,
                roundNo = data.getString("roundNo") ?: "",
                level = data.getIntValue("level"),
                iconUrl = data.getString("iconUrl"),
                progressGold = data.getLongValue("progressGold"),
                targetGold = data.getLongValue("targetGold"),
                deltaGold = data.getLongValue("deltaGold"),
                joinEndTime = data.getLongValue("joinEndTime"),
                results = currentResults
            )
            // Drop repeated events by eventId, remembering at most 100 ids
            synchronized(RoomTreasureSocketEventManager) {
                // This return and the one below leave handleRoomTreasure itself, not just the
                // lock. A blank or already-seen eventId therefore also skips the per-result screen
                // messages after the block.
                if (event.eventId.isBlank()) return
                val handledEventIds = RoomTreasureSocketEventManager.handledEventIds
                if (!handledEventIds.add(event.eventId)) return
                // add has just grown the set. Once it holds 101 ids, the element the iterator
                // yields first is removed, which brings it back to 100.
                if (handledEventIds.size > 100) {
                    val iterator = handledEventIds.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        iterator.remove()
                    }
                }
                RoomTreasureSocketEventManager.socketEventLiveData.postValue(event)
            }
            // Each result of a 1323 event becomes its own ChatRoomMessage with route
            // "roomTreasureResult". The event level and the result are wrapped in
            // RoomTreasureScreenMessageBean as extra, then sent through
            // SocketHandleMsgManager.sendMessage with false.
            if (second == 1323) {
                event.results.forEach {
                    val dataManager = SocketHandleMsgManager.getInstance()
                    val message = ChatRoomMessage()
                    message.roomId = event.roomId.toString()
                    message.route = "roomTreasureResult"
                    message.extra = RoomTreasureScreenMessageBean(event.level, it)
                    dataManager.sendMessage(false, message)
                }
            }
        }

        @JvmStatic
        fun notifyImListeners(controller: SocketDispatchMsgController, second: Int, customJson: String) {
            val dataManager = SocketHandleMsgManager.getInstance()
            val listeners = Ref.ObjectRef<HashSet<SocketHandleMsgManager.OnImMsgListener>>()
            synchronized(dataManager.imMsgListeners) {
                listeners.element =
                    dataManager.imMsgListeners.clone() as HashSet<SocketHandleMsgManager.OnImMsgListener>
            }
            val task = Runnable { listeners.element.forEach { it.onImMsg(second, customJson) } }
            // Runs inline when already on the main looper. Otherwise the task is posted to
            // SocketRoomMsgController.mainHandler, so listeners are only ever invoked on the main
            // thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                SocketRoomMsgController.getInstance().mainHandler.post(task)
            }
        }
    }

    /**
     * remove both looks up and unregisters the callback, so each callback fires at most once per
     * id. When one exists, the whole message is wrapped in IMReportBean for it, and an exception
     * thrown by the callback is printed, not rethrown. The message is then still dispatched. The
     * return value is true only when a callback was found, and handleRouteMessage relies on that
     * to decide whether entering the room succeeded.
     */
    fun handleResponse(route: String, id: Int, json: Json): Boolean {
        val callBack = WebSocketController.getInstance().callbacks.remove(id) as SocketEventCallBack?
        if (callBack != null) {
            try {
                val eventMsg = IMReportBean(json.toString())
                callBack.onResponse(eventMsg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dispatchRoomMessage(json, route)
            return true
        }

        // An enterChatRoom reply with no waiting callback (for example id -1 when "id" is missing)
        // is neither dispatched nor treated as success. Other routes without a callback still
        // reach dispatchRoomMessage.
        if ("enterChatRoom".equals(route, ignoreCase = true)) {
            HxhlLog.e(TAG, "丢弃无有效回调的 enterChatRoom 响应，eventId=$id")
            return false
        }

        dispatchRoomMessage(json, route)
        return false
    }

    /**
     * Routes one decoded message. It first filters by room, then handles responses without
     * req_data, then branches on the route name, compared case-insensitively. Custom reports
     * branch again on the numeric first code. Most branches end with return, and those that don't
     * simply fall out of the when, so at most one handler runs per message.
     */
    fun dispatchRoomMessage(jsonData: Json, route: String) {
        val jsonReq = jsonData.getJsonOrNull("req_data")
        val res = jsonData.getJsonOrNull("res_data")
        jsonData.has("room_id")
        val roomId = jsonData.getStringOr("room_id", "")
        var targetRoomId: String? = roomId
        // Before the room is entered, only messages of the current room are handled
        if (!route.equals("enterChatRoom", ignoreCase = true) && !AvRoomDataManager.getInstance().isReceiveWsMessage) {
            // Without roomInfo there is no room to compare against, so every non-enter message is
            // dropped during this phase.
            if (AvRoomDataManager.getInstance().roomInfo == null) return
            // When the top-level room_id is empty, the one inside req_data is used. For example,
            // top-level "" with req_data room_id "1001" and roomInfo.roomId 1001 passes. A
            // non-numeric id turns into null through toLongOrNull, never matches, and is dropped.
            if (roomId.isEmpty()) {
                jsonReq?.has("room_id")
                targetRoomId = jsonReq?.getStringOr("room_id", "")
            }
            if (targetRoomId == null || AvRoomDataManager.getInstance().roomInfo.roomId != targetRoomId.toLongOrNull()) {
                return
            }
        }

        // Messages without a route or req_data stop here. The only one used is an enterChatRoom
        // reply carrying res_data, whose member set is handed to handleRoomMemberSet.
        if (route.isEmpty() || jsonReq == null) {
            if (route.isNotEmpty() && res != null && "enterChatRoom".equals(route, ignoreCase = true)) {
                SocketHandleMsgManager.getInstance().handleRoomMemberSet(res)
            }
            return
        }

        val msg = ChatRoomMessage()
        msg.route = route

        when {
            "roomCustomMsg".equals(route, ignoreCase = true) -> {
                // type 1 shows the mic-ban toast. Any other type falls out of the when and does
                // nothing.
                val type = jsonReq.getIntOrDefault("type")
                if (type == 1) {
                    MyToastUtils.show(RoomUiResources.string.ban_up_mic)
                    return
                }
            }
            "sendMessageReport".equals(route, ignoreCase = true) ||
            "sendPublicMsgNotice".equals(route, ignoreCase = true) -> {
                // The "custom" field is turned back into text and parsed with fastjson. Fastjson
                // is used here because first, second and the nested data object are read directly
                // from the tree. When parsing gives null, nothing is done.
                val custom = try {
                    jsonReq.get("custom")
                } catch (e: Exception) {
                    null
                }
                val customJson = custom?.toString() ?: ""
                val json = JSON.parseObject(customJson)
                if (json != null) {
                    val firstObj = json.getInteger("first")
                    val secondObj = json.getInteger("second")
                    // Treasure events (first 132) are handled before anything else, because they
                    // are not described by an attachment.
                    if (firstObj != null && firstObj == 132) {
                        handleRoomTreasure(secondObj!!, json)
                        return
                    }
                    val first: Int = firstObj!!
                    if (handleRtcInfoList(first, secondObj!!, json)) {
                        return
                    }
                    var attachment: IMCustomAttachment? = null
                    // Gift codes 3, 12 and 17 need their attachment now, since the self-gift
                    // deduplicator checks it before any UI work. An unparsable attachment drops
                    // the message. Every other first code skips the check, so gameplayShouldShow
                    // is true for them.
                    if (first == 3 || first == 12 || first == 17) {
                        attachment = SocketAttachParser.parseAttachment(customJson)
                        if (attachment == null) return
                    }

                    val gameplayShouldShow = if (attachment != null) {
                        // Room id fallback order: req_data room_id, then targetRoomId from the
                        // room filter above, then the current room id. For example, req_data
                        // room_id "abc" is not numeric, so targetRoomId is tried next.
                        val giftRoomId = jsonReq.getStringOr("room_id", "").toLongOrNull()
                            ?: targetRoomId?.toLongOrNull()
                            ?: AvRoomDataManager.getInstance().getCurrentRoomId()
                        GiftSocketUiDeduplicator.shouldShowSelfGift(attachment, giftRoomId!!)
                    } else {
                        true
                    }

                    // The gift animation event is built from the SingleGiftBean data and the
                    // sender member, with null fields defaulted to 0 or "". It is delivered only
                    // if GiftEventManager has an eventCallback. This branch does not return, so
                    // the message continues below and case 3 of the code switch also queues it for
                    // the gift list.
                    if (gameplayShouldShow && first == 3) {
                        try {
                            if (AvRoomDataManager.getInstance().roomInfo == null) return
                            val reportBean = GsonBuilderUtils.gsonToBean(customJson, SingleGiftBean::class.java)
                            val senderBean = GsonBuilderUtils.gsonToBean(
                                jsonReq.getJsonOrNull("member")!!.toString(),
                                SendGiftUserBean::class.java
                            )
                            if (senderBean != null) {
                                reportBean?.data?.let { reportData ->
                                    GiftEventManager.getInstance().eventCallback?.invoke(
                                        GiftEventActionBean(
                                            "receive_room_gift",
                                            GiftAnimEvent(
                                                uid1 = senderBean.account ?: 0L,
                                                uid2 = reportData.targetUid ?: 0L,
                                                giftType = reportData.giftId ?: 0,
                                                nick = senderBean.nick ?: "",
                                                avatar = senderBean.avatar ?: "",
                                                giftImg = reportData.giftPic ?: "",
                                                targetNick = reportData.targetNick ?: "",
                                                giftNum = reportData.giftNum ?: 0,
                                                sendTime = reportData.giftSendTime ?: 0L,
                                                otherRole1 = senderBean.otherRole,
                                                otherNick1 = senderBean.otherNick,
                                                otherAvatar1 = senderBean.otherAvatar,
                                                otherRole2 = reportData.targetOtherRole,
                                                otherNick2 = reportData.targetOtherNick
                                            )
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (gameplayShouldShow && first == 12) {
                        SocketHandleMsgManager.getInstance()
                            .handleAllMicGift(customJson, jsonReq.getJsonOrNull("member")?.toString())
                    } else if (gameplayShouldShow && first == 17) {
                        SocketHandleMsgManager.getInstance()
                            .handleAllMicGiftVs(customJson, jsonReq.getJsonOrNull("member")?.toString())
                    } else if (first == 65) {
                        notifyImListeners(this, first, customJson)
                        return
                    } else if (first == 58) {
                        notifyImListeners(this, first, customJson)
                        return
                    }

                    // Codes that were not pre-parsed get their attachment here. null again means
                    // the message is dropped.
                    if (attachment == null) {
                        attachment = SocketAttachParser.parseAttachment(customJson)
                        if (attachment == null) return
                    }

                    // When a member is present but cannot be parsed, or parses to null, the whole
                    // message is dropped. When the "member" key is absent, msg.member stays unset
                    // and processing continues.
                    if (jsonReq.has("member")) {
                        try {
                            val member = Gson().fromJson(
                                jsonReq.getJsonOrNull("member")!!.toString(),
                                IMChatRoomMember::class.java
                            )
                            if (member == null) return
                            msg.member = member
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                    }

                    msg.attachment = attachment
                    HxhlLog.d(TAG, "" + attachment.first)

                    // Big-gift notices always go to the floating queue, whatever their first code.
                    if (attachment is BigGiftNotifyAttachment) {
                        LuckyGiftRewardFloatingManager.enqueueBigGift(attachment)
                        return
                    }

                    // A one-element list, because the face and gift managers take message batches.
                    val sourceMsgs = CopyOnWriteArrayList<ChatRoomMessage>()

                    // The switch uses the first code held by the parsed attachment, not the raw
                    // JSON value read above.
                    when (attachment.first) {
                        2 -> {
                            SocketHandleMsgManager.getInstance().sendMessage(false, msg)
                            return
                        }
                        // Codes 13, 16 and 1306 were not pre-parsed, so gameplayShouldShow is
                        // always true for them. Only 3, 12 and 17 can be hidden by the
                        // deduplicator. The bubble fields are copied from the custom "data" object
                        // onto the member, and they all become null when "data" is absent.
                        3, 12, 13, 16, 17, 1306 -> {
                            if (!gameplayShouldShow) return
                            val data = json.getJSONObject("data")
                            msg.member?.apply {
                                bubbleAndroidEffectUrl = data?.getString("bubbleAndroidEffectUrl")
                                bubbleAndroidMiddleEffectUrl = data?.getString("bubbleAndroidMiddleEffectUrl")
                                bubbleAndroidEffectUrlAr = data?.getString("bubbleAndroidEffectUrlAr")
                                bubbleAndroidMiddleEffectUrlAr = data?.getString("bubbleAndroidMiddleEffectUrlAr")
                                bubbleEffectUrl = data?.getString("bubbleEffectUrl")
                                bubbleMediaType = data?.getString("bubbleMediaType")
                                bubbleConfig = data?.getObject("bubbleConfig", IMChatRoomMember.BubbleConfig::class.java)
                            }
                            // The message is sent with true first and given the req_data room id
                            // afterwards, before it is queued for the gift animation pipeline.
                            SocketHandleMsgManager.getInstance().sendMessage(true, msg)
                            if (jsonReq.getStringOrEmpty("room_id").isNotEmpty()) {
                                msg.setRoomId(jsonReq.getStringOrEmpty("room_id"))
                            }
                            sourceMsgs.add(msg)
                            GiftEventManager.getInstance().enqueueGiftMessages(sourceMsgs)
                            return
                        }
                        8 -> {
                            // For second 82, the down-mic type (0 when absent) is stored with
                            // setType and a label is chosen by roomInfo.qqtAudioSwitch. Values 1,
                            // 2 and 4 use the string read into appId, 3 uses the one read into
                            // token, and anything else leaves the label unset. Empty strings never
                            // overwrite the label. For example, switch 3 with a non-empty
                            // privateMapKey sets that value as label. A missing data object throws
                            // inside the try, is printed, and queue handling below still runs.
                            if (secondObj == 82) {
                                try {
                                    val dataMap = json.getJSONObject("data")
                                    val appId = dataMap.getString("agoraToken")
                                    val token = dataMap.getString("privateMapKey")
                                    val downMicType = dataMap.getInteger("downMicType") ?: 0

                                    if (AvRoomDataManager.getInstance().roomInfo != null) {
                                        msg.setType(downMicType)

                                        when (AvRoomDataManager.getInstance().roomInfo?.qqtAudioSwitch ?: 0) {
                                            1, 2 -> {
                                                HxhlLog.e("agr ----> ")
                                                if (!TextUtils.isEmpty(appId)) {
                                                    msg.label = appId
                                                }
                                            }
                                            3 -> {
                                                HxhlLog.e("trtc ----> ")
                                                if (!TextUtils.isEmpty(token)) {
                                                    msg.label = token
                                                }
                                            }
                                            4 -> {
                                                HxhlLog.e("zego ----> ")
                                                if (!TextUtils.isEmpty(appId)) {
                                                    msg.label = appId
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            msg.setRoomId(jsonReq.getStringOrEmpty("room_id"))
                            SocketHandleMsgManager.getInstance()
                                .handleQueueMsg(attachment, msg, jsonReq.getStringOrEmpty("room_id"))
                            return
                        }
                        // A member that fails to parse is stored as null, and the face message is
                        // still forwarded.
                        9 -> {
                            val member: IMChatRoomMember? = try {
                                Gson().fromJson(
                                    jsonReq.getJsonOrNull("member")!!.toString(),
                                    IMChatRoomMember::class.java
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            msg.member = member
                            msg.setRoomId(jsonReq.getStringOrEmpty("room_id"))
                            BmFaceManager.getInstance().handleFaceMessages(listOf(msg))
                            return
                        }
                        33 -> {
                            // Only second 1 with a RoomCharmAttachment is used. The stored room
                            // charm is updated only when timestamps is positive, but sendRoomCharm
                            // runs either way.
                            if (attachment.second == 1) {
                                if (attachment is RoomCharmAttachment) {
                                    if (attachment.timestamps > 0L) {
                                        AvRoomDataManager.getInstance().updateRoomCharm(attachment.latestCharm)
                                    }
                                    Log.d(
                                        "TEST",
                                        "房间的魅力值消息 first 33 second 1 房间魅力值更新消息"
                                    )
                                    SocketHandleMsgManager.getInstance().sendRoomCharm(attachment)
                                }
                            }
                            return
                        }
                        35 -> {
                            // The attachment's second value is passed as the charm switch state.
                            SocketHandleMsgManager.getInstance().sendRoomCharmSwitch(attachment.second)
                            return
                        }
                        38 -> {
                            SocketHandleMsgManager.getInstance().handleWeekFlow(attachment)
                            return
                        }
                        48, 94 -> return
                        // The req_data room id is filled in only when the message has none yet.
                        73, 76, 97 -> {
                            val second = msg.getRoomId()
                            if (second == null || second.isEmpty()) {
                                msg.setRoomId(jsonReq.getStringOrEmpty("room_id"))
                            }
                            SocketHandleMsgManager.getInstance().sendMessage(false, msg)
                            return
                        }
                        81 -> {
                            sourceMsgs.add(msg)
                            BmFaceManager.getInstance().processReportList(sourceMsgs)
                            return
                        }
                        84, 107 -> {
                            SocketHandleMsgManager.getInstance().handleImMessage(msg)
                            return
                        }
                        85 -> {
                            SocketHandleMsgManager.getInstance()
                                .dealClearScreenMsg(attachment, jsonReq.getStringOrEmpty("room_id"))
                            return
                        }
                        86 -> {
                            // The cast requires the parsed attachment for first 86 to be a
                            // TalkMsgAttachment. The branch is chosen by the second value from the
                            // raw JSON: 860 sets the manager flag when talkType is 1, 861 shows
                            // the message, and any other second is dropped.
                            val livingRoomAttachment = attachment as TalkMsgAttachment
                            when (secondObj) {
                                860 -> {
                                    SocketHandleMsgManager.getInstance().setFlag(
                                        livingRoomAttachment.talkType == 1
                                    )
                                    return
                                }
                                861 -> {
                                    SocketHandleMsgManager.getInstance().sendMessage(false, msg)
                                    return
                                }
                            }
                            return
                        }
                        88, 90 -> {
                            SocketHandleMsgManager.getInstance()
                            jsonReq.getStringOrEmpty("room_id")
                            return
                        }
                        89 -> {
                            val dataManager = SocketHandleMsgManager.getInstance()
                            jsonReq.getStringOrEmpty("room_id")
                            dataManager.logGreenPacketPush(attachment)
                            return
                        }
                        92 -> {
                            SocketHandleMsgManager.getInstance()
                            return
                        }
                        93 -> {
                            SocketHandleMsgManager.getInstance()
                            jsonReq.getStringOrEmpty("room_id")
                            return
                        }
                        99 -> {
                            SocketHandleMsgManager.getInstance()
                                .handleMicNumberChange(attachment, jsonReq.getStringOrEmpty("room_id"))
                            return
                        }
                        100 -> {
                            SocketHandleMsgManager.getInstance()
                                .sendReportMessage(attachment, jsonReq.getStringOrEmpty("room_id"))
                            return
                        }
                        // The route is rewritten to "sendMessageReport", so handleSudGame sees one
                        // route even for messages that arrived as sendPublicMsgNotice.
                        102, 112, 115, 116 -> {
                            msg.setRoomId(jsonReq.getStringOrEmpty("room_id"))
                            msg.route = "sendMessageReport"
                            SocketHandleMsgManager.getInstance().handleSudGame(msg)
                            return
                        }
                        103 -> {
                            SocketHandleMsgManager.getInstance()
                                .handleGameAuth(attachment, jsonReq.getStringOrEmpty("room_id"))
                            return
                        }
                        105 -> {
                            msg.setRoomId(jsonReq.getStringOrEmpty("room_id"))
                            msg.route = "sendMessageReport"
                            SocketHandleMsgManager.getInstance()
                            jsonReq.getStringOrEmpty("room_id")
                        }
                        118 -> {
                            // A switch to the type the room already has is ignored, so repeated
                            // notices do not rebuild the room. For example, a current roomType 1
                            // with an incoming 1 returns, while 2 goes on. Any parse failure,
                            // including a missing data object or roomInfo, is logged and stops
                            // here.
                            val roomTypeJson: String
                            try {
                                val data = json.getJSONObject("data")
                                val newRoomType = data.getIntValue("roomType")
                                val roomType = AvRoomDataManager.getInstance().roomInfo.roomType
                                if (roomType != null && roomType == newRoomType) {
                                    return
                                }
                                roomTypeJson = data.toString()
                            } catch (e: Exception) {
                                HxhlLog.e(TAG, "Room type switching message parsing failed:$e")
                                return
                            }

                            val gsonToBean = GsonBuilderUtils.gsonToBean(
                                roomTypeJson,
                                RoomTypeChangeEvent::class.java
                            )
                            // roomType and micNumber are written to roomInfo before BCRoomEvent 57
                            // is emitted, so subscribers read the new layout when they handle it.
                            // The message is then also sent to the chat list.
                            if (gsonToBean != null) {
                                AvRoomDataManager.getInstance().roomInfo?.roomType = gsonToBean.roomType
                                AvRoomDataManager.getInstance().roomInfo?.micNumber = gsonToBean.micNumber

                                val roomEvent = BCRoomEvent()
                                roomEvent.setEvent(57)
                                roomEvent.setRoomTypeChangeEvent(gsonToBean)
                                SocketHandleMsgManager.getInstance()
                                    .getEventProcessor()
                                    .onNext(roomEvent)

                                SocketHandleMsgManager.getInstance().sendMessage(false, msg)
                            }
                            return
                        }
                        811 -> {
                            sourceMsgs.add(msg)
                            BmFaceManager.getInstance().processReportMessages(sourceMsgs)
                            return
                        }
                        10081 -> {
                            SocketHandleMsgManager.getInstance()
                                .forwardSwitchMusicReport(attachment, jsonReq.getStringOrEmpty("room_id"))
                            return
                        }
                        19700 -> {
                            // Rewards with an unknown second, or an attachment of another type,
                            // are dropped. Big and random rewards go to the floating queue. Normal
                            // rewards go to the chat list only the first time their request number
                            // is seen.
                            val lucky = attachment as? LuckyGiftRewardAttachment ?: return
                            if (!isLuckyGiftRewardCode(lucky.second)) return
                            when (lucky.second) {
                                TYPE_MSG_LUCKY_GIFT_BIG,
                                TYPE_MSG_BIG_GIFT_RANDOM -> {
                                    LuckyGiftRewardFloatingManager.enqueue(lucky)
                                    return
                                }
                                TYPE_MSG_LUCKY_GIFT_NORMAL -> {
                                    if (isDuplicateGift(lucky)) return
                                    msg.setRoomId(jsonReq.getStringOrEmpty("room_id"))
                                    SocketHandleMsgManager.getInstance().sendMessage(false, msg)
                                    return
                                }
                            }
                        }
                    }
                }
            }
            "chatRoomMemberIn".equals(route, ignoreCase = true) -> {
                // Handled after the room filter above. Before the room is entered,
                // handleRouteMessage only lets this route through for the logged-in user.
                SocketHandleMsgManager.getInstance().handleMemberEnter(msg, jsonReq)
                return
            }
            "chatRoomMemberExit".equals(route, ignoreCase = true) -> {
                val dataManager = SocketHandleMsgManager.getInstance()
                // Without a uid, the exit is ignored. A missing timestamp becomes 0. The member
                // event is sent with an empty list before the mic queue and online members are
                // touched.
                val account = jsonReq.getStringOr("uid", "")
                if (account.isNotEmpty()) {
                    val member = IMChatRoomMember()
                    member.account = account
                    val onlineNum = jsonReq.getIntOrDefault("online_num")
                    val timestamp = try {
                        jsonReq.getLong("timestamp")
                    } catch (e: Exception) {
                        0L
                    }
                    member.online_num = onlineNum
                    member.timestamp = timestamp
                    dataManager.sendMemberEvent(false, false, account, member, ArrayList())
                    if (AvRoomDataManager.getInstance().roomInfo != null) {
                        // Only the first seat whose member account matches is cleared, and its key
                        // is reported through sendMicPosition. For example, account "42" sitting
                        // under key 3 leads to sendMicPosition("3", "42"). The account is
                        // converted with toLong for the mic and owner checks.
                        if (AvRoomDataManager.getInstance().isOnMic(account.toLong())) {
                            val roomQueueInfoArray = AvRoomDataManager.getInstance().micQueue
                            for (i in 0 until roomQueueInfoArray.size()) {
                                val roomQueueInfo = roomQueueInfoArray.valueAt(i) as RoomQueueInfo
                                val queueMember = roomQueueInfo.chatRoomMember
                                if (queueMember != null && queueMember.account == account) {
                                    roomQueueInfo.chatRoomMember = null
                                    dataManager.sendMicPosition(roomQueueInfoArray.keyAt(i).toString(), account)
                                    break
                                }
                            }
                        }
                        // The room owner is kept in the online member list even after leaving.
                        if (!AvRoomDataManager.getInstance().isRoomOwner(account.toLong())) {
                            AvRoomDataManager.getInstance().removeOnlineMember(account)
                        }
                    }
                }
            }
            "QueueMemberUpdateNotice".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleMicUpdate(jsonReq)
                return
            }
            "ChatRoomMemberKicked".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleMemberKicked(jsonReq)
                return
            }
            "QueueMicUpdateNotice".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleMicInfo(jsonReq)
                return
            }
            "ChatRoomInfoUpdated".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleRoomInfo(jsonReq)
                return
            }
            "ChatRoomMemberBlackAdd".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleMemberBlackAdd(jsonReq)
                return
            }
            "ChatRoomMemberBlackRemove".equals(route, ignoreCase = true) -> {
                val dataManager = SocketHandleMsgManager.getInstance()
                // A parse failure is only printed, leaves member null, and nothing is emitted.
                var member: IMChatRoomMember? = null
                try {
                    member = Gson().fromJson(
                        jsonReq.getJsonOrNull("member")!!.toString(),
                        IMChatRoomMember::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (member != null) {
                    // REMOVE_BLACK_LIST is raised only when the unblacklisted member is the current user.
                    if (UserInfoUtils.getCurrentIdLong() == member.account.toLong()) {
                        dataManager.getEventProcessor().onNext(
                            BCRoomEvent().setEvent(BCRoomEvent.REMOVE_BLACK_LIST).setAccount(member.account)
                        )
                    }
                }
                return
            }
            "ChatRoomManagerAdd".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleVisitorMember(msg, jsonReq)
                return
            }
            "ChatRoomManagerRemove".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleMemberEvent(jsonReq)
                return
            }
            "kickoff".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleRoomLeaveError(jsonReq)
                return
            }
            "chatRoomMemberReconnect".equals(route, ignoreCase = true) -> {
                // targetRoomId is the top-level room_id, or the req_data room id when the room
                // filter above fell back to it. orEmpty passes "" when it is null.
                SocketHandleMsgManager.getInstance().handleReconnect(jsonReq, targetRoomId.orEmpty())
                return
            }
            "userAcceptInvite".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleInviteOperation(jsonReq)
                return
            }
            "userRejectInvite".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleInviteOperation(jsonReq)
                return
            }
            "sayHello".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleSayHello(jsonReq)
                return
            }
            "chatRoomOnlineList".equals(route, ignoreCase = true) -> {
                // The whole message is passed on, because handleOnlineList reads req_data itself
                // as a string.
                handleOnlineList(jsonData)
                return
            }
            "giftFeedback".equals(route, ignoreCase = true) -> {
                SocketHandleMsgManager.getInstance().handleGiftFeedback(jsonReq)
                return
            }
            "sendTextReport".equals(route, ignoreCase = true) -> {
                val dataManager = SocketHandleMsgManager.getInstance()
                var member: IMChatRoomMember? = null
                try {
                    member = Gson().fromJson(
                        jsonReq.getJsonOrNull("member")!!.toString(),
                        IMChatRoomMember::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Several ChatRoomMessage fields carry other data here: userUid goes into
                // timestamp, userOtherRole into count (0 when unreadable), and messageType into
                // code. Each is set only when its key is present.
                if (member != null) {
                    msg.member = member
                    msg.content = jsonReq.getStringOr("content", "")
                    if (jsonReq.has("userUid")) {
                        msg.timestamp = jsonReq.getLongOrDefault("userUid")
                    }
                    if (jsonReq.has("userNick")) {
                        msg.sender = jsonReq.getStringOr("userNick", "")
                    }
                    if (jsonReq.has("userOtherRole")) {
                        msg.count = try {
                            jsonReq.getInt("userOtherRole")
                        } catch (e: Exception) {
                            0
                        }
                    }
                    if (jsonReq.has("messageType")) {
                        msg.code = jsonReq.getIntOrDefault("messageType")
                    }
                    // The message is classified and appended only when the manager's message list
                    // already holds entries. trimMessages then bounds that list before the message
                    // is queued for display.
                    if (dataManager.getMessages().isNotEmpty()) {
                        val messageInfos = dataManager.getMessages()
                        MessageImUtils.classifyMessage(msg)
                        messageInfos.add(msg)
                        dataManager.trimMessages()
                        val controller = SocketRoomMsgController.getInstance()
                        synchronized(controller.messageLock) {
                            // Drop the older half when the pending queue is full
                            if (controller.messageQueue.size >= controller.maxQueueSize) {
                                val pending = controller.messageQueue
                                val size = pending.size
                                val half = controller.maxQueueSize / 2
                                pending.subList(0, if (size > half) half else size).clear()
                            }
                            controller.messageQueue.add(msg)
                            // A dispatch is scheduled only when none is pending. The 200 ms delay
                            // gathers messages that arrive meanwhile into one handler pass.
                            // Without a handler, the flag is reset so a later message can try
                            // again. For example, if maxQueueSize were 100 and 100 messages were
                            // waiting, half is 50, the first 50 are cleared, and the new message
                            // makes 51.
                            if (!controller.messageDispatching) {
                                controller.messageDispatching = true
                                val handler = controller.messageHandler
                                if (handler != null) {
                                    handler.sendEmptyMessageDelayed(0, 200L)
                                } else {
                                    controller.messageDispatching = false
                                }
                            }
                        }
                    }
                }
            }
            "ChatQuoteReply".equals(route, ignoreCase = true) -> {
                val dataManager = SocketHandleMsgManager.getInstance()
                // A parse failure is logged with the manager's tag, and the quote reply is
                // dropped.
                val quoteMember: IMChatRoomMember? = try {
                    Gson().fromJson(
                        jsonReq.getJsonOrNull("member")!!.toString(),
                        IMChatRoomMember::class.java
                    )
                } catch (e: Exception) {
                    HxhlLog.e(SocketHandleMsgManager.TAG, "chatQuoteReply member parse error", e)
                    null
                }
                if (quoteMember != null) {
                    // userUid and erbanNo are null when their keys are absent. messageType falls
                    // back to 1 when it cannot be read as an int. The other text fields default to
                    // "".
                    val quoteReplyBean = ChatQuoteReplyBean(
                        roomId = jsonReq.getStringOr("room_id", ""),
                        content = jsonReq.getStringOr("content", ""),
                        member = quoteMember,
                        userNick = jsonReq.getStringOr("userNick", ""),
                        userUid = if (jsonReq.has("userUid")) jsonReq.getLongOrDefault("userUid") else null,
                        messageType = try {
                            jsonReq.getInt("messageType")
                        } catch (e: Exception) {
                            1
                        },
                        erbanNo = if (jsonReq.has("erbanNo")) jsonReq.getLongOrDefault("erbanNo") else null,
                        hawaNo = jsonReq.getStringOr("hawaNo", ""),
                        quoteText = jsonReq.getStringOr("quoteText", ""),
                        pictureUrl = jsonReq.getStringOr("pictureUrl", "")
                    )

                    // The quote bean rides in extra, under route "ChatQuoteReply", so the chat
                    // list can render the quoted part.
                    val chatRoomMessage = ChatRoomMessage()
                    chatRoomMessage.roomId = quoteReplyBean.roomId
                    chatRoomMessage.content = quoteReplyBean.content
                    chatRoomMessage.route = "ChatQuoteReply"
                    chatRoomMessage.member = quoteReplyBean.member
                    chatRoomMessage.extra = quoteReplyBean

                    dataManager.sendMessage(false, chatRoomMessage)
                }
            }
        }
    }

    /**
     * Gatekeeper between decoding and dispatch. login and exitChatRoom always go to
     * handleResponse. After the room is entered, every route does, with id -1 when "id" is
     * missing. Before that, only gift floats, the enterChatRoom reply, the user's own member-in
     * and reconnect messages for this room, and online lists are handled. Everything else is
     * logged and dropped.
     */
    fun handleRouteMessage(jsonData: Json, route: String) {
        HxhlLog.d(TAG, "On received message: $route, json: $jsonData")
        if (route == "login" || route == "exitChatRoom") {
            handleResponse(route, jsonData.getIntOrDefault("id"), jsonData)
            return
        }

        if (AvRoomDataManager.getInstance().isReceiveWsMessage) {
            handleResponse(
                route,
                try {
                    jsonData.getInt("id")
                } catch (e: Exception) {
                    -1
                },
                jsonData
            )
            return
        }

        // Big gift and lucky gift floats are shown even before the room is entered
        val jsonReq = jsonData.getJsonOrNull("req_data")
        // Here only the attachment type matters. Big-gift notices and big or random lucky rewards
        // (seconds 197003 and 197008) are queued for floats. Normal lucky rewards and all other
        // attachments fall through to the route checks below.
        if (jsonReq != null) {
            val custom = try {
                jsonReq.get("custom")
            } catch (e: Exception) {
                null
            }
            val reqCustomJsonStr = custom?.toString() ?: ""
            val attachment = SocketAttachParser.parseAttachment(reqCustomJsonStr)
            if (attachment != null) {
                if (attachment is BigGiftNotifyAttachment) {
                    LuckyGiftRewardFloatingManager.enqueueBigGift(attachment)
                    return
                }
                if (attachment is LuckyGiftRewardAttachment) {
                    if (attachment.second == 197003 || attachment.second == 197008) {
                        LuckyGiftRewardFloatingManager.enqueue(attachment)
                        return
                    }
                }
            }
        }

        if ("enterChatRoom".equals(route, ignoreCase = true)) {
            val id = try {
                jsonData.getInt("id")
            } catch (e: Exception) {
                -1
            }
            // The flag opens the full dispatch path only when the reply matched a pending
            // callback. Until then, later messages keep being filtered here.
            if (handleResponse(route, id, jsonData)) {
                AvRoomDataManager.getInstance().isReceiveWsMessage = true
                HxhlLog.e("enterChatRoom isReceiveWsMessage true")
            }
            return
        }

        // Only the logged-in user's own entry into the current room is forwarded. The room check
        // uses the top-level room_id, and a member without uid is checked as -1.
        if ("ChatRoomMemberIn".equals(route, ignoreCase = true)) {
            val jsonReq = jsonData.getJsonOrEmpty("req_data")
            if (jsonReq.has("member")) {
                val jsonMember = jsonReq.getJsonOrEmpty("member")
                val memberUid = if (jsonMember.has("uid")) jsonMember.getLong("uid") else -1L
                if (AvRoomDataManager.getInstance().isSameRoom(jsonData.getLongOrDefault("room_id")) &&
                    UserInfoUtils.isLoginUser(memberUid)
                ) {
                    val msg = ChatRoomMessage()
                    msg.route = route
                    SocketHandleMsgManager.getInstance().handleMemberEnter(msg, jsonReq)
                } else {
                    HxhlLog.e(TAG, "chatRoomMemberIn 过滤时触发," +
                            "相同房间：" + AvRoomDataManager.getInstance().isSameRoom(jsonReq.getLongOrDefault("room_id")) +
                            "是不是自己：" + UserInfoUtils.isLoginUser(memberUid))
                }
            }
        } else if (("chatRoomMemberReconnect").equals(route, ignoreCase = true)) {
            HxhlLog.e(TAG, "chatRoomMemberReconnect 过滤时触发")
            val roomId = jsonData.getLongOrDefault("room_id")
            // Reconnects pass only for the current room and the logged-in user. handleReconnect
            // gets the top-level room id as text.
            if (AvRoomDataManager.getInstance().isSameRoom(roomId)) {
                val jsonReq = jsonData.getJsonOrEmpty("req_data")
                if (jsonReq.has("member")) {
                    val jsonMember = jsonReq.getJsonOrEmpty("member")
                    val memberUid = if (jsonMember.has("uid")) jsonMember.getLong("uid") else -1L
                    if (UserInfoUtils.isLoginUser(memberUid)) {
                        SocketHandleMsgManager.getInstance().handleReconnect(jsonReq, roomId.toString())
                    }
                }
            }
        } else if ("chatRoomOnlineList".equals(route, ignoreCase = true)) {
            handleOnlineList(jsonData)
        } else {
            HxhlLog.d(TAG, "被过滤的route:$route")
        }
    }

    /**
     * Entry point for one raw frame. A non-blank "ed" takes precedence over "gz", because
     * optString returns "" for a missing key. A frame with neither key is used as is. Null or
     * empty frames, undecodable payloads, messages without a route and heartbeats all stop here.
     */
    fun handleSocketMessage(socketMsg: String?) {
        if (socketMsg.isNullOrEmpty()) {
            HxhlLog.e(TAG, "socketMsg is null or empty")
            return
        }

        // Starts as the raw frame, so plain frames need no decoding. This is also the value that
        // remains when parsing the envelope or un-gzipping throws inside the try.
        var innerMsg: String? = socketMsg
        try {
            val socketMsgJson = JSONObject(socketMsg)
            val decipher = socketMsgJson.optString("ed")
            if (!decipher.isNullOrBlank()) {
                innerMsg = decryptMessage(decipher, socketMsgJson)
            } else if (socketMsgJson.has("gz")) {
                val gzipData = socketMsgJson.optString("data")
                innerMsg = decodeGzipMessage(gzipData)
            }
        } catch (e: Exception) {
            HxhlLog.e(TAG, "handlerSocketMessage Exception", e)
        }

        if (innerMsg == null) {
            return
        }

        val json = Json.fromStrings(innerMsg)

        if (KSAAppBasicConfig.isTestEnv) {
            HxhlLog.i(TAG, "MyWebSocketAppListener -onMessage $innerMsg")
        }

        val msgRoute = json.getStringOr("route", "")
        if (msgRoute.isEmpty()) {
            HxhlLog.e(TAG, "msgRoute is null or empty")
            return
        }

        if ("heartbeat".equals(msgRoute, ignoreCase = true)) {
            return
        }

        if (msgRoute.equals("batchRoute", ignoreCase = true)) {
            HxhlLog.i(TAG, "handleMergeMessage: $json")
            // A batch lists its messages under req_data.msgs. Each one is routed on its own, in
            // order, skipping heartbeats and entries without a route. Every entry is cast to Json,
            // so each must be a JSON object.
            val jsonArray = json.getJsonOrEmpty("req_data").getJsonList("msgs")
            if (jsonArray.isNotEmpty()) {
                for (item in jsonArray) {
                    val jsonData = item as Json
                    val route = jsonData.getStringOr("route", "")
                    if ("heartbeat".equals(route, ignoreCase = true)) continue
                    jsonData.getJsonOrEmpty("req_data")
                    if (!TextUtils.isEmpty(route)) {
                        handleRouteMessage(jsonData, route)
                    }
                }
            }
        } else {
            handleRouteMessage(json, msgRoute)
        }
    }

    /**
     * Deduplicates normal lucky-gift rewards by second and trimmed sendRequestNo. For example,
     * second 197007 with " r1 " gives key "197007#r1", and a later reward with the same key
     * returns true. A missing or blank request number is never treated as a duplicate and is not
     * stored. A key seen before is not moved to the newest position.
     */
    fun isDuplicateGift(attachment: LuckyGiftRewardAttachment): Boolean {
        val requestNo = attachment.sendRequestNo?.trim().orEmpty()
        if (requestNo.isEmpty()) return false
        val key = "${attachment.second}#$requestNo"
        // Keep at most 100 recent keys
        synchronized(dedupKeys) {
            if (!dedupKeys.add(key)) return true
            if (dedupKeys.size > 100) {
                // Runs at most once per call, because only one key was just added, taking the set
                // from 101 back to 100 by removing the oldest key.
                dedupKeys.remove(dedupKeys.first())
            }
            return false
        }
    }
}
