/*
 * Header entry for a multi-type list that always reports item type 1. It also carries an
 * isFrequentlyUsed flag, which defaults to false.
 */
package com.lannolio.star.gift.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class GiftFavoritesTitle: Serializable, MultiItemEntity {
    var isFrequentlyUsed = false
    override fun getItemType(): Int {
        return 1
    }
}
