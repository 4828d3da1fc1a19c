/*
 * Binds each ListBean to an item_feedback_content row and shows its Arabic or English title
 * depending on isArLanguage(). Tapping the row passes the entry's skipUrl to clickBlock.
 */
package com.lannolio.lite.me.feedback.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.me.R
import com.lannolio.lite.me.feedback.bean.ListBean

class KSAFeedbackContentAdapter :BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_feedback_content) {

    /**
     * Set by the owner to receive the tapped entry's skipUrl; while it is null, taps do nothing.
     */
    var clickBlock: ((String)-> Unit)? = null

    override fun convert(holder: BaseViewHolder, info: ListBean) {
        val tvMsg = holder.getView<TextView>(R.id.tv_content)

        if (com.lannolio.lite.commom.base.isArLanguage()) {
            tvMsg.text = info.titleAr
        } else {
            tvMsg.text = info.titleEn
        }

        tvMsg.setOnDoubleClickListener(1500L) { v ->
            val skipUrl = info.skipUrl
            // Entries with an empty skipUrl, which is ListBean's default, ignore taps, so
            // clickBlock only ever gets a non-empty URL.
            if (!TextUtils.isEmpty(skipUrl)){
                clickBlock?.invoke(skipUrl)
            }
        }

    }

}
