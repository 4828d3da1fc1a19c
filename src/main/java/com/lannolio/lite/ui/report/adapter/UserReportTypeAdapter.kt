/*
 * Renders each report type as a title whose background and text colour show whether it is
 * selected; selection is set by selectorReportTypes and is only read here.
 */
package com.lannolio.lite.ui.report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.ui.report.bean.UserReportType
import com.mivenix.lib.core.getColorById
import obrinex.CommonRes

class UserReportTypeAdapter(list: List<UserReportType>) :
    BaseQuickAdapter<UserReportType, BaseViewHolder>(
        CommonRes.layout.item_user_report_type, list
    ) {
    public override fun convert(helper: BaseViewHolder, item: UserReportType?) {
        if (item == null) {
            return
        }
        // Selected items get the selected shape and theme orange text, and all others get the
        // normal shape and tertiary text.
        helper.setBackgroundRes(
            CommonRes.id.tvUserReportTypeTitle,
            if (item.isSelect) CommonRes.drawable.shape_report_item_selected
            else CommonRes.drawable.shape_report_item_normal
        )
        helper.setText(CommonRes.id.tvUserReportTypeTitle, item.desc)
        helper.setTextColor(
            CommonRes.id.tvUserReportTypeTitle,
            if (item.isSelect) getColorById(CommonRes.color.color_app_theme_orange)
            else getColorById(CommonRes.color.text_tertiary)
        )
    }
}
