/*
 * Binds each list item, cast to SimpleUserInfoBean, to a row showing gender, country, avatar and
 * nickname. Taps on remove, add and the avatar each create a BcRoomManagerAdapterClickAction that
 * gets this adapter, the row's model and the codes 0, 1 and 2. The model's isCheck flag decides
 * whether the add or the remove button shows.
 */
package com.dorlavo.star.room.roommanager.admin

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.utils.UserInfoUtils
import roomUI.R

class BcRoomManagerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_room_manager) {

    /**
     * The list activity sets these two hooks to RoomManagerActionHandler instances with codes 2
     * and 3; they stay null until it does.
     */
    var onAddManager: RoomManagerActionHandler? = null
    var onRemoveManager: RoomManagerActionHandler? = null

    override fun convert(
        holder: BaseViewHolder,
        item: Any?,
    ) {
        // Binding fails with an exception if the item is null or any type other than
        // SimpleUserInfoBean.
        val model = item as SimpleUserInfoBean
        val nickName = holder.getView<TextView>(R.id.tvNick)
        UserInfoUtils.initGender(
            holder.getView<ImageView>(R.id.ivGender),
            model.gender,
        )
        UserInfoUtils.initCountry(
            holder.getView<ImageView>(R.id.ivCountry),
            model.countryCode,
            18,
            15,
        )
        UserInfoUtils.loadUserNickAndAvatar(
            3,
            holder.getView<ImageView>(R.id.ivAvatar),
            nickName,
            model,
            null,
            42,
            42,
        )

        // Recycled rows get new listeners on every bind, so each listener holds the model
        // currently shown in that row.
        holder.getView<View>(R.id.tvRemove).setOnClick(
            BcRoomManagerAdapterClickAction(
                this,
                model,
                0,
            ),
        )
        holder.getView<View>(R.id.tvAdd).setOnClick(
            BcRoomManagerAdapterClickAction(
                this,
                model,
                1,
            ),
        )
        holder.getView<View>(R.id.ivAvatar).setOnClick(
            BcRoomManagerAdapterClickAction(
                this,
                model,
                2,
            ),
        )

        // Exactly one button is visible: isCheck true shows remove and hides add, and false does
        // the reverse.
        holder.setGone(R.id.tvAdd, !model.isCheck)
        holder.setGone(R.id.tvRemove, model.isCheck)
    }
}
