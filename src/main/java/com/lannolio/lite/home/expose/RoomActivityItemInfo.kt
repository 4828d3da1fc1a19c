/*
 * Adds a creator uid, banner url, subNum counter and activity tag to a room theme activity;
 * createUid and activityTag can be set only inside this class.
 */
package com.lannolio.lite.home.expose

open class RoomActivityItemInfo : RoomThemeActivityInfo() {
    var createUid: Long = 0L
        private set
    /**
     * Read-only and initialised to an empty string.
     */
    val bannerUrl: String = ""
    var subNum: Int = 0
    var activityTag: Int = 0
        private set

    override fun toString(): String {
        return "RoomActivityItemInfo(createUid=$createUid, bannerUrl='$bannerUrl', subNum=$subNum, activityTag=$activityTag)"
    }
}
