/*
 * Groups a user's tickets under one issue type. The ticket list may be null.
 */
package com.lannolio.ksa.user.core.api.data

import java.io.Serializable

class KSATicketInfo : Serializable {
    var issue_type: String? = null
    var tickets: MutableList<KSATicket>? = null
    var uid: Long = 0
}
