/*
 * A single ticket string together with its expiry, which is kept as a string.
 */
package com.lannolio.ksa.user.core.api.data

import java.io.Serializable

class KSATicket : Serializable {
    var ticket: String? = null
    var expires_in: String? = null
}
