/*
 * Serializable holder for one gift record: a nullable DataBean with sender, receiver and gift
 * details, plus two integer values. It has no logic beyond mutable fields with defaults and
 * readable toString output.
 */
package com.dorlavo.star.gift.core.model

import java.io.Serializable

class SingleGiftBean : Serializable {

    /**
     * Null until assigned; toString then prints data=null.
     */
    var data: DataBean? = null
    var first: Int = 0
    var second: Int = 0

    override fun toString(): String {
        return "SingleGiftBean{" +
                "data=" + data +
                ", first=" + first +
                ", second=" + second +
                '}'
    }

    /**
     * Every field is nullable, but most numeric fields start at 0, so an unassigned number reads
     * as 0 rather than null.
     */
    class DataBean : Serializable {
        var giftSendTime: Long? = 0

        var giftType: Int? = 0


        var targetNick: String? = null
        var avatar: String? = null
        var targetAvatar: String? = null
        var nick: String? = null
        var uid: Long? = 0
        var giftId: Int? = 0
        var signNum: Int? = 0
        var giftNum: Int? = 0
        var experLevel: Int? = 0
        var targetUid: Long? = 0
        var giftPic: String? = null // 礼物图片地址
        var goldPrice: Long? = 0 // 礼物单价
        /**
         * Starts at null, unlike the other numeric fields, so an unset role can be told apart from
         * role 0.
         */
        var otherRole: Int? = null
        var otherNick: String? = null
        var otherAvatar: String? = null
        var targetOtherRole: Int? = null // 同otherRole
        var targetOtherNick: String? = null
        var targetOtherAvatar: String? = null

        /**
         * Prints all twenty fields through string templates, so null values appear as the text
         * null.
         */
        override fun toString(): String {
            return "DataBean(giftSendTime=$giftSendTime" +
                    ", giftType=$giftType" +
                    ", targetNick=$targetNick" +
                    ", avatar=$avatar" +
                    ", targetAvatar=$targetAvatar" +
                    ", nick=$nick" +
                    ", uid=$uid" +
                    ", giftId=$giftId" +
                    ", signNum=$signNum" +
                    ", giftNum=$giftNum" +
                    ", experLevel=$experLevel" +
                    ", targetUid=$targetUid" +
                    ", giftPic=$giftPic" +
                    ", goldPrice=$goldPrice" +
                    ", otherRole=$otherRole" +
                    ", otherNick=$otherNick" +
                    ", otherAvatar=$otherAvatar" +
                    ", targetOtherRole=$targetOtherRole" +
                    ", targetOtherNick=$targetOtherNick" +
                    ", targetOtherAvatar=$targetOtherAvatar" +
                    ")"
        }

    }
}
