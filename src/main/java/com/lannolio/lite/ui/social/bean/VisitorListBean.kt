/*
 * Visitor entry built on BaseUserInfo, adding online status, uid, visit time and relation fields.
 */
package com.lannolio.lite.ui.social.bean

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

class VisitorListBean : BaseUserInfo(), Serializable {
    var onlineStatus = 0
    var uid: Long = 0
    /**
     * Never null: a fresh instance reports 0.
     */
    override fun getUserUid(): Long? {
        return uid
    }
    var visitorDate: Long = 0
    var visitorDate2: String? = null
    var visitorRelation = 0

}
