/*
 * Serializable pair of user ids, both non-null and starting at 0.
 */
package com.dorlavo.star.gift.ui.model

import java.io.Serializable

class TopInfo : Serializable {
    var targetUid: Long = 0
    var uid: Long = 0
}
