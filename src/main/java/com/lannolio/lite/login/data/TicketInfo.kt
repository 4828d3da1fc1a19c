/*
 * Holds a ticket response with an issue type, a user id that defaults to 0 and a nullable list of
 * tickets.
 */
package com.lannolio.lite.login.data

import java.io.Serializable

class TicketInfo : Serializable {
    var issue_type: String? = null
    var uid: Long = 0
    var tickets: List<Ticket>? = null

    /**
     * Being inner, each Ticket keeps a reference to its TicketInfo, which is also Serializable.
     */
    inner class Ticket : Serializable {
        var expires_in: String? = null
        var ticket: String? = null
    }
}
