/*
 * Shows a family-disband tip message in the custom_family_tip layout. On each bind it removes the
 * width limits on the bubble and puts the bean's message text into the tip view.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.FamilyGroupDisband

class CustomFamilyDisBandMessageHolder(iteView: View) :
  MessageBaseHolder<FamilyGroupDisband>(iteView) {
  var messageContent: TextView? = iteView.findViewById(R.id.custom_tip)
  override fun getVariableLayout(): Int {
    return R.layout.custom_family_tip
  }

  override fun layoutViews(data: FamilyGroupDisband?, position: Int) {
    super.layoutViews(data, position)
    msgArea?.clearMaxWidth()
    msgContentFrame?.clearMaxWidth()
    // If the data or its message is null, the text view is left alone and keeps whatever it showed
    // on an earlier bind.
    data?.message?.let { messageContent?.text = it }
  }
}
