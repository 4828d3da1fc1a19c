package com.tencent.qcloud.tuikit.tuichat

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The app's side of the IM SDK: sets TUIKit up, signs the account in and out, keeps the total
 * unread count for the tab badges and lists the conversations.
 */
object TimManager {
    private const val TAG = "TimManager"
    private const val PAGE_SIZE = 100

    /** Total unread messages of the signed-in user, muted conversations left out. */
    val unreadLiveData = MutableLiveData<Int>()

    /** A chat a notification asked to open, opened by jumpToPage once the main page shows. */
    var pendingChatId: String? = null

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            unreadLiveData.postValue(totalUnreadCount.toInt())
        }
    }

    fun init(application: Application) {
        TUICore.init(application)
        TUIChatService.init()
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    fun login(userId: String, userSig: String) {
        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                    override fun onSuccess(t: Long) {
                        unreadLiveData.postValue(t.toInt())
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "IM login failed $code $desc")
            }
        })
    }

    fun logout() {
        V2TIMManager.getInstance().logout(null)
        unreadLiveData.postValue(0)
    }

    /** Every conversation of the signed-in user, pinned first, then the most recent. */
    suspend fun fetchAllSession(): Result<List<V2TIMConversation>> {
        val all = ArrayList<V2TIMConversation>()
        var nextSeq = 0L
        while (true) {
            val page = suspendCoroutine<Result<V2TIMConversationResult>> { cont ->
                V2TIMManager.getConversationManager().getConversationList(
                    nextSeq, PAGE_SIZE, object : V2TIMValueCallback<V2TIMConversationResult> {
                        override fun onSuccess(t: V2TIMConversationResult) {
                            cont.resume(Result.success(t))
                        }

                        override fun onError(code: Int, desc: String?) {
                            cont.resume(Result.failure(IllegalStateException("$code $desc")))
                        }
                    })
            }
            val result = page.getOrElse { return Result.failure(it) }
            all.addAll(result.conversationList)
            if (result.isFinished) return Result.success(all)
            nextSeq = result.nextSeq
        }
    }

    fun jumpToPage() {
        val chatId = pendingChatId ?: return
        pendingChatId = null
        val bundle = android.os.Bundle()
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", chatId)
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    }
}
