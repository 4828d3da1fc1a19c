/*
 * Immutable value holding the password, phone number and area code for phone registration.
 */
package com.lannolio.lite.login.data

import java.io.Serializable

data class RegisterPhoneData(
    val password: String,
    val phone: String,
    val areaCode: String,
) : Serializable
