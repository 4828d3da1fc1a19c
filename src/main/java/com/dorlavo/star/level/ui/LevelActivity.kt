/*
 * Shows a two-page level screen, one page for wealth and one for charm, each with the current
 * level, progress figures, an intro, upgrade text, a level table and scenario images. initViewData
 * wires the tabs and the ViewPager2, paints the wealth state first, and asks LevelViewModel to
 * refresh; the observer registered in initViewObservable hands results to LevelDataHandler. Each
 * page gets its data from findPanel, or from fallbackPanel built from the cached user levels, and
 * createLevelPageConfig turns that into resources and values. The page-change callback keeps
 * levelType, the tab styles and the root background in step with the visible page, and it must be
 * unregistered in onDestroy.
 */
package com.dorlavo.star.level.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.view.LevelView
import com.dorneren.ksa.level.ui.R_2 as R
import com.dorneren.ksa.level.ui.databinding.ActivityLevelBinding
import com.dorneren.ksa.level.ui.databinding.ItemLevelPageBinding
import com.lin.router.api.LinRoute
import com.dorlavo.star.level.ui.bean.LevelDetailEntity
import com.dorlavo.star.level.ui.bean.LevelPanelEntity
import obrinex.R as CommonRes
import java.text.NumberFormat
import java.util.Locale

/**
 * Activity hosting the pager; its fields levelDetail, userInfo and levelType hold the state that
 * both the adapter and the background refresh read.
 */
@LinRoute
class LevelActivity : BaseVBActivity<ActivityLevelBinding>() {

    /**
     * Nullable server detail for both panels; while it is null, or its panel for a type is null,
     * pages and background fall back to the user's cached level.
     */
    var levelDetail: LevelDetailEntity? = null
    /**
     * Snapshot of the logged-in user's info, taken in initViewData; fallbackPanel reads its level
     * fields, so it must be set before the first bind or background refresh.
     */
    var userInfo: KSAUserInfoEntity? = null

    private val viewModel by viewModels<LevelViewModel>()

    /**
     * Each constant's position is the ViewPager2 page index, so page 0 is wealth and page 1 is
     * charm; any other position is treated as wealth.
     */
    enum class LevelType(val position: Int) {
        WEALTH(0),
        CHARM(1)
    }

    /**
     * Tracks the visible page; only onPageSelected writes it.
     */
    var levelType: LevelType = LevelType.WEALTH

    /**
     * Created with the activity so setDetail can be called on it before it is attached to the
     * pager.
     */
    internal val pagerAdapter = LevelPagerAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_level
    }

    /**
     * Order matters: userInfo is read before the adapter is attached so fallback panels can use
     * it, and the wealth styles and background are applied directly because page 0 is the initial
     * page.
     */
    override fun initViewData() {
        fullScreen()
        setupImmersiveDefault(false)
        userInfo = KSAUserInfoController.getInstance().userInfoEntity

        // Keeps the title bar drawn above the full-screen pager content.
        mViewBinding.titleBar.bringToFront()
        // Each click listener gets this activity and an int code; 0, 1 and 2 go to the wealth tab,
        // charm tab and back button.
        mViewBinding.ivBack.setOnClickListener(LevelClickListener(this, 2))
        mViewBinding.tvWealthTab.setOnClickListener(LevelClickListener(this, 0))
        mViewBinding.tvCharmTab.setOnClickListener(LevelClickListener(this, 1))

        pagerAdapter.setDetail(levelDetail)

        mViewBinding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 1 keeps the neighbouring page built, so swiping does not
        // wait for a rebind.
        mViewBinding.viewPager.offscreenPageLimit = 1
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Page 0 is wealth, so the initial tab and background are set to match without waiting for
        // a page callback.
        updateTabStyles(LevelType.WEALTH)
        refreshBackground(LevelType.WEALTH)
        viewModel.refreshLevelDetail()
    }

    override fun initViewObservable() {
        // Results are delivered through LevelDataHandler, which is constructed with this activity.
        viewModel.levelDetail.observe(this, LevelDataHandler(this))
    }

    override fun onDestroy() {
        // Unregistered before super so the callback no longer references this activity after
        // destruction.
        mViewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    /**
     * Holds the page binding so onBindViewHolder can reach every view without lookups.
     */
    private inner class LevelPageViewHolder(
        val binding: ItemLevelPageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Builds one page per LevelType; a page shows the stored detail or, when it lacks data for
     * that type, the user's fallback level.
     */
    internal inner class LevelPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Shared by both pages; null means every page uses fallbackPanel.
         */
        private var detail: LevelDetailEntity? = null

        /**
         * Stores the new detail and rebinds both pages (range 0 to 2), so callers need not notify
         * the adapter themselves.
         */
        fun setDetail(detail: LevelDetailEntity?) {
            this.detail = detail
            notifyItemRangeChanged(0, LevelType.values().size)
        }

        override fun getItemCount(): Int = LevelType.values().size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemLevelPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LevelPageViewHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns LevelPageViewHolder.
            val pageHolder = holder as LevelPageViewHolder
            val pageType = if (position == LevelType.CHARM.position) LevelType.CHARM else LevelType.WEALTH
            val data = detail
            // A missing panel is replaced by one built from the user's cached level with no score
            // or next-need value, so those two rows are hidden.
            val panel = findPanel(pageType, data) ?: fallbackPanel(pageType)
            val config = createLevelPageConfig(pageType, panel)
            val levelId = panel.level
            val binding = pageHolder.binding

            if (pageType == LevelType.WEALTH) {
                binding.llIntroCard.setBackgroundResource(R.drawable.level_card_bg)
                binding.llUpgradeCard.setBackgroundResource(R.drawable.level_card_bg)
                binding.llScenarioCard.setBackgroundResource(R.drawable.level_card_bg)
            } else {
                binding.llIntroCard.setBackgroundResource(R.drawable.level_charm_card_bg)
                binding.llUpgradeCard.setBackgroundResource(R.drawable.level_charm_card_bg)
                binding.llScenarioCard.setBackgroundResource(R.drawable.level_charm_card_bg)
            }

            binding.root.setBackgroundColor(ResUtils.getColor(config.backgroundColorRes))
            binding.ivHeaderBg.setImageResource(config.headerBgRes)
            binding.ivCurrentLevelIcon.setImageResource(config.currentIconRes)
            binding.tvCurrentTitle.text = ResUtils.getString(config.currentTitleRes)
            // A null value hides the row; otherwise the number gets English grouping, e.g. 12345
            // becomes "12,345", and is placed into the type-specific format string.
            config.nextNeedValue?.let {
                binding.tvNextNeed.visibility = View.VISIBLE
                binding.tvNextNeed.text = ResUtils.getString(
                    config.nextNeedTextRes,
                    NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
                )
            } ?: run {
                binding.tvNextNeed.visibility = View.GONE
            }

            config.scoreValue?.let {
                binding.tvScore.visibility = View.VISIBLE
                binding.tvScore.text = ResUtils.getString(
                    config.scoreTextRes,
                    NumberFormat.getNumberInstance(Locale.ENGLISH).format(it)
                )
            } ?: run {
                binding.tvScore.visibility = View.GONE
            }

            // The previous level is clamped at zero, so level 0 shows Lv.0, Lv.0 and Lv.1 while
            // level 5 shows Lv.4, Lv.5 and Lv.6.
            binding.tvPrevLevel.text = "Lv.${(levelId - 1).coerceAtLeast(0)}"
            binding.tvCurrentLevel.text = "Lv.$levelId"
            binding.tvNextLevel.text = "Lv.${levelId + 1}"
            binding.tvIntroTitle.text = ResUtils.getString(config.introTitleRes)
            binding.tvIntroDesc.text = ResUtils.getString(config.introDescRes)
            binding.tvUpgradeTitle.text = ResUtils.getString(config.upgradeTitleRes)
            binding.tvUpgradeDesc.text = ResUtils.getString(config.upgradeDescRes)
            // Pages are rebound on every setDetail, so the table is cleared first to keep rows
            // from being added twice.
            binding.llLevelTable.removeAllViews()
            if (config.levelType == LevelType.WEALTH) {
                binding.llLevelTable.setBackgroundResource(R.drawable.level_wealth_table_bg)
            } else {
                binding.llLevelTable.setBackgroundResource(R.drawable.level_charm_table_bg)
            }
            // Each column takes half of the screen width minus 64dp; on a 1080px screen at density
            // 3 that is (1080 - 192) / 2 = 444px, plus a 1px divider between columns.
            val tableHalfWidth = (ScreenUtils.getScreenWidth() - getDpToPx(64)) / 2

            // Header row, 34dp tall: a medal label and a level label split by a 1px translucent
            // white divider.
            binding.llLevelTable.addView(
                LinearLayout(this@LevelActivity).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = android.view.Gravity.CENTER_VERTICAL
                    addView(
                        createHeaderLabel(ResUtils.getString(R.string.level_table_medal)),
                        LinearLayout.LayoutParams(tableHalfWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                    )
                    addView(View(this@LevelActivity).apply {
                        setBackgroundColor("#1AFFFFFF".toColorInt())
                    }, LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT))
                    addView(
                        createHeaderLabel(ResUtils.getString(R.string.level_table_level)),
                        LinearLayout.LayoutParams(tableHalfWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                    )
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    getDpToPx(34)
                )
            )
            // A full-width 1px line separates the header from the first data row.
            binding.llLevelTable.addView(
                View(this@LevelActivity).apply {
                    setBackgroundColor("#1AFFFFFF".toColorInt())
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1
                )
            )

            // Each 44dp data row pairs the badge drawn for row.level with the row's range text;
            // for example the row (40, "30-59") draws the level-40 badge next to "30-59".
            levelTableRows.forEachIndexed { rowIndex, row ->
                binding.llLevelTable.addView(
                    LinearLayout(this@LevelActivity).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = android.view.Gravity.CENTER_VERTICAL
                        addView(
                            LinearLayout(this@LevelActivity).apply {
                                gravity = android.view.Gravity.CENTER
                                addView(
                                    LevelView(this@LevelActivity).apply {
                                        if (config.levelType == LevelType.WEALTH) {
                                            // The badge style follows the page type, so the same
                                            // rows show wealth badges on page 0 and charm badges
                                            // on page 1.
                                            setOnlyShowWealthLevel(row.level, 38, 16, 11f)
                                        } else {
                                            setOnlyShowCharmLevel(row.level, 38, 16, 11f)
                                        }
                                    },
                                    LinearLayout.LayoutParams(getDpToPx(48), getDpToPx(20))
                                )
                            },
                            LinearLayout.LayoutParams(tableHalfWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                        )
                        addView(View(this@LevelActivity).apply {
                            setBackgroundColor("#1AFFFFFF".toColorInt())
                        }, LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT))
                        addView(
                            TextView(this@LevelActivity).apply {
                                text = row.range
                                setTextColor(ResUtils.getColor(R.color.level_white_90))
                                textSize = 15f
                                gravity = android.view.Gravity.CENTER
                                includeFontPadding = false
                                typeface = Typeface.DEFAULT_BOLD
                            },
                            LinearLayout.LayoutParams(tableHalfWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                        )
                    },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        getDpToPx(44)
                    )
                )
                // Dividers go only between rows, so seven rows get six lines and nothing trails
                // the last one.
                if (rowIndex != levelTableRows.lastIndex) {
                    binding.llLevelTable.addView(
                        View(this@LevelActivity).apply {
                            setBackgroundColor("#1AFFFFFF".toColorInt())
                        },
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1
                        )
                    )
                }
            }
            // Set visible first; bindPrincipleContent hides the container again when no usable
            // scenario entries remain.
            binding.llScenarioTextContainer.visibility = View.VISIBLE
            binding.llScenarioTextContainer.bindPrincipleContent(panel.displayScenario)
        }

        /**
         * Each entry of rawContent is loaded as an image source; entries are trimmed and blank
         * ones dropped, so [" a ", "", "  "] yields a single image.
         */
        private fun LinearLayout.bindPrincipleContent(rawContent: List<String>? = null) {
            val steps = rawContent.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }
            // Old images are cleared first, since the same container is reused when the page is
            // rebound.
            removeAllViews()
            gravity = android.view.Gravity.CENTER
            if (steps.isEmpty()) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            orientation = LinearLayout.VERTICAL
            steps.forEachIndexed { index, step ->
                val imageView = ImageView(context).apply{
                    // Every image is 311 by 160dp with a 10dp gap below, and the same size is
                    // passed to the loader so the crop matches the view.
                    layoutParams = LinearLayout.LayoutParams(getDpToPx(311), getDpToPx(160)).apply {
                        bottomMargin = getDpToPx(10)
                    }
                }
                addView(imageView)
                // The banner placeholder is passed for both drawable arguments; the final false is
                // handed to the loader unchanged.
                ResourceLoaderUtils.loadImage(
                    imageView,
                    step,
                    311f,
                    160f,
                    ImageView.ScaleType.CENTER_CROP,
                    CommonRes.drawable.ic_home_banner_placeholder,
                    CommonRes.drawable.ic_home_banner_placeholder,
                    false
                )
            }
        }
    }

    /**
     * Colours the activity root with the page's background so the area outside the pager matches
     * the selected type; it uses levelDetail, or the fallback when that is null.
     */
    private fun refreshBackground(type: LevelType) {
        val panel = findPanel(type, levelDetail) ?: fallbackPanel(type)
        val config = createLevelPageConfig(type, panel)
        mViewBinding.root.setBackgroundColor(ResUtils.getColor(config.backgroundColorRes))
    }

    /**
     * The selected tab is gold, bold and fully opaque; the other is white, uses the default
     * typeface (null) and has alpha 0.72.
     */
    private fun updateTabStyles(type: LevelType) {
        val wealthSelected = type == LevelType.WEALTH
        mViewBinding.tvWealthTab.setTextColor(
            ResUtils.getColor(if (wealthSelected) R.color.level_gold else android.R.color.white)
        )
        mViewBinding.tvCharmTab.setTextColor(
            ResUtils.getColor(if (wealthSelected) android.R.color.white else R.color.level_gold)
        )
        mViewBinding.tvWealthTab.typeface =
            if (wealthSelected) android.graphics.Typeface.DEFAULT_BOLD else null
        mViewBinding.tvCharmTab.typeface =
            if (wealthSelected) null else android.graphics.Typeface.DEFAULT_BOLD
        mViewBinding.tvWealthTab.alpha = if (wealthSelected) 1f else 0.72f
        mViewBinding.tvCharmTab.alpha = if (wealthSelected) 0.72f else 1f
    }

    /**
     * ViewPager2 does not fire onPageSelected when the current item is set again, so a tap on the
     * visible tab updates the styles directly; otherwise the smooth scroll fires the callback,
     * which updates everything.
     */
    fun selectTab(type: LevelType) {
        if (mViewBinding.viewPager.currentItem == type.position) {
            updateTabStyles(type)
            return
        }
        mViewBinding.viewPager.setCurrentItem(type.position, true)
    }

    /**
     * Single source of tab state after a swipe or a selectTab scroll: it records levelType,
     * restyles the tabs and recolours the background.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val type =
                if (position == LevelType.CHARM.position) LevelType.CHARM else LevelType.WEALTH
            levelType = type
            updateTabStyles(type)
            refreshBackground(type)
        }
    }

    /**
     * Wealth reads detail.exper and charm reads detail.charm; a null detail or panel gives null,
     * which callers replace with fallbackPanel.
     */
    private fun findPanel(type: LevelType, detail: LevelDetailEntity?): LevelPanelEntity? =
        when (type) {
            LevelType.WEALTH -> detail?.exper
            LevelType.CHARM -> detail?.charm
        }

    /**
     * Uses the user's level for the type, 0 when userInfo or the level is null, clamped so a
     * negative level becomes 0.
     */
    private fun fallbackPanel(type: LevelType): LevelPanelEntity =
        LevelPanelEntity(
            level = when (type) {
                LevelType.WEALTH -> userInfo?.experLevel ?: 0
                LevelType.CHARM -> userInfo?.charmLevel ?: 0
            }.coerceAtLeast(0),
            leftGoldNum = null,
            score = null,
            displayScenario = null
        )

    /**
     * Header cell text is 13sp, bold, light gold and centred, with font padding off so it centres
     * vertically in the 34dp row.
     */
    private fun createHeaderLabel(text: String): TextView =
        TextView(this).apply {
            this.text = text
            setTextColor(ResUtils.getColor(R.color.level_gold_light))
            textSize = 13f
            gravity = android.view.Gravity.CENTER
            includeFontPadding = false
            typeface = Typeface.DEFAULT_BOLD
        }

    /**
     * Everything a page needs for one type: resource ids for colours, images and strings, plus the
     * two optional numbers whose null hides the matching row.
     */
    private data class LevelPageConfig(
        val backgroundColorRes: Int,
        val headerBgRes: Int,
        val currentIconRes: Int,
        val currentTitleRes: Int,
        val nextNeedTextRes: Int,
        val scoreTextRes: Int,
        val introTitleRes: Int,
        val introDescRes: Int,
        val upgradeTitleRes: Int,
        val upgradeDescRes: Int,
        val nextNeedValue: Long?,
        val scoreValue: Long?,
        val levelType: LevelType
    )

    /**
     * One row of the fixed level table: the level whose badge is drawn and the range label shown
     * beside it.
     */
    private data class LevelTableRow(
        val level: Int,
        val range: String,
        val iconUrl: String? = null,
    )

    /**
     * Clamps the level at 0, maps it to an icon tier and fills the resources for the type; both
     * types take nextNeedValue from leftGoldNum and scoreValue from score.
     */
    private fun createLevelPageConfig(type: LevelType, panel: LevelPanelEntity): LevelPageConfig {
        val levelId = panel.level.coerceAtLeast(0)
        /**
         * Tier buckets are uneven, so levels 0 to 29 change tier every 10 levels, 30 to 59 share
         * tier 3, and 100 or more is tier 6; e.g. level 45 gives tier 3 and level 120 gives tier
         * 6.
         */
        val iconIndex = when (levelId) {
            in 0..9 -> 0
            in 10..19 -> 1
            in 20..29 -> 2
            in 30..59 -> 3
            in 60..79 -> 4
            in 80..99 -> 5
            else -> 6
        }
        /**
         * Only the colours, drawables and string ids differ between the two branches; the numeric
         * fields and the icon tier are shared.
         */
        return when (type) {
            LevelType.WEALTH -> LevelPageConfig(
                backgroundColorRes = R.color.level_wealth_bg,
                headerBgRes = R.drawable.level_wealth_header_bg,
                currentIconRes = when (iconIndex) {
                    0 -> CommonRes.drawable.level_wealth_icon_0
                    1 -> CommonRes.drawable.level_wealth_icon_1
                    2 -> CommonRes.drawable.level_wealth_icon_2
                    3 -> CommonRes.drawable.level_wealth_icon_3
                    4 -> CommonRes.drawable.level_wealth_icon_4
                    5 -> CommonRes.drawable.level_wealth_icon_5
                    else -> CommonRes.drawable.level_wealth_icon_6
                },
                currentTitleRes = R.string.level_current_wealth_title,
                nextNeedTextRes = R.string.level_wealth_next_need,
                scoreTextRes = R.string.level_wealth_score,
                introTitleRes = R.string.level_wealth_intro_title,
                introDescRes = R.string.level_wealth_intro_desc,
                upgradeTitleRes = R.string.level_wealth_upgrade_title,
                upgradeDescRes = R.string.level_wealth_upgrade_desc,
                nextNeedValue = panel.leftGoldNum,
                scoreValue = panel.score,
                levelType = type
            )

            LevelType.CHARM -> LevelPageConfig(
                backgroundColorRes = R.color.level_charm_bg,
                headerBgRes = R.drawable.level_charm_header_bg,
                currentIconRes = when (iconIndex) {
                    0 -> CommonRes.drawable.level_charm_icon_0
                    1 -> CommonRes.drawable.level_charm_icon_1
                    2 -> CommonRes.drawable.level_charm_icon_2
                    3 -> CommonRes.drawable.level_charm_icon_3
                    4 -> CommonRes.drawable.level_charm_icon_4
                    5 -> CommonRes.drawable.level_charm_icon_5
                    else -> CommonRes.drawable.level_charm_icon_6
                },
                currentTitleRes = R.string.level_current_charm_title,
                nextNeedTextRes = R.string.level_charm_next_need,
                scoreTextRes = R.string.level_charm_score,
                introTitleRes = R.string.level_charm_intro_title,
                introDescRes = R.string.level_charm_intro_desc,
                upgradeTitleRes = R.string.level_charm_upgrade_title,
                upgradeDescRes = R.string.level_charm_upgrade_desc,
                nextNeedValue = panel.leftGoldNum,
                scoreValue = panel.score,
                levelType = type
            )
        }
    }

    /**
     * The table rows are the same for both types and every page, so one list is kept for the whole
     * class.
     */
    companion object {
        /**
         * Row badge levels mostly match the start of their range label, but the first uses 8 for
         * "0-9" and the fourth uses 40 for "30-59".
         */
        private val levelTableRows = listOf(
            LevelTableRow(8, "0-9"),
            LevelTableRow(10, "10-19"),
            LevelTableRow(20, "20-29"),
            LevelTableRow(40, "30-59"),
            LevelTableRow(60, "60-79"),
            LevelTableRow(80, "80-99"),
            LevelTableRow(100, "100+")
        )
    }
}
