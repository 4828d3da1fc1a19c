/*
 * Holds stateless helpers that decide which parts of a user's profile may be shown and then bind
 * avatars, nicknames, IDs, country flags, gender icons and level badges into Android views. Most
 * view binders return at once when their target view is null, so callers can pass optional views
 * from any layout. Decisions on what to reveal run through otherRole: allowShowInfo and
 * isOtherRole treat 0 as a plain user, and the BaseUserInfo overloads either hand the fields to a
 * field-level overload or hide the view. Current-user data is read from KSAUserInfoController, and
 * refreshMyWealthAndCharmLevel writes levels back to it.
 */
package com.lannolio.lite.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.commom.view.GradientTextView
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.view.CountryView
import com.lannolio.lite.view.LevelView
import com.lannolio.lite.view.UserInfoIdView
import com.lannolio.star.user.model.BaseOtherUserInfo
import com.lannolio.star.user.model.BaseUserInfo
import com.mivenix.lib.core.toAssetUrl
import com.mivenix.star.lib.player.view.MediaAnimView
import com.opensource.svgaplayer.SVGAImageView
import obrinex.CommonRes

object UserInfoUtils {

    /**
     * Runs the callback straight away; context is never read, and a null callback makes the call
     * do nothing.
     */
    fun beforeUserAction(context: Context?, callback: (() -> Unit)? =null) {
        callback?.invoke()
    }


    /**
     * A null user counts as showable; otherwise only otherRole 0 allows showing, and the
     * info-based overloads below hide their view for any other value.
     */
    fun allowShowInfo(waUserInfo:BaseUserInfo?):Boolean{
        if(waUserInfo == null){
            return true
        }
        return waUserInfo.otherRole == 0
    }

    /**
     * A null role is treated as 0, so the result is false only for a non-zero role whose uid is
     * not the current login uid; for example role 1 with the current uid still returns true
     * through isLoginUser.
     */
    fun checkJumpUserInfo(otherRole:Int?,userUid:Long?):Boolean{
        var o = otherRole
        if(o == null){
            o = 0
        }
        if(o == 0){
            return true;
        }
        if(isLoginUser(userUid)){
            return true
        }
        return false
    }

    fun getCurrentIdLong():Long{
        return OutlinedAppHelpers.c(KSAUserInfoController.Companion)
    }
    /**
     * Both isLoginUser overloads compare against this text form, so a Long uid 42 matches only the
     * string "42".
     */
    fun getCurrentId():String{
        return KSAUserInfoController.instance.currentUid.toString()
    }

    fun getUserInfo(): KSAUserInfoEntity? {
        return KSAUserInfoController.instance.userInfoEntity
    }


    /**
     * A null uid is never the login user.
     */
    fun isLoginUser(userUid:Long?):Boolean{
        if(userUid != null){
            return userUid.toString() == getCurrentId()
        }
        return false
    }

    fun isLoginUser(userId:String?):Boolean{
        return userId != null && userId == getCurrentId()
    }



    @JvmStatic
    @JvmOverloads
    fun jumpUserInfoActivity(ctx: Context?, waUserInfo: BaseUserInfo?, overlayPages: String? = null){
        if(ctx == null || waUserInfo == null){
            return
        }
        jumpUserInfoActivity(ctx,waUserInfo.otherRole,waUserInfo.userUid,overlayPages)

    }

    /**
     * Maps userOtherRole1 and userUid1 from the other-user model onto the same role-and-uid
     * overload.
     */
    @JvmStatic
    fun jumpUserInfoActivity(ctx: Context?, waBaseOtherUserInfo: BaseOtherUserInfo?, overlayPages: String? = null){
        if(ctx == null || waBaseOtherUserInfo == null){
            return
        }
        jumpUserInfoActivity(ctx,waBaseOtherUserInfo.userOtherRole1,waBaseOtherUserInfo.userUid1,overlayPages)
    }



    /**
     * Only ctx and userUid gate the jump; otherRole and overlayPages are accepted but not passed
     * on, so the profile page opens for any role.
     */
    @JvmStatic
    fun jumpUserInfoActivity(ctx: Context?, otherRole:Int?,userUid:Long?,overlayPages: String? = null){
        if(userUid == null || ctx == null){
            return
        }
        KSAUserInfoController.instance.openUserInfoPage(ctx,userUid)
    }

    /**
     * A null or empty uid hides the view; otherwise the country is looked up by the uid itself,
     * the view is visible only when the result has a non-empty iconUrl, and showView is called
     * either way, possibly with a null URL.
     */
    fun initCountryView(countryView:CountryView,userUid: String?){
        if(userUid.isNullOrEmpty()){
            viewGone(countryView)
        }else{
            val countryInfo =CountryManager.fetchCountryInfo(userUid)
            countryView.setVisibility(if (countryInfo == null || countryInfo.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE)
            countryView.showView(countryInfo?.iconUrl,userUid)
            if (countryInfo != null && !countryInfo.iconUrl.isNullOrEmpty()) viewVisible(countryView)
        }
    }

    @JvmStatic
    fun initGender(genderImage: ImageView?, gender: Int?) {
        if (genderImage == null) return
        // Any value other than 2, including null, gets the first gender icon.
        if (gender == null || gender != 2) genderImage.setImageResource(CommonRes.drawable.ic_gender_1)
        else genderImage.setImageResource(CommonRes.drawable.ic_gender_2)
    }

    @JvmStatic
    fun initUserInfoId(textView: UserInfoIdView?, erbanNo:Int?, userUid:Long?, userId:String?, isCopyUserId:Boolean = false) {
        if(textView == null){
            return
        }
        textView?.initUserId(erbanNo, userUid, userId,isCopyUserId)
    }

    fun initUserNick(
        textView: GradientTextView?,
        gradientTextColorType: Int,
        content: String?,
        textColor:Int? = null,
    ) {
        if (textView == null) return
        textView.text = content
        // Types 1 to 5 each pick a gradient color array and ignore textColor; any other type uses
        // textColor as a color resource through ResUtils.getColor, and a null textColor leaves the
        // current color unchanged.
        when(gradientTextColorType){
        1 ->textView.setGradientColors(ResUtils.getIntArray(CommonRes.array.screen_user_nick_color1))
        2 -> textView.setGradientColors(ResUtils.getIntArray(CommonRes.array.screen_user_nick_color2))
        3 -> textView.setGradientColors(ResUtils.getIntArray(CommonRes.array.screen_user_nick_color3))
        4 -> textView.setGradientColors(ResUtils.getIntArray(CommonRes.array.screen_user_nick_color4))
        5 -> textView.setGradientColors(ResUtils.getIntArray(CommonRes.array.screen_user_nick_color5))
            else -> {
                textColor?.let {
                    textView.setTextColor(ResUtils.getColor(textColor))
                }
            }
        }
    }

    /**
     * Both views must be non-null or nothing happens. Each layer gets its media only when its URL
     * is non-empty; an empty URL makes the layer invisible, so it still takes up layout space. The
     * bottom view is the first parameter.
     */
    fun initCustomBg(
        bottomImage: MediaAnimView?,
        topImage: MediaAnimView?,
        topImgUrl: String?,
        bottomImgUrl: String?,
    ) {
        if (topImage == null || bottomImage == null) return
        if (topImgUrl.isNullOrEmpty()) topImage.viewInVisible()
        else {
            viewVisible(topImage)
        topImage.setMedia(topImgUrl)
        }
        if (bottomImgUrl.isNullOrEmpty()) bottomImage.viewInVisible()
        else {
            viewVisible(bottomImage)
        bottomImage.setMedia(bottomImgUrl)
        }
        if (!topImgUrl.isNullOrEmpty()) topImage.visibility = View.VISIBLE
    }

    /**
     * Forwards to initCustomBg only when at least one URL is non-empty; when both are empty the
     * views keep whatever state they had. purpleKSALevel is not read, and context is only
     * null-checked.
     */
    fun initUserCardBg(
        context: Context?,
        topImage: MediaAnimView?,
        bottomImage: MediaAnimView?,
        purpleKSALevel: Int?,
        topImgUrl: String?,
        bottomImgUrl: String?,
    ) {
        if (context == null || topImage == null || bottomImage == null) return
        if(!topImgUrl.isNullOrEmpty() || !bottomImgUrl.isNullOrEmpty()) initCustomBg(topImage, bottomImage,topImgUrl,bottomImgUrl)
    }

    /**
     * Loads the avatar first, then the ID label. The label is shown unless otherRole is 1 and
     * checkIsMy confirms the uid; since checkIsMy returns false for every input, role 1 always
     * hides it. A null user leaves every view untouched.
     */
    fun loadUserAvatarId(typeNumber:Int,avatarImage:ImageView?,idText:TextView?,idLayout:AppCompatTextView?,waUserInfo:BaseUserInfo?,placeHolderRes:Int? = null,widthPx:Int,heightPx:Int,textColor:Int? = null){
        waUserInfo?.let {
            UserInfoUtils.loadUserAvatar(typeNumber,avatarImage,waUserInfo,placeHolderRes,widthPx,heightPx)
            idLayout?.let {
                if(waUserInfo.otherRole != 1 || checkIsMy(waUserInfo.userUid)){
                    viewVisible(idLayout)
                    textColor?.let {
                        idLayout.setTextColor(textColor)
                    }
                    // uniqueId wins when non-empty; otherwise erbanNo is used as text. For example
                    // uniqueId "" with erbanNo 1234 gives "ID:1234", and with both missing the
                    // label reads "ID:".
                    val userId = (waUserInfo.uniqueId ?: "").ifEmpty { if (waUserInfo.erbanNo != null) waUserInfo.erbanNo.toString() else "" }
                    idLayout.text = "ID:" + userId
                }else{
                    viewGone(idLayout)
                }
            }
        }
    }

    /**
     * No null checks here: each callee handles its own null view or user.
     */
    @JvmStatic
    @JvmOverloads
    fun loadUserNickAndAvatar(typeNumber:Int,avatarImage:ImageView?,nickText:TextView?,waUserInfo:BaseUserInfo?,placeHolderRes:Int? = null,widthPx:Int,heightPx:Int){
        loadUserAvatar(typeNumber,avatarImage,waUserInfo,placeHolderRes,widthPx,heightPx)
        WsDataUtils.loadUserNick(nickText,waUserInfo)
    }

    /**
     * typeNumber selects the loader, and values outside 1 to 7 load nothing. Only type 1 turns a
     * null avatar into "". Types 4 and 7 make the same call with the default avatar placeholder
     * and ignore placeHolderRes; type 2 picks an overload by whether placeHolderRes is given;
     * types 5 and 6 pass placeHolderRes twice, even when null.
     */
    @JvmStatic
    @JvmOverloads
    fun loadUserAvatar(typeNumber:Int,anyImage:ImageView?,avatar:String?,placeHolderRes:Int? = null,widthPx:Int,heightPx:Int){
        if(anyImage == null){
            return
        }
        when (typeNumber) {
            1 -> {
                ResourceLoaderUtils.loadRoomUserCircleAvatar(anyImage.context,anyImage, avatar ?: "",widthPx,heightPx)
            }
            2 -> {
                if(placeHolderRes != null){
                    ResourceLoaderUtils.loadOtherCropImage(anyImage.context,anyImage, avatar,placeHolderRes,widthPx,heightPx)
                }
                else{
                    ResourceLoaderUtils.loadOtherCropImage(anyImage.context,anyImage,avatar,widthPx,heightPx)
                }

            }
            3 -> ResourceLoaderUtils.loadUserCircleAvatar(anyImage.context,anyImage, avatar,widthPx,heightPx)
            4 -> ResourceLoaderUtils.loadCircleAvatar(anyImage.context,anyImage, avatar, ResourceIds.drawable.ic_default_avatar,widthPx,heightPx)
            5 -> ResourceLoaderUtils.loadUserCropAvatar(
                anyImage.context,anyImage, avatar, placeHolderRes,placeHolderRes, widthPx,heightPx)
            6 -> ResourceLoaderUtils.loadOtherCropCircleImage(anyImage.context,anyImage, avatar, placeHolderRes,placeHolderRes,widthPx,heightPx)
            7 -> ResourceLoaderUtils.loadCircleAvatar(anyImage.context,anyImage, avatar, ResourceIds.drawable.ic_default_avatar,widthPx,heightPx)
        }
    }

    /**
     * Resolves the avatar URL from the info through WsDataUtils, then uses the URL-based overload
     * with the same type and size.
     */
    @JvmStatic
    @JvmOverloads
    fun loadUserAvatar(typeNumber:Int,avatarImage:ImageView?,waUserInfo:BaseUserInfo?,placeHolderRes:Int? = null,widthPx:Int,heightPx:Int){
        if(avatarImage == null){
            return
        }
        val avatar = WsDataUtils.getUserAvatar(waUserInfo)
        loadUserAvatar(typeNumber,avatarImage,avatar,placeHolderRes,widthPx,heightPx)
    }

    @JvmStatic
    fun initMedal(medalText: TextView?, medalUrl: String?,textColor:Int) {

    }

    /**
     * Both null and 0 mean a plain user; any other value counts as another role.
     */
    fun isOtherRole(otherRole:Int?):Boolean{
        return otherRole != null && otherRole != 0
    }

    @JvmStatic
    fun isOtherRole(waUserInfo:BaseUserInfo?):Boolean{
        if(waUserInfo == null){
            return false
        }
        return isOtherRole(waUserInfo.otherRole)
    }

    /**
     * A null or non-positive level hides the badge. Otherwise the view is made visible and cleared
     * of whatever it held before the new badge is set.
     */
    @JvmStatic
    fun initErbanNoLevel(imageView: ImageView?, erbanNoLevel: Int?) {
        if (imageView == null) return
        if (erbanNoLevel == null || erbanNoLevel <= 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            ResourceLoaderUtils.clear(imageView)
            // Every level of 8 and above uses the level-8 badge: an SVGA view plays the animated
            // asset, and any other ImageView gets the static drawable.
            if (erbanNoLevel >= 8) {
                if (imageView is SVGAImageView) ResourceLoaderUtils.loadSvgaInCache(
                    imageView,
                    "user_id_8.svga".toAssetUrl()
                )
                else imageView.setImageResource(CommonRes.drawable.ic_user_id_8)
            } else {
                // On SVGA views, levels 1 to 4 use static drawables and 5 to 7 play animated
                // assets; plain views use static drawables for every level.
                if (imageView is SVGAImageView) {
                        when (erbanNoLevel) {
                            1 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_1)
                            2 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_2)
                            3 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_3)
                            4 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_4)
                            5 -> ResourceLoaderUtils.loadSvgaInCache(imageView, "user_id_5.svga".toAssetUrl())
                            6 -> ResourceLoaderUtils.loadSvgaInCache(imageView, "user_id_6.svga".toAssetUrl())
                            7 -> ResourceLoaderUtils.loadSvgaInCache(imageView, "user_id_7.svga".toAssetUrl())
                            8 -> ResourceLoaderUtils.loadSvgaInCache(imageView, "user_id_8.svga".toAssetUrl())
                            else -> imageView.setImageResource(CommonRes.drawable.ic_user_id_1)
                        }
                    } else {
                        when (erbanNoLevel) {
                            1 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_1)
                            2 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_2)
                            3 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_3)
                            4 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_4)
                            5 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_5)
                            6 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_6)
                            7 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_7)
                            8 -> imageView.setImageResource(CommonRes.drawable.ic_user_id_8)
                            else -> imageView.setImageResource(CommonRes.drawable.ic_user_id_1)
                        }
                    }
            }
        }
    }


    /**
     * Delegates the erbanNoLevel field when allowShowInfo passes, and otherwise hides the badge.
     */
    @JvmStatic
    fun initErbanNoLevel(imageView: ImageView?, waUserInfo:BaseUserInfo?) {
        if(imageView == null || waUserInfo == null){
            return
        }
        if(allowShowInfo(waUserInfo)){
            return initErbanNoLevel(imageView, waUserInfo.erbanNoLevel)
        }
        imageView.visibility = View.GONE
    }



    /**
     * Passes -1 as the space to the four-argument overload.
     */
    @JvmStatic
    fun initWealthCharmLevel(levelView: LevelView?, hasKSALevel: Int?, charmLevel:Int?) {
        if (levelView == null) return
        initWealthCharmLevel(levelView,hasKSALevel,charmLevel,-1)
    }

    @JvmStatic
    fun initWealthCharmLevel(levelView: LevelView?, hasKSALevel: Int?, charmLevel:Int?,space:Int) {
        if (levelView == null) return
        // The view is hidden only when both levels are negative, because null counts as 0. For
        // example (-1, 5) calls setLevel(-1, 5, space), and (null, -3) calls setLevel(0, -3,
        // space). This branch does not itself set the view visible.
        if(((hasKSALevel ?: 0) >= 0) || ((charmLevel ?: 0) >= 0)){
            levelView.setLevel(hasKSALevel ?: 0, charmLevel ?: 0,space)
        }else{
            levelView.visibility = View.GONE
        }
    }

    /**
     * Uses the same show-or-hide rule but passes -1 before space and textSizeSp. A call that gives
     * exactly four arguments resolves to the overload above, which needs no defaults, so this one
     * is reached only when textSizeSp is passed.
     */
    @JvmStatic
    fun initWealthCharmLevel(levelView: LevelView?, hasKSALevel: Int?, charmLevel:Int?,space:Int = 40, textSizeSp:Int = 16) {
        if (levelView == null) return
        if(((hasKSALevel ?: 0) >= 0) || ((charmLevel ?: 0) >= 0)){
            levelView.setLevel(hasKSALevel ?: 0, charmLevel ?: 0,-1,space,textSizeSp)
        }else{
            levelView.visibility = View.GONE
        }
    }

    /**
     * experLevel is used as the wealth level; the view is gone when allowShowInfo fails.
     */
    @JvmStatic
    fun initWealthCharmLevel(levelView: LevelView?, waUserInfo:BaseUserInfo?,space:Int) {
        if(levelView == null || waUserInfo == null){
            return
        }
        if(allowShowInfo(waUserInfo)){
            return initWealthCharmLevel(levelView, waUserInfo.experLevel, waUserInfo.charmLevel, space)
        }
        viewGone(levelView)
    }

    @JvmStatic
    fun initWealthCharmLevel(
        levelView: LevelView?,
        waUserInfo: BaseUserInfo?,
    ) {
        // Uses -1 as the space, through the overload above.
        initWealthCharmLevel(levelView, waUserInfo, -1)
    }

    /**
     * Does nothing when no entity is cached. Otherwise both levels are written into the cached
     * entity, which is then assigned back through the controller's userInfoEntity property so that
     * code behind that property sees the update.
     */
    fun refreshMyWealthAndCharmLevel(hasKSALevel: Int?,charmLevel: Int?){
        KSAUserInfoController.instance.userInfoEntity?.let {
            it.experLevel = hasKSALevel
            it.charmLevel = charmLevel
            KSAUserInfoController.instance.userInfoEntity = it
        }
    }

    // Groups levels into bands of ten; negatives and 130 and above give 13.
    @JvmStatic
    fun cusLevel(level: Int): Int {
        // For example 57 falls in 50..59 and gives 5, and 129 gives 12.
        return if (level in 0..9) {
            0
        } else if (level in 10..19) {
            1
        } else if (level in 20..29) {
            2
        } else if (level in 30..39) {
            3
        } else if (level in 40..49) {
            4
        } else if (level in 50..59) {
            5
        } else if (level in 60..69) {
            6
        } else if (level in 70..79) {
            7
        } else if (level in 80..89) {
            8
        } else if (level in 90..99) {
            9
        } else if (level in 100..109) {
            10
        } else if (level in 110..119) {
            11
        } else if (level in 120..129) {
            12
        } else {
            13
        }
    }

    /**
     * Returns false for every uid, so each caller below always takes its not-the-current-user
     * branch.
     */
    fun checkIsMy(userUid:Long?):Boolean{
        return false
    }

    /**
     * nick1 is the default. nick2 replaces it only when otherRole is 1 and nick2 is non-empty, and
     * a null result becomes "". For example (role 1, "A", "") gives "A".
     */
    @JvmStatic
    fun getUserNick(userUid:Long?,otherRole:Int?,nick1:String?,nick2:String?):String{
        var nick = nick1
        if(checkIsMy(userUid)){
            nick = nick1
        }else if(otherRole == 1 && !nick2.isNullOrEmpty()){
            nick = nick2
        }
        return nick ?: ""
    }

    fun getUserNick(otherRole:Int?,nick1:String?,nick2:String?):String{
        return getUserNick(null,otherRole,nick1,nick2)
    }

    /**
     * The return inside let leaves the function directly; a null info gives "".
     */
    @JvmStatic
    fun getUserNick(waUserInfo: BaseUserInfo?):String{
        return waUserInfo?.let { it ->
            return getUserNick(it.userUid,it.otherRole,it.nick,it.otherNick)
        } ?: ""
    }

    @JvmStatic
    fun getUserNick1(waBaseOtherUserInfo: BaseOtherUserInfo?):String{
        return waBaseOtherUserInfo?.let { it ->
            return it.userNick1 ?: ""
        } ?: ""
    }

    @JvmStatic
    fun getUserNick2(waBaseOtherUserInfo: BaseOtherUserInfo?):String{
        return waBaseOtherUserInfo?.let { it ->
            return it.userNick2 ?: ""
        } ?: ""
    }

    /**
     * Gives url1 unless the role is 1. Role 1 gives url2 even when it is null or empty, unlike the
     * overload below; for example (null, 1, "a", "") returns "".
     */
    @JvmStatic
    fun getUserAvatar(userUid:Long?,otherRole:Int?,url1:String?,url2:String?):String?{
        return if(checkIsMy(userUid) || (otherRole ?: 0) != 1){
            url1
        }else{
            url2
        }
    }

    @JvmStatic
    fun getUserAvatar(otherRole:Int?,url1:String?,url2:String?):String{
        // Role 1 with a null or empty url2 falls back to url1, and a null url1 becomes "".
        return if ((otherRole ?: 0) == 1 && !url2.isNullOrEmpty()) url2 else url1 ?: ""
    }

    @JvmStatic
    fun getUserAvatar1(waBaseOtherUserInfo: BaseOtherUserInfo?):String{
        return waBaseOtherUserInfo?.let { it ->
            return it.userAvatar1 ?: ""
        } ?: ""
    }

    @JvmStatic
    fun getUserAvatar2(waBaseOtherUserInfo: BaseOtherUserInfo?):String{
        return waBaseOtherUserInfo?.let { it ->
            return it.userAvatar2 ?: ""
        } ?: ""
    }

    fun getUserAvatar():String{
        return getUserInfo()?.avatar ?: ""
    }

    fun getUserNick():String{
        return getUserInfo()?.nick ?: ""
    }

    /**
     * Gives -1 when no user info is cached or memberLevel is null.
     */
    fun getUserVip():Int{
        return getUserInfo()?.memberLevel ?: -1
    }

    @JvmStatic
    fun initCountry(imageView: ImageView?, waUserInfo:BaseUserInfo?) {
        if(imageView == null || waUserInfo == null){
            return
        }
        if(allowShowInfo(waUserInfo)){
            return initCountry(imageView, waUserInfo.countryCode)
        }
        viewGone(imageView)
    }

    /**
     * An empty or null code hides the icon; otherwise the icon is set through CountryManager with
     * no text view.
     */
    @JvmStatic
    fun initCountry(imageView: ImageView?, countryCode: String?) {
        if (imageView == null) return
        if (TextUtils.isEmpty(countryCode)) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            CountryManager.setCountryIconAndName(imageView, null, countryCode)
        }
    }

    /**
     * An empty code hides the icon. Any other code shows it whether or not the lookup finds a
     * match, but the icon image is loaded only on a match, with no placeholder.
     */
    @JvmStatic
    fun initCountry(imageView: ImageView?, countryCode: String?, width:Int, height:Int) {
        if (imageView == null) return
        if (TextUtils.isEmpty(countryCode)) {
            imageView.visibility = View.GONE
        } else {
            val countryInfo = CountryManager.fetchCountryInfo(countryCode)
            if (countryInfo != null) {
                imageView.visibility = View.VISIBLE
                ResourceLoaderUtils.loadOtherCropImage(imageView.context,imageView,countryInfo.iconUrl,null,width,height)
            } else imageView.visibility = View.VISIBLE
        }
    }

    /**
     * Both views are required. The text is set, to the lookup's countryCode, only on a match, and
     * an empty code hides only the icon and leaves the text as it was.
     */
    @JvmStatic
    fun initCountry(
        countryIcon: ImageView?,
        countryText: TextView?,
        countryCode: String?,
        width:Int,
        height:Int
    ) {
        if (countryIcon == null || countryText == null) return
        if (TextUtils.isEmpty(countryCode)) {
            countryIcon.visibility = View.GONE
        } else {
            val countryInfo = CountryManager.fetchCountryInfo(countryCode)
            if (countryInfo != null) {
                countryIcon.visibility = View.VISIBLE
                countryText.text = countryInfo.countryCode
                ResourceLoaderUtils.loadOtherCropImage(countryIcon.context,countryIcon,countryInfo.iconUrl,null,width,height)
            } else countryIcon.visibility = View.VISIBLE
        }
    }


}
