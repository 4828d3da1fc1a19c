/*
 * Binds each GiftBean into a gift cell. convert fills in the icon, name, price, VIP badge, purse
 * count and tags, then styles the cell by its selected flag. A selected cell shows the send button
 * and plays scale animations, and it posts a download task if its vgg resource is not cached.
 * runningAnimators holds the animators so that a rebind or onViewRecycled can cancel them and
 * reset the scale. lastGiftId and comboCount drive the combo badge, which a
 * 'payload_panel_combo_count' payload can refresh alone.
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
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.resource.ResourceDownloader
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.fragment.GiftChildActionHandler
import com.lannolio.star.gift.fragment.GiftChildSendHandler
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.dorlavo.star.vip.core.UserVipUtils

import elneRo.R
import elneRo.databinding.ItemGiftBinding

class GiftListAdapter(private val style: Int, private val purseMode: Int) :
    BaseQuickViewBindingAdapter<GiftBean, ItemGiftBinding>() {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    var selectListener: GiftChildActionHandler? = null
    var sendListener: GiftChildActionHandler? = null
    var touchListener: GiftChildSendHandler? = null

    /**
     * Together with comboCount, this picks which selected gift shows the combo badge in
     * updateComboCount; the defaults of 0 and 0 show none.
     */
    var lastGiftId: Long = 0
    var comboCount: Int = 0
    var comboListener: GiftChildSendHandler? = null
    var longPressListener: GiftChildActionHandler? = null

    /**
     * Keys each animated view to its running set so that cancelScaleAnimation can stop it; a
     * selected bind replaces the entry and a cancel removes it.
     */
    private val runningAnimators = mutableMapOf<View, AnimatorSet>()

    /**
     * Returns the indices into data of the beans with selected set, in list order, or an empty
     * list when none is selected.
     */
    fun getSelectedPositions(): ArrayList<Int> {
        val positions = arrayListOf<Int>()
        data.forEachIndexed { index, bean ->
            if (bean.selected) positions.add(index)
        }
        return positions
    }

    override fun convert(helper: VH<ItemGiftBinding>, item: GiftBean?) {
        HxhLoadImgUtils.loadGiftIcon(
            mContext, helper.binding.ivGift, item?.giftUrl,
            false, 0, 0, 64, 64
        )
        helper.binding.tvGiftName.text = item?.giftName ?: ""
        helper.binding.tvGiftPrice.text = item?.goldPrice?.toString() ?: "0"

        val vipLevel = item?.vipLevel ?: 0
        // A level of 0, which includes a null item, hides the badge; any other level is passed to
        // UserVipUtils.
        if (vipLevel == 0) {
            helper.binding.ivVIP.visibility = View.GONE
        } else {
            UserVipUtils.setVipIcon(helper.binding.ivVIP, vipLevel)
        }

        val tvGiftCount = helper.binding.tvGiftCount
        val purseNum = item?.userGiftPurseNum ?: 0L
        // The count badge shows only in purse mode 2 with a positive count, so 5 gives "X5"; any
        // other mode, or a count of 0, hides it.
        if (purseMode == 2 && purseNum > 0L) {
            tvGiftCount.visibility = View.VISIBLE
            tvGiftCount.text = "X$purseNum"
        } else {
            tvGiftCount.visibility = View.GONE
        }

        val isSelected = item?.selected ?: false
        helper.binding.ivSelectBg.isSelected = isSelected
        // Raising the selected cell's translationZ draws it above its neighbours, so its scale-up
        // is not covered by adjacent cells.
        helper.binding.root.translationZ = if (isSelected) 1f else 0f
        helper.binding.tvGiftName.isSelected = isSelected
        helper.binding.tvGiftPrice.isSelected = isSelected

        val tvGiftPrice = helper.binding.tvGiftPrice
        if (style == DEFAULT_STYLE) {
            // mutate() gives this cell its own drawable state, so the alpha set below does not dim
            // the coin elsewhere; only the default style sets the coin per bind.
            ContextCompat.getDrawable(mContext, R.drawable.ic_gift_coin)?.mutate()?.let { drawable ->
                val dp10 = 10.dpToPx
                if (isSelected) {
                    drawable.setBounds(0, 0, dp10, dp10)
                } else {
                    drawable.setBounds(0, 0, dp10, dp10)
                    // Unselected cells dim the coin to alpha 0x66 (102 of 255); the bounds are
                    // 10dp square in both branches.
                    drawable.alpha = 0x66
                }
                tvGiftPrice.setCompoundDrawablesRelative(drawable, null, null, null)
            }
        }

        helper.binding.tvGiftName.visibility = if (isSelected) View.GONE else View.VISIBLE
        helper.binding.tvSend.visibility = if (isSelected) View.VISIBLE else View.GONE
        updateComboCount(helper.binding, item)

        // A null item only calls detach on tvSend; otherwise attach gets two GiftItemListener
        // wrappers over this item and holder, with 0 and 1 as their last argument, and the second
        // result is cast to Boolean.
        if (item == null) {
            GiftSendTouchListener.detach(helper.binding.tvSend)
        } else {
            GiftSendTouchListener.attach(
                helper.binding.tvSend,
                { GiftItemListener(this, helper, item, 0)(it) },
                { GiftItemListener(this, helper, item, 1)(it) as Boolean },
            )
        }

        // Tags are updated only for a non-null item, so a null item leaves whatever tags the
        // reused view already shows.
        if (item != null) {
            helper.binding.apply {
                ivTagHeart.visibility = if (item.isCPGift) View.VISIBLE else View.GONE
                ivTagEvent.visibility =
                    if (item.isEventGift) View.VISIBLE else View.GONE
                ivTagStar.visibility = if (item.isWeekStarGift) View.VISIBLE else View.GONE
                ivTagMusic.visibility = if (item.isSoundEffect) View.VISIBLE else View.GONE
            }
        }
        helper.binding.root.setOnDoubleClickListener(
            callBack = { GiftItemListener(item, this, helper)(it!!) }
        )
        helper.binding.root.setOnLongClickListener(GiftItemLongClickListener(item, helper, this, 1))
        // Any animation left from an earlier bind of this reused view is cancelled and its scale
        // reset to 1 before a new one may start, so two binds never animate one view at once.
        helper.binding.root.cancelScaleAnimation()
        helper.binding.ivGift.cancelScaleAnimation()

        /**
         * 礼物X当X为1.0/1.03/0.98/1.0的时候，礼物区域动画效果
         * */
        if (isSelected) {
            helper.binding.root.apply {
                // The four values are spread evenly over 480 ms, about 160 ms per step: a 3%
                // swell, a dip to 98%, then back to 1. The set is stored under the root view so
                // that the next cancel can find it.
                val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.03f, 0.98f, 1f)
                val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.03f, 0.98f, 1f)
                val animatorSet = AnimatorSet().apply {
                    playTogether(scaleX, scaleY)
                    duration = 480
                    interpolator = AccelerateDecelerateInterpolator()
                }
                runningAnimators[this] = animatorSet
                animatorSet.start()
            }
            /**
             * 礼物X当X为1.0/1.3/1.2/1.3的时候，礼物图片动画效果
             * */
            helper.binding.ivGift.apply {
                /**
                 * X从1.0到1.3
                 * */
                val scaleX1 = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.3f)
                val scaleY1 = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.3f)
                val animatorSet1 = AnimatorSet().apply {
                    playTogether(scaleX1, scaleY1)
                    duration = 240
                    interpolator = AccelerateDecelerateInterpolator()
                }
                /**
                 * X从1.3到1.2
                 * */
                val scaleX2 = ObjectAnimator.ofFloat(this, View.SCALE_X, 1.3f, 1.2f)
                val scaleY2 = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1.3f, 1.2f)
                val animatorSet2 = AnimatorSet().apply {
                    playTogether(scaleX2, scaleY2)
                    duration = 90
                    interpolator = AccelerateDecelerateInterpolator()
                }
                /**
                 * X从1.2到1.3
                 * */
                val scaleX3 = ObjectAnimator.ofFloat(this, View.SCALE_X, 1.2f, 1.3f)
                val scaleY3 = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1.2f, 1.3f)
                val animatorSet3 = AnimatorSet().apply {
                    playTogether(scaleX3, scaleY3)
                    duration = 90
                    interpolator = DecelerateInterpolator()
                }
                // The three steps run back to back for 240 + 90 + 90 = 420 ms and end at 1.3. The
                // icon stays enlarged while it is selected, until cancelScaleAnimation resets it;
                // the outer set is the one stored, so one cancel stops whichever step is running.
                AnimatorSet().apply {
                    playSequentially(animatorSet1, animatorSet2, animatorSet3)
                    runningAnimators[helper.binding.ivGift] = this
                    start()
                }
            }
        }

        /**
         * 检查礼物资源缓存，选中且未缓存时开始下载
         */
        item?.let { bean ->
            val hasUpdateVgg = bean.vggUrl.isNotEmpty() && ResourceDownloader.getInstance().hasCache(bean.vggUrl)
            // hasUpdateVgg is true only for a non-empty vggUrl that is already cached. The
            // download icon shows when the resource is neither cached nor downloading, and the
            // progress bar only while it is downloading and uncached; a bean that is both cached
            // and downloading hides both.
            helper.binding.ivGiftDownload.visibility =
                if (hasUpdateVgg || bean.isDownloading) View.GONE else View.VISIBLE
            helper.binding.pbGiftDownload.visibility =
                if (bean.isDownloading && !hasUpdateVgg) View.VISIBLE else View.GONE

            // A selected bean without a cached resource, including one with an empty vggUrl, posts
            // a GiftDownloadTask to the root view, which runs it after this bind returns; the
            // first argument tells the task whether the URL is non-empty.
            if (bean.selected && !hasUpdateVgg) {
                helper.binding.root.post(
                    GiftDownloadTask(
                        bean.vggUrl.isNotEmpty(), bean, helper, this@GiftListAdapter, 1
                    )
                )
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemGiftBinding {
        return ItemGiftBinding.inflate(inflater, parent, attachToParent)
    }

    // 统一停止动画
    private fun View.cancelScaleAnimation() {
        // cancel() leaves the view at whatever scale it had reached, so the scale is reset to 1
        // explicitly; a view with no entry just gets the reset.
        runningAnimators.remove(this)?.cancel()
        scaleX = 1f
        scaleY = 1f
    }

    // 更新连击数显示
    private fun updateComboCount(binding: ItemGiftBinding, item: GiftBean?) {
        // The badge shows only in the default style, for the selected item whose giftId equals
        // lastGiftId, and only while comboCount > 0. For example, with lastGiftId 42 and
        // comboCount 3, selected gift 42 shows "×3"; the text is set even when the badge is
        // hidden.
        binding.tvSendComboCount.visibility =
            if (style == DEFAULT_STYLE && item != null && item.selected && item.giftId == lastGiftId && comboCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tvSendComboCount.text = "×$comboCount"
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val vh = holder as? VH<ItemGiftBinding>
        // A combo payload refreshes only the badge and skips convert, so the icon reload,
        // animations and download check do not run again; an out-of-range position gives null,
        // which hides the badge. Other payloads fall through to a full bind.
        if (payloads.contains("payload_panel_combo_count") && vh != null) {
            updateComboCount(vh.binding, data.getOrNull(position))
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        // A recycled holder drops its animators, its lift and its tvSend touch handling, so the
        // next bind starts from a neutral cell.
        super.onViewRecycled(holder)
        (holder as? VH<ItemGiftBinding>)?.apply {
            binding.root.cancelScaleAnimation()
            binding.ivGift.cancelScaleAnimation()
            binding.root.translationZ = 0f
            GiftSendTouchListener.detach(binding.tvSend)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH<ItemGiftBinding> {
        val vh = super.onCreateDefViewHolder(parent, viewType)
        // Styles 1 and 2 restyle the cell once per holder, here rather than on every bind; their
        // coin keeps its intrinsic bounds and is not dimmed by convert.
        if (style == 1 || style == 2) {
            vh.binding.ivSelectBg.setBackgroundResource(R.drawable.selector_bg_gift_item_chat)
            vh.binding.tvGiftName.setTextColor(Color.parseColor("#5C6370"))
            vh.binding.tvGiftPrice.setTextColor(
                ContextCompat.getColorStateList(
                    mContext,
                    R.color.selector_color_gift_price_chat
                )
            )
            vh.binding.tvGiftPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.drawable.ic_gift_coin),
                null,
                null,
                null
            )

            vh.binding.ivTagHeart.setBackgroundResource(R.drawable.shape_bg_gift_item_effect_chat)
            vh.binding.ivTagMusic.setBackgroundResource(R.drawable.shape_bg_gift_item_effect_chat)
            vh.binding.ivTagStar.setBackgroundResource(R.drawable.shape_bg_gift_item_effect_chat)
            vh.binding.ivTagEvent.setBackgroundResource(R.drawable.shape_bg_gift_item_effect_chat)
        }
        return vh
    }
}
