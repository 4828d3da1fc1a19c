/*
 * Carries the result of every login, token and sign-up call in KSAAPIUserLoginService: OAuth token
 * fields, the numeric uid, new-user flags and optional extras such as phone, tempUid and a
 * countdown.
 */
package com.lannolio.ksa.user.core.api.data

import java.io.Serializable

class KSAAccountInfo : Serializable {
    var access_token: String? = null
    var refresh_token: String? = null
    var jti: String? = null
    var scope: String? = null
    var token_type: String? = null
    var isPermanent: Boolean? = null
    /**
     * expires_in and uid default to 0 instead of null, so a missing value reads as 0.
     */
    var expires_in: Long = 0
    var uid: Long = 0
    val newRegister: Boolean = false
    var isNewUser: Int = 0
    var netEaseToken: String? = null
    var deviceToken: String? = null
    var reason: String? = null
    var countDownTs: Long? = null
    var phone: String? = null
    var tempUid: String? = null
}
