/*
 * Online user entry; getUserUid returns the uid field, so it stays null until uid is set.
 */
package com.dorlavo.star.room.core.bean

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

class OnlineInfoBean : BaseUserInfo(), Serializable {
    var uid: Long? = null
    var headwearUrl: String? = null
    override fun getUserUid(): Long? {
        return uid
    }
}
