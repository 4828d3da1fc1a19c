/*
 * Binds each blacklist or kick-out record to its row and passes remove taps to a listener. Each
 * row shows the avatar, name, gender, operator and release time. The adapter's listType, 1 for
 * blacklist or 2 for kick-out, picks the wording of the time column.
 */
package com.dorlavo.star.room.roommanager.blacklist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.roommanager.blacklist.bean.RoomBlackListBean
import com.dorlavo.star.room.roommanager.blacklist.ui.BcRoomBlackListFragmentListener
import roomUI.R
import java.util.Locale

class BcRoomBlackAdapter(val listType: Int) :
    BaseQuickAdapter<RoomBlackListBean, BaseViewHolder>(R.layout.item_bc_room_black_list) {

    /**
     * This is set from outside the adapter. While it is null, double-clicks on a row's remove
     * button do nothing.
     */
    var fragmentListener: BcRoomBlackListFragmentListener? = null

    override fun convert(holder: BaseViewHolder, item: RoomBlackListBean) {
        val picIv = holder.getView<ImageView>(R.id.iv_image)
        val infoTv = holder.getView<TextView>(R.id.tv_userName)
        UserInfoUtils.loadUserNickAndAvatar(3,
            picIv,
            infoTv,item,
            null,
            40,
            40)
        // The operator's nick fills the placeholder of the operator string, which is formatted
        // with the English locale like the other labels here.
        holder.setText(R.id.tv_operator,String.format(Locale.ENGLISH, ResUtils.getString(R.string.kick_out_room_operator), item.operatorNick))
        UserInfoUtils.initGender(holder.getView(R.id.iv_gender),item.gender)
        val blackTimeTv = holder.getView<TextView>(R.id.tv_black_time)
        val releaseTimeTv=holder.getView<TextView>(R.id.tv_release_time)
        // The remove button shows when the flag is 1.
        holder.setGone(R.id.remove_opration,item.flag==1)
        // Any listType other than 1 or 2 leaves the time label empty.
        blackTimeTv.text=
            when(listType){
                // 黑名单
                1->String.format(Locale.ENGLISH,ResUtils.getString(
                    R.string.kick_out_room_blacklisted_time),item.createTimeStr)
                // 踢出房间
                2->String.format(Locale.ENGLISH,ResUtils.getString(
                    R.string.kick_out_room_kick_time),item.createTimeStr)
                else->""
            }
        releaseTimeTv.text=String.format(Locale.ENGLISH,ResUtils.getString(R.string.kick_out_room_release_time),item.releaseTimeStr)
        // The lambda reads holder.layoutPosition when the tap happens, not at bind time. The
        // listener therefore gets the row's current position together with the item.
        holder.getView<View>(R.id.remove_opration).setOnDoubleClickListener {
            fragmentListener?.removeOrKick(item,holder.layoutPosition)
        }
    }

    interface RoomBlackDelete
}
