/*
 * Shows special privileges in detail, one row per SpecialPrivilegeBean, with an icon, a title, a
 * remark and a larger image. Each row is filled through a view binding made over the holder's item
 * view. Both images load through ResourceLoaderUtils: the icon through the crop loader and the
 * image through the compressed WebP loader.
 */
package com.dorlavo.star.vip.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.ItemVipPrivilegeDetailBinding
import com.dorlavo.star.vip.model.VipIntroductionBean

class VipPrivilegeDetailAdapter(list: MutableList<VipIntroductionBean.SpecialPrivilegeBean>) :
    BaseQuickAdapter<VipIntroductionBean.SpecialPrivilegeBean, BaseViewHolder>(
        R.layout.item_vip_privilege_detail,
        list
    ) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        ItemVipPrivilegeDetailBinding.bind(holder.itemView)

        return holder
    }

    override fun convert(holder: BaseViewHolder, item: VipIntroductionBean.SpecialPrivilegeBean?) {
        // A null item leaves the row as it was.
        item ?: return
        // bind looks up the child views from the item view each time convert runs.
        val binding = ItemVipPrivilegeDetailBinding.bind(holder.itemView)
        // Every optional argument is null and the flag is false, so only the context, the view and
        // iconUrl vary per row.
        ResourceLoaderUtils.loadOtherCropImage(
            binding.ivIcon.context,
            binding.ivIcon,
            item.iconUrl,
            null,
            null,
            null,
            null,
            false
        )
        binding.tvTitle.text = item.name
        // remark fills the description line under the title.
        binding.tvDesc.text = item.remark
        ResourceLoaderUtils.loadWebpOtherCompressImage(
            binding.ivImage.context,
            binding.ivImage,
            item.imageUrl,
            null
        )
    }

}
