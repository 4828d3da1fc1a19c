/*
 * Applies the results of asynchronous profile loads to a UserInfoActivity, choosing what to do
 * from the integer type fixed when the handler is built. Type 0 binds a whole KSAUserInfoEntity:
 * it sets up the photo banner once, then the ban countdown, header, medal grid, click listeners,
 * backgrounds, titles and counters, and starts further view-model loads. Types 1, 5, 7 and 8
 * update the room entry, the self or other buttons, the medals and the follow button. Types 3, 4
 * and 6 feed the danmaku layer or open dialogs, and any other type writes a relationship value
 * into the view model. State is shared through the activity's bannerViewPager, headerView,
 * medalsAdapter and isFirstLoad fields and its userViewModel. Every branch casts the untyped
 * value, so a value of the wrong kind throws instead of being ignored.
 */
package com.lannolio.ksa.user.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.lannolio.ksa.user.core.api.data.UserMedalInfo
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.core.entity.UserProperty
import com.lannolio.ksa.user.ui.adapter.UserInfoMedalsAdapter
import com.lannolio.ksa.user.ui.dialog.SendDanmuDialogFragment
import com.lannolio.ksa.user.ui.dialog.UpdateUserTagDialogFragment
import com.lannolio.lite.adapter.CommonBannerAdapter
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.safeInflate
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.updateLayoutMargin
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.TimeUtils
import com.lannolio.lite.data.BannerInfo
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.user.ui.R
import com.lannolio.lite.user.ui.databinding.ItemUserInfoTitleBinding
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.view.CountryView
import com.lannolio.lite.view.LevelView
import com.lannolio.lite.view.UserInfoIdView
import com.lannolio.lite.view.UserNickView
import com.lannolio.star.user.model.BarrageBean
import com.lannolio.star.user.model.UserTitleBean
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.config.BaseDataInfoBean
import com.mivenix.lib.core.dpToPx
import com.mivenix.lib.core.isSvgaFile
import com.mivenix.star.lib.player.bean.AnimKeyBean
import com.mivenix.star.lib.player.view.MediaAnimView
import com.dorlavo.star.vip.core.UserVipUtils
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.manager.BannerOptions

import obrinex.R as CommonRes
import designSystem.R as RImg

/**
 * One handler serves one result kind, so the activity needs a separate instance per type.
 * Implementing (Any?) -> Unit lets an instance be passed wherever such a callback is expected.
 */
class UserInfoResultHandler(val activity: UserInfoActivity, val type: Int): (Any?) -> Unit  {


    /**
     * Text is built by string templates here, such as the age and the "IP:" label, so the lint
     * warning about concatenated text is suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun invoke(any: Any?) {
        // Types 0 to 8 have their own branches. Any other value, including negatives, falls
        // through to the relationship branch at the end.
        when(type){
            0->{
                // A null entity still hides the skeleton and calls srlRefresh.finishRefresh(true), but skips
                // all the binding below.
                val entity = any as KSAUserInfoEntity?
                if (activity.mViewBinding.skeletonLayout.shimmerLayout.isVisible) {
                    // The shimmer is stopped and hidden only while it is still visible, so later
                    // deliveries, such as those after a pull-to-refresh, skip this step.
                    activity.mViewBinding.skeletonLayout.shimmerLayout.stopShimmer()
                    activity.mViewBinding.skeletonLayout.shimmerLayout.viewGone()
                }
                // The refresh is finished with the success flag even when the entity turns out to
                // be null.
                activity.mViewBinding.srlRefresh.finishRefresh(true)
                entity?.let {
                    // The entity's isMale value is stored in activity.isFirstLoad. The wealth row,
                    // indicator bottom margin, background margin, age background and gender icon
                    // below all branch on it.
                    activity.isFirstLoad = it.isMale

                    // The banner is configured only while the activity field is null, so only the
                    // first delivery builds it. Later deliveries reuse it and change only its data
                    // through the photo comparison further down.
                    if (activity.bannerViewPager == null) {
                        // This is an unchecked generic cast of the bound view. The pager is
                        // assumed to carry BannerInfo items everywhere it is used in this handler.
                        val bannerViewPager = activity.mViewBinding.bigPictureBanner as BannerViewPager<BannerInfo>
                        activity.bannerViewPager = bannerViewPager
                        bannerViewPager.m(5000)
                        bannerViewPager.p()
                        // The value handed to the pager here, and the 2-versus-4 choice two lines
                        // below, both switch on isArLanguage().
                        bannerViewPager.o(isArLanguage())
                        bannerViewPager.l(0)
                        bannerViewPager.g.a().o.b = 4
                        bannerViewPager.g.a().d = if (isArLanguage()) 2 else 4
                        // Colors use the ARGB hex form: the normal colour is translucent white,
                        // and the checked colour is opaque white.
                        val normalColor = Color.parseColor("#33FFFFFF")
                        val checkedColor = Color.parseColor("#FFFFFF")
                        val indicatorOptions = bannerViewPager.g.a().o
                        indicatorOptions.e = normalColor
                        indicatorOptions.f = checkedColor
                        bannerViewPager.g.a().o.c = 4
                        bannerViewPager.g.a().o.i = 4f.dpToPx()
                        bannerViewPager.g.a().o.j = 12.dpToPx()
                        bannerViewPager.g.a().o.h = 4f.dpToPx()
                        bannerViewPager.g.a().o.g = 2.dpToPx()
                        // The side margins mirror for Arabic. Arabic gets 16dp on the left and 0
                        // on the right; every other language gets 0 on the left and 16dp on the
                        // right.
                        val ml = if (isArLanguage()) 16.dpToPx() else 0
                        val mr = if (isArLanguage()) 0 else 16.dpToPx()
                        // The bottom margin follows isFirstLoad. For example, a non-Arabic layout
                        // with isFirstLoad true gives IndicatorMargin(0, 0, 16dp, 74dp), and with
                        // it false the bottom becomes 124dp.
                        val mb = if (activity.isFirstLoad) 74.dpToPx() else 124.dpToPx()
                        bannerViewPager.g.a().i = BannerOptions.IndicatorMargin(ml, 0, mr, mb)
                        bannerViewPager.i = CommonBannerAdapter(
                            true,
                            RImg.drawable.shape_user_info_banner_gradient
                        )
                        // The activity's lifecycle is handed to the pager before the final call
                        // that completes setup.
                        bannerViewPager.g(activity!!.lifecycle)
                        bannerViewPager.c()

                        // The pre-draw listener is added inside the one-time setup block. Adding
                        // it on every delivery would stack one listener per refresh on the same
                        // view tree.
                        activity.bannerViewPager?.let { bannerView ->
                            bannerView.viewTreeObserver?.addOnPreDrawListener(
                                UserInfoPictureBannerPreDrawListener(activity)
                            )
                        }
                    }
                    // Only a blockStatus of exactly 1 counts as banned. A missing
                    // userOperationInfo gives false, and its missing end time gives 0.
                    val isBanned = if (entity.userOperationInfo?.blockStatus == 1) true else false
                    var blockTimestamp = entity.userOperationInfo?.blockEndTs?:0L
                    // The ban banner needs both the banned flag and a positive end time. A banned
                    // user whose blockEndTs is null or 0 takes the else branch and shows titles
                    // and tags.
                    if (isBanned && blockTimestamp > 0) {
                        activity.mViewBinding.bannedUser.viewVisible()
                        activity.mViewBinding.llTitleAndTags.viewGone()

                        activity.mViewBinding.bannedUser.setCountDownCallback(UserInfoBannedCountDownCallback())
                        // The remaining time is the end timestamp minus the current time in
                        // milliseconds. An end 90,000 ms ahead starts a 90,000 ms countdown; an
                        // end already past hands a negative value to startTimer.
                        val countDownRemainTime = blockTimestamp - System.currentTimeMillis()
                        activity.mViewBinding.bannedUser.startTimer(countDownRemainTime)
                    } else {
                        activity.mViewBinding.bannedUser.viewGone()
                        activity.mViewBinding.llTitleAndTags.viewVisible()
                    }

                    val headAtomicStub = activity.mViewBinding.userHeadInfo
                    // The header stub is inflated before the lookups below, so views it contains
                    // can be found by findViewById. Each lookup that returns null makes its ?.
                    // call a no-op.
                    activity.headerView = headAtomicStub.safeInflate()

                    // The medal adapter is made on the first delivery and kept: its items come
                    // through updateMedalList in type 7, which a later delivery may not reload.
                    if (activity.medalsAdapter == null) activity.medalsAdapter = UserInfoMedalsAdapter()
                    // The grid gets four columns and the shared adapter again on every delivery,
                    // replacing whatever layout manager was set before.
                    activity.findViewById<RecyclerView>(R.id.rvMedals)?.let { rv ->
                        rv.layoutManager = GridLayoutManager(activity, 4)
                        rv.adapter = activity.medalsAdapter
                    }

                    // Each view gets its own UserInfoClickListener index from 0 to 6, so the index
                    // and the view must stay paired. Setting a listener again on a redelivery
                    // replaces the earlier one.
                    activity.findViewById<View>(R.id.ivAvatar)
                        ?.setOnClickListener(UserInfoClickListener(activity,0))

                    activity.findViewById<View>(R.id.llFans)
                        ?.setOnClickListener(UserInfoClickListener(activity,1))


                    activity.findViewById<View>(R.id.llLikes)
                        ?.setOnClickListener(UserInfoClickListener(activity,2))


                    activity.findViewById<View>(R.id.llVisitor)
                        ?.setOnClickListener(UserInfoClickListener(activity,3))


                    activity.findViewById<View>(R.id.idView)
                        ?.setOnClickListener(UserInfoClickListener(activity,4))


                    activity.findViewById<View>(R.id.llInRoom)
                        ?.setOnClickListener(UserInfoClickListener(activity,5))

                    activity.findViewById<View>(R.id.flLike)
                        ?.setOnClickListener(UserInfoClickListener(activity,6))


                    // The follow state is requested only until the view model reports
                    // friendshipChecked, so repeated deliveries do not ask again once it is known.
                    if (!activity.userViewModel.friendshipChecked) {
                        activity.userViewModel.getFollowState()
                    }

                    // Room info and user property are loaded when loadingLiveData has no value
                    // yet, or when the view model's own atomic isFirstLoad is still true. This
                    // isFirstLoad is separate from the activity field set above. Otherwise a
                    // redelivery does not reload them.
                    if (activity.userViewModel.loadingLiveData.value == null) {
                        activity.userViewModel.loadOtherRoomInfo()
                        activity.userViewModel.loadUserProperty(activity!!.userId)
                    } else {
                        if (activity.userViewModel.isFirstLoad.get()) {
                            activity.userViewModel.loadOtherRoomInfo()
                            activity.userViewModel.loadUserProperty(activity!!.userId)
                        }
                    }

                    // The wealth row's visibility follows isFirstLoad. Its three numbers are
                    // written only when wealthCharmData is present, so a null value leaves any
                    // earlier text in place.
                    activity.findViewById<View>(R.id.llMaleWealth)?.isVisible = activity.isFirstLoad
                    if (activity.isFirstLoad) {
                        entity.wealthCharmData?.let { wealthCharmData ->
                            activity.findViewById<TextView>(R.id.tvFamilyWealthNum)?.text =
                                NumberFormatUtils.formatPoint(wealthCharmData.familyWealthValue)
                            activity.findViewById<TextView>(R.id.tvWealthNum)?.text =
                                NumberFormatUtils.formatPoint(wealthCharmData.wealthValue)
                            activity.findViewById<TextView>(R.id.tvCharmNum)?.text =
                                NumberFormatUtils.formatPoint(wealthCharmData.charmValue)
                        }
                    }

                    // The follow button is hidden once the friendship check has happened. Type 8
                    // later changes its width and content.
                    activity.findViewById<View>(R.id.flLike)?.apply {
                        if (activity.userViewModel.friendshipChecked) {
                            viewGone()
                        } else {
                            viewVisible()
                        }
                    }

                    // Each background URL prefers the PAG field and falls back to the other one.
                    // For example, an empty cardBgEffectPagUrl2 with cardBgEffectUrl "a" gives
                    // bg1Url "a". Likewise, bg2Url takes cardBgEffectPagUrl if non-empty, else
                    // cardBgImgUrl.
                    var bg1Url = if (
                        entity.cardBgEffectPagUrl2.isNullOrEmpty()
                            .not()
                    ) entity.cardBgEffectPagUrl2
                    else entity.cardBgEffectUrl
                    var bg2Url = if (
                        entity.cardBgEffectPagUrl.isNullOrEmpty()
                            .not()
                    ) entity.cardBgEffectPagUrl
                    else entity.cardBgImgUrl
                    // Both animation views are only made visible here and are never hidden. A
                    // later delivery with empty URLs therefore leaves earlier media showing.
                    if (!bg1Url.isNullOrEmpty()) {
                        activity.findViewById<MediaAnimView>(R.id.vipLineAnim)?.let { vipLineAnim ->
                            vipLineAnim.viewVisible()
                            vipLineAnim.setMedia(bg1Url)
                        }
                    }

                    if (!bg2Url.isNullOrEmpty()) {
                        if (activity!!.isFirstLoad) {
                            activity.findViewById<View>(R.id.bgView)
                                ?.updateLayoutMargin(null, null, 78.dpToPx())
                        }
                        activity.findViewById<MediaAnimView>(R.id.vipBg)?.let { vipBg ->
                            vipBg.viewVisible()
                            vipBg.setMedia(bg2Url)
                        }
                    }

                    // A null privatePhoto list leaves the banner as it is. Otherwise each photo
                    // URL becomes a BannerInfo in the same order.
                    entity.privatePhoto?.let {
                        val newPics = ArrayList<BannerInfo>()
                        it.forEach { item ->
                            newPics.add(BannerInfo().apply { bannerPic = item.photoUrl })
                        }
                        // The elvis operator binds tighter than !=, so newPics is compared with
                        // the current data or an empty list. The comparison uses element-wise list
                        // equality through BannerInfo's equals. An empty photo list against empty
                        // data skips the update, while an empty list against shown photos replaces
                        // them.
                        if (newPics != activity.bannerViewPager?.data ?: emptyList<BannerInfo>()) {
                            (activity.bannerViewPager as BannerViewPager<BannerInfo>?)?.f(newPics)
                        }
                    }

                    ResourceLoaderUtils.loadUserAvatar(
                        activity,
                        activity.findViewById<ImageView>(R.id.ivAvatar),
                        entity.avatar,
                        70,
                        70,
                    )
                    entity.vggUrl?.let {
                        activity.findViewById<MediaAnimView>(R.id.headerWear)?.setMedia(it)
                    }

                    // Missing experience or charm levels are shown as level 0.
                    activity.findViewById<LevelView>(R.id.levelView)?.setLevel(
                        entity.experLevel ?: 0,
                        entity.charmLevel ?: 0
                    )
                    UserVipUtils.setVipIcon(
                        activity.findViewById<ImageView>(R.id.ivVip),
                        entity.memberLevel
                    )
                    activity.findViewById<UserNickView>(R.id.tvNick)?.setInfo(
                        entity.memberLevel,
                        entity.nick,
                        CommonRes.color.color_323233
                    )
                    val onlineStateView = activity.findViewById<AppCompatImageView>(R.id.iv_online_status)
                    // The online icon is shown only for a non-zero onlineStatus. With status 0 it
                    // is not hidden here and keeps whatever visibility it had.
                    if (entity.onlineStatus != 0) {
                        onlineStateView?.setImageResource(CommonRes.drawable.ic_common_online)
                        onlineStateView?.viewVisible()
                    }
                    // This check runs after the online check, so a cloakingPower of 1 hides the
                    // icon even for an online user.
                    if (entity.cloakingPower == 1) {
                        onlineStateView?.viewGone()
                    }

                    activity.mViewBinding.tvTitleNick.text = entity.nick

                    activity.findViewById<View>(R.id.llGenderAge)?.setBackgroundResource(
                        if (activity.isFirstLoad) R.drawable.bg_user_info_male_age
                        else R.drawable.bg_user_info_age
                    )
                    activity.findViewById<ImageView>(R.id.ivGender)?.setImageResource(
                        if (activity.isFirstLoad) CommonRes.drawable.ic_gender_male
                        else CommonRes.drawable.ic_gender_female
                    )
                    // The age text is always written. The view is hidden when the computed age is
                    // 0 or less, so a missing or future birth shows nothing.
                    val age = TimeUtils.getAge(entity.birth)
                    activity.findViewById<TextView>(R.id.tvAge)?.text = "$age"
                    activity.findViewById<View>(R.id.tvAge)?.visibility = if (age > 0) View.VISIBLE else View.GONE

                    activity.findViewById<UserInfoIdView>(R.id.idView)?.let { view->
                        view.setTextColor(ResUtils.getColor(RImg.color.color_969799))
                        view.initUserId(entity.erbanNoLevel,entity.erbanNo,entity.uniqueId)
                        view.showCopyIcon(true, ResUtils.getColor(RImg.color.color_969799))
                    }

                    // The IP label is shown only for a non-empty location and is never hidden
                    // here.
                    entity.ipLocation.let {
                        if (it.isNullOrEmpty()
                                .not()
                        ) {
                            activity.findViewById<TextView>(R.id.tvIP)?.apply {
                                text = "IP:${entity.ipLocation}"
                                viewVisible()
                            }
                        }
                    }


                    // A null country code is looked up as an empty string. The country view
                    // appears only when CountryManager returns info for the code.
                    CountryManager.fetchCountryInfo(entity.countryCode?:"")?.let { countryInfo->
                        activity.findViewById<CountryView>(R.id.countryView)?.apply {
                            viewVisible()
                            showView(
                                countryInfo.iconUrl,
                                countryInfo.countryCode ?: "",
                                R.drawable.bg_user_info_country,
                                ResUtils.getColor(CommonRes.color.color_323233)
                            )
                        }
                    }

                    val adminRoleIcon = entity.adminRoleIcon
                    val rankTitleList = entity.rankTitleList
                    // The title block runs when there is an admin icon or at least one rank title.
                    // When both are empty, the title row and the more icon keep their earlier
                    // state.
                    if ((adminRoleIcon.isNullOrEmpty().not() || rankTitleList.isNullOrEmpty().not())) {
                        val tempList = ArrayList<UserTitleBean?>()
                        if (adminRoleIcon.isNullOrEmpty().not()) {
                            tempList.add(UserTitleBean().apply {
                                // The admin icon enters the list first, with id -1. That id keeps
                                // it out of the double-click detail below, which requires id >= 0.
                                id = -1
                                picUrl = adminRoleIcon
                            })
                        }
                        if (!rankTitleList.isNullOrEmpty()) {
                            tempList.addAll(rankTitleList)
                        }
                        // limit 6
                        val userTitles = tempList.take(6)
                        activity.findViewById<FlexboxLayout>(R.id.flUserTitles)?.let {
                            it.viewVisible()
                            // Old title views are removed first, so a redelivery does not append a
                            // second set.
                            it.removeAllViews()
                            it.dividerDrawableVertical = ResUtils.getDrawable(RImg.drawable.divider_vertical_user_titles)
                            it.dividerDrawableHorizontal =
                                ResUtils.getDrawable(RImg.drawable.divider_horizontal_user_titles)
                            // Dividers appear only between items.
                            it.showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                            it.showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                            for (userTitle in userTitles) {
                                userTitle?.apply {
                                    val titleBinding = ItemUserInfoTitleBinding.inflate(
                                        LayoutInflater.from(activity),
                                        it, false
                                    )
                                    val animKeyBeans = ArrayList<AnimKeyBean>()
                                    // Only SVGA titles get the text slot "RIF_textName1" filled.
                                    // It takes inContent, falling back to rankTitleName, in bold
                                    // 18-size text with a 106 maximum width.
                                    if (picUrl.isSvgaFile()) {
                                        animKeyBeans.add(
                                            AnimKeyBean(
                                                type = "text",
                                                key = "RIF_textName1",
                                                value = userTitle.inContent ?: userTitle.rankTitleName,
                                                otherInfo = mapOf(
                                                    "isBold" to true,
                                                    "textSize" to 18f,
                                                    "maxWidth" to 106f,
                                                    "textColor" to ResUtils.getColor(RImg.color.color_FFF5D9)
                                                )
                                            )
                                        )
                                    }
                                    // A title with a null picUrl returns from apply before
                                    // addView, so it takes one of the six slots but shows nothing.
                                    titleBinding.userTitle.setMedia(
                                        picUrl ?: return@apply,
                                        extras = animKeyBeans
                                    )
                                    if (id >= 0L) {
                                        titleBinding.root.setOnDoubleClickListener {
                                            activity.showUserTitleDetail(userTitle)
                                        }
                                    }
                                    it.addView(titleBinding.root)
                                }
                            }
                        }
                        // The more icon appears only when there were over six titles, and it
                        // receives the full untruncated list. For example, an admin icon plus
                        // seven rank titles makes eight entries: six are shown and the more icon
                        // is visible.
                        activity.findViewById<ImageView>(R.id.ivUserTitleMore)?.let { iv ->
                            iv.visibility = if (tempList.size > 6) View.VISIBLE else View.GONE
                            iv.setOnDoubleClickListener {
                                activity.showAllUserTitles(entity, tempList)
                            }
                        }
                    }
                    activity.findViewById<TextView>(R.id.tvLikes)
                        ?.let { it.text = UserInfoActivity.formatCount(entity.followNum) }

                    activity.findViewById<TextView>(R.id.tvFans)
                        ?.let { it.text = UserInfoActivity.formatCount(entity.fansNum) }

                    // The visitor count arrives as a string. A non-numeric value is shown as a
                    // count of 0.
                    activity.findViewById<TextView>(R.id.tvVisitor)
                        ?.let { it.text = UserInfoActivity.formatCount(entity.getVisitor().toLongOrNull() ?: 0L) }

                    // The room image is loaded only when the entity has a room, and it is loaded
                    // from the user's avatar URL.
                    if (entity.room != null) {
                        ResourceLoaderUtils.loadSmallMedalImage(
                            activity,
                            activity.findViewById<ImageView>(R.id.ivRoomAvatar), entity.avatar,
                            null, null, 24, 24, true
                        )
                    }


                }
            }
            1->{
                // This branch does nothing until userInfoLiveData holds an entity, because
                // followPower comes from that entity.
                val any = any as RoomInfo?
                val entity = activity.userViewModel.userInfoLiveData.value ?: return

                // The room entry shows only when followPower is 1 and a RoomInfo arrived. Its row
                // and icon are switched together.
                val isVisible = entity.followPower == 1 && any != null
                activity.findViewById<View>(R.id.llInRoom)?.let {
                    it.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
                activity.findViewById<View>(R.id.ivInRoom)?.let {
                    it.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
            2->{
                // The loading dialog is dismissed through the activity's fragment manager.
                activity.supportFragmentManager.apply {
                    dismissLoadingDialog()
                }
            }
            3->{
                // A null list returns at once, and an empty list changes nothing. A non-empty list
                // is handed to the danmaku layout.
                val list = any as List<BarrageBean>? ?: return
                if(list.isNullOrEmpty().not()){
                    val danmuView = activity.mViewBinding.danmakuLayout
                    danmuView.addDanmusAndCleanOlder(list)
                }
            }
            4->{
                val ls = any as List<BaseDataInfoBean.BarrageText>?
                if(!ls.isNullOrEmpty()){
                    val bundle = Bundle()
                    // The copied list is stored as a Gson JSON string, which is Serializable,
                    // under the "list" key the dialog reads. A null or empty list shows a failure
                    // toast instead.
                    bundle.putSerializable("list", GsonBuilderUtils.gsonToString(ArrayList(ls)))
                    SendDanmuDialogFragment().apply {
                        arguments = bundle
                        show(this@UserInfoResultHandler.activity.supportFragmentManager, "SendDanmuDialogFragment")
                    }
                } else {
                    ToastUtils.showLengthLongToast(activity.getString(RImg.string.text_operate_fail))
                }
            }
            5->{
                // A null value throws on this non-null cast. The refresh is finished first, and
                // then exactly one of the add-friend and message bars is visible: message for
                // self, add-friend otherwise.
                val isSelf = any as Boolean
                activity.mViewBinding.srlRefresh.finishRefresh(true)
                activity.mViewBinding.clAddFriend.visibility = if(isSelf.not())View.VISIBLE else View.GONE
                activity.mViewBinding.clMessage.visibility = if(isSelf)View.VISIBLE else View.GONE
            }
            6->{
                // A null or empty tag list opens nothing.
                val list = any as List<BaseDataInfoBean.SocialTagBasicListBean>? ?: return
                if (list.isNullOrEmpty().not()) {
                    val commonList = ArrayList(list)
                    // The user's current social tag ids are sent as strings. When the profile or
                    // its tag list is missing, an empty list is sent.
                    val userList = ArrayList(activity.userViewModel.userInfoLiveData.value?.socialTagList?.map { it.id.toString() } ?: emptyList())
                    val bundle = Bundle()
                    bundle.putSerializable("commonList", GsonBuilderUtils.gsonToString(commonList))
                    bundle.putStringArrayList("userList", userList)
                    UpdateUserTagDialogFragment().apply {
                        arguments = bundle
                        show(this@UserInfoResultHandler.activity.supportFragmentManager, "UpdateUserTagDialogFragment")
                    }
                }
            }
            7->{
                // The refresh is finished even for a null property, which then changes nothing.
                val userProperty = any as UserProperty?
                activity.mViewBinding.srlRefresh.finishRefresh(true)
                if (userProperty == null) {
                    return
                } else {
                    // A null medal list becomes an empty one, so updateMedalList still receives a
                    // list.
                    val showMedal = userProperty.medal ?: mutableListOf()
                    val finalList: MutableList<UserMedalInfo> = ArrayList()
                    for (medalBean in showMedal) {
                        // Medals whose gears value is non-zero are kept. For example, gears 0, 2,
                        // 0 give one medal. When none are non-zero, such as 0, 0, the unfiltered
                        // list is shown instead.
                        if (medalBean.gears != 0) {
                            finalList.add(medalBean)
                        }
                    }
                    if (finalList.size > 0) {
                        activity.updateMedalList(finalList)
                    } else {
                        activity.updateMedalList(showMedal)
                    }
                }
            }
            8->{
                // This is a non-null Boolean cast, so a null value throws.
                val relation = any as Boolean
                activity.findViewById<View>(R.id.flLike)?.apply {
                    // Reassigning the same params object after changing its width makes the view
                    // apply the new width. It is 44dp when related and 0 otherwise.
                    layoutParams = layoutParams.also {
                        it.width = if (relation) 44.dpToPx() else 0
                    }
                }
                activity.findViewById<View>(R.id.flLike)?.setBackgroundResource(
                    if (relation) RImg.drawable.shape_rect_rounded_22_fcefe3 else RImg.drawable.shape_rect_rounded_22_gradient_ffeed3_e0ac8a
                )
                activity.findViewById<View>(R.id.tvLike)?.visibility = if (relation) View.GONE else View.VISIBLE
                activity.findViewById<View>(R.id.ivUnLike)?.visibility = if (relation) View.GONE else View.VISIBLE
                activity.findViewById<View>(R.id.ivLiked)?.visibility = if (relation) View.VISIBLE else View.GONE
                // The label text is set in both cases, even though a true relation hides tvLike.
                if (relation) {
                    activity.findViewById<TextView>(R.id.tvLike)?.text =
                        activity.getString(RImg.string.text_user_liked)
                } else {
                    activity.findViewById<TextView>(R.id.tvLike)?.text =
                        activity.getString(CommonRes.string.user_follow)
                }
            }

            else->{
                // The value is written only when downloadLiveData holds a value with a
                // familyOwner; otherwise it is dropped. A null value clears the field.
                val relationShip = any as Int?
                activity.userViewModel.downloadLiveData.value?.familyOwner?.relationShip = relationShip
            }
        }
    }
}
