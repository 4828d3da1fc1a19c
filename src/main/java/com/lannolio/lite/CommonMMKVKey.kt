/*
 * Holds the storage key names for recent login details, login source and device token.
 */
package com.lannolio.lite

object CommonMMKVKey {

    const val LAST_LOGIN_PHONE="last_login_phone"
    const val LAST_LOGIN_EMAIL="last_login_email"
    const val LAST_LOGIN_TYPE="last_login_type"

    val LOGIN_SOURCE_ID = "sourceID"
    val LOGIN_DEVICE_TOKEN = "login_device_token"

}
