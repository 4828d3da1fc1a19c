/*
 * Serializable bean of nullable account strings and flags, defaulting to null, zero or false.
 */
package com.lannolio.lite.data

import java.io.Serializable

class BoundChannelBean : Serializable {
    var email: String? = null
    var whatsapp:String? = null
    var mobile: String? = null
    var isVerifyDevice = false
    /**
     * These flags are Int rather than Boolean and default to zero.
     */
    var hasPassword = 0
    var allowChangeEmail = 0
    var allowChangePhone = 0
    var facebook:String? = null
    var googleAccount: String? = null
    var appleId: String? = null
    var notSecure = 0
    var emailSuffix: List<String>? = null

}
