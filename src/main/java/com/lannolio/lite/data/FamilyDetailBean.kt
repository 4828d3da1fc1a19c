/*
 * Holds a family's details as mutable, nullable properties, in a form that Java serialization can
 * write and read back.
 */
package com.lannolio.lite.data

import java.io.Serializable

/**
 * Every constructor argument except familyWarehouseVisible must be passed, even if null.
 * Serializing an instance only succeeds if the non-null owner, member and position values, and the
 * lists holding them, are serializable too.
 */
data class FamilyDetailBean(
        var uid: Long?,
        var familyCreateTime: Long?,
        var familyId: Long?,
        var familyImg: String?,
        var familyRoomImg: String?,
        var familyMemberList: List<FamilyMember>?,
        var familyName: String?,
        var familyNo: String?,
        var familyNotice: String?,
        var familyNum: Int?,
        var familyNumMax: Int?,
        var familyOwner: FamilyOwner?,
        var familyPositionList: List<FamilyMember>?,
        var familyType: Int?,
        var identity: Int?,
        var level: Int?,
        var nextLevelExperience: Long?,
        var thisLevelExperience: Long?,
        var onlineNum: Long?,
        var familyState: Int?,
        var familyPositionNewList: List<FamilyPositionNewList>?,
        var countryCode: String?,
        var joinPermission:Int?,
        var familyRoomId:Long?,
        var applyStatus:Int?,
         var familyWarehouseVisible: Boolean? = null
):Serializable
