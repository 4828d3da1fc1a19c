/*
 * Binds a conversation-update notification row using the custom_deleted_tip layout. All binding
 * goes to the base holder's layoutViews, and clearMaxWidth is then called on msgArea and
 * msgContentFrame.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View
import android.widget.TextView

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.NotifyUpdateConversationCustomBean

class NotifyConversationCustomUpdateHolder(iteView: View) :
    MessageBaseHolder<NotifyUpdateConversationCustomBean?>(iteView) {
    var messageContent: TextView? = iteView.findViewById(R.id.delete_tip)

    override fun getVariableLayout(): Int {
        return R.layout.custom_deleted_tip
    }

    /**
     * Super runs first, so the two clearMaxWidth calls come after whatever the base binding did to
     * those frames.
     */
    override fun layoutViews(bean: NotifyUpdateConversationCustomBean?, position: Int) {
        super.layoutViews(bean, position)
        msgArea?.clearMaxWidth()
        msgContentFrame?.clearMaxWidth()
    }
}
