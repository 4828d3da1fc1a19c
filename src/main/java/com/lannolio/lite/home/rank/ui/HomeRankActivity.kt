/*
 * Shows three ranking pages in a ViewPager2 linked to a tab layout, each a RankingDateFragment
 * built with a type code, the optional country code and a starting child tab. The companion start
 * methods put countryCode, and optionally index and childIndex, into the intent. getFragmentList
 * reads those extras back when the lazy fragments list is first used inside initTabLayout.
 * Selecting a page tells its fragment the new position and swaps the header background.
 * initViewData applies full-screen insets, builds the pager and then wires the back button.
 */
package com.lannolio.lite.home.rank.ui

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.home.R as AppResources
import com.lannolio.lite.home.databinding.ActivityHomeRankBinding
import com.lin.router.api.LinRoute
import obrinex.R as CommonRes

@LinRoute
class HomeRankActivity : BaseVBActivity<ActivityHomeRankBinding>() {

    private var index = 0
    private var childIndex = 0
    private val rootView: LinearLayout
        get() = mViewBinding.layoutTop

    /**
     * Created on first access in initTabLayout; that access also fills countryCode, index and
     * childIndex, so those fields keep their defaults until then.
     */
    private val fragments: List<Fragment> by lazy { getFragmentList() }
    private val fragmentAdapter: FragmentAdapter by lazy { FragmentAdapter(this) }

    private var countryCode:String ?= null

    private fun initListener() {
        mViewBinding.ivBack.setOnDoubleClickListener {
            finish()
        }

    }


    private fun initTabLayout() {
        fragmentAdapter.setFragmentList(fragments.toTypedArray())
        mViewBinding.apply {
            vpRank.adapter = fragmentAdapter
            // With three pages this limit keeps every page's fragment around instead of rebuilding
            // it on each tab switch.
            vpRank.offscreenPageLimit = fragments.size
            ViewPager2Delegate.install(vpRank, table)

            vpRank.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position indexes the list directly, which relies on the adapter holding the
                    // fragments in the same order as this list.
                    val f = fragments[position]
                    if (f is RankingDateFragment) {
                        f.changeTab(position)
                    }
                    // The background follows page position, not the type code: page 0 was built
                    // with type 2, page 1 with type 1, page 2 with type 3.
                    when (position) {
                        0 -> layoutBg.background =
                            ResUtils.getDrawable(CommonRes.drawable.bg_rank_wealth)

                        1 -> layoutBg.background =
                            ResUtils.getDrawable(CommonRes.drawable.bg_rank_charm)

                        else -> layoutBg.background =
                            ResUtils.getDrawable(CommonRes.drawable.bg_family_rank)
                    }
                    super.onPageSelected(position)
                }
            })
            // index was already read from the intent by the lazy fragments access above, so the
            // pager opens on the requested page.
            vpRank.setCurrentItem(index)
        }
    }


    fun getFragmentList(): List<Fragment>{
        val fragments = mutableListOf<Fragment>()
        countryCode = intent?.getStringExtra("countryCode")
        // Missing extras fall back to 0, so the two-argument start opens the first page with its
        // first child tab.
        index = getIntent()?.getIntExtra("index", 0)?:0
        childIndex = getIntent()?.getIntExtra("childIndex", 0)?:0
        // Only the page matching index gets childIndex; the others start at 0. Example: index 1,
        // childIndex 2 passes 0, 2, 0 to the three pages in order.
        fragments.add(RankingDateFragment.newInstance(2,countryCode,if(index == 0){childIndex}else 0))
        fragments.add(RankingDateFragment.newInstance(1,countryCode,if(index == 1){childIndex}else 0))
        fragments.add(RankingDateFragment.newInstance(3,countryCode,if(index == 2){childIndex}else 0))
        return fragments
    }

    companion object{
        @JvmStatic
        fun start(context: Context?, countryCode:String?){
            // A null context turns the call into a no-op instead of failing.
            if (context == null) {
                return
            }
            val intent = Intent(context, HomeRankActivity::class.java)
            intent.putExtra("countryCode", countryCode)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, countryCode:String,index:Int,childIndex:Int) {
            // Also passes the page to open and the child tab to select inside that page.
            val intent = Intent(context, HomeRankActivity::class.java)
            intent.putExtra("countryCode", countryCode)
            intent.putExtra("index",index)
            intent.putExtra("childIndex",childIndex)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = AppResources.layout.activity_home_rank


    override fun initViewData() {
        fullScreen()
        rootView.applyInsets(mViewBinding.layoutTop, mViewBinding.root)
        // Must run after the insets setup here, and it is the first access to fragments, so the
        // intent extras are read at this point.
        initTabLayout()
        initListener()
    }

}
