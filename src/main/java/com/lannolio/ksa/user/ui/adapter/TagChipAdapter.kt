/*
 * Draws one chip per tag, using its Arabic or English name by app language, and shows a missing
 * name as blank.
 */
package com.lannolio.ksa.user.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.user.ui.R as ProfileResources
import com.mivenix.lib.core.config.BaseDataInfoBean.SocialTagBasicListBean

class TagChipAdapter(data: List<SocialTagBasicListBean>, val userTags: ArrayList<String>) : BaseQuickAdapter<SocialTagBasicListBean, BaseViewHolder>(
    ProfileResources.layout.item_tag_chip,
    data
) {
    /**
     * Selection is read here, not stored. A chip is selected when userTags contains the item id as
     * a string, so id 7 matches "7". The chip changes only when it is rebound after the list
     * changes.
     */
    override fun convert(holder: BaseViewHolder, item: SocialTagBasicListBean) {
        // 设置标签名称  
        if(isArLanguage()){
            holder.setText(ProfileResources.id.tv_tag_name, item.nameAr ?: "")
        }else{
            holder.setText(ProfileResources.id.tv_tag_name, item.nameEn ?: "")
        }

        // 检查标签是否被选中  
       holder.getView<TextView>(ProfileResources.id.tv_tag_name).isSelected = userTags.contains(item.id.toString())
    }


}
