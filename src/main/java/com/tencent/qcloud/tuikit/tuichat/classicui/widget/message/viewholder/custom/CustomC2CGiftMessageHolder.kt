/*
 * Binds a gift message row: a caption, the gift image and a count. The caption uses the Arabic or
 * English gift name depending on the app language. In group messages the target nick is added to
 * the caption and shown in a highlight colour. The bubble padding and width caps are cleared first
 * so the gift layout sets its own size.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lannolio.lite.commom.base.getPxToDp
import com.lannolio.lite.commom.base.getStringByApp
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setTargetTextColor
import com.lannolio.lite.commom.utils.ResUtils
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.C2cGiftBean
import obrinex.R as ObrinexR

class CustomC2CGiftMessageHolder (iteView:View): MessageContentHolder<C2cGiftBean>(iteView) {
    var tvName:TextView? = itemView.findViewById(R.id.tvName)
    var ivGift: ImageView? = itemView.findViewById(R.id.ivGift)
    var tvNumber: TextView? = itemView.findViewById(R.id.tvNumber)

    override fun  getVariableLayout():Int {
        return R.layout.custom_c2c_gift
    }


    /**
     * A null bean returns early and leaves the views as they were.
     */
    override fun  layoutVariableViews(bean: C2cGiftBean?, position:Int) {
        if (bean == null){
            return
        }
        setMessageBubbleZeroPadding()
        msgArea.clearMaxWidth()
        msgContentFrame.clearMaxWidth()
        val sendTxt= getStringByApp(R.string.send)
        val giftName=if (isArLanguage()) bean.giftArName else bean.giftEnName
        val targetNickText=bean.targetNick?:""
        // For a group the caption is "<send> <nick> <gift>", with only the nick coloured
        // yellow-400 and the rest in the default colour. A missing nick becomes an empty string.
        // Private messages leave out the nick.
        if (bean.isGroup){
            tvName?.text= "$sendTxt ${targetNickText} $giftName"
            tvName?.setTargetTextColor(targetNickText,ResUtils.getColor(ObrinexR.color.text_default),ResUtils.getColor(ObrinexR.color.basic_color_yellow_400))
        }else{
            tvName?.text= "$sendTxt ${giftName}"

        }

        // Loading is skipped if ivGift or its context is null. Both size arguments are 32 passed
        // through getPxToDp.
        this.ivGift?.let {
            it.context?.let { context ->
                HxhLoadImgUtils.loadImgUrl(
                    context,
                    ivGift,
                    bean.giftPic,
                    0,
                    0,
                    32f.getPxToDp().toInt(),
                    32f.getPxToDp().toInt())
            }
        }
        // For example, a giftNum of 3 shows "x3".
        tvNumber?.text= "x${bean.giftNum}"
    }


}
