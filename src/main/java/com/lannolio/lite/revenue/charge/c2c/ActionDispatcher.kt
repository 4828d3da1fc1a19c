/*
 * Maps an integer selector to one fixed action on an untyped target, so one function-object class
 * can serve as many zero-argument callbacks. The constructor captures target and selector, and
 * each invoke() casts target to the type that selector expects, then either calls a method on it
 * or reads or builds a value from it. Side-effect branches return Unit, so callers get either Unit
 * or the produced object. Nothing checks that selector and target type match; a mismatched or null
 * target makes the cast throw when invoke() runs.
 */
package com.lannolio.lite.revenue.charge.c2c

import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.utils.SystemUtils
import com.opensource.svgaplayer.SVGAParser
import com.lannolio.lite.revenue.gift.recieve.streamlight.StreamLightItemView
import com.lannolio.lite.revenue.gift.recieve.streamlight.StreamLightView
import com.lannolio.lite.ui.base.BaseMVVMVBActivity
import com.lannolio.lite.ui.social.activity.FriendRequestListActivity
import com.lannolio.lite.ui.social.activity.ImUserBlackListActivity
import com.lannolio.lite.ui.social.activity.LikeMeListActivity
import com.lannolio.lite.view.SearchEditView
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.lannolio.star.lib.download.manager.RequestEntity
import com.rentelix.lib.img.load.HxhLGlideModule
import com.tencent.qcloud.tuikit.tuichat.classicui.familygift.FamilyPrettyNoClaimDialogFragment
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.dorlavo.star.family.home.SearchFamilyActivity
import com.dorlavo.star.family.warehouse.FamilyWarehouseMemberAdapter
import com.dorlavo.star.family.warehouse.FamilyWarehouseMemberDialogFragment
import com.dorlavo.star.family.warehouse.FamilyWarehouseMemberLambda
import com.dorlavo.star.gift.core.GiftEventManager
import com.dorlavo.star.room.UserCardDialogFragment
import com.dorlavo.star.room.core.bean.UserCardFunctionBean
import com.dorlavo.star.room.delgate.RoomMicDelegate
import com.dorlavo.star.room.dialog.InvitedMemberUpMicroDialogFragment
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment
import com.dorlavo.star.room.micro.LudoMicoView
import com.dorlavo.star.room.onlinelist.ui.RoomOnlineUserTipsDialog
import com.dorlavo.star.room.rank.ui.RoomRankListFragment
import com.dorlavo.star.room.rank.ui.RoomRankRuleDialog
import com.dorlavo.star.room.room_activity.dialog.RoomActivityDialog
import com.dorlavo.star.room.room_activity.release.ChoosePoster2Adapter
import com.dorlavo.star.room.room_activity.view.RoomActivityAllActivity
import com.dorlavo.star.room.roommanager.blacklist.ui.BcRoomBlackListActivity
import com.dorlavo.star.room.micro.LudoItemDecoration

/**
 * 按 selector 对 target 执行对应的操作。
 */
class ActionDispatcher(val target: Any?, val selector: Int) : () -> Any? {
    /**
     * Selectors 0 to 28 each have their own branch; any other value, including a negative one,
     * falls through to else and builds a FragmentAdapter for a BcRoomBlackListActivity target.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> (target as C2CCountryDialogFragment).countryAdapter
        1 -> {
            (target as StreamLightItemView).giftAnimCallback?.invoke()
            Unit
        }
        2 -> {
            (target as StreamLightView).pollNext()
            Unit
        }
        3 -> (target as BaseMVVMVBActivity<*, *>).mXlog
        4 -> FriendRequestListActivity.finishActivity(target as FriendRequestListActivity)
        5 -> {
            (target as ImUserBlackListActivity).finish()
            Unit
        }
        6 -> {
            (target as LikeMeListActivity).finish()
            Unit
        }
        7 -> {
            (target as SearchEditView).showInput()
            Unit
        }
        8 -> {
            (target as GameWebDialogFragment).dismissAllowingStateLoss()
            Unit
        }
        9 -> {
            (target as RequestEntity).downloadListener?.onFinished(true, target as RequestEntity)
            Unit
        }
        10 -> (target as HxhLGlideModule).okHttpClientBuilder
        11 -> {
            (target as SVGAParser.ParseCompletion).onError()
            Unit
        }
        12 -> (target as FamilyPrettyNoClaimDialogFragment).prettyNoAdapter
        13 -> TUIConversationFragment.createConversationAdapter(target as TUIConversationFragment)
        14 -> {
            (target as SearchFamilyActivity).finish()
            Unit
        }
        15 -> (target as FamilyWarehouseMemberDialogFragment).adapter
        16 -> GiftEventManager.ElneRoHandler(target as GiftEventManager)
        17 -> {
            (target as InvitedMicDialogFragment).acceptInvite()
            Unit
        }
        // checkAudioPermission is called with null as its only argument on this path.
        18 -> {
            (target as RoomMicDelegate).checkAudioPermission(null)
            Unit
        }
        19 -> {
            (target as MicroApplyDialogFragment).sendUpMicRequest()
            Unit
        }
        20 -> {
            (target as InvitedMemberUpMicroDialogFragment).requestUpMic()
            Unit
        }
        21 -> {
            // Runs only while SystemUtils.checkFragmentIsSafe accepts the fragment, otherwise the
            // branch does nothing. talkStatus is written only when userCardLiveData currently
            // holds a value, and it changes that object in place without posting a new LiveData
            // value.
            if (SystemUtils.checkFragmentIsSafe(target as UserCardDialogFragment)) {
                (target as UserCardDialogFragment).userCardViewModel.userCardLiveData.value?.talkStatus = 1
                val adapter = (target as UserCardDialogFragment).functionAdapter
                // Finds the first function entry whose position is 9; entries that are not
                // UserCardFunctionBean never match. For entries with positions [3, 9, 11] this
                // yields 1.
                val position = adapter.data.indexOfFirst { (it as? UserCardFunctionBean)?.position == 9 }
                // indexOfFirst gives -1 when nothing matches, so the badge update is skipped
                // instead of indexing out of range.
                if (position >= 0) {
                    (adapter.data[position] as UserCardFunctionBean).badgeCount = 1
                    // Only this row is refreshed, because badgeCount was set on the existing
                    // object and the list itself did not change.
                    adapter.notifyItemChanged(position)
                }
            }
            Unit
        }
        // A new LudoItemDecoration is built on every invoke(); nothing is cached.
        22 -> LudoItemDecoration(target as LudoMicoView)
        23 -> {
            (target as RoomOnlineUserTipsDialog).dismissDialogFragment()
            Unit
        }
        24 -> {
            (target as RoomRankListFragment).fetchData()
            Unit
        }
        25 -> {
            (target as RoomRankRuleDialog).dismissDialogFragment()
            Unit
        }
        26 -> {
            (target as RoomActivityDialog).dismissDialogFragment()
            Unit
        }
        // getType() yields a function, and the trailing () calls it, so the branch returns that
        // function's result.
        27 -> (target as ChoosePoster2Adapter).getType()()
        // Like the else branch, this builds a new FragmentAdapter on each call and differs only in
        // the activity type it expects.
        28 -> FragmentAdapter(target as RoomActivityAllActivity)
        else -> FragmentAdapter(target as BcRoomBlackListActivity)
    }
}
