package com.tencent.qcloud.tuikit.tuichat

import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUIService

/**
 * Registers the chat pages and the chat services with TUICore, so other parts open a chat by name
 * and remove a conversation through "TUIConversationService"/"deleteConversation".
 */
object TUIChatService {
    fun init() {
        TUICore.registerPage("TUIC2CChatActivity", "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity")
        TUICore.registerPage("TUIGroupChatActivity", "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity")
        TUICore.registerService("TUIConversationService", ITUIService { method, param ->
            if (method == "deleteConversation") {
                val conversationId = param?.get("conversationId") as? String ?: return@ITUIService null
                V2TIMManager.getConversationManager().deleteConversationList(listOf(conversationId), true,
                    object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
                        override fun onSuccess(t: List<V2TIMConversationOperationResult>?) {
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
            }
            null
        })
    }
}
