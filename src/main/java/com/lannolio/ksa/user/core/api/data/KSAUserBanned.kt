/*
 * Four ban flags (chat, room, all and broadcast), each false unless it is set.
 */
package com.lannolio.ksa.user.core.api.data

import java.io.Serializable

class KSAUserBanned : Serializable {
    var chat: Boolean = false
    var room: Boolean = false
    var all: Boolean = false
    var broadcast: Boolean = false
}
