package com.dorlavo.star.gift.ui.queue

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import com.dorneren.ksa.gift.ui.databinding.BmRoomGiftHighLevelItemBinding
import com.dorlavo.star.gift.ui.base.BmGiftItemView
import com.dorlavo.star.gift.ui.manager.RfGiftLoadManager
import com.dorlavo.star.room.ws.model.gift.SendGiftBean
import com.lannolio.lite.commom.utils.ResourceLoaderUtils

/** A slot of the room's gift list (layout_room_gift_list_hign_linear, on high-level phones): sender, receiver, gift and count. */
class BmRoomGiftHighLevelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BmGiftItemView(context, attrs, 0, 0) {

    val binding: BmRoomGiftHighLevelItemBinding = BmRoomGiftHighLevelItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setNum(newNum: Int) {
        binding.tvGiftNum.text = newNum.toString()
    }

    override fun onGiftChanged(newInstance: SendGiftBean) {
        binding.tvSendUsername.text = newInstance.userName
        binding.tvReceiveUsername.text = newInstance.targetNick
        ResourceLoaderUtils.loadUserAvatar(context, binding.ivHead, newInstance.sendGiftUserHead, 32, 32)
    }

    override fun onCountChanged(newInstance: SendGiftBean) {
        RfGiftLoadManager.loadGiftImage(context as? Activity, binding.ivGiftPic, newInstance.giftImg, 44)
    }

    /** The count zooms as the row comes in and at each combo; the row fades 3.5 s after the last zoom. */
    override fun doInAnim() = zoomNumberView(binding.tvGiftNum)

    override fun onUpdated() = zoomNumberView(binding.tvGiftNum)

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
