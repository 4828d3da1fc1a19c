/*
 * Shows three bill pages in a ViewPager2 linked to a tab layout, plus a time picker in the title
 * bar that reloads the visible page from the chosen date. The first page also has Giving/Reward
 * sub-tabs. They are visible only while that page is selected, and tapping one changes that
 * fragment's scope and restyles both tabs. initViewData sets currentPos from the intent before
 * building the pages, so the pager opens on the requested tab. The page-change callback then keeps
 * currentPos in step, so picker results go to the page on screen.
 */
package com.lannolio.lite.revenue.charge.bill

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bigkoo.pickerview.view.TimePickerView
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.revenue.R
import com.lannolio.lite.revenue.databinding.ActivityBillBinding
import com.lannolio.lite.utils.PickerUtils
import com.lin.router.api.LinRoute
import java.util.Date

@LinRoute
class BillActivity : BaseVBActivity<ActivityBillBinding>() {

    /**
     * Index of the selected page. onTimeSelected reads it to choose which fragment to reload.
     */
    private var currentPos: Int = 0
    private lateinit var basePageAdapter: FragmentAdapter
    private var timePickerView: TimePickerView? = null
    /**
     * Every slot is filled in initPages before requireNoNulls, which would throw if one were left
     * null.
     */
    private val fragments = arrayOfNulls<Fragment>(3)
    /**
     * Starts as Giving, matching the scope the first fragment is created with, so the first tap on
     * Giving does nothing.
     */
    private var giftSentScope: BillPageScope = BillPageScope.Giving

    override fun getLayoutId(): Int {
        return R.layout.activity_bill
    }

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault()
        mViewBinding.root.setNavigationBarPaddingBottom()
        // Requested tab index is clamped to the available pages
        val requestedTabIndex = intent?.getIntExtra(EXTRA_INITIAL_TAB_INDEX, 0) ?: 0
        // For example, an extra of 5 becomes 2 and -1 becomes 0.
        currentPos = requestedTabIndex.coerceIn(0, fragments.lastIndex)
        initTimePicker()
        // Runs after currentPos is set because it opens the pager on that index and sets the
        // sub-tab visibility from it.
        initPages()
        initClicks()
    }

    private fun initClicks() {
        mViewBinding.apply {
            titleBar.setRightBtnClickListener { timePickerView?.show() }
            tvBillGiving.setOnClickListener { switchGiftSentSubTab(BillPageScope.Giving) }
            tvBillReward.setOnClickListener { switchGiftSentSubTab(BillPageScope.Reward) }
        }
    }

    private fun initPages() {
        fragments[GIFT_SENT_TAB_POSITION] = BillFragment.newInstance(BillPageScope.Giving)
        fragments[1] = BillFragment.newInstance(BillPageScope.Receiving)
        fragments[2] = BillFragment.newInstance(BillPageScope.Recharge)
        basePageAdapter = FragmentAdapter(supportFragmentManager, lifecycle)
        basePageAdapter.setFragmentList(fragments.requireNoNulls())
        mViewBinding.apply {
            vpBill.adapter = basePageAdapter
            // A limit equal to the page count keeps all three pages within the offscreen range of
            // any selected page.
            vpBill.offscreenPageLimit = fragments.size
            ViewPager2Delegate.install(vpBill, tlBill)
            vpBill.setCurrentItem(currentPos)
            vpBill.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPos = position
                    llGiftSentSubTabs.visibility = if (position == GIFT_SENT_TAB_POSITION) View.VISIBLE else View.GONE
                }
            })
            llGiftSentSubTabs.visibility = if (currentPos == GIFT_SENT_TAB_POSITION) View.VISIBLE else View.GONE
        }
        // Applies the initial sub-tab styling, because switchGiftSentSubTab only restyles when the
        // scope changes.
        updateGiftSentSubTab()
    }

    private fun initTimePicker() {
        timePickerView = PickerUtils.setupTimePicker(this) { date, view ->
            onTimeSelected(date, view)
        }
    }

    private fun onTimeSelected(date: Date, view: View) {
        val currentFragments = fragments
        val size = currentFragments.size
        // The bounds check keeps an unexpected index from throwing. Only a BillFragment is
        // reloaded, with the date passed as epoch milliseconds.
        if (currentPos in 0 until size) {
            val fragment = currentFragments[currentPos]
            if (fragment is BillFragment) {
                fragment.loadDataFromDate(date.time)
            }
        }
    }

    private fun switchGiftSentSubTab(targetScope: BillPageScope) {
        // Tapping the already selected sub-tab returns here, so the fragment is not told to switch
        // again.
        if (giftSentScope == targetScope) return
        giftSentScope = targetScope
        updateGiftSentSubTab()
        (fragments[GIFT_SENT_TAB_POSITION] as? BillFragment)?.switchPageScope(targetScope)
    }

    /**
     * Selected state, bold style and text colour all follow giftSentScope, so exactly one sub-tab
     * looks selected.
     */
    private fun updateGiftSentSubTab() {
        val giving = giftSentScope == BillPageScope.Giving
        mViewBinding.tvBillGiving.isSelected = giving
        mViewBinding.tvBillReward.isSelected = !giving
        // Derive from the current typeface so only the style changes and the font family stays the same.
        mViewBinding.tvBillGiving.setTypeface(Typeface.create(mViewBinding.tvBillGiving.typeface, if (giving) Typeface.BOLD else Typeface.NORMAL), if (giving) Typeface.BOLD else Typeface.NORMAL)
        mViewBinding.tvBillReward.setTypeface(Typeface.create(mViewBinding.tvBillReward.typeface, if (giving) Typeface.NORMAL else Typeface.BOLD), if (giving) Typeface.NORMAL else Typeface.BOLD)
        mViewBinding.tvBillGiving.setTextColor(ResUtils.getColor(if (giving) R.color.bill_sub_tab_selected_text else R.color.bill_sub_tab_unselected_text))
        mViewBinding.tvBillReward.setTextColor(ResUtils.getColor(if (giving) R.color.bill_sub_tab_unselected_text else R.color.bill_sub_tab_selected_text))
    }

    companion object {
        /**
         * Read in initViewData. Values outside 0..2 are clamped, and a missing extra opens the
         * first page.
         */
        const val EXTRA_INITIAL_TAB_INDEX = "extra_initial_tab_index"
        /**
         * Index of the only page that has sub-tabs. Both the visibility checks and
         * switchGiftSentSubTab use it.
         */
        private const val GIFT_SENT_TAB_POSITION = 0
    }
}
