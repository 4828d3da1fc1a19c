package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The chat peer's profile, opened from the chat title bar when the app takes no other action:
 * the peer's remark (or id).
 */
class FriendProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nameView = TextView(this)
        setContentView(nameView)
        val chatId = intent.getStringExtra("chatId") ?: return
        nameView.text = chatId
        V2TIMManager.getFriendshipManager().getFriendsInfo(
            listOf(chatId),
            object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                override fun onSuccess(result: List<V2TIMFriendInfoResult>?) {
                    val remark = result?.firstOrNull()?.friendInfo?.friendRemark
                    if (!remark.isNullOrBlank()) nameView.text = remark
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
    }
}
