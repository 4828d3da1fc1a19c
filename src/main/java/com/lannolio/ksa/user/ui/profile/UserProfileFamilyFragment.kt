/*
 * Shows a family's profile card: level, progress to next level, owner, members, notice and room
 * preview, all taken from a FamilyDetailBean held by the activity-scoped UserInfoViewModel. Every
 * view update goes through bindFamilyDetail. It runs once from initViewData with whatever value
 * the LiveData holds at that moment, then again on each non-null emission. An avatar-update signal
 * re-runs it with the last bound family. A null family switches the card to its empty view.
 */
package com.lannolio.ksa.user.ui.profile

import android.view.View
import androidx.fragment.app.activityViewModels
import com.lannolio.ksa.user.ui.UserInfoViewModel
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.setTargetTextColor
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.data.FamilyDetailBean
import com.lannolio.lite.user.ui.R as ProfileR
import com.lannolio.lite.user.ui.databinding.FragmentUserProfileFamilyBinding
import com.lannolio.lite.utils.UserInfoUtils
import com.mivenix.lib.core.dpToPx
import com.mivenix.lib.core.getColorById
import com.mivenix.lib.core.getStringById
import designSystem.R as DesignSystemR
import java.math.RoundingMode

/**
 * 个人主页-家族
 */
class UserProfileFamilyFragment : BaseVBFragment<FragmentUserProfileFamilyBinding>() {

    /**
     * Scoped to the activity, so this fragment reads the same family LiveData as any other
     * fragment in that activity.
     */
    val userInfoViewModel by activityViewModels<UserInfoViewModel>()
    /**
     * Holds the last family passed to bindFamilyDetail, including null, so the avatar observer can
     * re-bind without a new value.
     */
    var familyDetail: FamilyDetailBean? = null

    override fun getLayoutId(): Int = ProfileR.layout.fragment_user_profile_family

    override fun initViewData() {
        super.initViewData()
        
        // The photos, group, room and background entries all show the same release-asset toast and
        // do not navigate.
        mViewBinding.familyPhotos.setOnClick {
            ToastUtils.releaseAssetToast(requireContext(),context?.getStringById(DesignSystemR.string.text_user_toast_release_asset_exclusive))
        }
        mViewBinding.familyGroup.setOnClick {
            ToastUtils.releaseAssetToast(requireContext(),context?.getStringById(DesignSystemR.string.text_user_toast_release_asset_exclusive))
        }
        mViewBinding.familyRoom.setOnClick {
            ToastUtils.releaseAssetToast(requireContext(),context?.getStringById(DesignSystemR.string.text_user_toast_release_asset_exclusive))
        }
        //家族背景
        mViewBinding.familyBg.setOnClick {
            ToastUtils.releaseAssetToast(requireContext(),context?.getStringById(DesignSystemR.string.text_user_toast_release_asset_exclusive))
        }

        // The LiveData may hold no value yet; null then shows the empty view until the observer
        // delivers data.
        bindFamilyDetail(userInfoViewModel.downloadLiveData.value)
        mViewBinding.emptyView.setContentVisible(false)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Re-binds from the stored detail to refresh the views; if nothing has been bound yet, or
        // the last bind was null, this does nothing.
        userInfoViewModel.avatarUpdateLiveData.observe(viewLifecycleOwner) {
            familyDetail?.let { bindFamilyDetail(it) }
        }
        // Null emissions are skipped, so once data is shown a later null does not bring back the
        // empty view.
        userInfoViewModel.downloadLiveData.observe(viewLifecycleOwner) {
            it?.let { family ->
                bindFamilyDetail(family)
            }
        }
    }

    fun bindFamilyDetail(family: FamilyDetailBean?) {
        this.familyDetail = family
        if (family == null) {
            mViewBinding.emptyView.viewVisible()
            mViewBinding.familyHasDataLayout.viewGone()
            return
        }

        mViewBinding.emptyView.viewGone()
        mViewBinding.familyHasDataLayout.viewVisible()

        //等级
        mViewBinding.luxuriousFamily.text =
            getString(DesignSystemR.string.text_user_level, family.level?.toString() ?: "0")

        //当前等级之前的经验- 当前等级和下一等级的达标经验
        val current = family.thisLevelExperience ?: 0L
        val need = family.nextLevelExperience ?: 0L
        // Experience past the requirement, floored at 0; e.g. current 500, need 200 gives 300,
        // while current 300, need 400 gives 0.
        val diff = (current - need).let { if (it < 0) 0L else it }.let { if (it < 0) 0L else it }
        // Ratio rounded to two decimals before scaling, so progress moves in whole percent:
        // 300/500 gives 0.60, then 60; 1/3 gives 0.33, then 33. Current 0 skips the division and
        // gives 0.
        val progress =
            if (current > 0) diff.toBigDecimal()
                .divide(current.toBigDecimal(), 2, RoundingMode.HALF_DOWN)
                .multiply(100.toBigDecimal())
            else
                0
        mViewBinding.pbLevel.progress = progress.toInt()
        // A null nextLevelExperience sets null text, so the label shows nothing.
        mViewBinding.tvNextExperience.text = family.nextLevelExperience?.toString()
        val nextLevel = getString(
            DesignSystemR.string.text_user_level,
            ((family.level ?: 0) + 1).toString()
        )
        mViewBinding.toNextLevel.text = getString(
            DesignSystemR.string.text_user_next_level_xp,
            nextLevel
        )

        //false 豪华 true 普通
        val mFamilyType = family.familyType != 1

        if (mFamilyType) {
            //普通
            mViewBinding.toNextLevel.setTargetTextColor(
                nextLevel,
                getColorById(DesignSystemR.color.color_5C6370),
                getColorById(DesignSystemR.color.color_3D8BFF)
            )
            mViewBinding.pbLevel.progressDrawable =
                ResUtils.getDrawable(DesignSystemR.drawable.progress_family_level_layer_noraml)
            mViewBinding.luxuriousFamily.setTextColor(
                getColorById(DesignSystemR.color.color_3D8BFF)
            )
            // Selected state is the only difference between the two branches for this container;
            // the luxurious branch sets it to true.
            mViewBinding.clFamilyLevel.isSelected = false
            mViewBinding.rightImageLevel.setImageResource(ProfileR.drawable.ic_family_level_detail_bg2)
        } else {
            //豪华
            mViewBinding.toNextLevel.setTargetTextColor(
                nextLevel,
                getColorById(DesignSystemR.color.color_5C6370),
                getColorById(DesignSystemR.color.color_F5C667)
            )
            mViewBinding.pbLevel.progressDrawable =
                ResUtils.getDrawable(DesignSystemR.drawable.progress_family_level_layer)
            mViewBinding.luxuriousFamily.setTextColor(
                getColorById(DesignSystemR.color.color_F5C667)
            )
            mViewBinding.clFamilyLevel.isSelected = true
            mViewBinding.rightImageLevel.setImageResource(ProfileR.drawable.ic_family_level_detail_bg1)
        }


        //族长
        family.familyOwner?.let {
            //点击头像
            mViewBinding.ivAvatar.setOnClick(FamilyOwnerAction(it, this))
            ResourceLoaderUtils.loadUserAvatar(
                context,
                mViewBinding.ivAvatar,
                it.avatar,
                48,
                48
            )
            mViewBinding.tvPatriarchUserName.text = it.nick
            UserInfoUtils.initGender(mViewBinding.ivGender, it.gender)
            UserInfoUtils.initCountry(
                mViewBinding.ivCountry,
                mViewBinding.tvCountry,
                it.countryCode,
                18,
                12
            )
            //是否在线
            mViewBinding.online.visibility =
                if (it.onlineStatus == 1) View.VISIBLE else View.GONE
            //如果是自己，不展示关注按钮
            if (it.uid != UserInfoUtils.getCurrentIdLong()){
                //关注按钮
                mViewBinding.follow.viewVisible()
                val followed = it.relationShip == 1
                mViewBinding.follow.setSelected(followed)
                mViewBinding.follow.setText(if (followed) getString(DesignSystemR.string.text_user_following_short) else getString(DesignSystemR.string.text_user_follow))
                // The listener receives the followed flag as it was at bind time; the button's
                // text and state change only on the next bind.
                mViewBinding.follow.setOnClickListener(FamilyFollowClickListener(this, it, followed))
            }else{
                mViewBinding.follow.viewGone()
            }
        }

        //头像
        mViewBinding.familyAvatar.setAvatarAndFamilyTypeRes(family.familyImg ?: "",family.familyType ?: 0)
        //族名称
        mViewBinding.tvFamilyName.text = family.familyName
        //家族等级
        mViewBinding.familyLevelView.setLevelText(family.level ?: 0,family.familyType ?: 0)

        //家族ID
        mViewBinding.familyId.text = "ID:" + (family.familyNo ?: 0L).toString()
        // Any type other than 0, null included, gets a 200-member cap; type 0 gets 30.
        val maxFamilyNum = if (family.familyType != 0) 200 else 30
        //家族人数
        mViewBinding.tvNumberSize1.text =
            "${family.familyNum}/${maxFamilyNum}"
        //家族简介
        mViewBinding.desc.text = if (family.familyNotice.isNullOrEmpty()) {
            getString(DesignSystemR.string.text_user_no_family_intro)
        } else {
            family.familyNotice
        }
        //家族UI
        mViewBinding.familyBg.isSelected = family.familyType == 1
        mViewBinding.rightIcon.isSelected = family.familyType == 1

        //家族房间
        mViewBinding.roomNumber.text = family.onlineNum?.toString() ?: "0"
        //家族群聊
        mViewBinding.groupChatNumber.text = family.familyNum?.toString() ?: "0"

        // Without an attached context only the room image is skipped; every other view has already
        // been bound.
        val context = context ?: return
        //房间背景 使用家族封面图片
        ResourceLoaderUtils.loadRoomAvatar(
            context,
            mViewBinding.roomImgView,
            family.familyImg,
            150f.dpToPx(),
            150f.dpToPx()
        )
    }

    companion object
}
