/*
 * RecyclerView adapter for a conversation pop-up menu. createBinding inflates each row's view
 * binding, and convert fills that row's text label and icon from a PopMenuAction.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ItemConverstaionItemPopBinding

class ConversationPopItemAdapter :
    BaseQuickViewBindingAdapter<PopMenuAction, ItemConverstaionItemPopBinding>() {
    override fun convert(helper: VH<ItemConverstaionItemPopBinding>, action: PopMenuAction?) {
        // A null action leaves the row's views unchanged.
        action?.apply {
            helper.binding.tvTips.text = actionName
            helper.binding.ivIcon.setImageResource(iconResId)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemConverstaionItemPopBinding {
        // Inflates against the parent for correct layout params, attaching only when the base
        // adapter asks.
        return ItemConverstaionItemPopBinding.inflate(inflater, parent, attachToParent)
    }

}
