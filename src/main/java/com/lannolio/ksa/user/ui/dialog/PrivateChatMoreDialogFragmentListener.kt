package com.lannolio.ksa.user.ui.dialog

/**
 * 私聊-更多选项 Dialog 回调事件
 */
interface PrivateChatMoreDialogFragmentListener {

    /**
     * 点击举报
     */
    fun onReportClick()

    /**
     * 点击拉黑
     */
    fun onBlockClick()

    /**
     * 点击清空聊天记录（主页不提供此项，默认不处理）
     */
    fun onClearChatHistory() {}
}
