/*
 * Wraps the Tencent IM SDK for the conversation list. One function builds a Bundle from a
 * ConversationInfo and opens the group or one-to-one chat screen through TUICore. The other two
 * read and write a per-conversation screenshot setting stored as JSON in the conversation's custom
 * data. The suspend functions wrap the SDK callbacks with suspendCancellableCoroutine, and each
 * passes its continuation to a private callback class that resumes it once from onError or
 * onSuccess. Groups use the single key isNotAllowTakeScreenshot, while one-to-one chats keep one
 * key per user id, so reader and writer must pass the same ids.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util

import android.os.Bundle

import com.lannolio.lite.commom.utils.HxhlLog
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import java.io.Serializable

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONException
import org.json.JSONObject

object TUIConversationUtils {

    /**
     * 启动聊天界面
     *
     * @param conversationInfo 会话信息
     */
    @JvmStatic
    fun startChatActivity(conversationInfo: ConversationInfo) {
        val bundle = Bundle()
        // chatType is 2 for a group conversation and 1 for a one-to-one chat.
        bundle.putInt("chatType", if (conversationInfo.isGroup) 2 else 1)
        bundle.putString("chatId", conversationInfo.id)
        bundle.putString("chatName", conversationInfo.title)
        // The draft keys are added only when a draft exists, so the chat screen finds them absent
        // otherwise.
        if (conversationInfo.draft != null) {
            bundle.putString("draftText", conversationInfo.draft.draftText)
            bundle.putLong("draftTime", conversationInfo.draft.draftTime)
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop)
        bundle.putInt("unRead", conversationInfo.unRead)
        bundle.putString("faceUrl", conversationInfo.iconPath)
        if (conversationInfo.isGroup) {
            bundle.putString("groupType", conversationInfo.groupType)
            val groupAtInfoList: List<V2TIMGroupAtInfo>? = conversationInfo.groupAtInfoList
            bundle.putSerializable("atInfoList", groupAtInfoList as Serializable)
        }
        // Groups open TUIGroupChatActivity and return early; every other conversation falls
        // through to TUIC2CChatActivity.
        if (conversationInfo.isGroup) {
            TUICore.startActivity("TUIGroupChatActivity", bundle)
            return
        }
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    }

    /**
     * 获取会话自定义数据
     * @return Pair<当前用户的截屏设置, 目标用户的截屏设置>
     */
    suspend fun getConversationCustomData(
        isGroup: Boolean,
        conversationId: String,
        currentId: String,
        targetId: String,
    ): Pair<Int, Int>? = suspendCancellableCoroutine { continuation ->
        val callback =
            ConversationCallback(
                isGroup = isGroup,
                currentId = currentId,
                targetId = targetId,
                continuation = continuation,
            )

        // This suspends until the callback resumes, and the result is null on an SDK error or
        // when the conversation has no custom data.
        V2TIMManager.getConversationManager()
            .getConversation(conversationId, callback)
    }

    /**
     * 设置会话自定义数据(截屏设置),异步接口
     */
    @Throws(JSONException::class)
    suspend fun setConversationCustomData(
        conversationId: String,
        isGroup: Boolean,
        currentId: String?,
        targetId: String?,
        newState: Int,
        targetState: Int?,
    ): V2TIMConversationOperationResult? = suspendCancellableCoroutine { continuation ->

        val json = JSONObject()
        // Example: for a one-to-one chat with currentId "a", targetId "b", newState 1 and
        // targetState 0, the payload is
        // {"isNotAllowTakeScreenshot_a":1,"isNotAllowTakeScreenshot_b":0}. A group sends only
        // {"isNotAllowTakeScreenshot":1}.
        if (isGroup) {
            json.put("isNotAllowTakeScreenshot", newState)
        } else {
            json.put("isNotAllowTakeScreenshot_$currentId", newState)
            json.put("isNotAllowTakeScreenshot_$targetId", targetState)
        }
        HxhlLog.d(
            "setConversation custom Data",
            json.toString(),
        )
        // A single conversation id is wrapped in a list, and SetConversationCallback resumes with
        // the first entry of the result list.
        V2TIMManager.getConversationManager().setConversationCustomData(
            listOf(conversationId),
            json.toString(),
            SetConversationCallback(continuation),
        )
    }

    /**
     * 获取会话自定义数据的回调
     */
    private class ConversationCallback(
        val isGroup: Boolean,
        val currentId: String,
        val targetId: String,
        val continuation: CancellableContinuation<Pair<Int, Int>?>,
    ) : V2TIMValueCallback<V2TIMConversation?> {
        override fun onError(code: Int, desc: String?) {
            HxhlLog.d(
                "getConversation",
                "$code $desc",
            )
            // The error code and description are logged, then the caller receives null, the same
            // value it gets when custom data is missing.
            continuation.resume(null)
        }

        override fun onSuccess(data: V2TIMConversation?) {
            val customData = data?.customData
            // Both a null conversation and a null customData string resume with null.
            if (customData != null) {
                HxhlLog.d(
                    "getConversation custom Data",
                    customData,
                )
                try {
                    val json = JSONObject(customData)
                    var currentUserState: Int
                    var targetUserState: Int
                    if (isGroup) {
                        // optInt returns 0 for a missing or non-numeric key. For a group, the
                        // target state is always 1 because no per-user key exists.
                        currentUserState = json.optInt("isNotAllowTakeScreenshot")
                        targetUserState = 1
                    } else {
                        currentUserState = json.optInt("isNotAllowTakeScreenshot_$currentId")
                        // Example: customData {"isNotAllowTakeScreenshot_a":1} with currentId "a"
                        // and targetId "b" gives Pair(1, 0).
                        targetUserState = json.optInt("isNotAllowTakeScreenshot_$targetId")
                    }
                    continuation.resume(Pair(currentUserState, targetUserState))
                } catch (e: Exception) {
                    // Custom data that is not valid JSON yields Pair(1, 1) instead of null, so
                    // callers can tell a parse failure apart from absent data.
                    continuation.resume(Pair(1,1))
                }

            } else {
                continuation.resume(null)
            }
        }

    }

    /**
     * Resumes the setter's continuation. onError resumes with null without logging, and onSuccess
     * resumes with the first operation result, or null when the list is null or empty.
     */
    private class SetConversationCallback(
        val continuation: CancellableContinuation<V2TIMConversationOperationResult?>,
    ) :
        V2TIMValueCallback<List<V2TIMConversationOperationResult>?> {
        override fun onError(code: Int, desc: String?) {
            continuation.resume(null)
        }

        override fun onSuccess(result: List<V2TIMConversationOperationResult>?) {
            continuation.resume(result?.getOrNull(0))
        }

    }

}
