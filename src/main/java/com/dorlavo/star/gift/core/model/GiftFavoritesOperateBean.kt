/*
 * One favorites action: its source, its kind and a text, defaulting to ChatPage and None.
 */
package com.dorlavo.star.gift.core.model

import java.io.Serializable

class GiftFavoritesOperateBean : Serializable {
    var sourceType: SourceType = SourceType.ChatPage// 来源类型
    var type: FavoritesType = FavoritesType.None// 收藏操作类型
    var text: String = ""

    companion object
}
