/*
 * Shows a pull-to-refresh list of banners for one of two list kinds, room activity or official
 * event, chosen by an int extra, and opens a tapped banner according to its skip type.
 * initViewData sets up the title and list, subscribes to the view model's banner event, then asks
 * for the first load. Every pull-to-refresh repeats that load with the same viewType. Each emitted
 * list ends the refresh, replaces the adapter data and hides the list when it is empty. Taps go
 * through openBanner to a reflected activity, router routes or web dialogs.
 */
package com.lannolio.lite.me

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.me.adapter.OfficialEventBannerAdapter
import com.lannolio.lite.me.data.OfficialEventBannerBean
import com.lannolio.lite.me.databinding.ActivityOfficialEventBinding
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import kotlinx.coroutines.launch

/**
 * 活动公告列表页。
 */
@LinRoute
class OfficialEventActivity : BaseVBActivity<ActivityOfficialEventBinding>() {
    private val viewModel: OfficialEventViewModel by viewModels()
    private val bannerAdapter = OfficialEventBannerAdapter()
    /**
     * Lazy, so the intent is read only once, on first use, and the result is clamped by
     * resolveViewType to one of the two known values.
     */
    private val viewType: Int by lazy { resolveViewType() }

    companion object {
        private const val EXTRA_VIEW_TYPE = "viewType"
        private const val VIEW_TYPE_ROOM_ACTIVITY = 11
        private const val VIEW_TYPE_OFFICIAL_EVENT = 12
        /**
         * These are passed as the "index" extra of the ranking page in openRanking.
         */
        private const val RANK_TYPE_WEALTH = 0
        private const val RANK_TYPE_CHARM = 1
        private const val RANK_TYPE_ROOM = 2

        /**
         * Callers may pass any int, but only 11 and 12 survive resolveViewType and anything else
         * is treated as 12.
         */
        fun startActivity(context: Context, viewType: Int = VIEW_TYPE_OFFICIAL_EVENT) {
            val intent = Intent(context, OfficialEventActivity::class.java)
            intent.putExtra(EXTRA_VIEW_TYPE, viewType)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_official_event

    override fun initViewData() {
        fullScreen(navigationBarColor = ResUtils.getColor(obrinex.R.color.white))
        navigationPaddingBottom()
        initTitle()
        initBannerList()
        // The observer is attached before loadBanners is first called at the end of this method.
        observeBannerList()
        // The status bar height is awaited in a coroutine, so the top margin is applied once it is
        // known without holding up the rest of setup.
        lifecycleScope.launch {
            mViewBinding.root.updateMarginLayout(top = mViewBinding.root.awaitStatusBarHeight())
        }
        mViewBinding.ivBack.setOnClickListener { finish() }
        viewModel.loadBanners(viewType)
    }

    private fun initBannerList() {
        mViewBinding.rvBanner.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvBanner.adapter = bannerAdapter
        mViewBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadBanners(viewType)
        }
        // A position with no item gives null here, and then nothing is opened.
        bannerAdapter.setOnItemClickListener { _, _, position ->
            bannerAdapter.getItem(position)?.let { openBanner(it) }
        }
    }

    private fun initTitle() {
        // Every type except 11, including the fallback, shows the official event title.
        val titleRes = if (viewType == VIEW_TYPE_ROOM_ACTIVITY) {
            R.string.me_room_activity_title
        } else {
            R.string.me_official_event_title
        }
        mViewBinding.tvTitle.setText(ResUtils.getString(titleRes))
    }


    private fun resolveViewType(): Int {
        // For example, an extra of 11 stays 11, an extra of 5 fails takeIf and becomes 12, and a
        // missing extra takes the default 12.
        return intent?.getIntExtra(EXTRA_VIEW_TYPE, VIEW_TYPE_OFFICIAL_EVENT)
            ?.takeIf { it == VIEW_TYPE_ROOM_ACTIVITY || it == VIEW_TYPE_OFFICIAL_EVENT }
            ?: VIEW_TYPE_OFFICIAL_EVENT
    }

    private fun observeBannerList() {
        viewModel.bannerEvent.observe(this) { banners ->
            mViewBinding.refreshLayout.finishRefresh(true)
            bannerAdapter.setNewData(banners)
            // An empty list hides the RecyclerView, and no separate empty view is shown here.
            mViewBinding.rvBanner.isVisible = banners.isNotEmpty()
        }
    }

    private fun openAppPage(pageName: String) {
        runCatching {
            // The class name is built from packageName plus ".ui." plus pageName, so
            // "MainActivity" resolves to the ui subpackage of the app package. A missing or
            // unstartable class is logged rather than thrown.
            val activityClass = Class.forName("${packageName}.ui.$pageName")
            startActivity(Intent(this, activityClass))
        }.onFailure {
            HxhlLog.e("OfficialEventActivity", "活动 Banner App 页面不存在：$pageName", it)
        }
    }

    private fun openBanner(banner: OfficialEventBannerBean) {
        val uri = banner.skipUri ?: ""
        // Skip types not listed here do nothing, and type 2 uses roomId rather than the URI.
        when (banner.skipType) {
            1 -> openAppPage(uri)
            2 -> openRoom(banner.roomId)
            3 -> {
                LinRouter.createRequest("webView/WebViewActivity")
                    .context(this)
                    .putString("url", uri)
                    .navigate()
            }
            4 -> {
                GameWebDialogFragment.newInstance(uri, false)
                    .show(supportFragmentManager, "OfficialEventHalfWebDialog")
            }
            // Types 4 and 9 differ only in the boolean passed to the dialog and in the fragment
            // tag.
            9 -> {
                GameWebDialogFragment.newInstance(uri, true)
                    .show(supportFragmentManager, "OfficialEventGameWebDialog")
            }
            23 -> {
                // A URI that is not a number is silently ignored.
                uri.toLongOrNull()?.let { userId ->
                    LinRouter.createRequest("user/UserInfoActivity")
                        .context(this)
                        .putLong("user_id", userId)
                        .navigate()
                }
            }
            24 -> openRanking(uri)
        }
    }

    private fun openRanking(skipUri: String) {
        // "charm" is checked first, so a URI containing both words opens the charm tab. For
        // example, "roomTop" gives 2 and "daily" gives 0.
        val rankType = when {
            skipUri.contains("charm", ignoreCase = true) -> RANK_TYPE_CHARM
            skipUri.contains("room", ignoreCase = true) -> RANK_TYPE_ROOM
            else -> RANK_TYPE_WEALTH
        }
        LinRouter.createRequest("rank/MainRankActivity")
            .context(this)
            .putInt("index", rankType)
            .navigate()
    }

    private fun openRoom(roomId: Long) {
        // Room ids of zero or below are ignored.
        if (roomId <= 0L) return
        LinRouter.createRequest("room/RoomActivity")
            .context(this)
            .putLong("roomId", roomId)
            .navigate()
    }
}
