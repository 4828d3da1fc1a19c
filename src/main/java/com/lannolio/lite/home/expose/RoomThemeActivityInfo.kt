/*
 * Open base record for a room theme activity, holding ids, uids, text, image, timing, cost and
 * status codes; RoomMicThemeData extends it with seat details.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

/**房间麦位主题**/
open class RoomThemeActivityInfo : Serializable {
    /**
     * Fields with private set can only change inside this class.
     */
    var activityStatus = 0
        private set
    var bubbleFreeTimes = 0//泡泡免费使用次数
    var duration = 0
    var gold = 0
        private set
    var id = 0L
    val image: String = ""
    val remark: String= ""
    var reviewStatus = 0
        private set
    var roomUid = 0L
        private set
    /**
     * Nothing here keeps startTime and startTimeStr in step.
     */
    var startTime = 0L
    var startTimeStr = ""
    var themeProtagonistUid = 0L
    var title = ""
    var uid = 0L
        private set
    val erbanNo = ""
    val roomHawaNo = ""
    val micThemeId = ""//主题id
    /**
     * Starts at 2, unlike the other numeric fields.
     */
    var subStatus = 2//临时主题开关

    override fun toString(): String {
        return "RoomThemeActivityInfo(id=$id, uid=$uid,roomHawaNo='$roomHawaNo', roomUid=$roomUid, title='$title', remark='$remark', image='$image', bubbleFreeTimes=$bubbleFreeTimes, startTime=$startTime, startTimeStr='$startTimeStr', duration=$duration, gold=$gold, activityStatus=$activityStatus, reviewStatus=$reviewStatus, themeProtagonistUid=$themeProtagonistUid, micThemeId='$micThemeId', subStatus=$subStatus)"
    }

}
