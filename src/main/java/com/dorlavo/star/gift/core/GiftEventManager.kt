/*
 * Turns gift-related room messages and gift-send results into events, wallet updates and bag
 * updates, and sends queued random-gift requests. enqueueGiftMessages buffers matching attachments
 * in pendingAttachments. The main-looper ElneRoHandler then drains that list at one item every 150
 * ms, classifies each item and passes a GiftEventActionBean to eventCallback.
 * processRandomGiftQueue works through randomGiftQueue one request at a time and starts the next
 * call from its own response callback. The send callbacks share the companion's handleGiftReceived
 * and handleSendError to update the wallet and bag counts or to show the matching error toast.
 */
package com.dorlavo.star.gift.core

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.ext.apiToResult
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.utils.MPThreadManager
import com.dorlavo.star.bridge.DataBridgeManager
import com.dorlavo.star.gift.core.GiftListEventManager.RequestGiftInfoCallback
import com.dorlavo.star.gift.core.api.ApiGiftService
import com.dorlavo.star.gift.core.model.GiftEventActionBean
import com.dorlavo.star.gift.core.model.RandomGiftInfo
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.GiftAttachment
import com.dorlavo.star.room.ws.att.LotteryBoxAttachment
import com.dorlavo.star.room.ws.att.MultiGiftAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.RandomGiftRequestInfo
import obrinex.CommonRes
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class GiftEventManager {

    companion object {
        /**
         * One shared instance, built on the first getInstance call; SYNCHRONIZED makes concurrent
         * first calls build only one.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GiftEventManager() }

        @JvmStatic
        fun getInstance(): GiftEventManager = instanceLazy.value

        /**
         * Applies a successful send result. With updateWalletPrice, updatePrice is called with
         * useGiftPurseGold from the response; otherwise the wallet is refreshed in full. Only the
         * tag "tab_back_gift" sets the bag count for giftId to userGiftPurseNum; any other tag
         * leaves bag counts unchanged.
         */
        @JvmStatic
        fun handleGiftReceived(
            manager: GiftEventManager,
            updateWalletPrice: Boolean,
            tag: String?,
            data: GiftReceiveInfo
        ) {
            val userGiftPurse = data.useGiftPurseGold
            if (updateWalletPrice) {
                WalletController.getInstance().updatePrice(userGiftPurse)
            } else {
                WalletController.getInstance().refreshWallet()
            }
            if (tag != null && tag == "tab_back_gift") {
                GiftListEventManager.updateBagGiftPurseNum(data.giftId, data.userGiftPurseNum, tag)
            }
        }

        /**
         * Maps a failed send response to user feedback: 8000 shows tip 13 and reloads the gift
         * panel, 8001 shows tip 14, and any other code toasts the server message.
         */
        @JvmStatic
        fun handleSendError(manager: GiftEventManager, response: ApiServiceResult<*>) {
            // Code 2103 shows no toast.
            if (response.code == 2103) {
                return
            }
            if (response.code == 8000) {
                MyToastUtils.show(ResUtils.getString(CommonRes.string.room_send_gift_tips_13))
                val listEvent = GiftListEventManager.getInstance()
                // The panel reload is skipped when there is no current user id.
                if (UserInfoUtils.getCurrentId().length != 0) {
                    val map = HashMap<String, String>()
                    map["uid"] = UserInfoUtils.getCurrentId()
                    val giftVersion = listEvent.giftVersion
                    // giftVersion is sent only when both the version and a cached non-empty gift
                    // list exist, so without a cached list the request carries only uid.
                    if (giftVersion != null && giftVersion.length != 0) {
                        val giftList = listEvent.giftListInfo?.giftList
                        if (giftList != null && !giftList.isEmpty()) {
                            map["giftVersion"] = listEvent.giftVersion ?: ""
                        }
                    }
                    val call = RetrofitClientManager.getInstance()
                        .buildService(ApiGiftService::class.java)?.getGiftPanel(map)
                    // The reply goes to a RequestGiftInfoCallback built around the list manager; a
                    // null service skips the call.
                    call?.executeApi(RequestGiftInfoCallback(listEvent))
                }
            } else if (response.code == 8001) {
                MyToastUtils.show(ResUtils.getString(CommonRes.string.room_send_gift_tips_14))
            } else {
                MyToastUtils.show(response.message)
            }
        }
    }

    /**
     * Attachments waiting for the handler, oldest first. enqueueGiftMessages appends to this list
     * and ElneRoHandler removes from its front.
     */
    private val pendingAttachments = mutableListOf<IMCustomAttachment>()
    /**
     * Pending random-gift requests. The head is the request last sent, and processRandomGiftQueue
     * removes it before sending the next one.
     */
    private val randomGiftQueue = mutableListOf<RandomGiftRequestInfo>()
    /**
     * Created on first use and bound to the main looper, so draining and the eventCallback calls
     * run on the main thread.
     */
    private val handler by lazy { ElneRoHandler(this) }

    /**
     * Receives every event that ElneRoHandler builds; when null, events are dropped after their
     * attachment has been removed.
     */
    var eventCallback: ((GiftEventActionBean) -> Unit)? = null

    private val pendingGiftMessages = mutableMapOf<Int, String>()
    private val toastContainer = HashMap<String, String>()

    /**
     * 处理从房间消息中提取的礼物消息
     */
    fun enqueueGiftMessages(messages: CopyOnWriteArrayList<ChatRoomMessage>) {
        if (messages.isNotEmpty()) {
            for (message in messages) {
                // Only messages on the sendMessageReport route are examined.
                if ("sendMessageReport".equals(message.route, ignoreCase = true)) {
                    val attachment = message.attachment as IMCustomAttachment
                    // Types 3, 12, 13, 16, 17 and 1306 are queued and all others are ignored. Type
                    // 13 passes this check but matches no branch in ElneRoHandler, so it is
                    // removed without an event.
                    if (attachment.first == 3 ||
                        attachment.first == 12 ||
                        attachment.first == 13 ||
                        attachment.first == 17 ||
                        attachment.first == 16 ||
                        attachment.first == 1306
                    ) {
                        val bridge = DataBridgeManager.instance.appBridge
                        // Attachments are kept only while the bridge reports a positive room id; a
                        // missing bridge counts as 0.
                        if ((bridge?.queryRoomId() ?: 0L) > 0L) {
                            pendingAttachments.add(attachment)
                            // Only the add that makes the list non-empty schedules the handler,
                            // which then reschedules itself. For example, three attachments in one
                            // batch post a single message and are handled roughly 150, 300 and 450
                            // ms later.
                            if (pendingAttachments.size == 1) {
                                handler.sendEmptyMessageDelayed(0, 150)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes the current head request and sends the next one. Each call drops
     * randomGiftQueue[0], then sends signOnGiftPurse for the new head. A successful reply calls
     * this again after 5000 ms; a failed reply or a transport error calls it at once. For example,
     * with [A, B, C] a call removes A and sends B, and on success B is removed and C sent 5 s
     * later. A head with null giftInfo sends nothing and schedules nothing.
     */
    fun processRandomGiftQueue() {
        if (randomGiftQueue.isNotEmpty()) {
            randomGiftQueue.removeAt(0)
        }

        if (randomGiftQueue.isNotEmpty()) {
            val pair = randomGiftQueue[0]
            val giftInfo = pair.giftInfo
            val targetUid = pair.targetUid
            val giftNum = pair.giftNum

            if (giftInfo != null) {
                val bridge = DataBridgeManager.instance.appBridge
                val roomId = bridge?.queryRoomId() ?: 0L

                val params = RetrofitController.buildSignV1Header()
                params["receiveId"] = "" + targetUid
                params["uid"] = UserInfoUtils.getCurrentId()
                // A room id of 0 or less, including the case with no bridge, is sent as an empty
                // string.
                params["roomId"] = if (roomId <= 0) "" else roomId.toString()

                // giftNum maps to a type code: 1→"1", 7→"2", 17→"3", 77→"4", 177→"5", 777→"6",
                // 7777→"7". Any other count, for example 10, falls back to "1".
                val type = when (giftNum) {
                    1 -> "1"
                    7 -> "2"
                    17 -> "3"
                    77 -> "4"
                    177 -> "5"
                    777 -> "6"
                    7777 -> "7"
                    else -> "1"
                }
                params["type"] = type

                HxhlLog.i(
                    "GiftEventManager",
                    "sendRoomGoodGiftRequest targetUid" + targetUid + " giftNum:" + giftNum + " giftInfo:" + giftInfo + " "
                )

                val call = RetrofitClientManager.getInstance()
                    .buildService(ApiGiftService::class.java)?.signOnGiftPurse(params)
                call?.executeApi(object : ApiCallback<ApiServiceResult<RandomGiftInfo>>() {
                    override fun onSuccess(response: ApiServiceResult<RandomGiftInfo>?) {
                        val result = response
                        if (result != null) {
                            val rgc = result.code.toString()
                            HxhlLog.i(
                                "GiftEventManager",
                                "sendRoomGoodGiftRequest code:" + rgc + " targetUid" + targetUid + " giftNum:" + giftNum + " giftInfo:" + giftInfo + " "
                            )
                            if (result.isSuccess) {
                                val rgi = result.data
                                if (rgi != null) {
                                    rgi.totalPrice
                                    // The wallet is refreshed at once. Bag counts are updated 2000
                                    // ms later on the main thread under the sent gift's
                                    // giftGroupTab, and each returned gift first gets signNum set
                                    // to drawNum.
                                    WalletController.getInstance().refreshWallet()

                                    MPThreadManager.runMainThread({
                                        rgi.gift?.forEach {
                                            it.signNum = rgi.drawNum
                                            GiftListEventManager.updateBagGiftPurseNum(it.giftId, it.userGiftPurseNum, giftInfo.giftGroupTab)
                                        }
                                    }, 2000)
                                    // Only a successful reply with non-null data schedules the
                                    // next request, 5000 ms later on the main-looper handler.
                                    handler.postDelayed(
                                        { processRandomGiftQueue() },
                                        5000
                                    )
                                }
                            } else {
                                // Error feedback comes first, then the next request is sent
                                // immediately.
                                handleSendError(this@GiftEventManager, result)
                                processRandomGiftQueue()
                            }
                        }
                    }

                    override fun onError(code: Int, e: Throwable?) {
                        HxhlLog.i(
                            "GiftEventManager",
                            "sendRoomGoodGiftRequest onError:" + e?.message + " targetUid" + targetUid + " giftNum:" + giftNum + " giftInfo:" + giftInfo + " "
                        )
                        // Transport errors advance the queue without showing any toast.
                        processRandomGiftQueue()
                    }
                })
            }
        }
    }

    /**
     * 发送 1V1的礼物请求
     */
    suspend fun sendPersonalGift(
        giftId: Long,
        targetUid: Long,
        giftNum: Int
    ): Result<ApiServiceResult<GiftReceiveInfo>> {

        // A targetUid of 0 or less fails with IllegalArgumentException before any request is
        // built.
        if (targetUid <= 0L) {
            return Result.failure(IllegalArgumentException())
        }

        val params = RetrofitController.buildSignV1Header()
        params["giftId"] = "" + giftId
        params["targetUid"] = "" + targetUid
        params["uid"] = UserInfoUtils.getCurrentId()
        params["giftNum"] = "" + giftNum
        params["type"] = "2"

        // isPoint is fixed at false, so the block calls sendGiftV3.
        val isPoint = false
        return apiToResult {
            if (isPoint) {
                // A null from buildService throws NullPointerException inside the apiToResult
                // block.
                RetrofitClientManager.getInstance().buildService(ApiGiftService::class.java)!!
                    .sendGiftPoint(params)
            } else {
                RetrofitClientManager.getInstance().buildService(ApiGiftService::class.java)!!
                    .sendGiftV3(params)
            }
        }
    }

    /**
     * Drains pendingAttachments on the main looper, one attachment per message. The manager is
     * held weakly; once it is collected, messages do nothing and no further drain is scheduled.
     */
    class ElneRoHandler(parentManager: GiftEventManager?) :
        Handler(Looper.getMainLooper()) {

        private val managerRef = WeakReference(parentManager)

        override fun handleMessage(msg: Message) {

            managerRef?.get()?.let { manager ->
                val pendingAttachments = manager.pendingAttachments
                if (pendingAttachments.isNotEmpty()) {
                    // return@handle leaves only this run block, so the reschedule check below
                    // still runs after each attachment.
                    run handle@{
                        val attachment = pendingAttachments.removeAt(0)

                        if (attachment != null) {
                            val bridge = DataBridgeManager.instance.appBridge
                            // When the bridge is missing or isReceiveWsMessage is false, the
                            // attachment is discarded and logged as an error.
                            if (bridge?.isReceiveWsMessage() ?: false) {
                                HxhlLog.i(
                                    "GiftEventManager",
                                    "parseChatRoomAttachment recieve gift " + attachment.first
                                )

                                val isFullChat = attachment.first == 3
                                val isSuperGift = attachment.first == 17
                                val isChatMerge = attachment.first == 12

                                if (isFullChat || isSuperGift || isChatMerge) {
                                    // Types 17 and 12 carry a MultiGiftAttachment and type 3 a
                                    // GiftAttachment; only type 17 marks its info isRoomOnline.
                                    var giftInfo = if (isSuperGift) {
                                        (attachment as MultiGiftAttachment).multiGiftRecieveInfo
                                            ?.apply { isRoomOnline = true }
                                    } else if (isChatMerge) {
                                        (attachment as MultiGiftAttachment).multiGiftRecieveInfo
                                    } else {
                                        (attachment as GiftAttachment).giftRecieveInfo
                                    }

                                    if (giftInfo != null) {
                                        // A gift with fullGift set to 1 from someone other than
                                        // the logged-in user is dropped with no event.
                                        if (giftInfo.fullGift == 1 && !UserInfoUtils.isLoginUser(
                                                giftInfo.uid
                                            )
                                        ) {
                                            HxhlLog.i(
                                                "GiftEventManager",
                                                "parseChatRoomAttachment 拦截非自己送的大礼物 " + giftInfo.giftId
                                            )
                                            return@handle
                                        } else {
                                            val totalCost = giftInfo.giftGoldSum
                                            val is1500To2000 =
                                                (totalCost >= 1500 && totalCost < 2000)
                                            val is1000To1500 =
                                                (totalCost >= 1000 && totalCost < 1500)

                                            giftInfo.helpBoolean = false

                                            // helpBoolean is set for type 3 or 12 from 1000 to
                                            // below 1500, for type 17 or 12 from 1500 to below
                                            // 2000, and for any type at 2000 or more. For example,
                                            // 1200 gives true for type 3 and false for 17; 1700
                                            // gives true for 17 and false for 3; 2500 gives true
                                            // for every type.
                                            if (((isFullChat || isChatMerge) && is1000To1500) ||
                                                ((isSuperGift || isChatMerge) && is1500To2000) ||
                                                totalCost >= 2000
                                            ) {
                                                giftInfo.helpBoolean = true
                                            }

                                            // helpValue records the attachment type as text, for
                                            // example "17". For type 17 from 1500 to below 2000,
                                            // hasTrail is also cleared.
                                            giftInfo.helpValue = attachment.first.toString()
                                            if (isSuperGift && (totalCost >= 1500 && totalCost < 2000)) {
                                                giftInfo.hasTrail = false
                                            }
                                        }
                                    }
                                    HxhlLog.i(
                                        "GiftEventManager",
                                        "parseChatRoomAttachment giftInfo$giftInfo"
                                    )
                                    // The event is sent even when giftInfo is null; types 17 and
                                    // 12 use receive_multi_gift and type 3 uses receive_gift.
                                    if (isSuperGift || isChatMerge) {
                                        manager.eventCallback?.invoke(
                                            GiftEventActionBean(
                                                "receive_multi_gift", giftInfo
                                            )
                                        )
                                    } else {
                                        manager.eventCallback?.invoke(
                                            GiftEventActionBean("receive_gift", giftInfo)
                                        )
                                    }
                                } else if (attachment.first == 1306) {
                                    val giftInfo = (attachment as GiftAttachment).giftRecieveInfo
                                    HxhlLog.i(
                                        "GiftEventManager",
                                        "parseChatRoomAttachment CUSTOM_MSG_HEADER_TYPE_SUPER_GIFT giftInfo$giftInfo"
                                    )
                                    manager.eventCallback?.invoke(
                                        GiftEventActionBean(
                                            "receive_super_gift", giftInfo
                                        )
                                    )
                                } else if (attachment.first == 16) {
                                    // Type 16 builds a fresh GiftReceiveInfo from the lottery box
                                    // fields and stores the gift name in targetNick.
                                    val lotteryPrize = (attachment as LotteryBoxAttachment)
                                    val info = GiftReceiveInfo()
                                    info.giftNum = lotteryPrize.count
                                    info.nick = lotteryPrize.nick
                                    info.goldPrice = lotteryPrize.goldPrice
                                    info.avatar = lotteryPrize.avatar
                                    info.targetNick = lotteryPrize.giftName
                                    info.picUrl = lotteryPrize.picUrl
                                    HxhlLog.i(
                                        "GiftEventManager",
                                        "parseChatRoomAttachment RECEIVE_GIFT_WITH_TEXT giftInfo$info"
                                    )
                                    manager.eventCallback?.invoke(
                                        GiftEventActionBean(
                                            "receive_gift_with_text",
                                            info
                                        )
                                    )
                                }
                                return@handle
                            }
                        }
                        HxhlLog.e("GiftEventManager", "handleGiftMessage attachment$attachment")
                    }
                }
                // Reschedules every 150 ms while items remain, keeping one chain alive until the
                // list is empty.
                if (pendingAttachments.isNotEmpty()) {
                    sendEmptyMessageDelayed(0, 150)
                }
            }
            super.handleMessage(msg)
        }
    }

}
