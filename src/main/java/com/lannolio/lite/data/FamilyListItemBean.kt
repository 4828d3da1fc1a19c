/*
 * Holds one family list entry as a Serializable value; all thirteen properties are nullable vars,
 * so fields can change after construction, and the generated equals and hashCode follow the
 * current values.
 */
package com.lannolio.lite.data

import java.io.Serializable

/**
 *Description: 家族-家族列表 bean
 */
data class FamilyListItemBean(
    var id: Long?,
    var familyName: String?,
    var familyImg: String?,
    var familyNum: Int?,
    var onlineNum: Int?,
    var level: Int?,
    var familyType: Int?,
    var familyState: Int?,
    var countryCode: String?,
    var familyNotice: String?,
    var platformIdentify: String?,
    var auditStatus: Int?,
    var familyNo: Int?
):Serializable {
    /**
     * Prints every field in declaration order; null fields appear as null.
     */
    override fun toString(): String {
        return "FamilyListItemBean(id=$id, familyName=$familyName, familyImg=$familyImg, familyNum=$familyNum, onlineNum=$onlineNum, level=$level, familyType=$familyType, familyState=$familyState, countryCode=$countryCode, familyNotice=$familyNotice, platformIdentify=$platformIdentify, auditStatus=$auditStatus, familyNo=$familyNo)"
    }
}
