/*
 * Serializable record of one cached account: a user id and avatar, plus token fields named after
 * the fields of an OAuth 2.0 token response.
 */
package com.lannolio.ksa.user.core.api.data.cache

import java.io.Serializable

class KSALastAccountInfoItem:Serializable {
    var uid:Long = 0 // user id
    var avatar:String? = null // user avatar
    var netEaseToken:String? = null
    var token_type:String? = null
    var refresh_token:String? = null
    var access_token:String? = null
    var expires_in:Long = 0
    var scope:String? = null
    var addLocalTime:Long = 0
}
