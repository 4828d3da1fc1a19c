/*
 * Binds online room members into list rows, with one layout for the whole list picked by the
 * constructor's viewType rather than by each item. The viewType is 2 for a compact VIP seat row, 3
 * for a full member row, or -255 for an error view. The three layouts are registered in init, and
 * getDefItemViewType returns viewType for every position. convert then fills the row, and
 * onBindViewHolder skips binding for error rows. In full rows the car image forwards the member to
 * the listener on double-click, and it is also registered as a clickable child for the adapter's
 * item child click handling.
 */
package com.dorlavo.star.room.onlinelist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.view.CustomRoundAngleImageView
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.LevelView
import com.lannolio.lite.view.UserInfoIdView
import com.lannolio.lite.view.UserNickView
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.onlinelist.bean.OnlineChatMemberv2
import com.dorlavo.star.room.onlinelist.ui.RoomOnlineUserCallback
import com.dorlavo.star.svga.SVGAShowUtils
import com.dorlavo.star.vip.core.UserVipUtils

import obrinex.R as CommonRes
import roomUI.R as RoomUiResources

class OnlineUserAdapter(val viewType: Int) :
    BaseMultiItemQuickAdapter<OnlineChatMemberv2, BaseViewHolder>(emptyList()) {

    /**
     * Called with the bound member when a full row's car image is double-clicked; while it is null
     * the double-click does nothing.
     */
    var listener: RoomOnlineUserCallback? = null

    /**
     * Registers each supported row type with its layout, so onCreateDefViewHolder can inflate
     * whichever type getDefItemViewType reports.
     */
    init {
        addItemType(
            2,
            RoomUiResources.layout.list_vip_seat_online_user
        )
        addItemType(3, RoomUiResources.layout.list_item_online_user)
        addItemType(-255, RoomUiResources.layout.layout_error_view)
    }

    /**
     * The branch follows the adapter's viewType, not the item, so every row in one adapter uses
     * the same binding path.
     */
    override fun convert(holder: BaseViewHolder, item: OnlineChatMemberv2?) {
        // A null item returns at once, leaving the holder's views as they were last bound.
        val t = item ?: return
        when (viewType) {
            2 -> {
                val tag: ImageView = holder.getView(RoomUiResources.id.ivRoleTag)
                val status: TextView = holder.getView(RoomUiResources.id.dt_onlineStatus)
                val nick: UserNickView = holder.getView(RoomUiResources.id.name)
                val ivAvatar: CustomRoundAngleImageView = holder.getView(RoomUiResources.id.avatar)
                t.run {
                    // Only levels 4 and 5 set the background image; any other level leaves the
                    // image the recycled view already holds.
                    if (memberLevel == 4) {
                        holder.getView<ImageView>(RoomUiResources.id.image_bg).setImageResource(RoomUiResources.mipmap.ic_room_online_vip4)
                    } else if (memberLevel == 5) {
                        holder.getView<ImageView>(RoomUiResources.id.image_bg).setImageResource(RoomUiResources.mipmap.ic_room_online_vip5)
                    }
                    // Off mic, the label and tag fall back to VIP5 for every level except 4, so a
                    // level 3 member shows "VIP5".
                    if (onMicStatus == 1) {
                        status.text = ResUtils.getString(RoomUiResources.string.bm_online_mic)
                        tag.setImageResource(RoomUiResources.mipmap.ic_room_online_tag_mic)
                    } else {
                        status.text =
                            if (memberLevel == 4) "VIP4" else "VIP5"
                        tag.setImageResource(
                            if (memberLevel == 4) RoomUiResources.mipmap.ic_room_online_tag_vip4 else RoomUiResources.mipmap.ic_room_online_tag_vip5
                        )
                    }
                    UserInfoUtils.loadUserAvatar(
                        7,
                        ivAvatar,
                        t,
                        widthPx = 48,
                        heightPx = 48
                    )
                    // The nick view gets the member level along with the display name from
                    // UserInfoUtils.
                    nick.setInfo(memberLevel, UserInfoUtils.getUserNick(t))
                }
            }
            else -> {
                // Builds the full row: gender, VIP icon, id badge, avatar, country, levels, room
                // role, online status and car.
                t.run {
                    val llInRoom = holder.getView<LinearLayout>(RoomUiResources.id.llInRoom)
                    val svgaIa = holder.getView<SVGAImageView>(RoomUiResources.id.svgaOnMic)
                    val tvOnlineStatus = holder.getView<TextView>(RoomUiResources.id.tvOnlineStatus)
                    val ivNoOnlineStatus =
                        holder.getView<ImageView>(RoomUiResources.id.ivNoInRoomStatus)
                    val ivUserInRoomHeadwear =
                        holder.getView<ImageView>(RoomUiResources.id.ivUserInRoomHeadwear)
                    val ivAvatar: ImageView = holder.getView(RoomUiResources.id.avatar)
                    val levelView: LevelView = holder.getView(RoomUiResources.id.levelView)
                    val vipIcon: ImageView = holder.getView(RoomUiResources.id.iv_user_memberlevel)
                    val idView = holder.getView<UserInfoIdView>(RoomUiResources.id.idView)
                    holder.getView<TextView>(RoomUiResources.id.nick).text = nick
                    val sex = holder.getView<ImageView>(RoomUiResources.id.ivGender)
                    UserInfoUtils.initGender(sex, gender)
                    UserVipUtils.setVipIcon(vipIcon, memberLevel)
                    // A null erbanNoLevel counts as 0, so the id view is hidden and initUserInfoId
                    // is skipped; a level of 3 shows it.
                    idView.visibility = if ((erbanNoLevel ?: 0) > 0) View.VISIBLE else View.GONE
                    if ((erbanNoLevel ?: 0) > 0) {
                        UserInfoUtils.initUserInfoId(idView, erbanNoLevel, 0, "", true)
                    }
                    // Loads the avatar at 48 by 48, with the default circle avatar passed as the
                    // fallback drawable.
                    UserInfoUtils.loadUserAvatar(
                        2,
                        ivAvatar,
                        t,
                        CommonRes.drawable.ic_default_circle_avatar, 48, 48
                    )
                    UserInfoUtils.initCountry(
                        holder.getView(RoomUiResources.id.ivCountry),
                        countryCode,
                        24,
                        16
                    )
                    // Null experience or charm levels are shown as 0.
                    levelView.setLevel(experLevel ?: 0, charmLevel ?: 0)
                    // 房间角色
                    val roomRole = holder.getView<ImageView>(RoomUiResources.id.room_roles)

                    // Members that isOtherRole accepts get no badge; otherwise role 1 shows the
                    // admin badge, role 2 the owner badge, and any other value hides it.
                    if (UserInfoUtils.isOtherRole(this)) {
                        roomRole.visibility = View.GONE
                    } else {

                        if (role == 1) {
                            roomRole.setImageResource(CommonRes.drawable.ic_common_room_admin)
                            roomRole.visibility = View.VISIBLE
                        } else if (role == 2) {
                            roomRole.setImageResource(CommonRes.drawable.ic_common_room_owner)
                            roomRole.visibility = View.VISIBLE
                        } else {
                            roomRole.visibility = View.GONE
                        }
                    }
                    val onlineSt = onlineStatus
                    val onMicSt = onMicStatus
                    // The status views are reset and updated only when all five pass
                    // SystemUtils.checkViewIsSafe; if any fails, the row keeps its previous status
                    // display.
                    if (SystemUtils.checkViewIsSafe(llInRoom) &&
                        SystemUtils.checkViewIsSafe(ivNoOnlineStatus) &&
                        SystemUtils.checkViewIsSafe(ivUserInRoomHeadwear) &&
                        SystemUtils.checkViewIsSafe(tvOnlineStatus) &&
                        SystemUtils.checkViewIsSafe(svgaIa)
                    ) {
                        // Everything is hidden and the animation stopped first, so a recycled
                        // holder that showed another member's in-room or mic state does not carry
                        // it over.
                        llInRoom.viewGone()
                        ivNoOnlineStatus.viewGone()
                        ivUserInRoomHeadwear.viewGone()
                        svgaIa?.stopAnimation()
                        svgaIa?.viewGone()
                        // Status 1 shows the online icon, status 2 shows the in-room group, and
                        // null or any other value shows the offline icon.
                        when (onlineSt) {
                            1 -> {
                                ivNoOnlineStatus.viewVisible()
                                ivNoOnlineStatus?.setImageResource(RoomUiResources.mipmap.ic_room_online_user_online)
                            }
                            2 -> {
                                llInRoom.viewVisible()
                                ivUserInRoomHeadwear.viewVisible()
                                // For example, onlineStatus 2 with onMicStatus 1 shows the on-mic
                                // text and loads the bundled online_white.svga asset; any other
                                // mic value shows the in-room text.
                                if (onMicSt == 1) {
                                    tvOnlineStatus?.text =
                                        ResUtils.getString(RoomUiResources.string.bm_online_mic)
                                    svgaIa?.run {
                                        SVGAShowUtils.loadLocalAsset(
                                            context,
                                            "online_white.svga",
                                            this,
                                            -1
                                        )
                                    }
                                } else {
                                    tvOnlineStatus?.text =
                                        ResUtils.getString(RoomUiResources.string.bm_online_room)
                                }
                            }
                            else -> {
                                ivNoOnlineStatus.viewVisible()
                                ivNoOnlineStatus?.setImageResource(RoomUiResources.mipmap.ic_room_online_user_offline)
                            }
                        }
                    }
                    val ivCar = holder.getView<ImageView>(RoomUiResources.id.ivCar)
                    // The car stays hidden when carInfo is null, when carImgUrl is null or empty,
                    // or when UserInfoUtils.allowShowInfo rejects the member.
                    t.carInfo?.run {
                        if (!this.carImgUrl.isNullOrEmpty() && UserInfoUtils.allowShowInfo(t)) {
                            ivCar.visibility = View.VISIBLE
                            ivCar.run {
                                // The same dark car drawable fills both placeholder arguments of
                                // the loader call.
                                val placeholder = CommonRes.drawable.ic_ph_rf_car_dark
                                ResourceLoaderUtils.loadImage(
                                    this,
                                    carImgUrl,
                                    48F,
                                    48F,
                                    ImageView.ScaleType.CENTER_CROP,
                                    placeholder,
                                    placeholder
                                )
                            }
                        } else {
                            ivCar.visibility = View.GONE
                        }
                    } ?: run {
                        ivCar.visibility = View.GONE
                    }
                    // Set on every bind, so the handler always captures the member currently shown
                    // in this row.
                    ivCar.setOnDoubleClickListener {
                        listener?.invoke(t)
                    }
                }
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * Adds the car view as a clickable child when the holder is created, not on each bind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseView = super.onCreateDefViewHolder(parent, viewType)
        baseView.addOnClickListener(RoomUiResources.id.ivCar)
        return baseView
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Rows of type -255 never reach the base binding, so convert is not called for the error
        // layout.
        if (-255 != holder.itemViewType) {
            super.onBindViewHolder(holder, position)
        }
    }

    interface OnRoomOnlineNumberChangeListener
}
