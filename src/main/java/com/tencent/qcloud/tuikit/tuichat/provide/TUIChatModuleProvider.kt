/*
 * Implements the chat module's provider operations by wrapping callback-based V2TIM SDK calls in
 * suspend functions. Each method suspends with suspendCoroutine, starts one SDK request and
 * resumes the coroutine from that request's success or error callback. Failures are logged under
 * the "imsdk" tag. Blacklist failures become null, while the session operations return
 * Result.failure holding a RemoteApiException with the SDK's code and description. Callers must
 * therefore be in a coroutine, and every result depends on the SDK calling back once.
 */
package com.tencent.qcloud.tuikit.tuichat.provide

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.module.provider.child.BaseTUIChatModuleProvider
import com.rentelix.lib.api.call.RemoteApiException
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TUIChatModuleProvider : BaseTUIChatModuleProvider {
    /**
     * Fetches the whole blacklist; an SDK error is logged and yields null rather than throwing, so
     * callers cannot tell a failure from a null list.
     */
    suspend fun getBlacklist() =
        suspendCoroutine<List<V2TIMFriendInfo>?> {
            V2TIMManager.getFriendshipManager()
                .getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                    override fun onSuccess(list: List<V2TIMFriendInfo>?) {
                        it.resume(list)
                    }

                    override fun onError(code: Int, desc: String?) {
                        HxhlLog.i("imsdk", "Get blacklist failure, code:$code, desc:$desc")
                        it.resume(null)
                    }
                })
        }

    /**
     * Empty ids return false without any SDK call; a failed or null blacklist also gives false, so
     * true means the id was found in a fetched list.
     */
    override suspend fun userOnMyBlacklist(userId: String): Boolean {
        if (userId.isEmpty()) return false
        return getBlacklist()?.any { it.userID == userId } ?: false
    }

    override suspend fun pinSession(
        conversationId: String,
        isPinned: Boolean
    ): Result<Unit> {
        return suspendCoroutine {
            V2TIMManager.getConversationManager()
                .pinConversation(conversationId, isPinned, object : V2TIMCallback {
                    override fun onSuccess() {
                        it.resume(Result.success(Unit))
                    }

                    override fun onError(code: Int, desc: String?) {
                        HxhlLog.i("imsdk", "failure, code:$code, desc:$desc")
                        // A null description becomes an empty string, so the exception always gets
                        // a non-null string.
                        it.resume(Result.failure(RemoteApiException(code, desc.orEmpty())))
                    }

                })
        }
    }

    override suspend fun doNotDisturbSession(
        doNotDisturb: Boolean,
        isSync: Boolean,
        conversationIds: Array<String>
    ): Result<Unit> {
        return suspendCoroutine {
            V2TIMManager.getMessageManager()
                .setC2CReceiveMessageOpt(
                    conversationIds.toList(),
                    if (doNotDisturb) 2 else 0,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            it.resume(Result.success(Unit))
                        }

                        override fun onError(code: Int, desc: String?) {
                            HxhlLog.i("imsdk", "failure, code:$code, desc:$desc")
                            it.resume(Result.failure(RemoteApiException(code, desc.orEmpty())))
                        }

                    }
                )
        }
    }

    override suspend fun hideSession(conversationIds: Array<String>): Result<Unit> {
        return suspendCoroutine {
            V2TIMManager.getConversationManager()
                .deleteConversationList(conversationIds.toList(), false,
                    object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                        override fun onSuccess(results: List<V2TIMConversationOperationResult>) {
                            it.resume(Result.success(Unit))
                        }

                        override fun onError(code: Int, desc: String?) {
                            HxhlLog.i("imsdk", "failure, code:$code, desc:$desc")
                            it.resume(Result.failure(RemoteApiException(code, desc.orEmpty())))
                        }

                    })
        }
    }

    override suspend fun deleteSession(conversationIds: Array<String>): Result<Unit> {
        return suspendCoroutine {
            V2TIMManager.getConversationManager()
                .deleteConversationList(conversationIds.toList(), true,
                    object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                        // Success is reported even if the results list holds per-conversation
                        // failures, since results is not inspected.
                        override fun onSuccess(results: List<V2TIMConversationOperationResult>) {
                            it.resume(Result.success(Unit))
                        }

                        override fun onError(code: Int, desc: String?) {
                            HxhlLog.i("imsdk", "failure, code:$code, desc:$desc")
                            it.resume(Result.failure(RemoteApiException(code, desc.orEmpty())))
                        }

                    })
        }
    }
}
