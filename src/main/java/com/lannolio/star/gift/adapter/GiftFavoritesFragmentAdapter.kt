/*
 * Renders a favourites gift list with two row kinds: title rows (type 1) and gift rows (type 2).
 * onCreateDefViewHolder inflates a binding-backed holder for each type, and convert binds it. A
 * gift row's look follows its selected flag: a pop animation, a send button, the combo label and
 * an on-demand resource download. Animators are kept per view in runningAnimators, so a rebind or
 * a recycle can cancel them. A payload path in onBindViewHolder refreshes only the combo label
 * without a full rebind.
 */
package com.lannolio.star.gift.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.resource.ResourceDownloader
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftFavoriteBean
import com.lannolio.star.gift.bean.GiftFavoritesTitle
import com.lannolio.star.gift.fragment.GiftFavoriteActionHandler
import com.lannolio.star.gift.fragment.GiftFavoriteSendHandler
import com.rentelix.lib.img.load.HxhLoadImgUtils

import obrinex.R as CommonRes
import elneRo.R
import elneRo.databinding.ItemGiftBinding
import elneRo.databinding.ItemGiftFavoritesTitleBinding

import kotlinx.coroutines.launch

/**
 * displayMode is fixed for the adapter's life: 0 is the default look (DEFAULT_MODE), and 1 or 2
 * switch gift rows to chat colours and drawables. Every row gets the same mode, so the chat
 * styling never has to be undone on a recycled row.
 */
class GiftFavoritesFragmentAdapter(private val displayMode: Int, list: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    lateinit var giftSendListener: GiftFavoriteActionHandler
    lateinit var giftTouchListener: GiftFavoriteActionHandler

    /**
     * Read only by updateComboCount, which shows the ×N label only on the selected row whose
     * giftId equals this value.
     */
    var selectedGiftId: Long = 0

    /**
     * Shown as "×N" in the label; any value of zero or below hides it. For example, 3 gives "×3".
     */
    var comboCount: Int = 0

    /**
     * Holds at most one running AnimatorSet per view. A new start replaces the entry, and
     * clearScaleAnimation removes and cancels it.
     */
    private val runningAnimators = mutableMapOf<View, AnimatorSet>()
    var giftSelectListener: GiftFavoriteSendHandler? = null
    var giftComboListener: GiftFavoriteSendHandler? = null

    var selectionCallback: ((Int, Int) -> Unit)? = null

    /**
     * The favourites page's own hooks (send a gift with its group, touch, select by time, combo,
     * and a gift's tag panel), kept beside the list callbacks above. The rows here report through
     * those callbacks.
     */
    private var giftSendHook: ((GiftBean) -> Unit)? = null
    private var giftTouchHook: ((GiftBean?, Int, Boolean) -> Unit)? = null
    private var giftSelectHook: ((GiftBean, Long, Int) -> Unit)? = null
    private var giftComboHook: ((GiftBean?) -> Unit)? = null
    private var selectionHook: ((View, GiftBean, Boolean) -> Unit)? = null

    /**
     * Each setter replaces the previous hook of its kind, so only the last one set is kept.
     */
    fun setGiftSendListener(listener: (GiftBean) -> Unit) {
        giftSendHook = listener
    }

    fun setGiftTouchListener(listener: (GiftBean?, Int, Boolean) -> Unit) {
        giftTouchHook = listener
    }

    fun setGiftSelectListener(listener: (GiftBean, Long, Int) -> Unit) {
        giftSelectHook = listener
    }

    fun setGiftComboListener(listener: (GiftBean?) -> Unit) {
        giftComboHook = listener
    }

    fun setSelectionCallback(callback: (View, GiftBean, Boolean) -> Unit) {
        selectionHook = callback
    }

    /**
     * Built fresh on every read. It holds the indices of GiftBean entries whose selected flag is
     * true, in ascending order, and skips title rows. If nothing is selected the list is empty.
     * For example, a list of [title, selected gift, gift] gives [1].
     */
    val selectedPositions: ArrayList<Int>
        get() {
            val selectedItems = ArrayList<Int>()
            data.forEachIndexed { index, entity ->
                if (entity is GiftBean && entity.selected) {
                    selectedItems.add(index)
                }
            }
            return selectedItems
        }

    /**
     * These type numbers must match each entity's itemType and the cases in convert and
     * onCreateDefViewHolder.
     */
    init {
        addItemType(1, R.layout.item_gift_favorites_title)
        addItemType(2, R.layout.item_gift)
    }

    /**
     * A null item gives a null itemType, so no branch runs. A failed holder or item cast returns
     * early and leaves the row showing whatever it was last bound with.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (item?.itemType) {
            1 -> {
                val vh = helper as? TitleVH ?: return
                val data = item as? GiftFavoritesTitle ?: return
                vh.binding.tvItemGiftFavoritesTitle.apply {
                    // Frequently-used titles and tip titles differ in text, and each uses a light
                    // colour in mode 0 and a dark one otherwise.
                    if (data.isFrequentlyUsed) {
                        text = ResUtils.getString(R.string.favorite_gift_frequently_used_title)
                        setTextColor(
                            ResUtils.getColor(
                                if (displayMode == 0) CommonRes.color.white else CommonRes.color.color_0d181a
                            )
                        )
                    } else {
                        text = ResUtils.getString(R.string.favorite_gift_tip)
                        setTextColor(
                            if (displayMode == 0) Color.parseColor("#80FFFFFF") else ResUtils.getColor(
                                CommonRes.color.color_9DAAAD
                            )
                        )
                    }
                }
            }

            2 -> {
                val vh = helper as? GiftVH ?: return
                val data = item as? GiftFavoriteBean ?: return
                vh.binding.apply {
                    HxhLoadImgUtils.loadImgUrl(mContext, ivGift, data.giftUrl, 0, 0, 64, 64)
                    tvGiftName.text = data.giftName ?: ""
                    tvGiftPrice.text = data.goldPrice.toString()

                    // This one flag drives the background, Z order, text states, send button,
                    // combo label, animation and download below.
                    val isSelected = data.selected

                    // 聊天样式
                    if (this@GiftFavoritesFragmentAdapter.displayMode == 1
                        || this@GiftFavoritesFragmentAdapter.displayMode == 2) {
                        // 背景
                        ivSelectBg.setBackgroundResource(R.drawable.selector_bg_gift_item_chat)
                        // 名称颜色
                        tvGiftName.setTextColor(Color.parseColor("#5C6370"))
                        // 金币价格 colorStateList
                        tvGiftPrice.setTextColor(
                            ContextCompat.getColorStateList(mContext, R.color.selector_color_gift_price_chat)
                        )
                        // 金币图标
                        tvGiftPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.drawable.ic_gift_coin), null, null, null
                        )
                        // 效果标签背景
                        ivTagHeart.setBackgroundResource(R.drawable.shape_bg_gift_item_effect_chat)
                        ivTagMusic.setBackgroundResource(R.drawable.shape_bg_gift_item_effect_chat)
                        ivTagStar.setBackgroundResource(R.drawable.shape_bg_gift_item_effect_chat)
                        ivTagEvent.setBackgroundResource(R.drawable.shape_bg_gift_item_effect_chat)
                    }

                    // 选中
                    ivSelectBg.isSelected = isSelected
                    // 选中项抬高 Z 层
                    root.translationZ = if(isSelected) 1f else 0f
                    // 选中态
                    tvGiftName.isSelected = isSelected
                    tvGiftPrice.isSelected = isSelected

                    // 默认模式：金币图标大小与透明度
                    val tvC = tvGiftPrice
                    // The coin drawable is mutated so that the alpha change applies only to this
                    // copy. Both branches set 10dp bounds, and unselected rows are dimmed to alpha
                    // 0x66 out of 255. setCompoundDrawablesRelative keeps these bounds rather than
                    // the drawable's intrinsic size.
                    if (displayMode == 0) {
                        val matched = ContextCompat.getDrawable(mContext, R.drawable.ic_gift_coin)?.mutate()?.apply {
                            val size = 10.dpToPx
                            if (isSelected) {
                                setBounds(0, 0, size, size)
                            } else {
                                setBounds(0, 0, size, size)
                                alpha = 0x66
                            }
                        }
                        if (matched != null) {
                            tvC.setCompoundDrawablesRelative(matched, null, null, null)
                        }
                    }

                    // 选中时显示发送按钮，隐藏名称
                    tvGiftName.visibility = if (isSelected) View.GONE else View.VISIBLE
                    tvSend.visibility = if (isSelected) View.VISIBLE else View.GONE

                    // 连击数量(×N)
                    updateComboCount(this, data)

                    // 发送按钮触摸
                    GiftSendTouchListener.attach(
                        tvSend,
                        { GiftFavoriteItemCallback(this@GiftFavoritesFragmentAdapter, this, data, 0)(it) },
                        { GiftFavoriteItemCallback(this@GiftFavoritesFragmentAdapter, this, data, 1)(it) as Boolean }
                    )

                    // 特效标签按 CP / 赛事 / 周星 / 音效 效果标识
                    ivTagHeart.visibility = if (data.isCPGift) View.VISIBLE else View.GONE
                    ivTagEvent.visibility = if (data.isEventGift) View.VISIBLE else View.GONE
                    ivTagStar.visibility = if (data.isWeekStarGift) View.VISIBLE else View.GONE
                    ivTagMusic.visibility = if (data.isSoundEffect) View.VISIBLE else View.GONE

                    // 双击
                    root.setOnDoubleClickListener {
                        GiftItemLongClickListener(data, vh, this@GiftFavoritesFragmentAdapter, 0).onLongClick(it)
                    }

                    // 长按
                    root.setOnLongClickListener(
                        GiftItemLongClickListener(data, vh, this@GiftFavoritesFragmentAdapter, 0)
                    )

                    // 清除旧动画
                    root.clearScaleAnimation()
                    ivGift.clearScaleAnimation()

                    // 选中时播放缩放动画
                    if (isSelected) {
                        // The row pops through 1 → 1.03 → 0.98 → 1 over 480ms and ends at its
                        // normal size.
                        val popScaleX = ObjectAnimator.ofFloat(root, View.SCALE_X, 1f, 1.03f, 0.98f, 1f)
                        val popScaleY = ObjectAnimator.ofFloat(root, View.SCALE_Y, 1f, 1.03f, 0.98f, 1f)
                        AnimatorSet().apply {
                            playTogether(popScaleX, popScaleY)
                            duration = 480L
                            interpolator = AccelerateDecelerateInterpolator()
                            runningAnimators[root] = this
                        }.start()

                        // 礼物图标：放大、回落、再放大
                        val popUpX = ObjectAnimator.ofFloat(ivGift, View.SCALE_X, 1f, 1.3f)
                        val popUpY = ObjectAnimator.ofFloat(ivGift, View.SCALE_Y, 1f, 1.3f)
                        val squashX = ObjectAnimator.ofFloat(ivGift, View.SCALE_X, 1.3f, 1.2f)
                        val squashY = ObjectAnimator.ofFloat(ivGift, View.SCALE_Y, 1.3f, 1.2f)
                        val releaseX = ObjectAnimator.ofFloat(ivGift, View.SCALE_X, 1.2f, 1.3f)
                        val releaseY = ObjectAnimator.ofFloat(ivGift, View.SCALE_Y, 1.2f, 1.3f)
                        val popUp = AnimatorSet().apply {
                            playTogether(popUpX, popUpY)
                            duration = 240L
                            interpolator = AccelerateDecelerateInterpolator()
                        }
                        val squash = AnimatorSet().apply {
                            playTogether(squashX, squashY)
                            duration = 90L
                            interpolator = AccelerateDecelerateInterpolator()
                        }
                        val release = AnimatorSet().apply {
                            playTogether(releaseX, releaseY)
                            duration = 90L
                            interpolator = DecelerateInterpolator()
                        }
                        // Only the outer sequential set is stored, and cancelling it also cancels
                        // the child sets.
                        AnimatorSet().apply {
                            playSequentially(popUp, squash, release)
                            runningAnimators[ivGift] = this
                        }.start()
                    }

                    // An empty url hides both the download button and the progress bar and never
                    // starts a download.
                    val hasSvgaUrl = data.vggUrl.isNotEmpty()
                    val hasCachedSvgaUrl =
                        hasSvgaUrl && ResourceDownloader.getInstance().hasCache(data.vggUrl)

                    // 下载按钮
                    ivGiftDownload.visibility = if (hasSvgaUrl && !hasCachedSvgaUrl && !data.isDownloading) View.VISIBLE else View.GONE
                    // 下载进度
                    pbGiftDownload.visibility = if (data.isDownloading && !hasCachedSvgaUrl) View.VISIBLE else View.GONE

                    // 选中且未缓存时下载资源
                    if (data.selected && !hasCachedSvgaUrl) {
                        root.post {
                            if (!hasSvgaUrl) return@post
                            root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                downloadGift(this@GiftFavoritesFragmentAdapter, data, vh.binding)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 刷新连击数量(×N)，仅默认模式下选中的当前礼物显示。
     */
    fun updateComboCount(binding: ItemGiftBinding, data: GiftBean?) {
        // The label is visible only in mode 0, for a non-null selected item whose giftId equals
        // selectedGiftId, while comboCount > 0. The text is updated even when hidden. For example,
        // comboCount 3 on the selected gift shows "×3".
        binding.tvSendComboCount.apply {
            visibility = if (displayMode != 0
                || data == null
                || !data.selected
                || data.giftId != selectedGiftId
                || comboCount <= 0
            ) View.GONE else View.VISIBLE
            text = "×$comboCount"
        }
    }

    /**
     * Only the combo label is refreshed, with no full rebind, so this path restarts no animations
     * and starts no downloads. getOrNull turns an out-of-range position into null, which hides the
     * label. All other binds fall through to super.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains("payload_panel_combo_count") && holder is GiftVH) {
            val item = data.getOrNull(position) as? GiftBean
            updateComboCount(holder.binding, item)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * convert casts to TitleVH and GiftVH, so types 1 and 2 must create exactly these holders. Any
     * other type falls back to the base adapter.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemGiftFavoritesTitleBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
                TitleVH(binding)
            }

            2 -> {
                val binding = ItemGiftBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
                GiftVH(binding)
            }

            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * Resets what convert set on a gift row: animations, scale, Z lift and the send button's touch
     * listener. This keeps a reused view from carrying an old row's state or callbacks.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val vh = holder as? GiftVH ?: return
        vh.binding.root.clearScaleAnimation()
        vh.binding.ivGift.clearScaleAnimation()
        // 重置 Z 层
        vh.binding.root.translationZ = 0f
        // 解除发送按钮触摸监听
        GiftSendTouchListener.detach(vh.binding.tvSend)
    }


    /**
     * Cancel leaves scale at its mid-animation value, so both axes are reset explicitly
     * afterwards. A view with no entry is only reset.
     */
    fun View.clearScaleAnimation() {
        runningAnimators.remove(this)?.cancel()
        // 重置缩放
        scaleX = 1f
        scaleY = 1f
    }

    class TitleVH(val binding: ItemGiftFavoritesTitleBinding) : BaseViewHolder(binding.root)

    class GiftVH(val binding: ItemGiftBinding) : BaseViewHolder(binding.root)


    companion object {
        /**
         * Matches the literal 0 that convert and updateComboCount compare displayMode against.
         */
        const val DEFAULT_MODE = 0
    }
}
