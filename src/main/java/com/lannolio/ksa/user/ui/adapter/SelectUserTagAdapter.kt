/*
 * Shows barrage text tags in Arabic or English, depending on the app language, with missing text
 * shown blank.
 */
package com.lannolio.ksa.user.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.user.ui.R as ProfileResources
import com.mivenix.lib.core.config.BaseDataInfoBean.BarrageText

class SelectUserTagAdapter: BaseQuickAdapter<BarrageText, BaseViewHolder>(ProfileResources.layout.item_selector_use_tag) {
    /**
     * -1 means no item is highlighted. convert only compares this value with each holder's
     * layoutPosition, so whoever changes it must refresh the affected rows.
     */
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, text: BarrageText?) {
        val textTag = helper.getView<TextView>(ProfileResources.id.textTag)
        textTag.text = if(isArLanguage()) {
            text?.barrageTextAr?:""
        }else {
            text?.barrageTextEn?:""
        }
        textTag.isSelected = selectedPosition == helper.layoutPosition
    }
}
