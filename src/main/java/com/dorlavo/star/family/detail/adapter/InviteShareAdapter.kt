/*
 * Binds CommonUserInfo contacts into invite rows by wrapping each recycled item view in
 * ItemShareToContactBinding. It fills the avatar, nickname, ID view and gender icon. The action
 * button's text and enabled state follow the invited flag.
 */
package com.dorlavo.star.family.detail.adapter

import com.mivenix.lib.core.getColorById
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.UserInfoIdView
import com.lannolio.star.user.model.CommonUserInfo
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ItemShareToContactBinding
import com.mivenix.lib.core.getColorById
import com.mivenix.lib.core.getStringById
import obrinex.R as CommonRes

/**
 * 邀请好友列表适配器
 *
 */
class InviteShareAdapter : BaseQuickAdapter<CommonUserInfo, BaseViewHolder>(R.layout.item_share_to_contact) {

    override fun convert(holder: BaseViewHolder?, item: CommonUserInfo?) {
        item ?: return
        // The !! throws if holder is null; bind() attaches to the item view that is already
        // inflated and does not inflate a new one.
        val binding = ItemShareToContactBinding.bind(holder!!.itemView)

        // Registers tvAction for the adapter's child-click callback, so a listener set on the
        // adapter, not on this row, handles the invite tap.
        holder.addOnClickListener(R.id.tvAction)
        ResourceLoaderUtils.loadUserAvatar(binding.ivAvatar.context,
            view = binding.ivAvatar, item.avatar, width =  48, height = 48)
        binding.tvNick.text = item.nick
        binding.userInfoIdView.initUserId(item.erbanNoLevel, item.erbanNo, item.uniqueId)
        binding.userInfoIdView.setTextColor(getColorById(CommonRes.color.bm_color_neutral_70))
        UserInfoUtils.initGender(holder.getView<ImageView>(R.id.gender), item.gender)
        // Contacts already invited get a disabled button labelled invited; all others get an
        // enabled invite button.
        binding.tvAction.isEnabled = item.invited.not()
        if (item.invited) {
            binding.tvAction.text = R.string.invited.getStringById()
        } else {
            binding.tvAction.text = R.string.invite.getStringById()
        }
    }

}
