/*
 * Wraps Tencent IM SDK calls for chat: batched message deletion, suspend versions of two SDK
 * callbacks, screen-recording permission lookups and sending custom one-to-one or group messages.
 * A deletion enters through addMessageToDelete and goes into BatchDeleter. Its flush lambda finds
 * the root messages, deletes them, posts "delete_im_message_success" with the conversation id and
 * root ids, then marks the other ids' messages with local custom int 2. getInstance hands out one
 * shared object, so the deletion scope and batcher are shared by every caller.
 */
package com.tencent.qcloud.tuikit.tuichat

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.CheckChatScreenRecordBean
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.BatchDeleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class TIMChatUtils {

    val batchDeleterScope = CoroutineScope(Dispatchers.Default)
    /**
     * The lambda gets queued pairs grouped by conversation id; BatchDeleter, not this class,
     * decides when the lambda runs and what the 1000 argument controls.
     */
    val batchDeleter =
        BatchDeleter(batchDeleterScope, 1000) { groupedItems ->
            HxhlLog.d("Delete Message", "BatchDeleter $groupedItems")
            groupedItems.forEach { (conversationId, messages) ->
                val msgIds = mutableListOf<String>()
                val rootMsgIds = mutableListOf<String>()
                // Each pair is split into two parallel lists. The first element is the id whose
                // message gets marked afterwards, and the second is the root id that is actually
                // deleted.
                messages.forEach { (msgId, rootMsgId) ->
                    msgIds.add(msgId)
                    rootMsgIds.add(rootMsgId)
                }

                HxhlLog.d("Delete Message", "BatchDeleter deleteMessages $rootMsgIds")
                val rootMessages = findMessagesSuspend(rootMsgIds)
                // findMessagesSuspend returns null or empty both on a miss and on an SDK error, so
                // either case skips deletion and posts no event.
                if (!rootMessages.isNullOrEmpty()) {
                    val isDeleteSuccess = deleteMessagesSuspend(rootMessages)
                    if (isDeleteSuccess) {
                        // The first-element ids are looked up only after the roots were deleted.
                        // The event is posted before those messages get local custom int 2.
                        val deletedMessages = findMessagesSuspend(msgIds)
                        HxhlLog.d("Delete Message", "BatchDeleter updateMessages $deletedMessages")
                        LiveEventBus.get<Pair<String, MutableList<String>>>("delete_im_message_success").post(
                            Pair(conversationId, rootMsgIds)
                        )
                        deletedMessages?.forEach {
                            it.setLocalCustomInt(2)
                        }
                    }
                }
            }
        }

    /**
     * deleteMsgId becomes the root id that is deleted, while msgId is only looked up and marked
     * after success.
     */
    fun addMessageToDelete(chatId: String, msgId: String, deleteMsgId: String) {
        batchDeleter.addMessageToDelete(chatId, Pair(msgId, deleteMsgId))
    }

    /**
     * Resumes true only from onSuccess. Any SDK error resumes false, and its code and text are
     * dropped.
     */
    suspend fun deleteMessagesSuspend(messages: List<V2TIMMessage>): Boolean {
        return suspendCancellableCoroutine { continuation ->
            HxhlLog.d("Delete Message", "BatchDeleter deleteMessagesSuspend ${messages.size}")
            V2TIMManager.getMessageManager().deleteMessages(
                messages,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        continuation.resume(true)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        continuation.resume(false)
                    }
                }
            )
        }
    }

    /**
     * On success it passes on the SDK list, which may be null; onError resumes with an empty list.
     */
    suspend fun findMessagesSuspend(ids: List<String>): List<V2TIMMessage>? {
        return suspendCancellableCoroutine { continuation ->
            V2TIMManager.getMessageManager()
                .findMessages(ids, object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(msgList: List<V2TIMMessage>?) {
                        continuation.resume(msgList)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        continuation.resume(emptyList())
                    }
                })
        }
    }

    /**
     * Matches records whose targetUid equals userId and whose uid is the current user. Returns
     * false for a null or empty list, null if nothing matches, else whether the last match has
     * openStatus 1. Example: two matches with openStatus 1 then 0 give false.
     */
    fun getMyToTargetScreenStatus(
        listRecord: List<CheckChatScreenRecordBean>?,
        userId: Long,
    ): Boolean? {
        if (listRecord.isNullOrEmpty()) {
            return false
        }
        var isScreenRecord: Boolean? = null
        listRecord.forEach { record ->
            val recordUid = record?.targetUid ?: 0
            if (recordUid == userId) {
                val recordMyUid = record?.uid
                if (recordMyUid != null && recordMyUid == KSAUserInfoController.getMyUserId()) {
                    isScreenRecord = (record?.openStatus ?: 0) == 1
                }
            }
        }
        HxhlLog.d(
            "getChatScreenRecordSetting",
            "我允许该用户截屏吗？${isScreenRecord}"
        )
        return isScreenRecord
    }

    /**
     * Mirror of getMyToTargetScreenStatus with roles swapped: uid must equal userId and targetUid
     * must be the current user; the same false, null and last-match rules apply.
     */
    fun getTargetToMeStatus(
        listRecord: List<CheckChatScreenRecordBean>?,
        userId: Long,
    ): Boolean? {
        if (listRecord.isNullOrEmpty()) {
            return false
        }
        var isScreenRecord: Boolean? = null
        listRecord.forEach { record ->
            val recordUid = record?.uid ?: 0
            if (recordUid == userId) {
                val recordMyUid = record?.targetUid
                if (recordMyUid != null && recordMyUid == KSAUserInfoController.getMyUserId()) {
                    isScreenRecord = (record?.openStatus ?: 0) == 1
                }
            }
        }
        HxhlLog.d(
            "getChatScreenRecordSetting",
            "该用户允许我截屏吗？${isScreenRecord}"
        )
        return isScreenRecord
    }


    companion object {
        /**
         * SYNCHRONIZED lazy init makes concurrent first calls share one instance.
         */
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TIMChatUtils() }
        fun getInstance() = sInstance
    }

    fun sendCustomMessage(
        receiverUid: String,
        bean: TUIMessageBean,
        callback: ((Boolean, V2TIMMessage?) -> Unit)? = null,
    ) {
        val json = GsonBuilderUtils.gsonToString(bean)
        // If Gson yields null, the method logs and returns without ever calling the callback.
        val msgData = json?.toByteArray() ?: run {
            HxhlLog.e("sendCustomMessage error: bytes is null")
            return
        }
        // The callback gets (true, sent message) on success and (false, null) on any error.
        V2TIMManager.getInstance().sendC2CCustomMessage(
            msgData,
            receiverUid,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(p0: V2TIMMessage) {
                    HxhlLog.d("sendImInvite 发送成功")
                    callback?.invoke(true, p0)
                }

                override fun onError(p0: Int, p1: String?) {
                    HxhlLog.e("sendCustomMessage 发送失败 $p0 $p1")
                    callback?.invoke(false, null)
                }

            }
        )
    }

    /**
     * receiverUid is passed in the SDK's group id position. The callback receives null on failure,
     * and a null serialization returns early with no callback.
     */
    fun sendGroupCustomMessage(
        receiverUid: String,
        bean: TUIMessageBean,
        priority: Int = V2TIMMessage.V2TIM_PRIORITY_NORMAL,
        callback: ((V2TIMMessage?) -> Unit)? = null,
    ) {
        val json = GsonBuilderUtils.gsonToString(bean)
        val msgData = json?.toByteArray()
        if (msgData == null) {
            HxhlLog.e("sendCustomMessage error: bytes is null")
            return
        }
        V2TIMManager.getInstance().sendGroupCustomMessage(
            msgData,
            receiverUid,
            priority,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(p0: V2TIMMessage) {
                    HxhlLog.d("sendImInvite 发送成功")
                    callback?.invoke(p0)
                }

                override fun onError(p0: Int, p1: String?) {
                    HxhlLog.e("sendCustomMessage 发送失败 $p0 $p1")
                    callback?.invoke(null)
                }
            }
        )
    }

}
