/*
 * Turns a GiftBean into a multi-type list item with item type 2, which sets it apart from
 * GiftFavoritesTitle headers (type 1).
 */
package com.lannolio.star.gift.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class GiftFavoriteBean: GiftBean(), MultiItemEntity {
    override fun getItemType(): Int {
        return 2
    }

}
