/*
 * Binds a screenshot notification row in the custom_deleted_tip layout. It picks one of two string
 * resources from the bean's isSelf and isGroup flags. Base binding and the two clearMaxWidth calls
 * come first.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View
import android.widget.TextView

import com.lannolio.lite.commom.utils.ResUtils
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.NotifyHasUserScreenshotCustomBean

class ScreenShotCustomUpdateHolder(iteView: View) :
    MessageBaseHolder<NotifyHasUserScreenshotCustomBean?>(iteView) {
    var messageContent: TextView? = iteView.findViewById(R.id.delete_tip)

    override fun getVariableLayout(): Int {
        return R.layout.custom_deleted_tip
    }

    override fun layoutViews(bean: NotifyHasUserScreenshotCustomBean?, position: Int) {
        super.layoutViews(bean, position)
        msgArea?.clearMaxWidth()
        msgContentFrame?.clearMaxWidth()
        // With a null bean the text is left as it was from the last binding.
        bean?.run {
            // isSelf is checked first, so self with isGroup true still gets the c2c tip. Only
            // non-self group rows get the family-leader string; every other case, such as isSelf
            // false and isGroup false, falls back to the c2c tip.
            messageContent?.text = when {
                isSelf -> ResUtils.getString(R.string.c2c_screenshot_blocked_tip)
                isGroup -> ResUtils.getString(R.string.screenshot_blocked_family_leader_enable)
                else -> ResUtils.getString(R.string.c2c_screenshot_blocked_tip)
            }
        }
    }
}
