/*
 * Shows one tab per FeedbackCommonBean with its Arabic or English name and keeps exactly one tab
 * highlighted. Tapping a tab passes that category's ListBean list to clickBlock, stores the tab's
 * position in selectIndx and rebinds every row. During the rebind, convert paints the matching row
 * green with white text and every other row white with grey text.
 */
package com.lannolio.lite.me.feedback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.view.DrawableTextView
import com.lannolio.lite.me.R
import com.lannolio.lite.me.feedback.bean.FeedbackCommonBean
import com.lannolio.lite.me.feedback.bean.ListBean
import obrinex.R as CommonRes

class KSAFeedbackTagAdapter : BaseQuickAdapter<FeedbackCommonBean, BaseViewHolder>(R.layout.item_feedback_tag) {

    var clickBlock: ((ArrayList<ListBean>)-> Unit)? = null
    /**
     * Adapter position of the highlighted tab. It starts at 0, so the first category looks
     * selected before any tap.
     */
    private var selectIndx: Int = 0

    override fun convert(holder: BaseViewHolder, info: FeedbackCommonBean) {

        val tvMsg = holder.getView<DrawableTextView>(R.id.tv_content)
        if (com.lannolio.lite.commom.base.isArLanguage()) {
            tvMsg.text = info.arName
        } else {
            tvMsg.text = info.enName
        }

        tvMsg.setOnDoubleClickListener {
            clickBlock?.invoke(info.list)
            selectIndx = holder.position
            // A full rebind is needed because the previously selected row, not just the tapped
            // one, must be repainted.
            notifyDataSetChanged()
        }

        if (selectIndx == holder.position){
            tvMsg.changeSoildColor(ResUtils.getColor(CommonRes.color.color_2ec586))
            tvMsg.setTextColor(ResUtils.getColor(CommonRes.color.white))
        }else{
            tvMsg.changeSoildColor(ResUtils.getColor(CommonRes.color.white))
            tvMsg.setTextColor(ResUtils.getColor(CommonRes.color.color_999999))
        }
    }
}
