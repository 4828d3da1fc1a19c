/*
 * Shows one banner page ranking the top three families. The banner library inflates the layout
 * from getLayoutId, createViewHolder wraps it in a view-binding holder, and bindData fills three
 * avatar views from that page's list of TopFamily.
 */
package com.dorlavo.star.family.home

import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.data.TopFamily
import com.lannolio.lite.view.FamilyAvatarView
import com.dorneren.ksa.family.databinding.HallBannerFamilyRankBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import obrinex.R as R_2

class FamilyHallRankBannerAdapter : BaseBannerAdapter<List<TopFamily>>() {
    override fun bindData(holder: BaseViewHolder<List<TopFamily>>?, data: List<TopFamily>, position: Int, pageSize: Int) {
        // Any holder that is not a ViewBindingViewHolder is left unbound, because only that type
        // exposes the binding.
        if (holder is ViewBindingViewHolder) {
            holder.binding.apply {
                // Each slot reads the entry at its index, or an empty avatar string if the list is
                // shorter. For example, a two-entry list still gives slot three rank 3 with an
                // empty avatar. Slot one gets 48, 48 and the other two get 32, 32.
                ivRankFamilyAvatar1.setAvatarAndFamilyRankRes(
                    data.getOrNull(0)?.avatar ?: "", 1, 48, 48,
                    R_2.drawable.ic_common_family_avatar,
                    R_2.drawable.ic_common_family_avatar
                )
                ivRankFamilyAvatar2.setAvatarAndFamilyRankRes(
                    data.getOrNull(1)?.avatar ?: "", 2, 32, 32,
                    R_2.drawable.ic_common_family_avatar,
                    R_2.drawable.ic_common_family_avatar
                )
                ivRankFamilyAvatar3.setAvatarAndFamilyRankRes(
                    data.getOrNull(2)?.avatar ?: "", 3, 32, 32,
                    R_2.drawable.ic_common_family_avatar,
                    R_2.drawable.ic_common_family_avatar
                )

            }
        }
    }

    class ViewBindingViewHolder(viewBinding: HallBannerFamilyRankBinding) :
        BaseViewHolder<List<TopFamily>>(viewBinding.root) {
        val binding: HallBannerFamilyRankBinding = viewBinding
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<List<TopFamily>> {
        // bind only attaches to itemView, which the library inflates from getLayoutId, so that
        // layout must contain these avatar views.
        val binding = HallBannerFamilyRankBinding.bind(itemView)
        return ViewBindingViewHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int = com.dorneren.ksa.family.R.layout.hall_banner_family_rank
}
