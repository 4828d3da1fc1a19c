/*
 * Closed, serializable set of two singleton source kinds; data objects give them stable equality
 * and toString.
 */
package com.dorlavo.star.gift.core.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class SourceType: Serializable {

    /** 多对多房间 */
    @Keep
    data object ChatRoom: SourceType()

    /** 聊天页面 */
    @Keep
    data object ChatPage: SourceType()
}
