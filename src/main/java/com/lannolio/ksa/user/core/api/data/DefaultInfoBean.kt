/*
 * Holds a default country plus an avatar URL and a nickname per gender, as returned by
 * getDefaultInfo.
 */
package com.lannolio.ksa.user.core.api.data

import java.io.Serializable

class DefaultInfoBean : Serializable {
    val country: String? = null

    val boyHeadUrl: String? = null
    val boyNickName: String? = null
    val girlHeadUrl: String? = null
    val girlNickName: String? = null
}
