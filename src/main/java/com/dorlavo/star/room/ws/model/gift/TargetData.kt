/*
 * Serializable user record carrying only a uid, which defaults to 0 and is returned by getUserUid.
 */
package com.dorlavo.star.room.ws.model.gift

import com.lannolio.star.user.model.BaseUserInfo

import java.io.Serializable

class TargetData : BaseUserInfo(), Serializable{
    var uid: Long = 0

    override fun getUserUid(): Long? {
        return uid
    }
}
