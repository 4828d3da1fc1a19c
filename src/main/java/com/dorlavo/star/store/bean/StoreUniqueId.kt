package com.dorlavo.star.store.bean

import java.io.Serializable

/**
 * 我的 UniqueId
 */
data class StoreUniqueId(val erbanNo: String, val uniqueId: String, val ruleLevel: Int = 0) : Serializable {

    /**
     * UserId
     * 此属性用于处理当 UniqueId 长度为零时使用 ErbanNo
     * 若实际 uid 有可能是 uniqueId 的值则使用 uniqueId 否则使用 erbanNo
     */
    val userId get() = uniqueId.run { if (length == 0) erbanNo else this }
}
