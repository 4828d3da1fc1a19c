package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo

/** The group chat page that TUICore.startActivity("TUIGroupChatActivity", bundle) opens: "chatId" is the group. */
class TUIGroupChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState != null) return
        val info = GroupChatInfo()
        info.id = intent.getStringExtra("chatId")
        info.chatName = intent.getStringExtra("chatName")
        val fragment = TUIGroupChatFragment()
        fragment.setChatInfo(info)
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commitNow()
    }

    companion object {
        private const val CONTAINER_ID = 0x7f0a7e02
    }
}
