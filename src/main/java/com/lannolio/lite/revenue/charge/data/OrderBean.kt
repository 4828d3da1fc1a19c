/*
 * Holds one charge order, as returned by the payment-creation call, in a mutable serializable
 * bean. String fields start as null and numeric fields start at zero, so an order that was never
 * filled in reads as empty instead of failing.
 */
package com.lannolio.lite.revenue.charge.data

import java.io.Serializable

class OrderBean : Serializable {
    var chargeRecordId: String? = null//充值记录id
    var uid = 0//充值用户uid
    var pingxxChargeId //ping++充值id
            : String? = null
    var chargeProdId //充值金额档位id
            : String? = null
    var channel //充值渠道
            : String? = null
    var bussType = 0 // 充值业务类型
    var chargeStatus = 0 //充值状态
    var amount2 //充值金额
            = 0.0
    var clientIp //用户的客户端IP
            : String? = null
    var subject //商品的标题
            : String? = null
    var body //商品的描述
            : String? = null
    var chargeDesc //充值说明
            : String? = null
    var createTime: Long = 0//充值记录创建时间

    /**
     * Builds a debug string that lists every field in declaration order. String fields are wrapped
     * in single quotes, so a null value prints as 'null' and can't be told apart from the text
     * null.
     */
    override fun toString(): String {
        return "OrderBean{" +
                "chargeRecordId='" + chargeRecordId + '\'' +
                ", uid=" + uid +
                ", pingxxChargeId='" + pingxxChargeId + '\'' +
                ", chargeProdId='" + chargeProdId + '\'' +
                ", channel='" + channel + '\'' +
                ", bussType=" + bussType +
                ", chargeStatus=" + chargeStatus +
                ", amount2=" + amount2 +
                ", clientIp='" + clientIp + '\'' +
                ", subject='" + subject + '\'' +
                ", body='" + body + '\'' +
                ", chargeDesc='" + chargeDesc + '\'' +
                ", createTime=" + createTime +
                '}'
    }
}
