/*
 * Binds one player-result row per entry in the game-result list. The row background and the
 * add/give icons switch between a win set and a lose set, chosen by the single isWin flag that
 * applies to every row. The add icon is hidden on the row whose uid equals currentUid. The owning
 * dialog sets both fields before handing over data, and taps on the two icons reach the dialog's
 * item-child click listener.
 */
package com.cq.game.sud.uno.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cq.game.provider.bean.PlayerGameResult
import com.cq.game.sud.R
import com.lannolio.lite.commom.utils.ResourceLoaderUtils

class UnoGameResultAdapter : BaseQuickAdapter<PlayerGameResult, BaseViewHolder>(R.layout.uno_item_result_dialog) {

    /**
     * Uid of the viewing user, compared with each item's uid. It stays 0 until the dialog sets it.
     */
    var currentUid : Long = 0

    /**
     * Shared by all rows, not tracked per player, so it must be set before setNewData triggers
     * binding.
     */
    var isWin = false

    override fun convert(helper: BaseViewHolder, item: PlayerGameResult?) {
        if(item == null) return
        // Registering these children routes their taps to setOnItemChildClickListener instead of
        // to the row.
        helper.addOnClickListener(R.id.ivUnoItemResultDialogAdd)
            .addOnClickListener(R.id.ivUnoItemResultDialogGive)
        val mainView = helper.getView<View>(R.id.unoItemResultDialogMain)
        val ivAdd = helper.getView<ImageView>(R.id.ivUnoItemResultDialogAdd)
        val ivGive = helper.getView<ImageView>(R.id.ivUnoItemResultDialogGive)
        var isMe = currentUid == item.uid
        // For example, with currentUid 42, the item with uid 42 loses its add icon and every other
        // row keeps it.
        ivAdd?.visibility = if(isMe) View.GONE else View.VISIBLE
        if(isWin){
            mainView?.setBackgroundResource(R.drawable.uno_shape_bg_result_dialog_item_owner_win)
            ivAdd?.setImageResource(R.drawable.uno_ic_result_dialog_add)
            ivGive?.setImageResource(R.drawable.uno_ic_result_dialog_give)
        }else{
            mainView?.setBackgroundResource(R.drawable.uno_shape_bg_result_dialog_item_owner_lose)
            ivAdd?.setImageResource(R.drawable.uno_ic_result_dialog_add_failue)
            ivGive?.setImageResource(R.drawable.uno_ic_result_dialog_give_failue)
        }
        helper.getView<ImageView>(R.id.ivUnoItemResultDialogAvatar)?.let { avatar ->
            ResourceLoaderUtils.loadUserCircleAvatar(mContext, avatar, item.getAvatar, 44, 44)
        }
        // escape is nullable; only an explicit true shows the marker, so both null and false hide
        // it.
        helper.getView<ImageView>(R.id.ivUnoItemResultDialogEscape)?.visibility = if(item.escape == true) View.VISIBLE else View.GONE
        // Gender 1 shows the male icon; every other value, including 0, falls back to the female
        // icon.
        helper.getView<ImageView>(R.id.ivGender)?.setImageResource(if (item.gender == 1)  obrinex.R.drawable.ic_gender_male else obrinex.R.drawable.ic_gender_female)
        helper.getView<TextView>(R.id.tvUnoItemResultDialogNick)?.text = item.getNick
    }
}
