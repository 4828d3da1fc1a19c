/*
 * Binds the views of one microphone seat in a voice room to a RoomQueueInfo: the mute or lock
 * state, the speaking-wave colors, the identity badge, the gradient nickname, the avatar size, the
 * charm value and the headwear. bindMicroSlot is the main path and calls hideLockLocal,
 * updateCharm (which calls setCharmText), setNoLabel and applyHeadWear (which calls
 * showHeadWearByUrl). showMicroEmpty and resetMicroSlot put a seat back into an empty look, and
 * bindMicroClick attaches the click handler. The shared state is read from the AvRoomDataManager
 * singleton (the charm map, the show-charm flag and the shielded uids) and from lazily loaded
 * drawables and sizes held in this object.
 */
package com.dorlavo.star.room.micro.view

import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.BaseHeadWearView
import com.lannolio.lite.view.text.RfDinMediumTextView
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.micro.v.m.MicroNickView
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import obrinex.CommonRes
import java.util.Locale
import roomUI.R as RoomUiResources

object MicroUtils {


    /**
     * 绑定麦位槽位
     */
    @JvmStatic
    fun bindMicroSlot(
        vWave: ColorWaveView,
        ivUPMicro: ImageView,
        headWearView: BaseHeadWearView?,
        ivMuteMicro: ImageView,
        layoutUserInfo: FrameLayout,
        ivAvatar: AppCompatImageView,
        ivLockLocal: AppCompatImageView,
        ivRankIcon: ImageView?,
        charmText: RfDinMediumTextView?,
        charmLayout: FrameLayout?,
        nickView: MicroNickView?,
        ivIdentity: AppCompatImageView?,
        micType: Int,
        micRecord: RoomMicRecord?,
        queueInfo: RoomQueueInfo?,
        micIndex: Int
    ) {

        // With no queue info nothing is touched, so every view keeps whatever state an earlier
        // bind left on it.
        if (queueInfo == null) {
            return
        }

        val member = queueInfo.member
        val micInfo = queueInfo.micInfo
        // The seat index is stored on the wave view before any early return, so even an empty
        // seat's wave carries its index.
        vWave.tag = micIndex

        //显示静音
        if (micInfo?.isMicMute ?: false || member != null) {
            // The icon shows when the seat is muted or occupied; with micInfo null the elvis falls
            // back to true, so an occupied seat with no micInfo gets the mute icon, while an empty
            // seat with no micInfo hides it.
            ivMuteMicro.setImageResource(if (micInfo?.isMicMute ?: true) RoomUiResources.drawable.ic_micro_mute else RoomUiResources.drawable.ic_micro_open)
            ivMuteMicro.visibility = View.VISIBLE
        } else {
            ivMuteMicro.visibility = View.INVISIBLE
        }

        // Empty seat: when micInfo is present the rank icon and user info are hidden and the lock
        // or empty picture is shown, with its drawable id mirrored in the tag; the method returns
        // in either case, so the wave colors and headwear are left as they were.
        if (member == null) {
            if (micInfo != null) {
                ivRankIcon?.visibility = View.INVISIBLE
                layoutUserInfo.visibility = View.INVISIBLE

                if (micInfo.isMicLock) {
                    ivUPMicro.setImageResource(RoomUiResources.drawable.ic_micro_view_locked)
                    ivUPMicro.tag = RoomUiResources.drawable.ic_micro_view_locked
                } else {
                    ivUPMicro.setImageResource(RoomUiResources.drawable.ic_micro_view_empty)
                    ivUPMicro.tag = RoomUiResources.drawable.ic_micro_view_empty
                }
            }
            return
        }

        //非空位
        val isVipGrade4or5 = member.memberLevel == 4 || member.memberLevel == 5
        // Member level 4 or 5 wins over gender, so a level-4 female gets the VIP colors; gender 1
        // and 2 pick the male or female pair, and any other gender value gets white with a
        // translucent white outer.
        val (userInnerColor, outerColor) = when {
            isVipGrade4or5 -> {
                Pair(
                    RoomUiResources.color.color_room_micro_wave_vip_inner,
                    RoomUiResources.color.color_room_micro_wave_vip_outer
                )
            }

            member.gender == 1 -> { //男
                Pair(
                    RoomUiResources.color.color_room_micro_wave_male_inner,
                    RoomUiResources.color.color_room_micro_wave_male_outer
                )
            }

            member.gender == 2 -> { //女
                Pair(
                    RoomUiResources.color.color_room_micro_wave_female_inner,
                    RoomUiResources.color.color_room_micro_wave_female_outer
                )
            }

            else -> { //保密
                Pair(
                    RoomUiResources.color.white,
                    RoomUiResources.color.color_20FFFFFF
                )
            }
        }

        // The resource ids are resolved to color ints here, and colorBlend makes the wave use both
        // the start and end colors.
        val waveInnerColor = ResUtils.getColor(userInnerColor)
        val waveOuterColor = ResUtils.getColor(outerColor)


        vWave.startColor = waveInnerColor
        vWave.endColor = waveOuterColor
        vWave.colorBlend = true
        // Phones whose phoneLevel is not isHeight get speed 800; on other phones the wave keeps
        // the speed it already has.
        if (!KSAAppBasicConfig.phoneLevel.isHeight) {
            vWave.setSpeed(800)
        }

        //岗位信息
        val role = member.role ?: 0

        //名称
        var avatarSize = 0
        // Inside apply, `this` is the nick view, so mBinding and context belong to it; the
        // identity badge is shown only for role 1 or 2, and a null role counts as 0, which hides
        // the badge.
        nickView?.apply {
            // 根据角色设置图标或隐藏
            ivIdentity?.scaleType = ImageView.ScaleType.CENTER_INSIDE
            if (role == 1 || role == 2) {
                viewVisible(ivIdentity)
                if (ivIdentity != null) {
                    // Role 1 gets the owner icon on a green pill, and role 2 gets the admin icon
                    // on a purple pill.
                    val iconResId =
                        if (role == 1) ownerIcon.value else adminIcon.value
                    ivIdentity.setImageDrawable(iconResId)
                }

                val bgResId =
                    if (role == 1) obrinex.CommonRes.drawable.shape_bg_r100_brand_color_green_600
                    else obrinex.CommonRes.drawable.shape_bg_r100_basic_color_purple_600

                ivIdentity?.setBackgroundResource(bgResId)
            } else {
                viewGone(ivIdentity)
            }
            val whiteColor =
                ResUtils.getColor(RoomUiResources.color.bm_color_white_1)
            val nickUser =
                WsDataUtils.getUserNick(member)
            viewVisible(mBinding.tvNick)
            mBinding.tvNick.setTextColor(whiteColor)
            mBinding.tvNick.text = nickUser
            // The member level picks the nickname style: 0 is plain white, 1 to 4 use their own
            // color arrays, and any other value, 5 or negative included, uses array 5. Each
            // TypedArray is copied into an IntArray (missing entries become 0) and recycled before
            // use. Every branch leaves avatarSize at 0, so only micType decides it below.
            val levelId: Int = member.memberLevel
            // 按会员等级设置昵称颜色
            if (levelId == 0) {
                avatarSize = 0
                mBinding.tvNick.setTextColor(ResUtils.getColor(RoomUiResources.color.white))
            } else if (levelId == 1) {
                val typedArray: TypedArray =
                    context.getResources().obtainTypedArray(CommonRes.array.screen_user_nick_color1)
                val colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                avatarSize = 0
                mBinding.tvNick.setGradientColors(colors)
            } else if (levelId == 2) {
                val typedArray: TypedArray =
                    context.getResources().obtainTypedArray(CommonRes.array.screen_user_nick_color2)
                val colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                avatarSize = 0
                mBinding.tvNick.setGradientColors(colors)
            } else if (levelId == 3) {
                val typedArray: TypedArray =
                    context.getResources().obtainTypedArray(CommonRes.array.screen_user_nick_color3)
                val colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                avatarSize = 0
                mBinding.tvNick.setGradientColors(colors)
            } else if (levelId == 4) {
                val typedArray: TypedArray =
                    context.getResources().obtainTypedArray(CommonRes.array.screen_user_nick_color4)
                val colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                avatarSize = 0
                mBinding.tvNick.setGradientColors(colors)
            } else {
                val typedArray: TypedArray = context.getResources()
                    .obtainTypedArray(CommonRes.array.screen_user_nick_color5)
                val colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                avatarSize = 0
                mBinding.tvNick.setGradientColors(colors)
            }
        }

        viewVisible(ivAvatar)

        val account = member.account ?: ""

        //隐藏锁本地图标
        hideLockLocal(ivLockLocal, ivMuteMicro)

        // 按麦位类型确定头像尺寸
        if (micType == 2) {
            // Type 2 gives 100 and types 15, 999, 9 and 10 give 55; every other type leaves 0,
            // which loads at 55 below, so only type 2 differs in size.
            avatarSize = 100
        } else if (micType == 15 || micType == 999 || micType == 9 || micType == 10) {
            avatarSize = 55
        }

        if (avatarSize == 0) {
            UserInfoUtils.loadUserAvatar(
                1,
                ivAvatar,
                member,
                widthPx = 55,
                heightPx = 55
            )
        } else {
            UserInfoUtils.loadUserAvatar(
                1,
                ivAvatar,
                member,
                widthPx = avatarSize,
                heightPx = avatarSize
            )
        }

        // A non-positive account hides the rank icon and shows the "No.n" label, then returns
        // before the up-mic picture is hidden and before the charm or headwear is applied.
        val accountLong = member.account.toLong()
        if (accountLong <= 0) {
            ivRankIcon?.visibility = View.INVISIBLE
            setNoLabel(nickView, ivIdentity, micIndex)
            return
        }
        // A real user is on the seat, so the empty or locked placeholder picture is hidden.
        viewInVisible(ivUPMicro)

        //麦上用户的魅力值或财富值
        val charmInfo = AvRoomDataManager.getInstance().microCharmInfoMap?.get(member.account)

        //更新魅力/富豪信息
        updateCharm(charmText, charmLayout, ivRankIcon, queueInfo, micType)

        // With no charm entry, or a non-VIP entry, the user's headwear is applied with
        // headwear_url as the fallback; a VIP entry always shows the fixed VIP seat headwear
        // instead. Each return here also ends bindMicroSlot, since this block is its last
        // statement.
        headWearView?.apply {
            val vggUrl = member.headwear_url ?: ""
            // 根据 VIP 登记来判断优先使用哪个头饰
            if (charmInfo == null) {
                applyHeadWear(this, member, vggUrl, micRecord, micIndex)
                return
            }

            val isHat = charmInfo.isWithHat

            // 非 VIP：使用用户自己的头饰
            if (!charmInfo.isVip) {
                applyHeadWear(this, member, vggUrl, micRecord, micIndex)
                return
            }

            // VIP：显示 VIP 麦位头饰
            this.showHeadWear(RoomUiResources.drawable.date_img_vipseat_01)
        }
    }


    /**
     * 刷新麦位状态为空位
     */
    @JvmStatic
    fun showMicroEmpty(
        vWave: MicroWaveView,
        ivUPMicro: ImageView,
        ivMuteMicro: ImageView,
        layoutUserInfo: FrameLayout,
        ivAvatar: AppCompatImageView,
        ivLockLocal: AppCompatImageView,
        ivIdentity: AppCompatImageView?,
        ivRankIcon: ImageView?,
        charmLayout: FrameLayout?,
        nickView: MicroNickView?,
        labelIcon: AppCompatImageView?,
        headWearView: BaseHeadWearView?,
        index: Int,
        isLover: Boolean
    ) {

        // Seat views are hidden with INVISIBLE where they must keep their layout space and with
        // GONE where they may collapse; the user info layout stays visible so the "No.n" label can
        // show.
        viewVisible(ivUPMicro)
        viewInVisible(ivMuteMicro)
        viewVisible(layoutUserInfo)
        viewInVisible(ivAvatar)
        viewGone(ivLockLocal)
        viewGone(ivIdentity)
        viewGone(ivRankIcon)
        viewInVisible(charmLayout)
        nickView?.showNick(ResUtils.getColor(RoomUiResources.color.bm_color_white_1), "")

        setNoLabel(nickView, labelIcon, index)

        // The wave is stopped and reset to white; headwear is stopped only when isLover is false,
        // so a lover seat keeps its headwear running.
        vWave.stopAll()
        vWave.wave.setColor(Color.WHITE)
        ivUPMicro.setImageResource(RoomUiResources.drawable.ic_micro_view_empty)
        ivUPMicro.tag = RoomUiResources.drawable.ic_micro_view_empty

        if (!isLover) {
            headWearView?.stopHeadWear()
        }
    }

    @JvmStatic
    fun setNoLabel(nickView: MicroNickView?, labelIcon: AppCompatImageView?, index: Int) {
        // For example, index 0 shows "No.1" in half-transparent white; Locale.ENGLISH keeps ASCII
        // digits whatever the device locale is.
        nickView?.showNick(Color.parseColor("#80FFFFFF"), String.format(Locale.ENGLISH, "No.%d", index + 1))
        viewGone(labelIcon)
    }

    @JvmStatic
    fun bindMicroClick(
        view: View,
        queueInfo: RoomQueueInfo?,
        micInfoType: Int,
        multipleMicroItemClickListener: OnMultipleMicroItemClickListener?,
    ) {
        // Click handling goes to a MicroItemTask built from the view, the queue info at bind time,
        // the seat type and the optional listener.
        view.setOnClick(MicroItemTask(view, queueInfo, micInfoType, multipleMicroItemClickListener))
    }


    /**
     * 重置（清空）麦位为空位
     */
    @JvmStatic
    fun resetMicroSlot(
        vWave: MicroWaveView,
        ivUPMicro: ImageView,
        ivMuteImage: ImageView,
        ivAvatar: AppCompatImageView,
        ivLockLocal: AppCompatImageView,
        layoutUserInfo: FrameLayout,
        ivIdentity: AppCompatImageView?,
        nickView: MicroNickView?,
        headWearView: BaseHeadWearView?,
        charmLayout: FrameLayout?
    ) {
        // Unlike showMicroEmpty, this hides the user info layout, shows no "No.n" label, leaves
        // the wave color and the placeholder tag alone, and always stops the headwear.
        vWave.stopAll()
        ivUPMicro.visibility = View.VISIBLE
        ivUPMicro.setImageResource(RoomUiResources.drawable.ic_micro_view_empty)
        viewInVisible(ivMuteImage)
        viewInVisible(charmLayout)
        viewInVisible(ivAvatar)
        viewGone(ivLockLocal)
        viewInVisible(layoutUserInfo)
        nickView?.showNick(ResUtils.getColor(RoomUiResources.color.bm_color_white_1), "")
        viewGone(ivIdentity)
        headWearView?.stopHeadWear()
    }

    /**
     * 刷新魅力值或者财富值
     */
    @JvmStatic
    fun updateCharm(
        charmText: RfDinMediumTextView?,
        charmLayout: FrameLayout?,
        ivRankIcon: ImageView?,
        queueInfo: RoomQueueInfo?,
        micInfoType: Int
    ) {

        // Both views are required; if either is null, nothing changes, the rank icon included.
        if (charmText == null || charmLayout == null) {
            return
        }

        // Everything is hidden first and only charmLayout is shown again, when charm display is on
        // and the seat has a member; the rank icon stays invisible whatever path this method
        // takes.
        viewInVisible(charmLayout)
        viewInVisible(ivRankIcon)

        if (!AvRoomDataManager.getInstance().isShowCharm) {
            return
        }

        val member = queueInfo?.member

        if (member == null) {
            return
        } else {
            viewVisible(charmLayout)
            //麦上用户的魅力值
            val mMicroCharmList = AvRoomDataManager.getInstance().microCharmInfoMap
            // A missing map or a missing entry shows "0" with a null type, and since null is not
            // 2, setCharmText falls back to the default icon.
            if (mMicroCharmList == null) {
                setCharmText(charmText, "0", null)
                return
            }

            val charmInfo = AvRoomDataManager.getInstance().microCharmInfoMap[member.account]
            if (charmInfo == null) {
                setCharmText(charmText, "0", null)
                return
            }

            val value = charmInfo.value

            // The raw value is formatted by NumberFormatUtils, and the seat type is passed on so
            // that setCharmText can choose the icon.
            val effectValue =
                NumberFormatUtils.formatPoint(value, true)
            setCharmText(charmText, effectValue, micInfoType)

            val isHideLabel = charmInfo.isWithHat
        }
    }


    @JvmStatic
    fun setCharmText(
        tv: RfDinMediumTextView?,
        text: String?,
        micInfoType: Int?
    ) {
        // Type 2 uses the special icon at the px12 size and every other type, null included, uses
        // the default icon at px18. setCompoundDrawablesRelative draws with the drawable's current
        // bounds, so the bounds are set on the shared drawable on every call.
        tv ?: return
        // 根据麦位类型设置不同的图标
        if (micInfoType == 2) {
            // 类型 2 使用特殊图标
            specialIcon.value?.setBounds(0, 0, specialIconSize.value, specialIconSize.value)
            tv.setCompoundDrawablesRelative(specialIcon.value, null, null, null)

        } else {
            // 其他麦位使用默认图标
            defaultIcon.value?.setBounds(0, 0, defaultIconSize.value, defaultIconSize.value)
            tv.setCompoundDrawablesRelative(defaultIcon.value, null, null, null)
        }
        tv.text = text
    }

    /**
     * 隐藏锁本地图标
     */
    @JvmStatic
    fun hideLockLocal(ivLockLocal: AppCompatImageView, ivMicroStatus: ImageView) {
        // Only the lock view is changed; the status view passed in is left as it is.
        viewGone(ivLockLocal)
    }

    @JvmStatic
    fun applyHeadWear(
        headWearView: BaseHeadWearView?,
        member: IMChatRoomMember?,
        vggUrl: String?,
        micRecord: RoomMicRecord?,
        micIndex: Int
    ) {
        // The order of checks: a null view does nothing, a member not allowed to show info gets
        // the headwear stopped, and when there is no member, no member vggUrl or no micRecord, the
        // fallback URL is shown at 74 by 74, or the headwear is stopped if that URL is empty.
        if (headWearView == null) {
            return
        }

        if (!UserInfoUtils.allowShowInfo(member)) {
            headWearView.stopHeadWear()
            return
        }

        if (member == null || TextUtils.isEmpty(member.vggUrl) || micRecord == null) {
            val url = vggUrl
            if (!TextUtils.isEmpty(url)) {
                headWearView.showHeadWear(url, 74, 74)
            } else {
                headWearView.stopHeadWear()
            }
            return
        }

        // 判断是否需要更新 pag
        if (member.vggUrl != micRecord.text) {
            // The record's text is kept in step with the member's vggUrl and is written only when
            // the two differ.
            micRecord.text = member.vggUrl
        }
        val currentAccount: String = member.account
        // 处理 PAG 或静态头像
        showHeadWearByUrl(
            member.uid,
            member.vggUrl,
            headWearView,
            micIndex,
            member.headwearConfigId,
            member.nick,
            member.userBinmoNo
        )
    }

    @JvmStatic
    fun showHeadWearByUrl(
        uid: Long?,
        vggUrl: String?,
        headWearView: BaseHeadWearView?,
        index: Int,
        headWearConfigId: Long?,
        nick: String?,
        userBinmoNo: String?
    ) {
        // The suffix check is case-sensitive, so "x.PAG" and a null URL both take the showHeadWear
        // path; only ".pag" URLs go to showSVHeadWear together with the user's identity details.
        if (vggUrl?.endsWith(".pag") == true) {
            headWearView?.showSVHeadWear(
                uid,
                vggUrl,
                index,
                headWearConfigId,
                nick,
                userBinmoNo
            )
        } else {
            headWearView?.showHeadWear(vggUrl)
        }
    }

    @JvmStatic
    fun updateShield(
        ivShield: AppCompatImageView,
        uid: Long?
    ) {
        //隐藏屏蔽
        viewGone(ivShield)
        // The shield icon is hidden first so no stale state remains; a null or non-positive uid
        // keeps it hidden, and otherwise it shows only when the uid is in shieldUids.
        if (uid == null || uid <= 0) return

        val isShield = AvRoomDataManager.getInstance().shieldUids.contains(uid)

        if (isShield) {
            viewVisible(ivShield)
        }
    }

    /**
     * Each lazy holder resolves its drawable or dimension on first access and then shares that one
     * instance across every call and every seat.
     */
    private val ownerIcon = lazy { ResUtils.getDrawable(RoomUiResources.drawable.icon_room_owner) }

    private val adminIcon = lazy { ResUtils.getDrawable(RoomUiResources.drawable.icon_room_admin) }

    private val defaultIcon = lazy {
        ResUtils.getDrawable(
            RoomUiResources.drawable.ic_micro_point_default
        )
    }

    private val specialIcon = lazy {
        ResUtils.getDrawable(
            RoomUiResources.drawable.ic_micro_point_special
        )
    }

    private val specialIconSize = lazy { ResUtils.getDimensionPixelSize(obrinex.R.dimen.px12) }
    private val defaultIconSize = lazy { ResUtils.getDimensionPixelSize(obrinex.R.dimen.px18) }
}
