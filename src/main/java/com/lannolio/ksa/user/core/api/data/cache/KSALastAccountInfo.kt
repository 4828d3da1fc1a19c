/*
 * Serializable holder for a nullable, mutable list of KSALastAccountInfoItem entries.
 */
package com.lannolio.ksa.user.core.api.data.cache

import java.io.Serializable

class KSALastAccountInfo : Serializable {
    var listUserInfo:MutableList<KSALastAccountInfoItem>? = null
}
