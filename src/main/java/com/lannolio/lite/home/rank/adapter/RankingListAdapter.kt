/*
 * Binds a ranking list where each row shows one RankingInfo, styled by the mutable fields
 * rankType, dataType and isLookPermission that the owner sets before binding. convert looks up the
 * row views and sets the background and number color. For a null item it draws a placeholder row
 * through setEmptyLayout. Otherwise it uses setPositionAndExpr, then the nickname, avatar and
 * online marker, plus gender and country flag when rankType is not 3. The first two layout
 * positions show medal icons and cover images, and later rows show a numeric rank. Double-clicks
 * go through onRankItemClick to a room screen for rankType 3 or to a user page otherwise.
 */
package com.lannolio.lite.home.rank.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.view.GradientTextView
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.home.R as AppResources
import com.lannolio.lite.home.rank.bean.RankingInfo
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.LevelView
import com.lin.router.api.LinRouter
import obrinex.R as CommonRes
import java.util.Locale

class RankingListAdapter : BaseQuickAdapter<RankingInfo, BaseViewHolder>(AppResources.layout.item_ranking) {

    /**
     * Together with dataType, this decides whether the total number is shown. Only the combination
     * isLookPermission false and dataType 3 hides it.
     */
    var isLookPermission = true
    var dataType = 0
    /**
     * Selects styling and click target. 1 gives the color_f1a3ff number color and charm covers, 2
     * the wealth covers, and 3 the room covers and room navigation. Other values get the yellow
     * number color and, where an else branch exists, the wealth cover.
     */
    var rankType = 1

    /**
     * Hides the view only when both levels are below zero. Null counts as 0, so two nulls still
     * show levels 0 and 0. Example: wealth -1 and charm 5 pass the check and call setLevel(-1, 5,
     * -1, 40, 16).
     */
    fun initWealthCharmLevel(
        levelView: LevelView?,
        wealthLevel: Int?,
        charmLevel: Int?,
        lvW: Int = 40,
        lvH: Int = 16
    ) {
        levelView ?: return
        if ((wealthLevel ?: 0) < 0 && (charmLevel ?: 0) < 0) {
            levelView.visibility = View.GONE
            return
        }
        levelView.setLevel(
            wealthLevel ?: 0,
            charmLevel ?: 0,
            -1,
            lvW,
            lvH
        )
    }

    /**
     * item 没数据的头像显示处理
     * @param holder
     * @param tvNumber
     * @param tvIndex
     */
    private fun setEmptyLayout(
        holder: BaseViewHolder,
        ivPosition: ImageView,
        tvIndex: TextView,
        ivAvatarCover: ImageView,
        tvNumber: TextView
    ) {
        // Only layout positions 0 and 1 are styled here. At position 0, a rankType outside 1 to 3
        // leaves the cover image as it was. At position 1, such a value falls back to the wealth
        // cover.
        when (holder.layoutPosition) {
            0 -> {
                ivPosition.viewVisible()
                tvIndex.viewGone()
                ivPosition.setImageResource(AppResources.drawable.ic_wealth_charm_rank_top2)
                ivAvatarCover.viewVisible()
                when (rankType) {
                    1 -> {
                        tvNumber.setTextColor(ResUtils.getColor(CommonRes.color.color_f1a3ff))
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_charm_rank_cover2)
                    }
                    2 -> {
                        tvNumber.setTextColor(ResUtils.getColor(CommonRes.color.basic_color_yellow_400))
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_wealth_rank_cover2)
                    }
                    3 -> {
                        tvNumber.setTextColor(ResUtils.getColor(CommonRes.color.basic_color_yellow_400))
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_room_rank_cover2)
                    }
                }
            }
            1 -> {
                ivPosition.viewVisible()
                tvIndex.viewGone()
                ivPosition.setImageResource(AppResources.drawable.ic_wealth_charm_rank_top3)
                ivAvatarCover.viewVisible()
                when (rankType) {
                    1 -> {
                        tvNumber.setTextColor(ResUtils.getColor(CommonRes.color.color_f1a3ff))
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_charm_rank_cover3)
                    }
                    2 -> {
                        tvNumber.setTextColor(ResUtils.getColor(CommonRes.color.basic_color_yellow_400))
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_wealth_rank_cover3)
                    }
                    3 -> {
                        tvNumber.setTextColor(ResUtils.getColor(CommonRes.color.basic_color_yellow_400))
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_room_rank_cover3)
                    }
                    else -> {
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_wealth_rank_cover3)
                    }
                }
            }
        }
    }

    /**
     * 设置排名显示
     * @param ivPosition 第一、二、三名图标 imageView
     * @param tvIndex 第一、二、三名以外排名 TextView
     * @param item 列表数据
     */
    private fun setPositionAndExpr(
        holder: BaseViewHolder, ivPosition: ImageView,
        tvIndex: TextView, ivAvatarCover: ImageView,
        item: RankingInfo
    ) {
        // Position 0 shows the top2 medal and position 1 the top3 medal, so this list begins at
        // second place. The item argument is not read; only position and rankType matter.
        when (holder.layoutPosition) {
            0 -> {
                ivPosition.viewVisible()
                tvIndex.viewGone()
                ivPosition.setImageResource(AppResources.drawable.ic_wealth_charm_rank_top2)
                ivAvatarCover.viewVisible()
                when (rankType) {
                    1 -> {
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_charm_rank_cover2)
                    }
                    2 -> {
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_wealth_rank_cover2)
                    }
                    3 -> {
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_room_rank_cover2)
                    }
                    else -> {
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_wealth_rank_cover2)
                    }
                }
            }
            1 -> {
                ivPosition.viewVisible()
                tvIndex.viewGone()
                ivPosition.setImageResource(AppResources.drawable.ic_wealth_charm_rank_top3)
                ivAvatarCover.viewVisible()
                when (rankType) {
                    1 -> {
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_charm_rank_cover3)
                    }
                    2 -> {
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_wealth_rank_cover3)
                    }
                    3 -> {
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_room_rank_cover3)
                    }
                    else -> {
                        ivAvatarCover.setImageResource(AppResources.drawable.ic_wealth_rank_cover3)
                    }
                }
            }
            else -> {
                ivPosition.viewInVisible()
                tvIndex.viewVisible()
                // The rank text continues after the two medal rows: position 2 shows 4 and
                // position 5 shows 7. Locale.ENGLISH keeps Western digits whatever the device
                // locale.
                tvIndex.text = String.format(Locale.ENGLISH, "%d", holder.layoutPosition + 2)
                ivAvatarCover.viewInVisible()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: RankingInfo?) {
        val tvIndex = holder.getView<TextView>(AppResources.id.tvIndex)
        val ivOnline = holder.getView<ImageView>(AppResources.id.ivOnline)
        val lvMedal = holder.getView<RecyclerView>(AppResources.id.lvMedal)
        val ivGender = holder.getView<ImageView>(AppResources.id.ivGender)
        val ivCountryFlag = holder.getView<ImageView>(AppResources.id.ivCountryFlag)
        val llUserInfo = holder.getView<LinearLayout>(AppResources.id.llUserInfo)
        val tvNumber = holder.getView<TextView>(AppResources.id.tvNumber)
        val ivAvatarCover = holder.getView<ImageView>(AppResources.id.avatarCover)
        val ivPosition = holder.getView<ImageView>(AppResources.id.topImageIndex)
        val tvNickname = holder.getView<GradientTextView>(AppResources.id.tvName)
        val ivAvatar = holder.getView<ShapeableImageView>(AppResources.id.ivAvatar)
        // Set on every bind. Positions 0 and 1 get the top1 and top2 row backgrounds, and resource
        // 0 removes the background, so a reused top row does not carry it further down.
        holder.getView<View>(AppResources.id.bgRankList)
            ?.setBackgroundResource(
                when (holder.layoutPosition) {
                    0 -> {
                        AppResources.drawable.bg_rank_list_top1
                    }
                    1 -> {
                        AppResources.drawable.bg_rank_list_top2
                    }
                    else -> {
                        0
                    }
                }
            )
        // Set before the null check so empty and filled rows get the same number color for a given
        // rankType.
        if (rankType == 1) {
            tvNumber.setTextColor(ResUtils.getColor(CommonRes.color.color_f1a3ff))
        } else {
            tvNumber.setTextColor(ResUtils.getColor(CommonRes.color.basic_color_yellow_400))
        }

        // For an empty slot, the row shows the placeholder avatar, the waiting text and "0". Its
        // double-click listener is given no data, so a tap does nothing.
        if (item == null) {
            holder.itemView.setOnDoubleClickListener {
                onRankItemClick(null, this, it ?: holder.itemView)
            }
            ivAvatar.setImageResource(AppResources.drawable.ic_common_family_avatar)
            tvNickname.setLevelHighTextView(
                ResUtils.getString(AppResources.string.room_rank_waiting),
                0, CommonRes.color.color_323233
            )
            llUserInfo.viewGone()
            tvNumber.text = "0"
            setEmptyLayout(holder, ivPosition, tvIndex, ivAvatarCover, tvNumber)
            return
        }

        // Both branches call setPositionAndExpr. The only difference is that rows for any rankType
        // other than 3 also hide the medal list.
        if (rankType == 3) {
            setPositionAndExpr(holder, ivPosition, tvIndex, ivAvatarCover, item)
        } else {
            setPositionAndExpr(holder, ivPosition, tvIndex, ivAvatarCover, item)
            lvMedal.viewGone()
        }

        // Needed because the empty-row path hides this block and holders are reused.
        llUserInfo.viewVisible()
        // When hidden, the number text is left as it was and not overwritten.
        if (!isLookPermission && dataType == 3) {
            tvNumber.visibility = View.GONE
        } else {
            tvNumber.visibility = View.VISIBLE
            tvNumber.text = NumberFormatUtils.formatPoint(item.totalNum, true)
        }

        // Any onlineNum above zero shows the online marker; zero or a negative value hides it.
        if (item.onlineNum > 0) {
            ivOnline.viewVisible()
        } else {
            ivOnline.viewGone()
        }

        UserInfoUtils.initUserNick(
            tvNickname, item.memberLevel, item.nick,
            CommonRes.color.color_323233
        )
        // Room rankings load only the avatar, with the same 40 by 40 size and placeholders as the
        // other branch. The gender and flag views are neither shown nor hidden on this path.
        if (rankType == 3) {
            ResourceLoaderUtils.loadImage(
                ivAvatar, item.avatar, 40F, 40F,
                placeHolder = ResourceIds.drawable.ic_star_place_night,
                errorPlaceHolder = ResourceIds.drawable.ic_star_place_night
            )
        } else {
            ivGender.viewVisible()
            ivCountryFlag.viewVisible()
            // gender 2 picks ic_gender_2, and any other value falls back to ic_gender_1.
            if (item.gender == 2) {
                ivGender.setImageResource(CommonRes.drawable.ic_gender_2)
            } else {
                ivGender.setImageResource(CommonRes.drawable.ic_gender_1)
            }
            // When no URL is found for the country code, nothing is loaded and the flag view keeps
            // its earlier image.
            CountryManager.getCountryUrl(item.countryCode)?.let {
                ResourceLoaderUtils.loadOtherCropImage(
                    mContext, ivCountryFlag,
                    it, AppResources.drawable.ic_banner_default, 24, 16
                )
            }
            ResourceLoaderUtils.loadImage(
                ivAvatar, item.avatar, 40F, 40F,
                placeHolder = ResourceIds.drawable.ic_star_place_night,
                errorPlaceHolder = ResourceIds.drawable.ic_star_place_night
            )

        }
        // Set again on each convert so the listener captures this row's item. A null view argument
        // is replaced by the row itself because onRankItemClick needs a non-null View.
        holder.itemView.setOnDoubleClickListener {
            onRankItemClick(item, this, it ?: holder.itemView)
        }

    }

    companion object {
        /**
         * Returns at once for null data, which is what placeholder rows pass. For rankType 3 it
         * navigates through LinRouter to room/RoomActivity, putting the row's uid under roomUid
         * and its roomId under roomId. Every other rankType opens the user page for uid using the
         * adapter's context.
         */
        internal fun onRankItemClick(data: RankingInfo?, adapter: RankingListAdapter, view: View) {
            if (data == null) {
                return
            }
            if (adapter.rankType == 3) {
                val request = LinRouter.createRequest("room/RoomActivity")
                request.setContext(adapter.mContext)
                request.putLong(data.uid, "roomUid")
                request.putLong(data.roomId, "roomId")
                request.navigate(null)
            } else {
                KSAUserInfoController.getInstance().openUserInfoPage(adapter.mContext, data.uid)
            }
        }
    }


}
