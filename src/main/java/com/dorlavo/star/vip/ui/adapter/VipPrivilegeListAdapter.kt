/*
 * Fills the privilege grid on a level page, showing each entry's name, icon and a lock marker. The
 * page adapter sets level before supplying new data. convert falls back to comparing that level
 * with the item's own level whenever hasPrivilege is null.
 */
package com.dorlavo.star.vip.ui.adapter

import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.ItemVipPrivilegeMoreBinding
import com.dorlavo.star.vip.model.VipIntroductionBean

class VipPrivilegeListAdapter : BaseQuickAdapter<VipIntroductionBean.SpecialPrivilegeBean, BaseViewHolder>(R.layout.item_vip_privilege_more) {

    /**
     * Level of the page that owns this grid; it stays 1 until the page adapter sets it.
     */
    var level:Int = 1

    override fun convert(
        holder: BaseViewHolder,
        item: VipIntroductionBean.SpecialPrivilegeBean
    ) {
        val binding = ItemVipPrivilegeMoreBinding.bind(holder.itemView)
        binding.tvName.text = item.name
        ResourceLoaderUtils.loadImage(
            binding.ivIcon,
            item.iconUrl,
            48f,
            48f,
            scaleType = ImageView.ScaleType.CENTER_INSIDE)
        // 优先使用后端 hasPrivilege（1 表示拥有），否则按等级判断
        val level = item.hasPrivilege?.let { it == 1 } ?: (this.level >= item.level)
        // For example, with page level 3, item level 4 and a null hasPrivilege, the entry is
        // locked. A hasPrivilege of 0 locks even a lower-level item.
        val isLevelUpTo = level
        // Owned entries use one text colour and hide the lock; locked entries use the other colour
        // and show it.
        binding.tvName.setTextColor(if (isLevelUpTo) 0xFFFFEABF.toInt() else 0xFFB2A78F.toInt())
        binding.ivLock.isVisible = !isLevelUpTo
    }
}
