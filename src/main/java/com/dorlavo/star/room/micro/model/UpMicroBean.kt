/*
 * A Serializable holder for two nullable strings, both null by default.
 */
package com.dorlavo.star.room.micro.model

import java.io.Serializable

class UpMicroBean : Serializable {
    var agoraToken: String? = null
    var privateMapKey: String? = null
}
