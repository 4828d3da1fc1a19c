/*
 * Result of an SMS code request: a message id, and a record id that defaults to -1.
 */
package com.lannolio.ksa.user.core.api.data

import java.io.Serializable

class VerifyCodeBean : Serializable {

    val messageId: String? = null

    val recordId: Long? = -1
}
