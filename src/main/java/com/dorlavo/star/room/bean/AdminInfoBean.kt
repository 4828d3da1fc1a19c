/*
 * Serializable user info whose getUserUid always returns the uid field, zero until set.
 */
package com.dorlavo.star.room.bean

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

class AdminInfoBean : BaseUserInfo(), Serializable {

    var uid: Long = 0

    override fun getUserUid(): Long? {
        return uid
    }
}
