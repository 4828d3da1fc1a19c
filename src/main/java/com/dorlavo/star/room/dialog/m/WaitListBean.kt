/*
 * Wait-list user extending BaseUserInfo, exposing its nullable uid through getUserUid.
 */
package com.dorlavo.star.room.dialog.m

import com.lannolio.star.user.model.BaseUserInfo

import java.io.Serializable

class WaitListBean : BaseUserInfo(), Serializable {

    var uid: Long? = null

    override fun getUserUid(): Long? = uid
}
