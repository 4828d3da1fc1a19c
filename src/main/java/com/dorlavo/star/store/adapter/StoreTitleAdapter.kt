/*
 * Binds store category tabs, each a pair of drawable resource id and title text, into
 * item_store_title cells. The tab at selectedPosition is marked selected and all others are
 * cleared, so the caller must refresh the list after changing it.
 */
package com.dorlavo.star.store.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorneren.ksa.store.R
import com.mivenix.lib.core.getDrawableById

class StoreTitleAdapter : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.item_store_title) {

    override fun convert(holder: BaseViewHolder, item: Pair<Int, String>?) {
        if (item == null) return
        val llTitle = holder.getView<ViewGroup>(R.id.llTitle)
        val tvTitleName = holder.getView<TextView>(R.id.titleName)
        val ivTitlePic = holder.getView<ImageView>(R.id.titlePic)
        //选中状态判断
        if(selectedPosition== holder.layoutPosition) {
            llTitle.isSelected=true
        }else{
            llTitle.isSelected=false
        }
        tvTitleName.text = item.second
        ivTitlePic.setImageDrawable(item.first.getDrawableById())

    }

    /**
     * Defaults to 0, so the first tab appears selected before any choice is made.
     */
    var selectedPosition: Int = 0
}
