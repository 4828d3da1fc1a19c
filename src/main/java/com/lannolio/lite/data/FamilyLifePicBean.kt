/*
 * Holds one family life picture record as a read-only, Serializable value; every field is
 * nullable, so readers must handle missing data.
 */
package com.lannolio.lite.data

import java.io.Serializable

/**
 *Description: 家族-家族生活图片 bean
 */
data class FamilyLifePicBean(
    val id: Long?,
    val familyId: Long?,
    val uploadUid: Long?,
    val uploadAvatar: String?,
    val uploadNick: String?,
    val uploadPic: String?,
    val picRatio: Int?,
    val picRemark: String?,
    val createTime: Long?,
):Serializable {
    /**
     * Prints all nine fields in declaration order, showing absent values as null.
     */
    override fun toString(): String {
        return "FamilyLifePicBean(id=$id, familyId=$familyId, uploadUid=$uploadUid, uploadAvatar=$uploadAvatar, uploadNick=$uploadNick, uploadPic=$uploadPic, picRatio=$picRatio, picRemark=$picRemark, createTime=$createTime)"
    }
}
