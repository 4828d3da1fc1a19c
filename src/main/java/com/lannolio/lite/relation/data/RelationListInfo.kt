/*
 * Serializable result for the fans and follow pages; both lists start empty and uplimit starts as
 * null.
 */
package com.lannolio.lite.relation.data

import com.lannolio.lite.login.expose.UserInfo
import java.io.Serializable

class RelationListInfo : Serializable {
    var uplimit: UplimitInfo? = null
    var fansList: MutableList<UserInfo> = mutableListOf()
    var followList: MutableList<UserInfo> = mutableListOf()
}
