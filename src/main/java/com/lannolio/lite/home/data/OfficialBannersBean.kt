package com.lannolio.lite.home.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * Banner record that can be sent between Android components in a Parcel and is rebuilt by CREATOR
 * through the private Parcel constructor.
 */
class OfficialBannersBean() :Parcelable {

    var belong : Int = 0
    var startTime : Long = 0
    var bannerId : Long = 0
    var bannerName : String? = null
    var bannerPic : String? = null
    var skipType : Int = 0
    var skipUri : String? = null
    var seqNo : Int = 0
    var isNewUser : Int = 0
    var endTime : Long = 0

    // Reads fields in the same order as writeToParcel writes them
    private constructor(source: Parcel) : this() {
        bannerId  = source.readLong()
        // readString gives back null where writeString was given null, so the nullable strings
        // survive the round trip.
        bannerName  = source.readString()
        bannerPic  = source.readString()
        skipType  = source.readInt()
        skipUri  = source.readString()
        seqNo  = source.readInt()
        isNewUser = source.readInt()
        endTime  = source.readLong()
    }

    /**
     * A Parcel stores no field names, so changing one write without the same change in the Parcel
     * constructor makes every later read take the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(bannerId)
        dest.writeString(bannerName)
        dest.writeString(bannerPic)
        dest.writeInt(skipType)
        dest.writeString(skipUri)
        dest.writeInt(seqNo)
        dest.writeInt(isNewUser)
        dest.writeLong(endTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialBannersBean> =
            object : Parcelable.Creator<OfficialBannersBean> {
                override fun createFromParcel(source: Parcel): OfficialBannersBean =
                    OfficialBannersBean(source)

                // Slots start null until the caller fills them.
                override fun newArray(size: Int): Array<OfficialBannersBean?> =
                    arrayOfNulls(size)
            }
    }
}
