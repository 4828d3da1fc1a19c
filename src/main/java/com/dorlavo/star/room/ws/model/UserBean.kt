/*
 * Serializable holder of a nullable nick and avatar string, both null until assigned.
 */
package com.dorlavo.star.room.ws.model

import java.io.Serializable

class UserBean : Serializable {
    var nick: String? = null
    var avatar: String? = null
}
