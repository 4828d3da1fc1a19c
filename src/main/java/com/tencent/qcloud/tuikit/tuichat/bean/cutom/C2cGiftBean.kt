/*
 * Fills a gift chat message bean from the JSON in a custom IM message. onProcessMessage parses the
 * payload into a temporary instance, then copies the gift details (id, names, picture, count,
 * total price) and both sides' ids, avatars and nickname onto this instance. The display string is
 * the fixed text "receive Gift", whatever the payload holds.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import java.io.Serializable

class C2cGiftBean : TUIMessageBean() , Serializable{


    /**
     * 此次赠送礼物总价
     */
    var goldPrice: Long? = null

    /**
     * 此次赠送礼物数量
     */
    var giftNum: Int? = null



    /**
     * 礼物图片。
     */
    var giftPic: String? = null

    /**
     * 礼物英文名称
     */
    var giftEnName: String? = null

    /**
     * 礼物阿拉伯语名称
     */
    var giftArName: String? = null


    /**
     * 礼物id
     */
    var giftId: Long? = null

    /**
     * 自己头像
     */
    var avatar: String? = null

    /**
     * 类型
     */
    var f: Int? = null

    var targetAvatar: String? = null

    /**
     * 对方Id
     */
    var targetId: String? = null

    var targetNick: String? = null


    var mediaType :Int ?=null
    /**
     * 对方uid
     */
    var targetUid: Long? = null

    /**
     * 自己uid
     */
    var uid: Long? = null


    override fun onGetDisplayString(): String = "receive Gift"


    override fun onProcessMessage(message: V2TIMMessage?) {
        // A null message, custom element or data leaves every field untouched.
        val data = message?.customElem?.data ?: return
        try {
            val beanStr = String(data)
            // Each copied field takes the parsed value even when it is null, so a key missing from
            // the JSON clears an earlier value.
            val giftBean = Gson().fromJson(beanStr, C2cGiftBean::class.java)
            f = giftBean.f
            targetId = giftBean.targetId
            targetUid = giftBean.targetUid
            uid = giftBean.uid
            avatar = giftBean.avatar
            giftEnName = giftBean.giftEnName
            giftArName = giftBean.giftArName
            giftId = giftBean.giftId
            giftNum = giftBean.giftNum
            giftPic = giftBean.giftPic
            goldPrice = giftBean.goldPrice
            mediaType=giftBean.mediaType
            targetAvatar = giftBean.targetAvatar
            targetNick = giftBean.targetNick
        }catch (e:Exception){}

    }



}
