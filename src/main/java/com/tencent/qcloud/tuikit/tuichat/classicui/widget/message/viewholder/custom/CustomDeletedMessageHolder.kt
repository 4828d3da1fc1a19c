/*
 * Shows a plain notice text for a deleted message. The base layout runs first, and then the width
 * caps are cleared.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View
import android.widget.TextView
import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.DeletedMessageBean

class CustomDeletedMessageHolder(iteView:View): MessageBaseHolder<DeletedMessageBean>(iteView) {
    var messageContent: TextView? = iteView.findViewById(R.id.delete_tip)

    override fun getVariableLayout(): Int {
        return R.layout.custom_deleted_tip
    }

    override fun layoutViews(bean: DeletedMessageBean?, position: Int) {
        super.layoutViews(bean, position)
        msgArea?.clearMaxWidth()
        msgContentFrame?.clearMaxWidth()
        messageContent?.apply {
            // The checks run in order: self, then group, then the other party. A null bean gets
            // the other-party text. In the group case a missing userName is replaced with an empty
            // string.
            this.text=if (bean!=null &&bean.isSelf){
                ResUtils.getString(R.string.you_deleted_a_chat_message)
            }else if (bean!=null &&bean.isGroup){
                ResUtils.getString(R.string.s_delete_chat_history, bean.userName?:"")
            }else{
                ResUtils.getString(R.string.the_other_party_deleted_a_message)
            }
        }

    }

}
