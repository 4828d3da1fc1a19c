/*
 * Shows a transfer notice as plain text in the custom_transfer_notification layout; tapping the
 * text opens bean.jumpUrl in the web view module. The click handler makes several checks and gives
 * up quietly at the first one that fails: there must be an Activity context, the Activity must not
 * be destroyed, the provider must be present and the URL must not be null.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.module.provider.ProviderManager
import com.tencent.qcloud.tuikit.timcommon.bean.custom.TransferNotificationC2CBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.timcommon.util.TUIUtil
import com.tencent.qcloud.tuikit.tuichat.R

class CustomTransferNotificationHolder(iteView: View) :
    MessageContentHolder<TransferNotificationC2CBean>(iteView) {
    var messageContent: TextView? = iteView.findViewById(R.id.contentTextView)

    override fun getVariableLayout(): Int {
        return R.layout.custom_transfer_notification
    }

    override fun layoutVariableViews(bean: TransferNotificationC2CBean?, position: Int) {
        // With a null bean the text and the click handler stay as the last binding left them.
        if (bean == null) return
        messageContent?.text = bean.text
        messageContent.setOnClick {
            // A context that is not an Activity, such as an application context, ends the tap
            // without opening anything.
            val context = (itemView?.context ?: return@setOnClick) as? Activity
                ?: return@setOnClick
            if (TUIUtil.isActivityDestroyed(context)) {
                return@setOnClick
            }
            // The URL check sits inside the argument list, so a null jumpUrl returns before
            // openWebViewActivity is called.
            ProviderManager.mWebViewModuleProvider
                ?.openWebViewActivity(context, bean.jumpUrl ?: return@setOnClick)
        }
    }

}
