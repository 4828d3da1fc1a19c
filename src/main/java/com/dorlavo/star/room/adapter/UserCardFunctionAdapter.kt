/*
 * Binds the icon buttons of a user card, choosing a drawable by the bean's position code and then
 * setting the icon's tint and padding. Code 7 follows flag, code 9 follows badgeCount, and any
 * other code uses cardType directly as a drawable resource. Codes 1, 2, 3 and 12 are drawn
 * untinted and unpadded, and every other code gets a neutral tint with 8dp padding.
 */
package com.dorlavo.star.room.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResUtils
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.core.bean.UserCardFunctionBean
import obrinex.CommonRes
import roomUI.RoomUiResources

internal class UserCardFunctionAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(RoomUiResources.layout.item_user_card_function) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Null items leave the row unbound.
        val bean = item as UserCardFunctionBean? ?: return
        val type = bean.position
        when (type) {
            // flag must be exactly true to pick the first drawable; false or null pick the other.
            7 -> {
                holder.setImageResource(
                    RoomUiResources.id.ivContent,
                    if (bean.flag == true) RoomUiResources.drawable.ic_usercard_open_mic_un else RoomUiResources.drawable.ic_usercard_open_mic
                )
            }

            // A badgeCount of 0 picks the no-allowed-speak icon, and any other count picks the
            // allowed icon.
            9 -> {
                holder.setImageResource(
                    RoomUiResources.id.ivContent,
                    if (bean.badgeCount == 0) RoomUiResources.drawable.ic_usercard_no_allowd_speak else RoomUiResources.drawable.ic_usercard_allowd_speak
                )
            }

            else -> {
                // cardType must hold a drawable resource id for this branch.
                holder.setImageResource(
                    RoomUiResources.id.ivContent,
                    bean.cardType
                )
            }
        }

        when {
            // For example, code 7 is tinted and padded, while code 2 gets neither.
            type != 12 && type != 1 && type != 2 && type != 3 -> {
                holder.getView<ImageView>(RoomUiResources.id.ivContent).imageTintList =
                    ColorStateList.valueOf(
                        ResUtils.getColor(
                            CommonRes.color.icon_color_neutral_70
                        )
                    )
                holder.getView<View>(RoomUiResources.id.ivContent).setPadding(
                    dpToPx(8f), dpToPx(8f), dpToPx(8f), dpToPx(8f)
                )

            }

            else -> {
                // Both branches set tint and padding, so a reused holder drops the previous row's
                // styling.
                holder.getView<ImageView>(RoomUiResources.id.ivContent).imageTintList = null
                holder.getView<View>(RoomUiResources.id.ivContent).setPadding(0, 0, 0, 0)
            }
        }
    }
}
