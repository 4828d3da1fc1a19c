/*
 * Pages through VIP levels, one full page per VipIntroductionBean, each with a three-column outfit
 * grid and a four-column privilege grid. Callbacks supply the outfits for a level and the user's
 * current level, and report privilege clicks and page scroll offsets. bind first derives the
 * page's level from the item. That level then picks the colours, drawables, PAG animations,
 * progress text, description and grid contents. scrollPositions is public and read in bind, and
 * this class only writes back the value it just read.
 */
package com.dorlavo.star.vip.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.LayoutVipLevelPageBinding
import com.mivenix.lib.core.toAssetUrl
import com.mivenix.star.lib.player.loadPagFromUrl
import com.dorlavo.star.vip.model.VIPOutfitBeanItem
import com.dorlavo.star.vip.model.VipIntroductionBean

class VipLevelPageAdapter(
    private val outfitProvider: (VipIntroductionBean, Int) -> List<VIPOutfitBeanItem>,
    private val currentVipLevelProvider: () -> Int,
    private val onPrivilegeClick: (VipIntroductionBean.SpecialPrivilegeBean) -> Unit,
    private val onPageScrollChanged: (position: Int, scrollY: Int) -> Unit,
    private val onClickQuestion:()->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pages to show, which callers fill directly. A page's index here is also its key in
     * scrollPositions and the basis of the page number passed to displayLevel.
     */
    val items = mutableListOf<VipIntroductionBean>()
    /**
     * Saved vertical scroll offset for each page position; a missing entry means 0.
     */
    val scrollPositions = mutableMapOf<Int, Int>()

    /**
     * There is only one view type, so every page inflates the same layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutVipLevelPageBinding.inflate(inflater, parent, false)
        return VipLevelViewHolder(binding)
    }
    override fun getItemCount(): Int  = items.size

    /**
     * The cast holds because onCreateViewHolder creates no other holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = items[position]
        (holder as VipLevelViewHolder).bind(itemData)
    }

    /**
     * Inner so it can reach the adapter's callbacks and scrollPositions. Each holder owns its own
     * outfit and privilege adapters and reuses them on every bind.
     */
    inner class VipLevelViewHolder(val binding: LayoutVipLevelPageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val outfitAdapter = VIPOutfitItemAdapter()
        private val privilegeAdapter = VipPrivilegeListAdapter()

        init {
            // Nested scrolling is off, so the grid does not scroll on its own and the page's
            // scroll view moves as one piece.
            binding.rvVipOutfit.layoutManager = GridLayoutManager(binding.root.context, 3)
            binding.rvVipOutfit.adapter = outfitAdapter
            binding.rvVipOutfit.isNestedScrollingEnabled = false
            binding.rvVipOutfit.apply {
                // The count check keeps a single spacing decoration on this list.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        RecycleViewItemDecoration(
                            horizontalSpace = 8.dpToPx,
                            verticalSpace = 12.dpToPx,
                            topMargin = 8.dpToPx
                        )
                    )
                }
            }
            // Privileges use the same setup in four columns, with tighter vertical spacing than
            // the outfits.
            binding.rvVipPrivilege.layoutManager = GridLayoutManager(binding.root.context, 4)
            binding.rvVipPrivilege.adapter = privilegeAdapter
            binding.rvVipPrivilege.isNestedScrollingEnabled = false
            binding.rvVipPrivilege.apply {
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        RecycleViewItemDecoration(
                            horizontalSpace = 8.dpToPx,
                            verticalSpace = 8.dpToPx,
                            topMargin = 8.dpToPx
                        )
                    )
                }
            }
            // The null check stops the callback from firing when there is no privilege at that
            // position.
            privilegeAdapter.setOnItemClickListener { _, _, position ->
                privilegeAdapter.getItem(position)?.let { onPrivilegeClick(it) }
            }
            // Reports the page's vertical offset together with its adapter position. Scrolls that
            // arrive while the holder has no position (NO_POSITION) are dropped.
            binding.nsvVipPage.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onPageScrollChanged(pos, scrollY)
                }
            }
        }

        fun bind(item: VipIntroductionBean) {
            // A holder that has no position yet binds as page 0.
            val position = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: 0
            val context: Context = binding.root.context
            // Passes the 1-based page number. The returned level selects every themed resource
            // below, and any value outside 2 to 5 uses the level-1 set; for example, 0 or 6 both
            // show level-1 art.
            val level = item.displayLevel(position + 1)
            val color = ResUtils.getColor(
                when (level) {
                    2 -> R.color.vip_main_level_2
                    3 -> R.color.vip_main_level_3
                    4 -> R.color.vip_main_level_4
                    5 -> R.color.vip_main_level_5
                    else -> R.color.vip_main_level_1
                }
            )
            // 背景／整体主题
            binding.ivBg.setImageResource(
                when (level) {
                    2 -> R.drawable.ic_vip_bg_top_2
                    3 -> R.drawable.ic_vip_bg_top_3
                    4 -> R.drawable.ic_vip_bg_top_4
                    5 -> R.drawable.ic_vip_bg_top_5
                    else -> R.drawable.ic_vip_bg_top_1
                }
            )
            // 背景 PAG：根据等级加载不同动效资源，repeat_count=-1 表示循环播放
            binding.ivBgPag.setRepeatCount(-1)
            // Background and medal animations load from app assets, one file per level.
            ResourceLoaderUtils.loadPagFromUrl(
                binding.ivBgPag,
                when (level) {
                    2 -> "medal_bg_vip2.pag".toAssetUrl()
                    3 -> "medal_bg_vip3.pag".toAssetUrl()
                    4 -> "medal_bg_vip4.pag".toAssetUrl()
                    5 -> "medal_bg_vip5.pag".toAssetUrl()
                    else -> "medal_bg_vip1.pag".toAssetUrl()
                }
            )

            binding.tvVipLevelImg.setImageResource(when (level) {
                2 -> R.drawable.ic_vip_title_2
                3 -> R.drawable.ic_vip_title_3
                4 -> R.drawable.ic_vip_title_4
                5 -> R.drawable.ic_vip_title_5
                else -> R.drawable.ic_vip_title_1
            })
            // 徽章 PAG：循环播放
            binding.pagVipMedal.setRepeatCount(-1)
            ResourceLoaderUtils.loadPagFromUrl(
                binding.pagVipMedal,
                when (level) {
                    2 -> "medal_vip2.pag".toAssetUrl()
                    3 -> "medal_vip3.pag".toAssetUrl()
                    4 -> "medal_vip4.pag".toAssetUrl()
                    5 -> "medal_vip5.pag".toAssetUrl()
                    else -> "medal_vip1.pag".toAssetUrl()
                }
            )

            binding.pbProgress.progressDrawable = ContextCompat.getDrawable(
                context,
                when (level) {
                    2 -> R.drawable.vip_main_progress_2
                    3 -> R.drawable.vip_main_progress_3
                    4 -> R.drawable.vip_main_progress_4
                    5 -> R.drawable.vip_main_progress_5
                    else -> R.drawable.vip_main_progress_1
                }
            )

            // These three values come from the bean. They feed the progress text, the bar and the
            // description.
            val exp = item.displayCurrentMonthExperience()
            val expCap = item.displayUpgradeGold()
            val gap = item.displayUpgradeGap()
            val currentLevel = currentVipLevelProvider()
            // 已达成：优先使用后端 status（>0），否则 currentLevel >= level 视为已达成
            val isActivated = item.status?.let { it > 0 } ?: (currentLevel >= level)
            // 进度：仅当当前等级低于该等级时显示
            val canUpgrade = currentLevel < level
            // A page at or below the user's level hides its progress. For example, current level 3
            // hides it on pages 1 to 3 and shows it on 4 and 5.
            binding.pbProgress.isVisible = canUpgrade
            binding.tvProgress.isVisible = canUpgrade
            // Builds text such as 250/1000, where only the /1000 part gets the grey span; the rest
            // takes the level colour set below.
            val exppends = SpannableStringBuilder().apply {
                append(exp.toString())
                val start = length
                append("/$expCap")
                setSpan(
                    ForegroundColorSpan(ResUtils.getColor(designSystem.R.color.color_969799)),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvProgress.text = SpannedString(exppends)
            binding.tvProgress.setTextColor(color.toInt())

            // Progress is a percentage: exp 250 with a cap of 1000 gives 25, and exp above the cap
            // is clamped to 100. A cap of 0 divides by 1, so any exp of 1 or more fills the bar.
            binding.pbProgress.max = 100
            // 升级所需金币为 0 时按 1 计算，避免除零
            binding.pbProgress.progress =
                ((exp * 100f / (expCap.takeIf { it > 0L } ?: 1L)).toInt()).coerceIn(0, 100)
            // 描述文案：已开通 -> 已经开通的尊享vip{等级}; 超出 -> 您已经超出该等级; 其余 -> 升级vip{等级}还需充值{gap}金币
            binding.tvDesc.text = if (isActivated) {
                ResUtils.getString(R.string.vip_is_active_enjoy_your_exclusive_benefits, level)
            } else if (gap <= 0L) {
                ResUtils.getString(R.string.you_have_exceeded_this_level)
            } else {
                ResUtils.getString(R.string.upgrade_to_vip_you_need_to_recharge, level, gap.toString())
            }
            item.keepGold
            // The decoration and the privilege title below share the same per-level gradient
            // arrays.
            binding.tvVipDecoration.setGradientColors(
                when (level) {
                    2 -> R.array.vip_decoration_2
                    3 -> R.array.vip_decoration_3
                    4 -> R.array.vip_decoration_4
                    5 -> R.array.vip_decoration_5
                    else -> R.array.vip_decoration_1
                }
            )
            binding.tvVipPrivilegeTitle.text = ResUtils.getString(R.string.vip_benefits_s, level)
            binding.tvVipPrivilegeTitle.setGradientColors(
                when (level) {
                    2 -> R.array.vip_decoration_2
                    3 -> R.array.vip_decoration_3
                    4 -> R.array.vip_decoration_4
                    5 -> R.array.vip_decoration_5
                    else -> R.array.vip_decoration_1
                }
            )
            // The provider receives the derived level, not the page position.
            val outfits = outfitProvider.invoke(item, level)
            outfitAdapter.setNewData(outfits)
            // level must be set before setNewData, because the privilege adapter reads it in
            // convert to decide which entries are locked.
            privilegeAdapter.level = level
            // toMutableList hands the adapter a copy, so it does not share the bean's list. A null
            // specialPrivilege passes null.
            privilegeAdapter.setNewData(item.specialPrivilege?.toMutableList())

            // Restores this page's saved scrollY (0 if none) and records it under this page's position.
            val savedScrollY = scrollPositions[position] ?: 0
            // Posted so the scroll runs after the newly bound content has been laid out, not
            // against the previous page's height.
            binding.nsvVipPage.post { binding.nsvVipPage.scrollTo(0, savedScrollY) }
            scrollPositions[position] = savedScrollY
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
