/*
 * Routes callbacks from many unrelated listener interfaces through one object. Each override casts
 * target to a receiver type and calls a static handler on it, passing the callback's arguments
 * through unchanged. Where one interface serves several receivers, dispatchId picks the branch.
 * Every such when ends in an else that takes all unlisted ids, so an id meant for another
 * interface lands on that fallback type. The creator must match dispatchId and target to the
 * interface the instance is registered under; a mismatch shows up as a ClassCastException when the
 * callback fires, not at registration. Both properties are set once in the constructor and never
 * change.
 */
package com.google.firebase.crashlytics.internal.common

import android.os.Bundle
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.lannolio.ksa.user.ui.UserInfoViewModel
import com.lannolio.ksa.user.ui.dialog.UserTitleInfoDialogFragment
import com.lannolio.ksa.user.ui.dialog.UserTitlesDialogFragment
import com.lannolio.ksa.user.ui.medal.MedalActivity
import com.lannolio.lite.commom.base.BaseRecycleAdapter
import com.lannolio.lite.commom.image.pictureselector.HxhlLubanCompressEngine
import com.lannolio.lite.home.HomeMineRoomListFragment
import com.lannolio.lite.home.TrendFragment
import com.lannolio.lite.home.contact.HomeContactFragment
import com.lannolio.lite.home.rank.ui.LastTopRankingChileFragment
import com.lannolio.lite.home.rank.ui.RankingItemFragment
import com.lannolio.lite.login.country.CountrySelectFragment
import com.lannolio.lite.login.country.CountrySelectNewFragment
import com.lannolio.lite.revenue.charge.ChargeFragment
import com.lannolio.lite.revenue.charge.WalletActivity
import com.lannolio.lite.revenue.charge.bill.BillActivity
import com.lannolio.lite.revenue.charge.c2c.C2CMerchantActivity
import com.lannolio.lite.ui.message.MessageListFragment
import com.lannolio.lite.ui.social.activity.FriendRequestListActivity
import com.lannolio.lite.ui.social.activity.ILikesListActivity
import com.lannolio.lite.ui.social.activity.ImUserBlackListActivity
import com.lannolio.lite.ui.social.activity.LikeMeListActivity
import com.lannolio.lite.ui.social.activity.NewVisitorListActivity
import com.lannolio.lite.utils.ConsumerCallback
import com.lannolio.lite.utils.UploadUtils
import com.lannolio.star.user.model.UserTitleBean
import com.rentelix.lib.rtc.zego.sdk.HexRtcZegoAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.FriendProfileLayout
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.AddMoreDetailActivity
import com.zhpan.bannerview.BannerViewPager

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback

import java.util.Date
import java.util.concurrent.CountDownLatch

import rx.functions.Action1

import top.zibin.luban.OnRenameListener

/**
 * Shared callback that forwards each event to the target chosen by [dispatchId].
 */
class SwitchingListenerAdapter(
    val target: Any,
    val dispatchId: Int
) : Continuation<Any?, Any?>, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Any>, OnRefreshListener, OnRenameListener, BannerViewPager.OnPageClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseRecycleAdapter.OnItemClickLitener<Any?>, BaseQuickAdapter.OnItemClickListener, OnApplyWindowInsetsListener, OnTimeSelectListener, Action1<Any?>, IZegoMediaPlayerLoadResourceCallback, PopupInputCard.OnClickListener {
    /**
     * Task continuation: ids 0, 1 and 2 each pick a receiver type, and any other id treats target
     * as a SuccessContinuation. Whatever the chosen handler returns becomes the continuation's
     * result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (dispatchId) {
            0 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            // Id 1 expects target to be a CountDownLatch, which is passed together with the
            // finished task to Utils.a.
            1 -> Utils.a(
                target as CountDownLatch,
                task
            )
            2 -> CrashlyticsWorker.d(target as Runnable, task)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<in Any?, Any?>, task)
        }
    }

    /**
     * Ids 20, 21, 22, 9, 7 and 4 each pick a receiver. Every other id is treated as a
     * NewVisitorListActivity click, so an id registered for a different screen fails on that cast.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (dispatchId) {
            20 -> ILikesListActivity.onItemClick(target as ILikesListActivity, adapter, view, position)
            21 -> ImUserBlackListActivity.onItemClick(target as ImUserBlackListActivity, adapter, view, position)
            22 -> LikeMeListActivity.onItemClick(target as LikeMeListActivity, adapter, view, position)
            9 -> HomeContactFragment.onItemClick(target as HomeContactFragment, adapter, view, position)
            7 -> HomeMineRoomListFragment.onItemClicked(target as HomeMineRoomListFragment, adapter, view, position)
            // Id 4 handles the click here instead of forwarding it: it reads the tapped title from
            // the fragment's titleAdapter and opens a detail dialog for it.
            4 -> {
                val fragment = target as UserTitlesDialogFragment
                // The cast is to a nullable type, so a null item at this position makes the click
                // do nothing instead of throwing.
                val mTitle = fragment.titleAdapter.getItem(position) as UserTitleBean?
                if (mTitle != null) {
                    // Only titles with a non-negative id open the dialog; for example id 0 shows
                    // it, while id -1 is ignored without any message.
                    if (mTitle.id >= 0L) {
                        val infoDialog = UserTitleInfoDialogFragment()
                        val bundle = Bundle()
                        // The bean travels in the arguments Bundle under the key "data", so the
                        // dialog must read that same key. The arguments are set before show so
                        // they exist when the dialog is created.
                        bundle.putSerializable("data", mTitle)
                        infoDialog.arguments = bundle
                        // Shown through the parent fragment's defaultFragmentManager with a fixed
                        // tag.
                        infoDialog.show(
                            (fragment).defaultFragmentManager,
                            "UserTitleInfoDialogFragment"
                        )
                    }
                }
            }
            else -> NewVisitorListActivity.dispatchItemClick(target as NewVisitorListActivity, adapter, view, position)
        }
    }

    /**
     * This overload, for the adapter4 listener, ignores dispatchId and always forwards to
     * CountrySelectNewFragment.
     */
    override fun onItemClick(
        adapter: com.chad.library.adapter4.BaseQuickAdapter<Any, *>,
        view: View,
        position: Int
    ) {
        CountrySelectNewFragment.onCountryItemClick(
            target as CountrySelectNewFragment,
            adapter,
            view,
            position
        )
    }

    /**
     * Ignores dispatchId; the returned string is whatever name the compress engine builds for
     * filePath.
     */
    override fun rename(filePath: String): String {
        return HxhlLubanCompressEngine.buildCompressFileName(target as HxhlLubanCompressEngine, filePath)
    }

    /**
     * Id 5 is handled inline for MedalActivity, id 11 goes to RankingItemFragment, and any other
     * id goes to MessageListFragment.
     */
    override fun onRefresh(layout: RefreshLayout) {
        when (dispatchId) {
            5 -> {
                val activity = target as MedalActivity
                val userInfo = activity.userInfo
                // A missing userInfo and a uid of 0 both collapse to 0, so either case skips the
                // property load.
                val id = userInfo?.uid ?: 0L
                if (id == 0L) {
                    // With no usable uid no request is made, and c(true) is called on srlRefresh
                    // directly instead.
                    activity.mViewBinding.srlRefresh.c(true)
                } else {
                    (activity.viewModel as UserInfoViewModel).loadUserProperty(id)
                }
                return
            }
            11 -> {
                RankingItemFragment.handleRefresh(target as RankingItemFragment, layout)
                return
            }
            else -> {
                MessageListFragment.onRefresh(target as MessageListFragment, layout)
                return
            }
        }
    }

    /**
     * Both branches use the same ConsumerCallback target: id 24 passes value to invokeOnNext, and
     * any other id passes it to invokeOnError.
     */
    override fun call(value: Any?) {
        when (dispatchId) {
            24 -> UploadUtils.invokeOnNext(target as ConsumerCallback, value)
            else -> UploadUtils.invokeOnError(target as ConsumerCallback, value)
        }
    }

    /**
     * Id 10 goes to LastTopRankingChileFragment; every other id is treated as
     * FriendRequestListActivity.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (dispatchId) {
            10 -> LastTopRankingChileFragment.onItemChildClick(target as LastTopRankingChileFragment, adapter, view, position)
            else -> FriendRequestListActivity.onItemChildClick(target as FriendRequestListActivity, adapter, view, position)
        }
    }

    /**
     * Ignores dispatchId and passes the raw errorCode on unchanged, so the receiver decides what
     * each code means.
     */
    override fun onLoadResourceCallback(errorCode: Int) {
        HexRtcZegoAdapter.startMediaPlayback(
            target as HexRtcZegoAdapter,
            errorCode
        )
    }

    /**
     * Ids 27 and 28 select two different FriendProfileLayout classes that share a simple name,
     * which is why id 28 spells out the full package. Other ids go to AddMoreDetailActivity.
     */
    override fun onClick(tag: String?) {
        when (dispatchId) {
            27 -> FriendProfileLayout.o(target as FriendProfileLayout, tag)
            28 -> com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout.f(target as com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout, tag)
            else -> AddMoreDetailActivity.z(target as AddMoreDetailActivity, tag)
        }
    }

    /**
     * The insets returned here are the handler's own result, so each handler decides whether to
     * consume them. Id 15 goes to WalletActivity and any other id to C2CMerchantActivity.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (dispatchId) {
            15 -> {
                return WalletActivity.applyStatusBarInsets(target as WalletActivity, v, insets)
            }

            else ->
                return C2CMerchantActivity.applyWindowInsets(
                    target as C2CMerchantActivity,
                    v,
                    insets
                )
        }
    }

    /**
     * Id 12 goes to CountrySelectFragment and every other id to ChargeFragment. The view and the
     * item may both be null and are passed on as they are.
     */
    override fun onItemClick(view: View?, t: Any?) {
        when (dispatchId) {
            12 -> CountrySelectFragment.onCountryClicked(target as CountrySelectFragment, view, t)
            else -> ChargeFragment.onChargeItemClick(
                target as ChargeFragment,
                view,
                t
            )
        }
    }

    /**
     * Ignores dispatchId; this is always a TrendFragment banner click.
     */
    override fun onPageClick(bannerView: View?, position: Int) {
        TrendFragment.onBannerClick(target as TrendFragment, bannerView, position)
    }

    /**
     * Ignores dispatchId; the selected Date goes straight to BillActivity.
     */
    override fun onTimeSelect(date: Date, v: View?) {
        BillActivity.handleTimeSelected(target as BillActivity, date, v)
    }
}
