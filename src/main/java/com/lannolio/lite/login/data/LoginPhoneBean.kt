/*
 * Holds the state of a phone login attempt and is Serializable so it can be stored or passed as
 * one object.
 */
package com.lannolio.lite.login.data

import java.io.Serializable

/**
 * Only the area code and account are required; every other field defaults to null until the flow
 * sets it.
 */
class LoginPhoneBean(var areaCode: String, var account: String, var password: String? = null,var msgCode: String? = null, var countryCode: String? = null, var deviceToken: String? = null, var deviceVerifyCode: String? = null, var codeCountDown: Long? = null, var smsCheckType: Int? = null): Serializable
