/*
 * Serializable holder for a coin transfer or payment card. Every field is nullable with a null
 * default, so the card can be built from any subset of values.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import java.io.Serializable

data class CoinTransferCardData(

    /**
     * 类型
     */
    var f: Int? = null,
    //转赠id 字符串类型
    var messId: String? = null,

    /**
     * uid转赠/收款的对像uid
     */
    var uid: Long? = null,

    /**
     * 转赠或收款金币
     */
    var goldNum: Long? = null,

    /**
     * 转赠或收款时间
     */
    var eventTime: Long? = null,

    /**
     * 转赠备注
     */
    var remark: String? = null,






    ):Serializable
