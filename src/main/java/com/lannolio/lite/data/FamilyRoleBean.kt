/*
 * Holds one family position (its privilege, member count, name and member avatars) together with a
 * temporary family name and privilege, so it can travel between Android components as a Parcel or
 * through Java serialization. The write and read sides must list the fields in the same order.
 */
package com.lannolio.lite.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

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
    // Written by hand: the build has no parcelize compiler plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue stores a type tag before each value, so a null Int or Long is written too and
        // comes back as null from readValue.
        dest.writeValue(adminPrivilege)
        dest.writeValue(familyId)
        dest.writeValue(memberNum)
        dest.writeValue(positionId)
        dest.writeString(positionName)
        dest.writeString(positionMemberAvatars)
        dest.writeString(tempFamilyName)
        dest.writeValue(tempAdminPrivilege)
    }

    companion object CREATOR : Parcelable.Creator<FamilyRoleBean> {
        override fun createFromParcel(source: Parcel): FamilyRoleBean {
            val loader = FamilyRoleBean::class.java.classLoader
            // The fields are read in exactly the order writeToParcel wrote them. Reordering either
            // side shifts every later field into the wrong slot.
            return FamilyRoleBean(
                source.readValue(loader) as Int?, source.readValue(loader) as Long?,
                source.readValue(loader) as Int?, source.readValue(loader) as Long?,
                source.readString(), source.readString(), source.readString(),
                source.readValue(loader) as Int?
            )
        }

        override fun newArray(size: Int): Array<FamilyRoleBean?> = arrayOfNulls(size)
    }
}
