/*
 * Binds room setting rows of three kinds, chosen by the bean's type, and forwards taps to the
 * optional clickListener. Type 0 shows an on/off switch image, type 1 shows the ivSetting view,
 * and type 2 shows two microphone-mode labels. convert hides all four controls before showing the
 * ones for the row's type. Toggle results reach handleItemClick, and mode taps reach
 * onApplyMicrophoneChanged through SettingItemClickListener.
 */
package com.dorlavo.star.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.dorlavo.star.room.core.bean.RoomSettingItemBean
import obrinex.CommonRes
import roomUI.RoomUiResources

/**
 * 房间设置菜单项
 */
class RoomSettingAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(RoomUiResources.layout.item_room_setting) {
    /**
     * May stay null, in which case taps are ignored. It is read when a tap happens, so setting it
     * after binding still takes effect.
     */
    var clickListener: OnCheckedChangeListener? = null
    override fun convert(holder: BaseViewHolder, item: Any) {
        val itemBean = item as RoomSettingItemBean
        val sbButton = holder.getView<ImageView>(RoomUiResources.id.sbSetting)
        val ivButton = holder.getView<View>(RoomUiResources.id.ivSetting)
        val tvFreeMode = holder.getView<TextView>(RoomUiResources.id.tvFreeMode)
        val tvWheatRowMode = holder.getView<TextView>(RoomUiResources.id.tvWheatRowMode)
        // setGone with true shows the description only when it is non-empty.
        holder.setGone(RoomUiResources.id.tvDesc, !itemBean.desc.isNullOrEmpty())
        holder.setText(RoomUiResources.id.tvDesc, itemBean.desc)
        // All type-specific controls are hidden first, so a recycled row never shows another
        // type's control. Types other than 0, 1 and 2 show none.
        sbButton.visibility = View.GONE
        ivButton.visibility = View.GONE
        tvFreeMode.visibility = View.GONE
        tvWheatRowMode.visibility = View.GONE
        itemBean.apply {
            holder.setText(RoomUiResources.id.tvTitle, title)
            when (type) {
                0 -> {
                    sbButton.setImageResource(
                        if (isSelect) {
                            CommonRes.drawable.ic_common_switch_on
                        } else {
                            CommonRes.drawable.ic_common_switch_off
                        }
                    )
                    sbButton.visibility = View.VISIBLE
                }

                1 -> {
                    ivButton.visibility = View.VISIBLE
                }
                2 -> {
                    tvFreeMode.visibility = View.VISIBLE
                    tvWheatRowMode.visibility = View.VISIBLE
                    // Exactly one label is selected. applyMicrophone 0 marks free mode, and any
                    // other value, such as 2, marks wheat-row mode.
                    tvWheatRowMode.isSelected = itemBean.applyMicrophone != 0
                    tvFreeMode.isSelected = itemBean.applyMicrophone == 0
                }
            }
        }

        // The switch reports the flipped value, so a row with isSelect true sends false, while
        // other types report isSelect unchanged. The bean itself is not changed here.
        if (itemBean.type == 0) {
            holder.getView<ImageView>(RoomUiResources.id.sbSetting).setOnClick {
                clickListener?.handleItemClick(holder.layoutPosition, itemBean.id, !itemBean.isSelect)
            }
        } else {
            holder.itemView.setOnDoubleClickListener {
                clickListener?.handleItemClick(holder.layoutPosition, itemBean.id, itemBean.isSelect)
            }
        }
        // Both mode labels get listeners on every row, even where they are hidden.
        holder.getView<TextView>(RoomUiResources.id.tvFreeMode).setOnClick(
            SettingItemClickListener(itemBean, this, 0)
        )
        holder.getView<TextView>(RoomUiResources.id.tvWheatRowMode).setOnClick(
            SettingItemClickListener(itemBean, this, 1)
        )
    }

    /**
     * position is the holder's layout position at tap time, and check is the value the row should
     * take.
     */
    interface OnCheckedChangeListener {
        fun handleItemClick(position: Int, itemId: String, check: Boolean)
        fun onApplyMicrophoneChanged(applyMicrophone: String)
    }

    /** A mode label's tap: [mode] 0 is free mode, 1 is wheat-row mode. */
    class SettingItemClickListener(
        private val item: RoomSettingItemBean,
        private val adapter: RoomSettingAdapter,
        private val mode: Int
    ) : () -> Unit {
        /**
         * Sends the mode as a string, "0" or "1".
         */
        override fun invoke() {
            adapter.clickListener?.onApplyMicrophoneChanged(mode.toString())
        }
    }
}
