/*
 * Builds a horizontal screen-message row from the micro permission tip layout. The padding and the
 * setLTBold call on the go-setting text are applied once, in the constructor, and no data is bound
 * afterwards.
 */
package com.dorlavo.star.room.screenmsg.v

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lannolio.lite.commom.base.setLTBold
import com.dorlavo.star.room.screenmsg.RoomMessageAdapterUtils
import roomUI.databinding.ItemMicroPermissionTipBinding

class MicroPermissionTipMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var mBinding: ItemMicroPermissionTipBinding
    init {
        mBinding = ItemMicroPermissionTipBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = HORIZONTAL
        // Left and right padding come from horizontalPadding, and top and bottom come from
        // verticalPadding, both in RoomMessageAdapterUtils.
        setPadding(RoomMessageAdapterUtils.horizontalPadding,
            RoomMessageAdapterUtils.verticalPadding,
            RoomMessageAdapterUtils.horizontalPadding,
            RoomMessageAdapterUtils.verticalPadding)
        mBinding.tvGoSetting.setLTBold()
    }
}
