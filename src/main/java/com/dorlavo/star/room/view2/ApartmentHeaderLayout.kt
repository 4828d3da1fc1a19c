/*
 * Room header bar that inflates its own binding, fills the avatar, title, lock icon, room ID and
 * settings icon from a RoomInfo, and sends taps on four header views into a SingleLiveEvent. The
 * init block sets a title built from the app name, and bindRoomInfo later overwrites it with the
 * room's title. Taps reach the event only after setOnClickCallBack has run.
 */
package com.dorlavo.star.room.view2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.utils.UserInfoUtils

import obrinex.CommonRes

import roomUI.databinding.LayoutRoomHeaderBinding

class ApartmentHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, theme: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, theme) {
    var binding: LayoutRoomHeaderBinding? = null

    init {
        binding = LayoutRoomHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.tvRoomTitle?.text = ResUtils.getString(CommonRes.string.app_name) + " Room"

        // When isArLanguage() returns true, the small and settings operate icons get a 180-degree
        // Y rotation so they appear mirrored.
        if (isArLanguage()) {
            binding?.ivSmallOperate?.rotationY = 180f
            binding?.ivSettingOperate?.rotationY = 180f
        }
    }

    /**
     * 初始化信息
     */
    fun bindRoomInfo(info: RoomInfo?) {
        // A null info leaves every header view unchanged.
        info?.apply {
            binding?.apply {
                ResourceLoaderUtils.loadRoomAvatar(ivRoomTopAvatar.context,
                    ivRoomTopAvatar, info.avatar,
                    null, 44, 44
                )
                // After the title and lock icon come the ID text and settings icon. The ID prefers
                // uniqueId and uses erbanNo only when uniqueId is null or empty, so uniqueId ""
                // with erbanNo 123 shows "ID:123".
                tvRoomTitle.text = info.title
                tvRoomTitle.isSelected = true
                updateLockIcon(info.isHasRoomPassword)
                UserInfoUtils.isLoginUser(info.uid)
                // 设置房间号
                tvRoomId.text = if (info.uniqueId.isNullOrEmpty()) {
                    "ID:" + info.erbanNo
                } else {
                    "ID:" + info.uniqueId
                }
                // The settings icon shows only when the room uid is non-null and equals the
                // current user's id; in every other case it is hidden.
                if (info.uid != null && info.uid == UserInfoUtils.getCurrentIdLong()) {
                    roomSettingIcon.viewVisible()
                } else {
                    roomSettingIcon.viewGone()
                }
            }
        }
    }

    fun setMyRoom(isMyRoom : Boolean){

    }

    /**
     * 更新锁的状态
     */
    fun updateLockIcon(hasPwd: Boolean) {
        // GONE instead of INVISIBLE, so the lock takes no space when the room has no password.
        binding?.ivRoomLock?.visibility = if(hasPwd) View.VISIBLE else View.GONE
    }

    /**
     * 设置 点击事件回调
     */
    fun setOnClickCallBack(clickAction: SingleLiveEvent<String>){
        binding?.apply {
            // Each view gets a RoomMenuClickListener built with the same event and a fixed number:
            // 0 for the room info block, 1 for attention, 2 for small operate and 3 for settings
            // operate.
            this.layoutRoomInfo.setOnDoubleClickListener { RoomMenuClickListener(clickAction, 0).invoke(it) }
            this.ivRoomAttention.setOnDoubleClickListener { RoomMenuClickListener(clickAction, 1).invoke(it) }
            this.ivSmallOperate.setOnDoubleClickListener { RoomMenuClickListener(clickAction, 2).invoke(it) }
            this.ivSettingOperate.setOnDoubleClickListener { RoomMenuClickListener(clickAction, 3).invoke(it) }
        }

    }

    /**
     * 默认值
     */
    companion object{
        const val DEFAULT_VALUE  =  0
    }

}
