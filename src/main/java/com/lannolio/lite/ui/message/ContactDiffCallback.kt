/*
 * Tells the list differ when two conversation entries are the same row and whether that row must
 * be redrawn.
 */
package com.lannolio.lite.ui.message

import androidx.recyclerview.widget.DiffUtil
import com.tencent.imsdk.v2.V2TIMConversation

class ContactDiffCallback : DiffUtil.ItemCallback<V2TIMConversation>() {
    override fun areItemsTheSame(
        oldItem: V2TIMConversation,
        newItem: V2TIMConversation
    ): Boolean {
        // Identity is the conversation ID alone, so a changed conversation is rebound in place or
        // moved, not removed and reinserted.
        return oldItem.conversationID == newItem.conversationID
    }

    override fun areContentsTheSame(
        oldItem: V2TIMConversation,
        newItem: V2TIMConversation
    ): Boolean {
        //如果返回了调用了areItemsTheSame = true就会执行该方法
        return oldItem.conversationID == newItem.conversationID &&
                oldItem.orderKey == newItem.orderKey &&
                oldItem.lastMessage == newItem.lastMessage &&
                oldItem.recvOpt == newItem.recvOpt &&
                oldItem.isPinned == newItem.isPinned
    }
}
