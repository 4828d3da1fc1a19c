package com.lannolio.lite.data

import java.io.Serializable

/** Whether the peer allows screenshots in a private chat: isAble 0 does not. */
class ChatScreenAbleBean : Serializable {
    var isAble: Int? = null
}
