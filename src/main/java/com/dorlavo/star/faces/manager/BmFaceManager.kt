/*
 * Routes chat-room report messages that carry face attachments, and builds face presets. Every
 * report that enters through the four message methods goes through dispatchFaceEvent, which hands
 * the receive list of a type 9, 81 or 811 attachment to faceEventCallback, tagged "old", "face" or
 * "arabman". The two handleFaceMessage methods also queue type 9 messages on a main-thread
 * TimerHandler. After the delay, the handler forwards a message that has result indexes to
 * sendFaceListener.onRoomFaceMessage, but only if the app bridge reports its room as current.
 * sendFace checks the network before calling onFaceSent, and getFaceInfo returns presets for ids
 * 21 to 24 and a bare FaceInfo for any other id.
 */
package com.dorlavo.star.faces.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NetworkUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.lib.resources.cache.manager.MicroFaceResourceManager
import com.dorlavo.star.bridge.DataBridgeManager
import com.dorlavo.star.faces.FaceRoomInfoDataManager
import com.dorlavo.star.faces.interfaces.OnSendFaceListener
import com.dorlavo.star.faces.model.FaceInfo
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.FaceAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import obrinex.R as CommonRes
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class BmFaceManager {

    /**
     * The single instance is created once under a lock on first access, and getInstance exposes
     * the same object to Java callers as a static method.
     */
    companion object {
        @get:JvmName("instance")
        val instance: BmFaceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BmFaceManager() }

        @JvmStatic
        fun getInstance(): BmFaceManager = instance
    }

    /**
     * There is only one listener slot, so setting it replaces the previous listener, and sends and
     * room messages are dropped while it is null.
     */
    var sendFaceListener: OnSendFaceListener? = null

    /**
     * Receives the receive lists from dispatchFaceEvent, and nothing is reported while it is null.
     */
    var faceEventCallback: ((FaceEventActionBean) -> Unit)? = null


    /**
     * Only dispatches events, with no timed delivery; a report message with a null attachment
     * throws at the non-null assertion.
     */
    fun processReportList(chatRoomMessageList: CopyOnWriteArrayList<ChatRoomMessage>?) {

        chatRoomMessageList?.forEach {
            if ("sendMessageReport".equals(it?.route,true))  {
                val attachment = it?.attachment!!
                dispatchFaceEvent(attachment)
            }
        }
    }

    /**
     * Behaves like processReportList, but the list itself must not be null.
     */
    fun processReportMessages(chatRoomMessageList: CopyOnWriteArrayList<ChatRoomMessage>) {

        chatRoomMessageList.forEach {
            if ("sendMessageReport".equals(it?.route, true)) {
                val attachment = it?.attachment!!
                dispatchFaceEvent(attachment)
            }
        }
    }

    fun handleFaceMessages(chatRoomMessageList: List<ChatRoomMessage>?) {

        chatRoomMessageList?.forEach {
            if ("sendMessageReport".equals(it?.route, true)) {
                // A report whose attachment is not an IMCustomAttachment throws a
                // ClassCastException here.
                val attachment = it?.attachment as IMCustomAttachment
                dispatchFaceEvent(attachment)
                if (attachment.first == 9) {
                    val faceReceiveInfos = (attachment as FaceAttachment).faceReceiveInfos
                    if (faceReceiveInfos == null || faceReceiveInfos.isEmpty()) {
                        return@forEach
                    }
                    val faceBean =  faceReceiveInfos[0]
                    // Besides the check, getFaceInfo starts a resource load for this face id, so
                    // the resource is requested before the delayed delivery.
                    if (getFaceInfo(faceBean.faceId) != null) {
                        val msg = Message.obtain()
                        // what is 1 only when result indexes are present; TimerHandler acts on
                        // nothing but 1, so a message with what 0 is dropped once its delay
                        // expires.
                        msg.what = if(faceBean.resultIndexes != null && faceBean.resultIndexes?.isNotEmpty() == true) 1 else 0
                        msg.obj = it
                        // Ids 23 and 24 are delivered after 100 ms and all other ids after 3000
                        // ms; for example, id 22 with results reaches the listener about 3 s
                        // later.
                        if ((faceBean.faceId == 23 || faceBean.faceId == 24)) {
                            timerHandler.sendMessageDelayed(msg,100)
                            return@forEach
                        }
                        timerHandler.sendMessageDelayed(msg,3000)
                    }
                }
            }
        }
    }

    /**
     * 监听ws消息，获取表情消息
     */
    fun handleFaceMessage(message: ChatRoomMessage) {
        // The single-message form always uses the 100 ms delay, whatever the face id.
        if ("sendMessageReport".equals(message.route,true))  {
            val attachment = message.attachment as IMCustomAttachment
            dispatchFaceEvent(attachment)
            if (attachment.first == 9) {
                val faceReceiveInfos = (attachment as FaceAttachment).faceReceiveInfos
                    // getOrNull returns null for an empty or null list, which skips queueing
                    // instead of throwing.
                    val faceBean = faceReceiveInfos?.getOrNull(0)
                    if (faceBean != null && getFaceInfo(faceBean.faceId) != null) {
                        val msg = Message.obtain()
                        msg.what = if(faceBean.resultIndexes != null && faceBean.resultIndexes?.isNotEmpty() == true) 1 else 0
                        msg.obj = message
                        timerHandler.sendMessageDelayed(msg,100)
                }
            }
        }
    }


    /**
     * A null attachment, or one of any other type, matches no branch and does nothing. For type 9,
     * an empty or null list is not reported, while types 81 and 811 pass their list on even when
     * it is null.
     */
    private fun dispatchFaceEvent(attachment: IMCustomAttachment?) {
        if (attachment?.first == 9) {
            val faceReceiveInfos = (attachment as FaceAttachment).faceReceiveInfos
            if (faceReceiveInfos == null || faceReceiveInfos.isEmpty()) {
                return
            }
            faceEventCallback?.invoke(FaceEventActionBean("old", faceReceiveInfos))
            val size = faceReceiveInfos.size
            for (bSize in 0 until size) {
                val faceBean =  faceReceiveInfos[bSize]
                if (getFaceInfo(faceBean.faceId) != null && UserInfoUtils.isLoginUser(faceBean.uid)) {
                    if (faceBean.resultIndexes != null && faceBean.resultIndexes?.isNotEmpty() == true) {
                        return
                    }
                }
            }
        } else if (attachment?.first == 81) {
            // Any attachment of type 81 or 811 must be a FaceAttachment, or this cast throws.
            val faceReceiveInfos = (attachment as FaceAttachment).faceReceiveInfos
            faceEventCallback?.invoke(FaceEventActionBean("face", faceReceiveInfos))
        } else if (attachment?.first == 811) {
            val faceReceiveInfos = (attachment as FaceAttachment).faceReceiveInfos
            faceEventCallback?.invoke(FaceEventActionBean("arabman", faceReceiveInfos))
        }
    }

    /**
     * When the network is unavailable, a toast is shown and the listener is not called.
     */
    fun sendFace(faceInfo: FaceInfo?,sendType: Int) {
        if(!NetworkUtils.isAvailable()){
            MyToastUtils.show(CommonRes.string.network_error_reload)
            return
        }

        sendFaceListener?.onFaceSent(faceInfo, sendType)
    }
    /**
     * The handler is created on the first queued message.
     */
    private val timerHandler by lazy { TimerHandler(this) }
    /**
     * The handler runs on the main looper, so listener callbacks arrive on the UI thread, and it
     * holds the manager only weakly.
     */
    private class TimerHandler(faceCore: BmFaceManager) :
        Handler(Looper.getMainLooper()) {
            private val managerRef: WeakReference<BmFaceManager> = WeakReference(faceCore)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages that arrive after the manager has been collected are dropped.
            if (managerRef.get() == null) {
                return
            }
            when (msg.what) {
                1 -> {
                    val chatRoomMessage = msg.obj as ChatRoomMessage
                    val mainHandler = FaceRoomInfoDataManager.mainHandler
                    val bridge = DataBridgeManager.instance.appBridge
                    // Messages for a room other than the current one, or received while no bridge
                    // is registered, are only logged.
                    if (bridge == null || !bridge.isCurrentRoom(chatRoomMessage.roomId)) {
                        HxhlLog.i("FaceCore", "not current Room face msg ")
                        return
                    }
                    managerRef.get()?.sendFaceListener?.onRoomFaceMessage(chatRoomMessage)
                }
            }
        }
    }

    /**
     * Ids 21 to 24 are cached here and reused by getFaceInfo: 21 the prefaced wheat (flow), 22 the
     * poker (overlay), 23 the numbers (overlay) and 24 the dice (flow).
     */
    val face21 = lazy { presetFace(21, 1, 0, 12, 150, 8, 4, 12, 5000, 1) }

    val face22 = lazy { presetFace(22, 3, 0, 9, 1400, 3, 10, 19, 3000, 2) }

    /**
     * This one is delegated with by, so face23 reads as the FaceInfo itself, while face21, face22
     * and face24 are Lazy holders read through value.
     */
    val face23 by lazy { presetFace(23, 3, 1, 10, 500, 3, 1, 10, 2000, 2) }

    val face24 = lazy { presetFace(24, 1, 1, 6, 600, 4, 1, 6, 2000, 1) }

    /**
     * Maps the positional arguments onto the FaceInfo in order; for example, face22 gets
     * resultCount 3, animation frames 0 to 9 over 1400 ms, repeatCount 3, result frames 10 to 19
     * over 3000 ms and displayType 2.
     */
    private fun presetFace(
        faceId: Int, results: Int, animStart: Int, animEnd: Int, animDuration: Int,
        repeats: Int, resultStart: Int, resultEnd: Int, resultTime: Int, display: Int
    ) = FaceInfo().apply {
        id = faceId
        resultCount = results
        iconImageIndex = 0
        animationIndexStart = animStart
        animationIndexEnd = animEnd
        animationDuration = animDuration
        // repeat and iconImageIndex are the same for every preset; only repeatCount varies.
        repeat = 1
        repeatCount = repeats
        resultIndexStart = resultStart
        resultIndexEnd = resultEnd
        resultDuration = resultTime
        displayType = display
    }


    fun getFaceInfo(faceId: Int): FaceInfo? {
        // The resource load is requested on every call, including for ids that have no preset.
        MicroFaceResourceManager.getInstance().load(faceId.toString())
        // Ids 21 to 24 return the same cached object on each call, while any other id gets a new
        // FaceInfo that has only its id set.
        return when (faceId) {
            21 -> {
                face21.value
            }
            22 -> {
                face22.value
            }
            23 -> {
                face23
            }
            24 -> {
                face24.value
            }
            else -> {
                //返回默认值
                FaceInfo().apply { id = faceId }
            }
        }
    }

}
