/*
 * Visitor payload with a Long new-visitor count, a capped level and two lists.
 */
package com.lannolio.lite.ui.social.bean

import java.io.Serializable

class VisitorUserBean : Serializable {
    var newVisitorNum: Long = 0
    // Reported level is capped at 5
    var memberLevel = 0
        get() = if (field > 5) {
            5
        } else field
    var nearestList: List<String>? = null
    /**
     * Uses the top-level VisitorListBean of this package, not VisitorBean's nested class of the
     * same name.
     */
    var visitorList: List<VisitorListBean>? = null
}
