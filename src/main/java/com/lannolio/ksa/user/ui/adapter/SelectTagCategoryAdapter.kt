/*
 * Binds each tag category row: a title in Arabic or English, plus a nested, wrapping flexbox
 * RecyclerView of tag chips. The same userTags list goes to every TagChipAdapter this adapter
 * creates. Taps in any category therefore edit the list the caller holds, and chips read that list
 * to draw their selected state.
 */
package com.lannolio.ksa.user.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.user.ui.R as ProfileResources
import com.mivenix.lib.core.config.BaseDataInfoBean.SocialTagBasicListBean

/**
 * 标签类别适配器
 */
class SelectTagCategoryAdapter(data: List<SocialTagBasicListBean>,  val userTags: ArrayList<String>) :
    BaseQuickAdapter<SocialTagBasicListBean, BaseViewHolder>(
        ProfileResources.layout.item_tag_category,
        data
    ) {
    var tagClickListener: SelectTagCategoryAdapterChildListener? = null
    override fun convert(holder: BaseViewHolder, item: SocialTagBasicListBean?) {
        // 设置类别标题  
        if (isArLanguage()) {
            holder.setText(ProfileResources.id.tv_category_title, item?.nameAr)
        } else {
            holder.setText(ProfileResources.id.tv_category_title, item?.nameEn)
        }

        val rvTags = holder.getView<RecyclerView>(ProfileResources.id.rv_tags_flexbox)

        // 设置FlexboxLayoutManager  
        if (rvTags.layoutManager == null) {
            // Recycled rows keep their layout manager, so it is built only on a row's first bind.
            // Chips wrap into horizontal lines, and nested scrolling is off so the inner list does
            // not scroll on its own.
            val layoutManager = FlexboxLayoutManager(mContext)
            // 设置换行模式  
            layoutManager.flexWrap = FlexWrap.WRAP
            // 设置主轴方向（横向或纵向）  
            layoutManager.flexDirection = FlexDirection.ROW
            rvTags.layoutManager = layoutManager
            rvTags.isNestedScrollingEnabled = false
        }

        // 设置标签数据  
        val tags = item?.children ?: emptyList()

        // 创建或更新标签适配器  
        var tagAdapter = rvTags.adapter as? TagChipAdapter
        // A recycled row reuses its chip adapter, and setNewData swaps in the current category's
        // tags. The click listener is set again on every bind. A tap toggles the tag id as a
        // string: remove returns false when the id is absent, and then it is added. For example,
        // tapping id 7 twice adds "7" and then removes it. notifyItemChanged redraws only that
        // chip.
        if (tagAdapter == null) {
            tagAdapter = TagChipAdapter(tags.toMutableList(), userTags)
            rvTags.adapter = tagAdapter
        } else {
            tagAdapter.setNewData(tags)
        }

        // 设置标签点击事件  
        tagAdapter.setOnItemClickListener { _, _, position ->
            // 处理标签点击事件
            tagAdapter.getItem(position)?.let {
                // A tap picks the tag or, when picked, drops it.
                if (!userTags.remove(it.id.toString())) userTags.add(it.id.toString())
                // 通知适配器数据变化  
                tagAdapter.notifyItemChanged(position)
            }
        }
    }


}
