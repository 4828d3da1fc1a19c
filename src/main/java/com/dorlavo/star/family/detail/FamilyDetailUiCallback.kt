/*
 * Handles events for the family detail page by running one branch chosen by the action code fixed
 * at construction. Action 0 closes the page, 1 reloads the logged-in user's info and then closes
 * it, 2 refreshes the first tab, and 3 disables the join button. Any other action expects the
 * argument to be a FamilyDetailBean and rebuilds the header, tabs and join bar from it. Only that
 * last branch reads the argument; the other branches ignore it.
 */
package com.dorlavo.star.family.detail

import android.view.View
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.FamilyDetailBean
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.FamilyResources
import com.mivenix.lib.core.lifecycle.isAlive
import obrinex.CommonRes

/**
 * 家族详情页面（[FamilyDetailNewActivity]）的事件回调，按 [action] 分派到对应的处理逻辑。
 */
class FamilyDetailUiCallback(
    @JvmField val activity: FamilyDetailNewActivity,
    @JvmField val action: Int
) : (Any?) -> Unit {

    /**
     * The branch depends only on the action passed to the constructor, so one instance always does
     * the same thing each time it is invoked.
     */
    override fun invoke(o: Any?) {
        when (action) {
            /** 家族解散后关掉页面。 */
            0 -> {
                activity.finish()
            }

            /** 刷新当前登录用户信息后关掉页面。 */
            1 -> {
                // The current id is converted to Long for the reload request, and the request is
                // started before the activity finishes.
                KSAUserInfoController.getInstance().loadCurrentLoginUserInfo(UserInfoUtils.getCurrentId().toLong())
                activity.finish()
            }

            /** 刷新首个 Tab（[FamilyDetailHomeFragment]）的数据。 */
            2 -> {
                // getOrNull returns null when the activity has no fragments, and the as? cast
                // gives null when index 0 is not a FamilyDetailHomeFragment; in both cases nothing
                // is refreshed.
                val fragment = activity.fragments.getOrNull(0) as? FamilyDetailHomeFragment
                if (fragment != null && fragment.isAlive()) {
                    fragment.getFamilyViewModel().getFamilyDetail()
                    // pageNum is set back to 1 after the detail request and before the member list
                    // request, so the member list is fetched from its first page.
                    fragment.getFamilyViewModel().pageNum = 1
                    val model = fragment.getFamilyViewModel()
                    val currentId = UserInfoUtils.getCurrentId()
                    model.getMemberInRoomList(
                        fragment.getFamilyViewModel().familyId,
                        currentId
                    )
                }
            }

            /** 加入按钮置为不可用。 */
            3 -> {
                // Status 1 with enable false matches the default branch, where applyStatus 1 is
                // the only value that disables the button.
                activity.updateJoinButton(1, false)
            }

            /** 拿到家族详情后更新整个顶部 header + 按钮。 */
            else -> {
                // For actions outside 0–3, the argument must be a FamilyDetailBean or null; any
                // other type throws on this cast, and null leaves the page unchanged.
                val detailBean = o as FamilyDetailBean?
                if (detailBean != null) {
                    when {
                        // State 2 shows the empty-family layout: it sets only the avatar and the
                        // name, and hides the tabs, pager, join bar, gift entry and name
                        // background.
                        detailBean.familyState != null && detailBean.familyState == 2 -> {
                            activity.mViewBinding.emptyFamily.viewVisible()
                            activity.mViewBinding.familyAvatarView.setAvatarAndFamilyTypeRes(
                                detailBean.familyImg ?: "", detailBean.familyType ?: 0
                            )
                            activity.mViewBinding.tvFamilyName1.text = detailBean.familyName

                            activity.mViewBinding.table.viewGone()
                            activity.mViewBinding.vpViewPager2.viewGone()
                            activity.mViewBinding.llJoin.viewGone()
                            activity.mViewBinding.clFamilyGiftEntry.viewGone()
                            activity.mViewBinding.lltvFamilyNameBg.viewGone()
                        }
                        else -> {
                            // The gift entry starts hidden and is shown only when
                            // familyWarehouseVisible is true; a null flag keeps it hidden.
                            var clFamilyGiftEntryVisibility = View.GONE
                            if (detailBean.familyWarehouseVisible != null && detailBean.familyWarehouseVisible == true &&
                                (detailBean.familyState == null || detailBean.familyState != 2)
                            ) {
                                clFamilyGiftEntryVisibility = View.VISIBLE
                            }
                            activity.mViewBinding.clFamilyGiftEntry.visibility = clFamilyGiftEntryVisibility

                            // The elvis binds tighter than ==, so a null identity counts as 0 and
                            // shows the join bar.
                            if (detailBean.identity ?: 0 == 0) {
                                activity.mViewBinding.llJoin.viewVisible()
                                // The 88dp bottom padding is set only while the join bar is shown,
                                // and it is reset to 0 when the bar is hidden.
                                activity.mViewBinding.vpViewPager2.setPadding(
                                    0, 0, 0, 88.dpToPx
                                )
                            } else {
                                activity.mViewBinding.llJoin.viewGone()
                                activity.mViewBinding.vpViewPager2.setPadding(0, 0, 0, 0)
                            }

                            activity.mViewBinding.familyAvatarView.setAvatarAndFamilyTypeRes(
                                detailBean.familyImg ?: "",
                                detailBean.familyType ?: 0
                            )
                            activity.mViewBinding.tvFamilyName1.text = detailBean.familyName
                            // familyType 1 gets the luxury styling; null or any other value gets
                            // the ordinary styling in the else branch.
                            if (detailBean.familyType != null && detailBean.familyType == 1) {
                                val drawable = ResUtils.getDrawable(FamilyResources.drawable.indicator_round_background2)
                                activity.mViewBinding.table.tabIndicator.q(drawable)
                                activity.mViewBinding.table.tabLayoutConfig?.i =
                                    ResUtils.getColor(CommonRes.color.basic_color_yellow_900)
                                activity.mViewBinding.table.dslSelector.h()
                                // Both header views are selected for type 1 and unselected in the
                                // other branch, so their look follows the family type.
                                activity.mViewBinding.backTopGroud.isSelected = true
                                activity.mViewBinding.lltvFamilyNameBg.isSelected = true
                                activity.mViewBinding.llLuxuryFamily.visibility = View.VISIBLE
                                activity.mViewBinding.ivLuxuryTip.visibility = View.VISIBLE
                                activity.mViewBinding.tvOrdinaryFamily.visibility = View.GONE
                                // tvNo is set only in this branch, and a null familyNo gives an
                                // empty string argument.
                                activity.mViewBinding.tvNo.text =
                                    activity.getString(FamilyResources.string.no_s, detailBean.familyNo ?: "")
                            } else {
                                val drawable = ResUtils.getDrawable(FamilyResources.drawable.indicator_round_background2)
                                activity.mViewBinding.table.tabIndicator.q(drawable)
                                activity.mViewBinding.table.tabLayoutConfig?.j =
                                    ResUtils.getColor(CommonRes.color.text_body)
                                activity.mViewBinding.table.tabLayoutConfig?.i =
                                    ResUtils.getColor(CommonRes.color.color_051D16)
                                activity.mViewBinding.table.dslSelector.h()
                                activity.mViewBinding.backTopGroud.isSelected = false
                                activity.mViewBinding.lltvFamilyNameBg.isSelected = false
                                activity.mViewBinding.llLuxuryFamily.visibility = View.GONE
                                activity.mViewBinding.ivLuxuryTip.visibility = View.GONE
                                activity.mViewBinding.tvOrdinaryFamily.visibility = View.VISIBLE
                            }
                            activity.mViewBinding.tvFamilyName.text = detailBean.familyName
                            // A null level or familyType is passed as 0.
                            activity.mViewBinding.familyLevelView.setLevelText(detailBean.level ?: 0, detailBean.familyType ?: 0)
                            // A null familyNo shows as "ID:0"; for example, familyNo 1024 shows
                            // "ID:1024".
                            activity.mViewBinding.familyId.text = "ID:" + (detailBean.familyNo ?: 0L)
                            // The text is current count, slash, maximum; for example, 12 and 50
                            // show "12/50".
                            activity.mViewBinding.tvNumberSize1.text = detailBean.familyNum.toString() + "/" + detailBean.familyNumMax

                            // The button is disabled only when applyStatus is 1; for example, null
                            // passes status 0 with the button enabled, and 1 passes status 1 with
                            // it disabled.
                            val isJoinButtonEnable = detailBean.applyStatus == null || detailBean.applyStatus != 1
                            activity.updateJoinButton(detailBean.applyStatus ?: 0, isJoinButtonEnable)
                        }
                    }
                }
            }
        }
    }
}
