package com.dorlavo.star.room.micro.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorlavo.star.room.core.bean.MicMenuBean
import roomUI.R

class MicMenuAdapter :
    BaseQuickAdapter<MicMenuBean, BaseViewHolder>(R.layout.item_mic_menu) {

    override fun convert(holder: BaseViewHolder, item: MicMenuBean) {
        holder.setText(R.id.tv_content, item.menuTitle)
        // Only the row whose menuType is exactly "cancel" shows the separators (setGone's second
        // argument is the visibility), which set it apart from the menu's items.
        holder.setGone(R.id.v_divide, item.menuType == "cancel")
        holder.setGone(R.id.v_ten, item.menuType == "cancel")
    }

}
