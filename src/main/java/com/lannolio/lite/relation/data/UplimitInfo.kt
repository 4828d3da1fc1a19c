/*
 * Serializable membership limit info carried in RelationListInfo. The memberLevelNew getter caps
 * the value it returns at 5, so a stored 7 reads as 5, and toString prints that capped value under
 * the label memberLevel.
 */
package com.lannolio.lite.relation.data

import java.io.Serializable

class UplimitInfo : Serializable{
    // 实际等级（最高 5）
    var memberLevelNew: Int = 0
        get() = kotlin.math.min(field, 5)
    var memberStatus: String? = null
    var upperLimit: Int = 0
    var upMemberLevel: Int = 0

    override fun toString(): String {
        return "UplimitInfo{" +
                "memberLevel=" + memberLevelNew +
                ", memberStatus='" + memberStatus + '\'' +
                ", upperLimit=" + upperLimit +
                ", upMemberLevel=" + upMemberLevel +
                '}'
    }

}
