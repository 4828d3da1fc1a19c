/*
 * Shows a wallet screen whose ViewPager2 holds one or two fragment pages, with a tab strip of
 * custom TextView tabs and a top background image that follow the selected page. The starting page
 * comes from an intent extra read in initParam and again in onNewIntent, and it is clamped to the
 * pages that exist before use. initViewData builds the pages, links the tabs to the pager and
 * selects the clamped tab. After that, page changes restyle the tabs and swap the background
 * through one callback. An analytics exit event is sent on pause only after a resume, and
 * refreshWallet is called on the shared WalletController when the activity is destroyed.
 */
package com.lannolio.lite.revenue.charge

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jaltetix.lib.thinking.event.CommonThinkingAnalytics
import com.google.android.material.tabs.TabLayoutMediator
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.revenue.R as RevenueResources
import com.lannolio.lite.revenue.databinding.ActivityWalletBinding
import com.lannolio.lite.utils.VersionUtil
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import obrinex.R as CommonRes

@LinRoute
class WalletActivity : BaseVBActivity<ActivityWalletBinding>(), IBaseView {

    /**
     * Built in initWalletPages. onNewIntent checks isInitialized, so an intent that arrives before
     * the pages exist only stores the index.
     */
    private lateinit var pageAdapter: FragmentAdapter
    /**
     * fragments and tabTitles are filled in the same order, so one tab position indexes both
     * lists. fragments.size also sets the upper bound for every tab index.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabTitles = mutableListOf<String>()
    /**
     * The requested start page. It may be out of range, so every use passes through
     * getSafeTabIndex.
     */
    private var initialTabIndex: Int = 0
    /**
     * True only between onResume and the next onPause, so the exit event fires at most once per
     * resume.
     */
    private var resumed = false

    override fun getLayoutId(): Int = RevenueResources.layout.activity_wallet

    override fun initParam(bundle: Bundle?) {
        super<IBaseView>.initParam(bundle)
        setupImmersiveDefault()
        // A null intent or a missing extra both fall back to the recharge page.
        initialTabIndex = intent?.getIntExtra(EXTRA_INITIAL_TAB_INDEX, PAGE_RECHARGE) ?: PAGE_RECHARGE
    }

    override fun initViewData() {
        super<IBaseView>.initViewData()
        initStatusBarOffset()
        initClickListeners()
        initWalletPages()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs each time this activity is destroyed, whether it finished itself or the system
        // destroyed it.
        WalletController.instance.refreshWallet()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Stores the latest intent so that later getIntent calls see this request.
            setIntent(intent)
        }
        initialTabIndex = intent?.getIntExtra(EXTRA_INITIAL_TAB_INDEX, PAGE_RECHARGE) ?: PAGE_RECHARGE
        // Before initViewData runs, the adapter does not exist yet. In that case initWalletPages
        // picks up the stored index later.
        if (this::pageAdapter.isInitialized) {
            switchWalletTab(initialTabIndex)
        }
    }

    override fun onPause() {
        super.onPause()
        if (resumed) {
            CommonThinkingAnalytics.trackPageExit("recharge_page")
            resumed = false
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    private fun initClickListeners() {
        mViewBinding.back.setOnClick { finish() }
        mViewBinding.right.setOnClick { openBillPage() }
    }

    private fun openBillPage() {
        LinRouter.createRequest("wallet/BillActivity").apply {
            setContext(this@WalletActivity)
        }.navigate(null)
    }

    private fun initStatusBarOffset() {
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Pushes the title bar below the status bar by using the inset height as its top
            // margin. The insets are returned unconsumed so other views still receive them.
            val vgTitleLayoutParam = mViewBinding.vgTitle.layoutParams as ViewGroup.MarginLayoutParams
            vgTitleLayoutParam.topMargin = topInset
            mViewBinding.vgTitle.layoutParams = vgTitleLayoutParam
            insets
        }
    }

    private fun initWalletPages() {
        fragments.clear()
        tabTitles.clear()
        fragments.add(WalletRechargeFragment())
        tabTitles.add(getString(RevenueResources.string.wallet_tab_gold))
        // Review builds get only the gold page, so PAGE_DIAMOND has no page there and every index
        // clamps to 0.
        if (!VersionUtil.checkIsInReviewVersion()) {
            fragments.add(WalletDiamondExchangeFragment())
            tabTitles.add(getString(RevenueResources.string.wallet_tab_diamond))
        }

        pageAdapter = FragmentAdapter(supportFragmentManager, lifecycle)
        pageAdapter.setFragmentList(fragments.toTypedArray())
        mViewBinding.vpWallet.adapter = pageAdapter
        // Keeps every page alive off screen, since there are at most two pages.
        mViewBinding.vpWallet.offscreenPageLimit = fragments.size

        // For example, a requested index of 1 with only one page clamps to 0, so tab 0 is created
        // in the selected style.
        val safeInitialTab = getSafeTabIndex(initialTabIndex)
        // The mediator styles each tab only when the tab is created. Later selection changes are
        // applied by refreshTabStyle.
        TabLayoutMediator(mViewBinding.tlWallet, mViewBinding.vpWallet) { tab, position ->
            tab.customView = createTabView(tabTitles.getOrNull(position).orEmpty(), position == safeInitialTab)
        }.attach()

        mViewBinding.vpWallet.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTopBackground(position)
                refreshTabStyle(position)
            }
        })
        // Applies the start page, background and tab style directly instead of relying only on the
        // page callback.
        switchWalletTab(safeInitialTab)
    }

    private fun createTabView(title: String, selected: Boolean): TextView {
        return TextView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = android.view.Gravity.CENTER
            includeFontPadding = false
            textSize = 14f
            text = title
            setTabViewSelected(this, selected)
        }
    }

    /**
     * Gives the tab at position the selected style and every other tab the normal style. Tabs
     * without a TextView custom view are skipped.
     */
    private fun refreshTabStyle(position: Int) {
        for (index in 0 until mViewBinding.tlWallet.tabCount) {
            val tab = mViewBinding.tlWallet.getTabAt(index) ?: continue
            setTabViewSelected(tab.customView as? TextView, index == position)
        }
    }

    private fun setTabViewSelected(view: TextView?, selected: Boolean) {
        view ?: return
        view.setTextColor(
            if (selected) {
                this.getColor(CommonRes.color.color_1F1F1F)
            } else {
                this.getColor(CommonRes.color.color_969799)
            }
        )
        view.typeface = Typeface.create(Typeface.DEFAULT, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun switchWalletTab(index: Int) {
        val safeIndex = getSafeTabIndex(index)
        // Jumps to the page without a scroll animation.
        mViewBinding.vpWallet.setCurrentItem(safeIndex, false)
        updateTopBackground(safeIndex)
        refreshTabStyle(safeIndex)
    }

    private fun getSafeTabIndex(index: Int): Int {
        // The upper bound is kept at 0 or above, so an empty list gives 0 instead of throwing.
        // With two pages, 5 becomes 1 and -3 becomes 0.
        return index.coerceIn(0, (fragments.size - 1).coerceAtLeast(0))
    }

    private fun updateTopBackground(position: Int) {
        // Any position other than PAGE_DIAMOND, including a clamped 0, uses the recharge
        // background.
        val drawableRes = when (position) {
            PAGE_DIAMOND -> RevenueResources.drawable.bg_wallet_diamond_top
            else -> RevenueResources.drawable.bg_wallet_recharge_top
        }
        mViewBinding.bgTop.setImageResource(drawableRes)
    }

    companion object {
        const val EXTRA_INITIAL_TAB_INDEX = "extra_initial_tab_index"
        const val PAGE_RECHARGE = 0
        const val PAGE_DIAMOND = 1

        @JvmStatic
        fun start(context: Context, initialTabIndex: Int = PAGE_RECHARGE) {
            val intent = Intent(context, WalletActivity::class.java)
            intent.putExtra(EXTRA_INITIAL_TAB_INDEX, initialTabIndex)
            context.startActivity(intent)
        }
    }
}
