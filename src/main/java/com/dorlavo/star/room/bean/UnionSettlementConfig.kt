package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * 公会结算中心
 */
class UnionSettlementConfig : Serializable {
    // 是否展示
    var show = false

    //展示文案
    var desc: String? = null

    //公会中心落地页
    var url: String? = null
}
