/*
 * Mutable serializable flags for the relation with one target user; inBlackList starts at -1
 * rather than 0.
 */
package com.lannolio.lite.ui.social.bean

import java.io.Serializable

class UserRelationBean : Serializable {
    var status = 0
    var targetUid = 0
    var inBlackList = -1
    var canCoinTransfer = false
    var canInviteUnion = false
}
