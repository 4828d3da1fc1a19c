/*
 * Extends a room activity item with its participants: a main user, a host and a nullable guest
 * list.
 */
package com.lannolio.lite.home.expose

class RoomActivityDetailInfo : RoomActivityItemInfo() {
    var protagonist: UserSearchInfo? = null
    var host: UserSearchInfo? = null
    var guests: List<UserSearchInfo>? = null

    /**
     * Prints only these three fields, not the inherited ones.
     */
    override fun toString(): String {
        return "RoomActivityDetailInfo(protagonist=$protagonist, host=$host, guests=$guests)"
    }
}
