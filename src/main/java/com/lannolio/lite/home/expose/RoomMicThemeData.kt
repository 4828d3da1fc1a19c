/*
 * Extends the theme activity record with one seat's id, number, invites, protagonist and checked
 * flag.
 */
package com.lannolio.lite.home.expose

class RoomMicThemeData : RoomThemeActivityInfo() {
    var invites: List<UserSearchInfo>? = null
    var micId = ""
    var micNum = 0
    var checked = false
    var themeProtagonist: UserSearchInfo? = null

    /**
     * Prints only this subclass's fields.
     */
    override fun toString(): String {
        return "RoomMicThemeData(micId='$micId', micNum=$micNum, checked=$checked, invites=$invites, themeProtagonist=$themeProtagonist)"
    }
}
