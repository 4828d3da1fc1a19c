package com.lannolio.lite.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class FamilyRoleBean(
    var adminPrivilege: Int?,
    var familyId: Long?,
    var memberNum: Int?,
    var positionId: Long?,
    var positionName: String?,
    var positionMemberAvatars: String?,
    var tempFamilyName: String?,
    var tempAdminPrivilege: Int?
): Serializable, Parcelable {
}
