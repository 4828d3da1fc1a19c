/*
 * Supplies helpers for room chat messages: it formats a member's name with a role suffix, turns
 * user names into clickable spans that pass a SimpleUserInfoBean to RoomUserClickHelper, and
 * converts several user models into that bean. It also picks a message view's bubble background.
 * Pixel sizes are converted from dp lazily, on first use. The bubble path either falls back to a
 * local drawable with fixed padding, or loads a nine-patch through Glide into a BackgroundTarget,
 * choosing the Arabic or default URL by the current language.
 */
package com.dorlavo.star.room.screenmsg

import android.graphics.drawable.NinePatchDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.entity.BubbleBean
import com.lannolio.lite.utils.UIUtils
import com.lannolio.star.user.model.BaseOtherUserInfo
import com.lannolio.star.user.model.BaseUserInfo
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.mivenix.star.lib.player.BackgroundTarget
import com.dorlavo.star.room.manager.BMBubbleManager
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

import roomUI.RoomUiResources

object RoomMessageAdapterUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    private val TIMESTAMP_VERTICAL_OFFSET = UIUtils.dip2Px(-4)

    /**
     * Shared with callers as the bubble's side padding; verticalPadding is derived from it.
     */
    val horizontalPadding by lazy {
        UIUtils.dip2Px(18)
    }

    private val maxBubbleWidth by lazy {
        UIUtils.dip2Px(230)
    }

    private val minBubbleWidth by lazy {
        UIUtils.dip2Px(45)
    }

    private val bubbleCornerRadius by lazy {
        UIUtils.dip2Px(21)
    }

    /**
     * Integer half of horizontalPadding, rounded down, so 55 px sides give 27 px top and bottom.
     */
    val verticalPadding by lazy {
        horizontalPadding / 2
    }

    fun formatRoomPersonName(nick: String?, otherRole: Int?): String {
        if (0 == 1) {
            return String.format("%s", nick)
        }
        // A null or non-positive role returns the nick alone; here a null nick prints as "null"
        // through %s, while the role branch below substitutes an empty string.
        if ((otherRole ?: 0) <= 0) {
            return String.format("%s", nick)
        }
        // Roles 2 and 1 get a label; any other positive role gets an empty one, so role 5 with
        // nick "Ann" yields "Ann()".
        val role = when (otherRole) {
            2 -> ResUtils.getString(RoomUiResources.string.room_person_01)
            1 -> ResUtils.getString(RoomUiResources.string.room_person_03)
            else -> ""
        }
        return String.format("%s(%s)", nick ?: "", role)
    }

    fun appendUser1Span(
        builder: SpannableStringBuilder,
        rawText: String?,
        displayText: String?,
        uid: Long?,
        isReport: String?,
        attachment: BaseOtherUserInfo,
    ) {
        // The bean is built once, when the span is appended, and the click lambda keeps it; the
        // separately passed uid is what the click handler gets alongside it.
        val userInfo = toUser1Info(attachment)
        with(BmSpannableUtils) {
            builder.markClickSpan(rawText, displayText) {
                RoomUserClickHelper.onUserNameClick(uid, isReport, userInfo)
            }
        }
    }

    @JvmStatic
    fun toUser1Info(attachment: BaseOtherUserInfo): SimpleUserInfoBean = SimpleUserInfoBean(
        uid = attachment.userUid1 ?: 0L,
        otherRole = attachment.userOtherRole1,
    )


    @JvmStatic
    fun toUser2Info(attachment: BaseOtherUserInfo): SimpleUserInfoBean = SimpleUserInfoBean(
        uid = attachment.userUid2 ?: 0L,
        otherRole = attachment.userOtherRole2,
    )
    
    fun appendUser2Span(
        builder: SpannableStringBuilder,
        rawText: String?,
        displayText: String?,
        uid: Long?,
        isReport: String?,
        attachment: BaseOtherUserInfo,
    ) {
        val userInfo = toUser2Info(attachment)
        with(BmSpannableUtils) {
            builder.markClickSpan(rawText, displayText) {
                RoomUserClickHelper.onUserNameClick(uid, isReport, userInfo)
            }
        }
    }

    // IMChatRoomMember -> SimpleUserInfoBean
    fun IMChatRoomMember?.toSimpleUserInfo(): SimpleUserInfoBean? {
        val member = this ?: return null
        // When the member has no uid, its account text is parsed as the uid instead.
        val uid = member.uid ?: member.account.toLong()
        return SimpleUserInfoBean(
            uid = uid,
            otherRole = member.otherRole
        )
    }

    // BaseUserInfo -> SimpleUserInfoBean
    @JvmStatic
    fun fromBaseUserInfo(info: BaseUserInfo?): SimpleUserInfoBean? {
        // Null in gives null out; a present info with no uid maps to uid 0.
        if (info == null) {
            return null
        }
        return SimpleUserInfoBean(
            uid = info.userUid ?: 0L,
            otherRole = info.otherRole
        )
    }


    fun applyBubbleBackground(target: View?, info: BubbleBean?) {
        target ?: return
        // Cleared first so the view never keeps a previous background while the new one is chosen
        // or loaded.
        target.background = null
        // A null info or two empty URLs use the local default drawable; padding is set only on
        // this branch.
        if (info?.bubbleUrl.isNullOrEmpty() && info?.bubbleArUrl.isNullOrEmpty()) {
            target.background = ResUtils.getDrawable(RoomUiResources.drawable.bg_screen_common_msg)
            target.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            return
        }
        
        BMBubbleManager.instance
        if (info != null) {
            // 根据当前语言选择URL，然后判断是否为空，决定是否使用本地资源占位
            val selectedUrl = if (isArLanguage()) info.bubbleArUrl else info.bubbleUrl
            // True only in Arabic when the Arabic URL is empty, telling BackgroundTarget that the
            // loaded image is the fallback URL.
            val useLocalPlaceholder = isArLanguage() && selectedUrl.isNullOrEmpty()
            
            // Prefers the URL for the current language, else the other one: in Arabic with an
            // empty bubbleArUrl this loads bubbleUrl, and outside Arabic with an empty bubbleUrl
            // it loads bubbleArUrl.
            val placeUrl: String? = if ((isArLanguage() && !info.bubbleArUrl.isNullOrEmpty()) || (!isArLanguage() && !info.bubbleUrl.isNullOrEmpty())) {
                if (isArLanguage() && !info.bubbleArUrl.isNullOrEmpty()) {
                    info.bubbleArUrl
                } else {
                    info.bubbleUrl
                }
            } else {
                if (isArLanguage()) info.bubbleUrl else info.bubbleArUrl
            }
            // Decodes as a NinePatchDrawable so the bubble stretches, shows the common background
            // while loading, and caches the downloaded source data on disk.
            Glide.with(target)
                .`as`(NinePatchDrawable::class.java)
                .set(HxhLoadImgUtils.dian9_OPTION, true)
                .placeholder(RoomUiResources.drawable.bg_screen_common_msg)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(placeUrl)
                .into(BackgroundTarget(target, useLocalPlaceholder))
        }
    }
    
    
}
