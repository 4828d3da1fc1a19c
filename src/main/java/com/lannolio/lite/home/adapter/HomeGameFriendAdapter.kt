/*
 * Binds each card in the home game-friend list: nickname, room name, player count, gender-based
 * card and badge backgrounds, a game icon chosen from room and game type, the avatar, and a
 * double-click that opens the user's profile. Each bind also runs the SVGA "hot" animation path.
 * An asset path is loaded directly. Any other non-empty code is mapped to a URL and loaded with a
 * listener. A view tag made of that URL and the row position lets the callbacks ignore results
 * meant for a row the view no longer shows.
 */
package com.lannolio.lite.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.dp
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.home.R
import com.lannolio.lite.home.data.HomeGameFriendItem
import com.lannolio.lite.utils.loadSvgaForCallBack
import com.lannolio.lite.utils.loadSvgaInCache
import com.mivenix.lib.core.isAssetUrl
import com.mivenix.lib.res.version.BaseDataCacheLocalManager
import com.lin.router.api.LinRouter
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

/**
 * 首页游戏好友列表适配器
 */
class HomeGameFriendAdapter :
    BaseQuickAdapter<HomeGameFriendItem, BaseViewHolder>(R.layout.item_home_game_friend) {

    /**
     * Passed as the activity code on every bind, so every card goes through the SVGA loading path
     * with this path.
     */
    private val roomHotLocalPath = "file:///android_asset/online_white.svga"

    override fun convert(helper: BaseViewHolder, item: HomeGameFriendItem?) {
        item ?: return
        val flGameType = helper.getView<AppCompatImageView>(R.id.fl_game_type)

        // Null names are bound as empty strings, so a recycled row never keeps the previous item's
        // text.
        helper.setText(R.id.tvNickname, item.userName ?: "")
        helper.setText(R.id.tvRoomName, item.roomName ?: "")
        helper.setText(R.id.tvScore, item.roomUserCount.toString())

        val currentPlayerIndex = helper.adapterPosition - headerLayoutCount
        // Gender 2 gets the purple card; any other value, including 1 or an unknown one, gets the
        // blue card.
        helper.setBackgroundRes(
            R.id.cardPanel,
            if (item.userGender == 2)
                R.drawable.bg_home_game_friend_purple
            else
                R.drawable.bg_home_game_friend_blue
        )

        if (item.userGender == 2) {
            flGameType.setBackgroundResource(R.drawable.bg_home_game_item_female)
        } else {
            flGameType.setBackgroundResource(R.drawable.bg_home_game_item_male)
        }

        val ivGameIcon = helper.getView<ImageView>(R.id.ivGameIcon)
        // A room type other than 1 always shows the change icon, whatever the game type. For room
        // type 1, only game types 1, 5 and 6 set an image.
        when {
            item.roomType != 1 -> ivGameIcon.setImageResource(obrinex.R.drawable.ic_room_type_change)
            item.gameType == 1 -> ivGameIcon.setImageResource(obrinex.R.drawable.ludo_ic_launcher)
            item.gameType == 5 -> ivGameIcon.setImageResource(obrinex.R.drawable.carrom_ic_launcher)
            item.gameType == 6 -> ivGameIcon.setImageResource(obrinex.R.drawable.uno_ic_launcher)
        }

        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        // An empty avatar string is passed as null, the same as a missing one. The default circle
        // avatar and a 55 dp square are passed along with it.
        ResourceLoaderUtils.loadUserAvatar(
            mContext,
            ivAvatar,
            if (TextUtils.isEmpty(item.userAvatar)) null else item.userAvatar,
            obrinex.R.drawable.ic_default_circle_avatar,
            55.dp,
            55.dp
        )

        val ivGender = helper.getView<ImageView>(R.id.ivGender)
        // The badge is shown only for gender 1 or 2. The else branch also clears the drawable, so
        // the hidden view holds no old image.
        ivGender.isVisible = item.userGender == 1 || item.userGender == 2
        when (item.userGender) {
            1 -> {
                ivGender.setImageResource(obrinex.R.drawable.ic_gender_1)
            }

            2 -> {
                ivGender.setImageResource(obrinex.R.drawable.ic_gender_2)
            }

            else -> {
                ivGender.setImageDrawable(null)
            }
        }

        // The listener is set again on every bind and captures the current item, so a recycled
        // view opens the profile of the item it now shows.
        ivAvatar.setOnDoubleClickListener {
            openUserInfo(item)
        }

        loadSvgaAnimByActivityCode(
            roomHotLocalPath, helper.getView<SVGAImageView>(R.id.svgaGameHot), helper
        )
    }


    private fun getItemOrNull(i: Int): HomeGameFriendItem? {
        return if (i >= 0 && i < data.size)
            getItem(i)
        else
            null
    }

    /**
     * 加载 SVGA 动画
     *
     * @param activityCode 活动码
     * @param svgaImage SVGA 图片
     */
    private fun loadSvgaAnimByActivityCode(
        activityCode: String?, svgaImage: SVGAImageView, holder: BaseViewHolder
    ) {
        // The asset branch shows the view and loads from the cache directly. It skips the code
        // lookup and the tag check.
        if (isAssetUrl(activityCode)) {
            svgaImage.viewVisible()
            ResourceLoaderUtils.loadSvgaInCache(svgaImage, activityCode!!)
            return
        }
        // This is true for both null and empty: for null, `null?.isEmpty()` is null, and null !=
        // false.
        if (activityCode?.isEmpty() != false) {
            stopSvga(svgaImage = svgaImage)
            return
        }
        // The lookup key is the code plus "_svga"; for example, code "hot" looks up "hot_svga".
        val url = BaseDataCacheLocalManager.instance().getUrlByCode("${activityCode}_svga")
        if (url.isNullOrEmpty()) {
            stopSvga(svgaImage = svgaImage)
            return
        }
        // tag 记录本次请求，回调时 tag 不一致说明 View 已被复用
        val tagUrl = "${url}_${holder.layoutPosition}"
        svgaImage.tag = tagUrl
        //加载SVGA 动画
        ResourceLoaderUtils.loadSvgaForCallBack(
            svgaImageView = svgaImage,
            url = url,
            object : RequestListener<SVGADrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<SVGADrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A stale failure is swallowed without touching the view. Returning true marks
                    // the failure as handled by this listener.
                    if (svgaImage.tag != tagUrl) {
                        return true
                    }
                    stopSvga(svgaImage = svgaImage)
                    return true
                }

                override fun onResourceReady(
                    resource: SVGADrawable,
                    model: Any,
                    target: Target<SVGADrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only the current request sets the drawable, starts playback and shows the
                    // view. Both paths return false, so Glide continues its normal target
                    // handling.
                    if (svgaImage.tag != tagUrl) {
                        return false
                    }
                    svgaImage.setImageDrawable(resource)
                    svgaImage.startAnimation()
                    svgaImage.viewVisible()
                    return false
                }
            },
        )
    }

    /**
     * 停止 SVGA 动画
     */
    fun stopSvga(svgaImage: SVGAImageView) {
        // Clears any view animation, stops SVGA playback, and sets the view to GONE so it takes no
        // layout space.
        svgaImage.clearAnimation()
        svgaImage.stopAnimation()
        svgaImage.visibility = View.GONE
    }

    /**
     * Routes to the user info screen with the item's userUid under the key "user_id". No
     * navigation callback is passed.
     */
    private fun openUserInfo(item: HomeGameFriendItem) {
        LinRouter.createRequest("user/UserInfoActivity")
            .setContext(mContext)
            .putLong(item.userUid, "user_id")
            .navigate(null)
    }

}
