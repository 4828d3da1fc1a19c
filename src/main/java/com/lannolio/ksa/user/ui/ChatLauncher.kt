package com.lannolio.ksa.user.ui

import android.content.Context
import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore

/** Opens the one-to-one chat with a user: the chat page registered with TUICore. */
object ChatLauncher {
    /** bundle carries any extra keys; the chat type, id and title are added to it. */
    fun startPrivateChat(context: Context, mTitle: String?, mChatId: String, bundle: Bundle) {
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", mChatId)
        bundle.putString("chatName", mTitle)
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    }
}
