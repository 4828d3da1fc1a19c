package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo

/**
 * The one-to-one chat page that TUICore.startActivity("TUIC2CChatActivity", bundle) opens: "chatId"
 * is the peer, "chatName" the title.
 */
class TUIC2CChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState != null) return
        val info = C2CChatInfo()
        info.id = intent.getStringExtra("chatId")
        info.chatName = intent.getStringExtra("chatName")
        info.faceUrl = intent.getStringExtra("faceUrl")
        val fragment = TUIC2CChatFragment()
        fragment.setChatInfo(info)
        fragment.refreshNewMessagesOnStart = intent.getBooleanExtra("refreshNewMessages", false)
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commitNow()
    }

    companion object {
        private const val CONTAINER_ID = 0x7f0a7e01
    }
}
