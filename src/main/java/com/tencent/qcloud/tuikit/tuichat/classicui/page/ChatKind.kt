package com.tencent.qcloud.tuikit.tuichat.classicui.page

/** Whether a chat page shows a one-to-one chat; each chat page says so. */
interface ChatKind {
    val isC2cChat: Boolean

    fun setC2cChat(isC2cChat: Boolean)
}
