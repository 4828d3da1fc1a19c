/*
 * Renders one entry of the room "more" action grid from a `RoomMoreItemBean`. One flag,
 * `isShowSecContent`, picks between the bean's primary and secondary key and title. The chosen key
 * then drives two separate lookups: one for the icon and one for whether a switch toggle is shown
 * and in which state. Each bind resets the toggle first, so recycled rows do not keep the previous
 * item's switch.
 */
package com.dorlavo.star.room.dialog.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.dorlavo.star.room.core.bean.RoomMoreItemBean
import obrinex.R as CommonR
import roomUI.R as R_2

class RoomMoreItemAdapter: BaseQuickAdapter<Any, BaseViewHolder>(R_2.layout.item_room_more_action) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast is unchecked, so any item that is not a `RoomMoreItemBean` throws here.
        val data = item as RoomMoreItemBean
        val ivItem = helper.getView<ImageView>(R_2.id.ivItem)
        val ivToggle = helper.getView<ImageView>(R_2.id.ivToggle)
        val tvName = helper.getView<TextView>(R_2.id.tvName)
        // The toggle is hidden on every bind because holders are reused, and only the switch-type
        // keys below make it visible again.
        ivToggle.viewGone()
        // The flag picks the key used by both lookups. For example, a bean with srcId "ai_open",
        // secSrcId "ai_close" and the flag set resolves to "ai_close", which gives the AI icon and
        // the switch-on image.
        val srcId = if (data.isShowSecContent) data.secSrcId else data.srcId
        // Any key not listed here sets no image, so the icon view keeps whatever it last held.
        when (srcId) {
            "personal_gift_effects" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_gift_effect)
            }
            "personal_hide_gift_effects" -> {
                // The show and hide gift-effect keys share one icon; only the toggle state tells
                // them apart.
                ivItem.setImageResource(R_2.mipmap.ic_room_item_gift_effect)
            }
            "room_theme" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_room_theme)
            }
            "room_activity" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_room_activity)
            }
            "edit" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_edit)
            }
            "clear_screen" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_clear_screen)
            }
            "ai_open" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_ai)
            }
            "ai_close" -> {
                // Both AI keys use the same icon.
                ivItem.setImageResource(R_2.mipmap.ic_room_item_ai)
            }
            "open_voice" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_open_voice)
            }
            "close_voice" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_close_voice)
            }
            "locked" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_locked)
            }
            "unlock" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_unlock)
            }
            "music" -> {
                ivItem.setImageResource(R_2.mipmap.ic_room_item_music)
            }
            "personal_car_effects" -> {
                // The car-effects entry has no icon of its own, so the image is cleared and the
                // row relies on its title and toggle.
                ivItem.setImageDrawable(null)
            }
        }

        // Only five keys show the switch: the two gift-effect keys, car effects and the two AI
        // keys. In each case the switch is on exactly when `isShowSecContent` is set, whichever of
        // the pair was chosen.
        when (srcId) {
            "personal_gift_effects" -> {
                ivToggle.viewVisible()
                if (data.isShowSecContent) {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_on)
                } else {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_off)
                }
            }
            "personal_hide_gift_effects" -> {
                ivToggle.viewVisible()
                if (data.isShowSecContent) {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_on)
                } else {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_off)
                }
            }
            "personal_car_effects" -> {
                ivToggle.viewVisible()
                if (data.isShowSecContent) {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_on)
                } else {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_off)
                }
            }
            "ai_open" -> {
                ivToggle.viewVisible()
                if (data.isShowSecContent) {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_on)
                } else {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_off)
                }
            }
            "ai_close" -> {
                ivToggle.viewVisible()
                if (data.isShowSecContent) {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_on)
                } else {
                    ivToggle.setImageResource(CommonR.drawable.ic_common_switch_off)
                }
            }
        }

        // The title follows the same flag as the key, so the icon, switch and text always come
        // from the same side of the bean.
        if (data.isShowSecContent) {
            tvName.text = data.secTitle
        } else {
            tvName.text = data.title
        }
    }

}
