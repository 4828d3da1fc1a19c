/*
 * A single Function1 whose behaviour is chosen by caseId. Each case casts target and the argument
 * p1 to the types it expects, then either forwards to a screen's handler or updates that screen's
 * views inline. A value of the wrong type for the chosen case fails at the cast with a
 * ClassCastException. Ids without a case, such as 23 or 27, fall to else and return Unit without
 * touching target.
 */
package com.lannolio.lite.login.country

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.FamilyRankBean
import com.lannolio.lite.data.FamilyRankItemBean
import com.lannolio.lite.data.FamilyTop3RankBean
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.login.update.SetPasswordActivity
import com.lannolio.lite.login.view.LoginEditView
import com.lannolio.lite.login.view.LoginIconHorizontalView
import com.lannolio.lite.login.view.LoginLayoutView
import com.lannolio.lite.login.view.LoginMainListView
import com.lannolio.lite.me.OfficialEventActivity
import com.lannolio.lite.relation.UserRelationActivity
import com.lannolio.lite.revenue.charge.WalletRechargeFragment
import com.lannolio.lite.revenue.charge.c2c.C2CCountryDialogFragment
import com.lannolio.lite.revenue.charge.c2c.C2CCountryItem
import com.lannolio.lite.revenue.gift.recieve.combo.GiftComboFloatingButton
import com.lannolio.lite.ui.base.setActivityLoading
import com.lannolio.lite.ui.base.setFragmentLoading
import com.lannolio.lite.ui.social.activity.NewVisitorListActivity
import com.lannolio.lite.view.CommonTitleBar
import com.dorneren.ksa.family.R as FamilyResources
import com.tencent.qcloud.tuicore.dialog.FriendRequestFragmentDialog
import com.tencent.qcloud.tuicore.dialog.SelectedFriendDialogFragment
import com.dorlavo.star.faces.fragment.FaceListFragment
import com.dorlavo.star.family.detail.rank.FamilyAllContributeRankFragment
import com.dorlavo.star.family.home.FamilyHallListActivity
import com.dorlavo.star.family.rank.FamilyRankFragment
import com.dorlavo.star.room.delgate.ResultCallback
import com.dorlavo.star.room.room_activity.view.ShowActivityFragment
import com.dorlavo.star.room.screenmsg.v.ImageMsgView
import com.dorlavo.star.room.screenmsg.v.ScreenMsgDispatcher
import obrinex.R as CommonRes
import roomUI.R as RoomUiResources
import java.util.Locale

/**
 * The cases that R8 merged into [LambdaDispatcher] over login, wallet, chat and family screen
 * handlers that are not in this build, set apart from the room's: each casts target and p1 to
 * fixed types.
 */
class SdkLambdaDispatcher(val target: Any?, val caseId: Int) :
    Function1<Any?, Any?> {
    /**
     * The result is whatever the forwarded handler returns; the inline blocks end in Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Non-nullable casts like these throw on a null target or p1, so these cases need both
            // to be set.
            0 -> CountrySelectDialog.onCountrySelected(target as CountrySelectDialog, p1 as Country)
            1 -> SetPasswordActivity.showCompletionDialog(
                target as SetPasswordActivity, p1 as Boolean
            )
            2 -> LoginEditView.onClearClick(target as LoginEditView, p1 as View)
            3 -> LoginIconHorizontalView.onLoginIconClick(
                target as LoginIconHorizontalView, p1 as View
            )
            4 -> LoginLayoutView.onExpendClick(target as LoginLayoutView, p1 as View)
            5 -> LoginMainListView.onLoginOptionClicked(
                target as LoginMainListView, p1 as View
            )
            // Only the List type itself is checked at runtime, not its elements, so a list of the
            // wrong kind fails later, when the handler reads an item.
            6 -> OfficialEventActivity.onBannersChanged(
                target as OfficialEventActivity,
                p1 as List<com.lannolio.lite.data.OfficialEventBanner>
            )
            7 -> UserRelationActivity.onDataChanged(
                target as UserRelationActivity,
                p1 as List<Any>
            )
            8 -> WalletRechargeFragment.openChargeActivity(
                target as WalletRechargeFragment, p1 as View
            )
            9 -> C2CCountryDialogFragment.selectCountryAndDismiss(
                target as C2CCountryDialogFragment, p1 as C2CCountryItem
            )
            // Casting to Int unboxes, and a null p1 throws here.
            10 -> GiftComboFloatingButton.playCriticalLevel(target as GiftComboFloatingButton, p1 as Int)
            // An extension call, so any AppCompatActivity subclass is accepted as target.
            11 -> (target as AppCompatActivity).setActivityLoading(p1 as Boolean)
            12 -> (target as Fragment).setFragmentLoading(p1 as Boolean)
            13 -> NewVisitorListActivity.dispatchVipClick(
                target as NewVisitorListActivity, p1 as View
            )
            // Here the target is the click listener itself, not a CommonTitleBar as in case 15.
            14 -> CommonTitleBar.invokeClickListener(
                target as View.OnClickListener, p1 as View
            )
            // Closing is handled by the title bar itself, whereas case 14 needs the listener as
            // target.
            15 -> CommonTitleBar.onCloseClick(target as CommonTitleBar, p1 as View)
            16 -> FriendRequestFragmentDialog.onRequestSentObserved(
                target as FriendRequestFragmentDialog, p1 as Boolean
            )
            17 -> SelectedFriendDialogFragment.onSearchInput(
                target as SelectedFriendDialogFragment, p1 as String
            )
            18 -> {
                // As with the other list casts, only the List type is verified and the element
                // type is not.
                p1 as List<com.dorlavo.star.faces.OfficialFaceBean>
                (target as FaceListFragment).adapter?.setNewData(p1)
                // Returned explicitly so the case yields Unit, not the result of the safe call.
                Unit
            }
            19 -> {
                // The cast checks only for a List before the list is stored in familyInfo.
                p1 as List<com.dorlavo.star.family.data.StampListItem>
                (target as FamilyAllContributeRankFragment).familyViewModel.familyInfo.value =
                    p1
                Unit
            }
            20 -> {
                // A nullable cast, so a null p1 falls to the else branch and an empty banner list.
                p1 as FamilyTop3RankBean?
                with(target as FamilyHallListActivity) {
                    // Both p1 and its myFamily must be present for the user's own family to be
                    // shown.
                    if (p1 != null && p1.myFamily != null) {
                        headBinding?.tvMyFamilyTitle?.text =
                            ResUtils.getString(FamilyResources.string.my_family)
                        // The !! follows the null check just above. A missing name shows as an
                        // empty string.
                        headBinding?.tvMyFamilyName?.text = p1.myFamily!!.familyName ?: ""
                        headBinding?.ivMyFamilyAvatar.viewVisible()
                        // A missing image or level falls back to an empty string or 0, and 48 by
                        // 48 is the size passed in.
                        headBinding?.ivMyFamilyAvatar?.setAvatarAndFamilyTypeRes(
                            p1.myFamily!!.familyImg ?: "", p1.myFamily!!.familyLevel ?: 0, 48, 48
                        )
                        headBinding?.ivMyFamilyAvatarEmpty.viewGone()
                    } else {
                        // If headBinding is null, the placeholder texts and avatar swap are
                        // skipped altogether.
                        headBinding?.run {
                            tvMyFamilyName.text =
                                getString(CommonRes.string.become_a_family_leader)
                            tvMyFamilyTitle.text =
                                getString(CommonRes.string.create_family_capital)
                            ivMyFamilyAvatar.viewGone()
                            ivMyFamilyAvatarEmpty.viewVisible()
                        }
                    }
                    // Collects up to three lists, in the order day, week, month. A null list is
                    // left out, so the positions shift: with no weekly list, the monthly one comes
                    // second.
                    val imgUrlList = arrayListOf<Any>()
                    p1?.topDayFamilyList?.let {
                        imgUrlList.add(it.toMutableList())
                    }
                    p1?.topWeekFamilyList?.let {
                        imgUrlList.add(it.toMutableList())
                    }
                    p1?.topMonthFamilyList?.let {
                        imgUrlList.add(it.toMutableList())
                    }
                    // Receives an empty list when p1 is null.
                    familyBanner.f(imgUrlList)
                }
                Unit
            }
            21 -> {
                // A null p1 is allowed, and the block below handles it.
                p1 as FamilyRankBean?
                with(target as FamilyRankFragment) {
                    if (p1 == null) {
                        showEmptyView()
                        // Returns from invoke early, so the timer and the user's own row keep
                        // their previous state.
                        return Unit
                    }
                    // A null rankList and an empty one both lead to the empty view.
                    if (p1.rankList?.isNotEmpty() == true) {
                        mViewBinding.recyclerShimmerLayout.viewGone()
                        mViewBinding.rvFamilyListBottom.viewVisible()
                        // Only the first entry fills the top slot; the rest are not read in this
                        // case.
                        val topBean: FamilyRankItemBean? = p1.rankList!![0]
                        val avatar = topBean?.avatar
                        // The same default drawable serves as both placeholder and error image,
                        // center-cropped at 126 by 126.
                        ResourceLoaderUtils.loadActivityCropImage(
                            activity,
                            mViewBinding.topFamilyAvatarView,
                            avatar,
                            CommonRes.drawable.ic_default_avatar,
                            CommonRes.drawable.ic_default_avatar,
                            126, 126, ImageView.ScaleType.CENTER_CROP
                        )
                        val level = topBean?.level
                        val nickName = topBean?.nick
                        mViewBinding.topFamilyName.text = nickName
                        // Levels 1 to 5 each take a gradient from their own color array. A null
                        // level, 0, or anything above 5 falls to else and gets a solid text color
                        // instead.
                        when (level) {
                            1 -> {
                                mViewBinding.topFamilyName.setGradientColors(
                                    ResUtils.getIntArray(CommonRes.array.screen_user_nick_color1)
                                )
                            }
                            2 -> {
                                mViewBinding.topFamilyName.setGradientColors(
                                    ResUtils.getIntArray(CommonRes.array.screen_user_nick_color2)
                                )
                            }
                            3 -> {
                                mViewBinding.topFamilyName.setGradientColors(
                                    ResUtils.getIntArray(CommonRes.array.screen_user_nick_color3)
                                )
                            }
                            4 -> {
                                mViewBinding.topFamilyName.setGradientColors(
                                    ResUtils.getIntArray(CommonRes.array.screen_user_nick_color4)
                                )
                            }
                            5 -> {
                                mViewBinding.topFamilyName.setGradientColors(
                                    ResUtils.getIntArray(CommonRes.array.screen_user_nick_color5)
                                )
                            }
                            else -> mViewBinding.topFamilyName.setTextColor(
                                ResUtils.getColor(CommonRes.color.basic_color_yellow_200)
                            )
                        }
                        mViewBinding.topFamilyLevel.viewVisible()
                        // A missing level or family type is passed as 0.
                        mViewBinding.topFamilyLevel.setLevelText(
                            topBean?.level ?: 0,
                            topBean?.familyType ?: 0,
                        )
                        mViewBinding.topFamilyNumber.text =
                            NumberFormatUtils.formatPoint(topBean?.totalNum, true)

                    } else {
                        showEmptyView()
                    }
                    // A null duration counts as 0, which stops the timer. Any positive value
                    // starts the countdown with that value.
                    val duration = p1.duration ?: 0L
                    if (duration > 0) {
                        countDownView?.startTimerSecond(p1.duration ?: 0L)
                    } else {
                        countDownView?.stopTimer()
                    }
                    // Both branches hide the shimmer and show the row, so the loading look ends
                    // either way.
                    if (p1.me != null) {
                        mViewBinding.shimmerLayoutMe.viewGone()
                        mViewBinding.meLayoutView.viewVisible()
                        mViewBinding.myFamilyAvatarView.showShowFrameOverlay()
                        mViewBinding.myFamilyAvatarView.setAvatarAndFamilyTypeRes(
                            p1.me?.avatar ?: "",
                            p1.me?.level ?: 0
                        )
                        mViewBinding.tvMyFamilyName.text = p1.me?.nick
                        mViewBinding.tvRankPosition.text = (p1.me?.rank ?: 0).toString()
                        // A missing rank counts as 0. Ranks 0 to 29 show as they are, a negative
                        // rank shows "?", and 30 or more shows "30+", or "+30" when isArLanguage()
                        // is true. For example, rank 45 shows "30+".
                        mViewBinding.tvRankPosition.text = String.format(
                            Locale.ENGLISH, "%s",
                            when {
                                (p1.me?.rank ?: 0) < 0 -> "?"
                                (p1.me?.rank ?: 0) >= 30 -> {
                                    if (isArLanguage()) "+30" else "30+"
                                }
                                else -> (p1.me?.rank ?: 0).toString()
                            }
                        )
                        mViewBinding.rightButton.viewVisible()
                        mViewBinding.rightButton.text =
                            NumberFormatUtils.formatPoint(p1.me?.totalNum, true)
                    } else {
                        // With no family, the frame overlay is hidden, the empty-family image is
                        // shown, the rank reads "0" and the points button is hidden.
                        mViewBinding.shimmerLayoutMe.viewGone()
                        mViewBinding.meLayoutView.viewVisible()
                        mViewBinding.myFamilyAvatarView.hideShowFrameOverlay()
                        mViewBinding.myFamilyAvatarView.setAvatarImage(FamilyResources.drawable.ic_family_empty)
                        mViewBinding.tvMyFamilyName.text =
                            getString(FamilyResources.string.you_haven_t_joined_any_family)
                        mViewBinding.tvRankPosition.text = "0"
                        mViewBinding.rightButton.viewGone()
                    }
                }
                Unit
            }
            22 -> {
                p1 as Boolean
                // Only true calls back, and false does nothing. The safe cast lets a null target
                // pass silently.
                if (p1) {
                    (target as ResultCallback?)?.invoke(true)
                }
                Unit
            }
            26 -> {
                p1 as List<com.dorlavo.star.room.room_activity.data.OfficialTreasureCenterBean>
                // Returns the handler's result, unlike the Unit cases around it.
                ShowActivityFragment.onRoomActivityListChanged(target as ShowActivityFragment, p1)
            }
            28 -> {
                // A null view is accepted, in which case the dialog gets a null context.
                val view = p1 as View?
                val imageMsgView = target as ImageMsgView
                // Without an image message there is nothing to resend, so no dialog opens.
                if (imageMsgView.imageMessage == null) {
                    return Unit
                }
                // The confirm action is a ScreenMsgDispatcher built over the same view with case
                // 0.
                DialogUtils.showBmCommonDialog1(
                    view?.context, ResUtils.getString(RoomUiResources.string.whether_to_resend),
                    null, ScreenMsgDispatcher(imageMsgView, 0)
                )
                Unit
            }
            else -> Unit
        }
    }
}
