/*
 * Lists VIP purchase records. Each row shows the gold spent, the new level, an ID and the creation
 * time. The record's type decides which pair of ID fields fills the ID line.
 */
package com.dorlavo.star.vip.ui.adapter

import android.icu.text.NumberFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.DateFormatUtil
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.ItemVipRecordBinding
import com.dorlavo.star.vip.model.VipRecordBean
import java.util.Locale

class VipRecordAdapter :
    BaseQuickAdapter<VipRecordBean, BaseViewHolder>(R.layout.item_vip_record) {

    /**
     * Uses English-locale grouping, so an actualGold of 12000 prints as -12,000. The sign comes
     * from negating the amount in convert.
     */
    private val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH).apply {
        isGroupingUsed = true
    }

    override fun convert(
        holder: BaseViewHolder,
        item: VipRecordBean?
    ) {
        // A null record leaves the row as it was.
        item ?: return
        val binding = ItemVipRecordBinding.bind(holder.itemView)
        binding.tvCost.text = numberFormat.format(-item.actualGold)
        binding.tvTitle.text = ResUtils.getString(designSystem.R.string.text_vip_purchased_vip, item.newLevel)
        // Type 1 shows uniqueId, falling back to uid when it is null. Any other type shows
        // giveUniqueId, falling back to giveUid the same way.
        binding.tvDesc.text = ResUtils.getString(designSystem.R.string.text_vip_for_id, if (item.type == 1) {
            item.uniqueId ?: item.uid
        } else {
            item.giveUniqueId ?: item.giveUid
        })
        binding.tvDate.text = DateFormatUtil.longToYYYYMMDDHHMMSS(item.createTime)

    }

}
