/*
 * Warning data: an optional block duration, a countdown, a hint title, text and type, and
 * identifiers.
 */
package com.lannolio.ksa.user.core.api.data

import java.io.Serializable

class KSAWarnInfo : Serializable {
    val blockSeconds: Long? = null
    val countDownTime = 0

    val erbanNo: Long? = null
    val hintText: String? = null
    val hintTitle: String? = null

    val hintType = 0
    val uniqueId: String? = null
}
