/*
 * Binds a tip-style chat row that always shows the same string resource,
 * viewed_and_securely_destroyed, in the custom_tip text view of the custom_family_tip layout,
 * whatever the bean holds.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View
import android.widget.TextView

import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.VectorPicReadBean

class CustomInviteVectorPicReadMessageHolder(iteView: View) :
    MessageBaseHolder<VectorPicReadBean?>(iteView) {
    var messageContent: TextView? = iteView.findViewById(R.id.custom_tip)
    override fun getVariableLayout(): Int {
        return R.layout.custom_family_tip
    }

    /**
     * The base binding runs first and clearMaxWidth is called afterwards on msgArea and
     * msgContentFrame; the bean, even when null, goes only to super and never affects the text.
     */
    override fun layoutViews(vectorPicReadBean: VectorPicReadBean?, position: Int) {
        super.layoutViews(vectorPicReadBean, position)
        msgArea?.clearMaxWidth()
        msgContentFrame?.clearMaxWidth()
        messageContent?.text = ResUtils.getString(R.string.viewed_and_securely_destroyed)
    }
}
