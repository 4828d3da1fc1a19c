/*
 * Plain holder for one mic seat's display data: paired icon strings, a preview URL and optional
 * bubbles; every field starts at zero, empty or null.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

/**房间麦位展示**/
class RoomMicAll : Serializable {
    /**
     * Null until assigned; toString then prints null.
     */
    var bubbleList: List<Bubble>? = null
    var classify = 0
    var iconOrdinary = ""
    var iconOrdinaryUn = ""
    var iconSpecial = ""
    var iconSpecialUn = ""
    var micId = ""
    var micNum = 0
    var previewUrl = ""
    var specialPosition = ""

    override fun toString(): String {
        return "RoomMicAll(bubbleList=$bubbleList, classify=$classify, iconOrdinary='$iconOrdinary', iconOrdinaryUn='$iconOrdinaryUn', iconSpecial='$iconSpecial', iconSpecialUn='$iconSpecialUn', micId='$micId', micNum=$micNum, previewUrl='$previewUrl', specialPosition='$specialPosition')"
    }

}
