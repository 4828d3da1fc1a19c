/*
 * Turns user model objects into display text and avatar strings and loads them into views.
 * getUserNick and getUserAvatar pick the plain or the authenticated value from otherRole.
 * checkIsMy returns false for every uid, so the choice rests on otherRole alone. The many
 * loadUserAvatar overloads fill in defaults and converge on the one that takes an avatar string,
 * which picks a ResourceLoaderUtils call by loadType. A null target view ends a load call without
 * effect, and a null user makes the getters return empty strings.
 */
package com.lannolio.lite.commom.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.lannolio.lite.commom.R
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.star.user.model.BaseOtherUserInfo
import com.lannolio.star.user.model.BaseUserInfo

object WsDataUtils {

    @JvmStatic
    fun getUserNick(userInfo: BaseUserInfo?): String {
        // nick is passed as both the plain and the authenticated name, so the result is nick, or
        // "" when nick or userInfo is null.
        return userInfo?.run {
            getUserNick(userUid, otherRole, nick, nick)
        } ?: ""
    }

    @JvmStatic
    fun loadUserNick(view: TextView?, userInfo: BaseUserInfo?) {
        if (view == null || userInfo == null) return
        view.text = getUserNick(userInfo)
    }

    /**
     * A null userInfo and a null userAvatar1 both give ""; the three getters below follow the same
     * pattern.
     */
    @JvmStatic
    fun getUserAvatar1(userInfo: BaseOtherUserInfo?): String {
        return userInfo?.run {
            userAvatar1 ?: ""
        } ?: ""
    }

    @JvmStatic
    fun getUserAvatar2(userInfo: BaseOtherUserInfo?): String {
        return userInfo?.run {
            userAvatar2 ?: ""
        } ?: ""
    }


    @JvmStatic
    fun getUserNick1(userInfo: BaseOtherUserInfo?): String {
        return userInfo?.run {
            userNick1 ?: ""
        } ?: ""
    }

    @JvmStatic
    fun getUserNick2(userInfo: BaseOtherUserInfo?): String {
        return userInfo?.run {
            userNick2 ?: ""
        } ?: ""
    }

    @JvmStatic
    fun getUserNick(
        userUid: Long?,
        otherRole: Int?,
        avatarNick: String?,
        trueNameAuth: String?
    ): String {
        // Example with otherRole 1: a trueNameAuth of "" or null falls back to avatarNick, while
        // "Li" returns "Li". Any other otherRole, including null, returns avatarNick, or "" when
        // it is null.
        val isMy = checkIsMy(userUid)
        if (isMy) {
            return avatarNick ?: ""
        }
        return if (otherRole == 1) {
            if (trueNameAuth.isNullOrEmpty()) {
                avatarNick ?: ""
            } else {
                trueNameAuth ?: ""
            }
        } else {
            avatarNick ?: ""
        }
    }

    fun getUserNick(
        otherRole: Int?,
        avatarNick: String?,
        trueNameAuth: String?
    ): String {
        // Passes a null uid, so otherRole alone picks the name.
        return getUserNick(null, otherRole, avatarNick, trueNameAuth)
    }

    @JvmStatic
    fun isOtherRole(userInfo: BaseUserInfo?): Boolean {
        return userInfo?.run {
            isOtherRole(otherRole)
        } ?: false
    }

    fun checkIsMy(userUid: Long?): Boolean {
        // Returns false for every uid, so callers always go on to their otherRole branches.
        return false
    }

    /**
     * otherRole 非空且不为 0 时返回 true
     */
    fun isOtherRole(otherRole: Int?): Boolean {
        return (otherRole != null && otherRole != 0)
    }

    /**
     * 是否允许展示用户信息
     */
    fun allowShowInfo(userInfo: BaseUserInfo?): Boolean {
        // A null user allows showing. Otherwise it is allowed only when otherRole is null or 0;
        // for example, otherRole 2 gives false.
        return userInfo?.run {
            checkIsMy(userUid) || !isOtherRole(this)
        } ?: true
    }

    @JvmStatic
    fun loadUserNickAndAvatar(
        loadType: Int,
        imgView: ImageView?,
        textView: TextView?,
        userInfo: BaseUserInfo?,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        // Delegates with isCircular null, which routes loadType 2 to the loadOtherCropImage
        // overload without that argument.
        return loadUserNickAndAvatar(
            loadType,
            imgView,
            textView,
            userInfo,
            null,
            placeholder,
            error
        )
    }

    @JvmStatic
    fun loadUserNickAndAvatar(
        loadType: Int,
        imgView: ImageView?,
        textView: TextView?,
        userInfo: BaseUserInfo?,
        isCircular: Int? = null,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        // The avatar and the nickname are loaded independently, and each call checks its own view
        // for null, so either view may be null.
        loadUserAvatar(loadType, imgView, userInfo, isCircular, placeholder, error)
        loadUserNick(textView, userInfo)
    }

    fun loadUserAvatarId(
        loadType: Int,
        imgView: ImageView?,
        tvNick: TextView?,
        tvId: AppCompatTextView?,
        userInfo: BaseUserInfo?,
        isCircular: Int? = null,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        color: Int? = null
    ) {
        // A null user returns before any view is touched, unlike loadUserNickAndAvatar.
        if (userInfo == null) {
            return
        }
        loadUserAvatar(loadType, imgView, userInfo, isCircular, placeholder, error)
        loadUserNick(tvNick, userInfo)
        tvId?.apply {
            // The ID view is hidden only for otherRole 1; a null otherRole or any other role shows
            // it.
            if ((userInfo.otherRole != null) && userInfo.otherRole == 1 && !checkIsMy(userInfo.userUid)) {
                this.viewGone()
            } else {
                this.viewVisible()
                if (color != null) {
                    tvId.setTextColor(color)
                }
                // uniqueId 为空串时改用 erbanNo
                tvId.text = userInfo.uniqueId?.ifEmpty {
                    // Reached only for an empty uniqueId. A null uniqueId skips ifEmpty through
                    // the safe call, and the text becomes null, which the view shows as empty.
                    userInfo.erbanNo?.toString() ?: ""
                }
            }
        }
    }

    @JvmStatic
    fun loadUserAvatar(
        loadType: Int,
        imgView: ImageView?,
        userInfo: BaseUserInfo?,
        isCircular: Int? = null,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        if (imgView == null) {
            return
        }
        // A null user still reaches the loader, with an empty avatar string.
        loadUserAvatar(loadType, imgView, getUserAvatar(userInfo), isCircular, placeholder, error)
    }

    @JvmStatic
    fun getUserAvatar(userInfo: BaseUserInfo?): String? {
        if (userInfo == null) {
            return ""
        }
        // avatar is passed as both the plain and the authenticated avatar, so the result is
        // userInfo.avatar whatever otherRole is, and it may be null.
        return getUserAvatar(
            userInfo.userUid,
            userInfo.otherRole,
            userInfo.avatar,
            userInfo.avatar
        )
    }

    @JvmStatic
    fun loadUserAvatar(
        loadType: Int,
        imgView: ImageView?,
        userInfo: BaseUserInfo?,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        loadUserAvatar(loadType, imgView, userInfo, null, placeholder, error)
    }

    @JvmStatic
    fun getUserAvatar(
        userUid: Long?,
        otherRole: Int?,
        normalAvatar: String?,
        authAvatar: String?
    ): String? {
        val isMy = checkIsMy(userUid)
        if (isMy) {
            return normalAvatar
        }
        // Unlike the three-argument overload, otherRole 1 returns authAvatar as is, even when it
        // is null or empty, with no fallback.
        return if (otherRole == 1) {
            authAvatar
        } else {
            normalAvatar
        }
    }

    @JvmStatic
    fun getUserAvatar(
        otherRole: Int?,
        normalAvatar: String?,
        authAvatar: String?
    ): String {
        // otherRole 1 with an authAvatar of "" or null falls back to normalAvatar, and a null
        // result becomes "".
        return if (otherRole == 1) {
            if (authAvatar.isNullOrEmpty()) {
                normalAvatar ?: ""
            } else {
                authAvatar ?: ""
            }
        } else {
            normalAvatar ?: ""
        }
    }

    @JvmStatic
    fun loadUserAvatar(
        loadType: Int,
        imgView: ImageView?,
        avatar: String?,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        // Delegates with isCircular null.
        loadUserAvatar(loadType, imgView, avatar, null, placeholder, error)
    }

    @JvmStatic
    fun loadUserAvatar(
        loadType: Int,
        imgView: ImageView?,
        avatar: String?,
        isCircular: Int? = null,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        if (imgView == null) {
            return
        }
        // The loader is chosen by loadType. Values 4 and 7 make the same call, and 1 turns a null
        // avatar into "". Value 2 picks the loadOtherCropImage overload by whether isCircular is
        // set, 5 and 6 pass isCircular in two argument positions, and any other value loads
        // nothing.
        when (loadType) {
//          依据头像，占位图 环形
            4 -> {
                ResourceLoaderUtils.loadUserCircleCropAvatar(
                    imgView.context,
                    imgView,
                    avatar,
                    placeholder,
                    error,
                    null, null
                )
            }

            1 -> {
                ResourceLoaderUtils.loadRoomUserCircleAvatar(
                    imgView.context,
                    imgView,
                    avatar ?: "",
                    placeholder,
                    error
                )
            }

//          裁剪图
            2 -> {
                if (isCircular != null) {
                    ResourceLoaderUtils.loadOtherCropImage(
                        imgView.context,
                        imgView,
                        avatar,
                        isCircular,
                        placeholder,
                        error
                    )
                } else {
                    ResourceLoaderUtils.loadOtherCropImage(
                        imgView.context,
                        imgView,
                        avatar,
                        placeholder,
                        error
                    )
                }
            }

//          依据头像
            3 -> {
                ResourceLoaderUtils.loadUserCircleAvatar(
                    imgView.context,
                    imgView,
                    avatar,
                    placeholder,
                    error
                )
            }

//          裁剪头像
            5 -> {
                ResourceLoaderUtils.loadUserCropAvatar(
                    imgView.context,
                    imgView,
                    avatar,
                    isCircular,
                    isCircular,
                    placeholder,
                    error
                )
            }

            6 -> {
                ResourceLoaderUtils.loadOtherCropCircleImage(
                    imgView.context,
                    imgView,
                    avatar,
                    isCircular,
                    isCircular,
                    placeholder,
                    error
                )
            }

            7 -> {
                ResourceLoaderUtils.loadUserCircleCropAvatar(
                    imgView.context,
                    imgView,
                    avatar,
                    placeholder,
                    error,
                    null, null
                )
            }
        }
    }


}
