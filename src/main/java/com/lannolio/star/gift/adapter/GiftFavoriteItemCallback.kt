/*
 * Turns one favourites gift item into a function object that forwards either a click or a combo
 * gesture to listeners held by GiftFavoritesFragmentAdapter. Each call passes along the item's
 * ivGift view and its bean.
 */
package com.lannolio.star.gift.adapter

import android.view.View
import com.lannolio.star.gift.bean.ComboGestureEvent
import com.lannolio.star.gift.bean.GiftFavoriteBean
import elneRo.databinding.ItemGiftBinding

/**
 * 处理礼物点击/长按 -> 委托给 [GiftFavoritesFragmentAdapter] 的外部回调通道。
 */
class GiftFavoriteItemCallback(
    private val adapter: GiftFavoritesFragmentAdapter,
    private val binding: ItemGiftBinding,
    private val bean: GiftFavoriteBean,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        return when (mode) {
            // 0: click; otherwise a combo gesture event
            0 -> {
                adapter.giftSelectListener?.invoke(event as View, binding.ivGift, bean)
                // The click path returns Unit whatever the listener returns.
                Unit
            }
            else -> {
                // Returns the listener's Boolean, or false when no combo listener is set.
                adapter.giftComboListener?.invoke(event as ComboGestureEvent, binding.ivGift, bean) ?: false
            }
        }
    }
}
