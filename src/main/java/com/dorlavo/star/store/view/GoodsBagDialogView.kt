/*
 * Shows a bottom panel that previews one store or bag item and offers wear, renewal or access-type
 * actions. setPurchaseData stores the item and fills the bottom bar through
 * setBottomStoreGoodsData. It then hides every preview widget with hideGoodsViews, reveals and
 * loads only the widgets for the item's type, and slides the panel in with animateVisibility.
 * reset slides the panel out, clears the item, stops pending effect work and notifies the
 * listener's onDismiss. The bag flag must be set before setPurchaseData, because it decides
 * whether the remaining-days text, the right-hand block and the renewal label appear.
 */
package com.dorlavo.star.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.CompressModuleImgEnum
import com.lannolio.lite.commom.utils.CompressOssPathUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorneren.ksa.store.databinding.ViewGoodsBagDialogBinding
import com.opensource.svgaplayer.SVGACallback
import com.dorlavo.star.store.bean.GoodsAccessType
import com.dorlavo.star.store.bean.GoodsUseType
import com.dorlavo.star.store.bean.StoreGoodsBean
import com.dorlavo.star.store.bean.StoreGoodsType
import obrinex.CommonRes
import designSystem.DesignSystemResources.string
import org.libpag.PAGImageView

/**
 * desc 商品背包弹窗
 *
 */
class GoodsBagDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Put back to 1 by reset.
     */
    var mTimes = 1 // 数量
    /**
     * Item bound by setPurchaseData and read by the wear click; null after reset, so a wear click
     * then only notifies the listener.
     */
    var mStoreGoodsBean: StoreGoodsBean? = null
    /**
     * Read only inside setBottomStoreGoodsData, so a change takes effect at the next
     * setPurchaseData; when false, remaining days and llRightAll are hidden and Purchase items get
     * no renewal label.
     */
    var bag = true // true:背包 false:商店
    /**
     * Receives renewal, wear and dismiss events; every call is null-safe, so events are dropped
     * while it is unset.
     */
    var mGoodsBayDialogViewListener: GoodsBagDialogViewListener? = null

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction.
     */
    val binding: ViewGoodsBagDialogBinding = ViewGoodsBagDialogBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Starts with every preview widget gone, so nothing shows before setPurchaseData picks the
        // item type.
        hideGoodsViews()

        with(binding) {
            // Once the animated head wear starts, the static image below it is hidden, so that
            // image only fills the gap until the SVGA animation plays.
            goodsHeadAvatar.setSVGACallback(object : SVGACallback {
                override fun onRepeat() {}
                override fun onFinished() {}
                override fun onPause() {}
                override fun onStart() {
                    ivStoreStaticHeadWear.visibility = View.GONE
                }
            })
            // Same handoff for PAG effects: the static image is hidden when the PAG animation
            // starts.
            goodsHeadAvatar.setPagCallback(object : PAGImageView.PAGImageViewListener {
                override fun onAnimationStart(pagimageview: PAGImageView?) {
                    ivStoreStaticHeadWear.visibility = View.GONE
                }

                override fun onAnimationEnd(pagimageview: PAGImageView?) {
                }

                override fun onAnimationCancel(pagimageview: PAGImageView?) {
                }

                override fun onAnimationRepeat(pagimageview: PAGImageView?) {
                }

                override fun onAnimationUpdate(pagimageview: PAGImageView?) {

                }

            })

            ivStoreGoodsInfoPlay.setOnClick {
            }

            clGoodsBuyDialogRoot.setOnClick {
            }

            tvRenewalOrGoodsType.setOnClick {
                mGoodsBayDialogViewListener?.onRenewalClick()
            }

            tvWear.setOnClick {
                mGoodsBayDialogViewListener?.onWearClick()
                // Marks the local item InUse after notifying the listener; an item already in use
                // is left unchanged, and the button label only changes at the next
                // setPurchaseData.
                mStoreGoodsBean?.let {
                    if(!it.useType.isInUse()) {
                        it.useType = GoodsUseType.InUse
                    }
                }
            }
        }

    }

    /**
     * Visibility set at the top is a baseline that the bag and access-type branches below
     * override, so the order of these steps matters.
     */
    private fun setBottomStoreGoodsData(storeGoodsBean: StoreGoodsBean) {
        with(binding) {
            tvRemainDays.isVisible = true
            tvRenewalOrGoodsType.isVisible = false
            tvWear.isVisible = false
            tvVipOnly.isVisible = false
            tvWear.isVisible = true
            // In use shows the take-off label; otherwise the wear label.
            tvWear.text = if (storeGoodsBean.useType.isInUse()) {
                ResUtils.getString(string.text_take_off)
            } else {
                ResUtils.getString(string.text_wear)
            }

            if (!bag) {
                llRightAll.viewInVisible()
                tvRemainDays.isVisible = false
            } else {
                llRightAll.viewVisible()
            }

            // Permanent items show the permanent word. A positive seconds remainder under one
            // whole day rounds up, e.g. duration 0 with durationSecond 3600 shows 1. Otherwise
            // duration is shown as is, so duration 0 with durationSecond 0 shows 0.
            tvRemainDays.text = when {
                storeGoodsBean.expireType.isPerpetual() -> {  //永久
                    ResUtils.getString(
                        string.text_store_days_remaining,
                        ResUtils.getString(string.text_store_permanent)
                    )
                }

                storeGoodsBean.duration < 1 && storeGoodsBean.durationSecond > 0 -> {
                    ResUtils.getString(string.text_store_days_remaining, "1")
                }

                else -> {
                    ResUtils.getString(
                        string.text_store_days_remaining, storeGoodsBean.duration.toString()
                    )
                }
            }

            // Selected by default; only the Lottery branch clears it.
            tvRenewalOrGoodsType.isSelected = true

            // The access type picks the action label; each branch sets its own visibility and
            // text.
            when (storeGoodsBean.goodsAccessType) {
                is GoodsAccessType.Purchase -> {
                    // Purchase items offer renewal only in bag mode; in the store the button stays
                    // hidden.
                    if (bag) {
                        tvRenewalOrGoodsType.isVisible = true
                        tvRenewalOrGoodsType.text = ResUtils.getString(string.text_renewal)
                    } else {
                        tvRenewalOrGoodsType.isVisible = false
                    }
                }

                is GoodsAccessType.Vip -> {
                    tvRenewalOrGoodsType.isVisible = true
                    tvRenewalOrGoodsType.text = ResUtils.getString(string.text_store_check_vip)
                    // VIP items hide the remaining days even in bag mode.
                    tvRemainDays.isVisible = false
                }

                is GoodsAccessType.WealthLevel -> {
                    tvRenewalOrGoodsType.isVisible = true
                    tvRenewalOrGoodsType.text =
                        ResUtils.getString(string.text_store_wealth_level)
                }

                is GoodsAccessType.CharmLevel -> {
                    tvRenewalOrGoodsType.isVisible = true
                    tvRenewalOrGoodsType.text = ResUtils.getString(string.text_store_charm_level)
                }

                is GoodsAccessType.Activity -> {
                    tvRenewalOrGoodsType.isVisible = true
                    tvRenewalOrGoodsType.text =
                        ResUtils.getString(string.text_store_check_event)
                }

                is GoodsAccessType.Lottery -> {

                    tvRenewalOrGoodsType.isVisible = false
                    tvRenewalOrGoodsType.text =
                        ResUtils.getString(string.text_store_treasure_box)
                    tvRenewalOrGoodsType.isSelected = false
                }
            }
        }

    }

    /**
     * 重置相关逻辑数据
     */
    fun reset() {
        // Starts the slide-out first; GONE is applied only when the 300ms animation ends, and
        // nothing animates if the view is not VISIBLE.
        animateVisibility(false, this)

        mTimes = 1
        mStoreGoodsBean = null
        // Stops pending effect requests and the mic-wave playback, and clears the static head-wear
        // image, before the listener hears onDismiss.
        binding.goodsHeadAvatar.cancelRequest()
        binding.pagLeanStoreGoodsInfo.cancelRequest()
        binding.svgaStoreGoodsInfo.stopHeadWear()
        binding.ivStoreStaticHeadWear.setImageDrawable(null)
        // Called right away, while the slide-out is still running.
        mGoodsBayDialogViewListener?.onDismiss()
    }

    fun setShowing(mIsShowing: Boolean) {
    }

    /**
     * 隐藏见图
     */
    fun hideGoodsViews() {
        //隐藏所有特效展示

        //画面
        binding.ivStoreUserAvatar.viewGone()

        //过场
        binding.pagLeanStoreGoodsInfo.viewGone()

        //头像框
        binding.ivStoreStaticHeadWear.viewGone()
        binding.goodsHeadAvatar.viewGone()

        //资料卡
        binding.ivStoreGoodsInfoProfileCardBg.viewGone()
        binding.svgaStoreGoodsInfoProfileCard.viewGone()
        binding.ivStoreGoodsInfoProfileCardAvatar.viewGone()

        //气泡
        binding.ivStoreGoodsInfoImg.viewGone()
        binding.tvStoreGoodsInfoIdBubble.viewGone()

        //礼物 //坐骑
        binding.ivStoreGoodsInfoPlay.viewGone()

        //麦浪
        binding.svgaStoreGoodsInfo.stopHeadWear()
        // Playback is stopped before the view is hidden.
        binding.svgaStoreGoodsInfo.viewGone()
        binding.ivStoreGoodsInfoMicWave.viewGone()

    }

    fun setPurchaseData(storeGoodsBean: StoreGoodsBean) {
        // Stored first because the wear click and the block below read it.
        mStoreGoodsBean = storeGoodsBean

        // The bottom bar is filled before the preview, using the bag flag as it is set now.
        setBottomStoreGoodsData(storeGoodsBean)
        //判断需要展示什么数据
        mStoreGoodsBean?.apply {
            // Clears widgets left from a previously shown item type before this type reveals its
            // own set; this also stops mic-wave playback.
            hideGoodsViews()
            // Each branch reveals only its own widgets and starts its loads; types not listed show
            // no preview, only the name and bottom bar.
            when (storeGoodsType) {
                is StoreGoodsType.HeadWear -> {  //头像框
                    // Head wear stacks the user's avatar under a static image and an animated
                    // effect; the static image stays until the effect starts, through the
                    // callbacks set in init.
                    binding.ivStoreUserAvatar.viewVisible()
                    binding.ivStoreStaticHeadWear.viewVisible()
                    binding.goodsHeadAvatar.viewVisible()
                    val userInfoEntity = KSAUserInfoController.getInstance().userInfoEntity
                    ResourceLoaderUtils.loadUserAvatar(
                        context,
                        binding.ivStoreUserAvatar,
                        userInfoEntity?.avatar.orEmpty(),
                        100, 100
                    )

                    binding.goodsHeadAvatar.loadHeaderWearByUrl(effectUrl,-1)
                    //加载位图
                    ResourceLoaderUtils.loadStoreImage(
                        context, goodsImgUrl, binding.ivStoreStaticHeadWear
                    )
                }

                is StoreGoodsType.ProfileCard -> {  //资料卡
                    binding.ivStoreGoodsInfoProfileCardBg.viewVisible()
                    binding.svgaStoreGoodsInfoProfileCard.viewVisible()
                    // Mystery props hide the avatar, though it is still loaded into the hidden
                    // view.
                    binding.ivStoreGoodsInfoProfileCardAvatar.visibility =
                        if (mysteryProp) View.GONE else View.VISIBLE

                    val userInfoEntity = KSAUserInfoController.getInstance().userInfoEntity
                    ResourceLoaderUtils.loadUserAvatar(
                        context,
                        binding.ivStoreGoodsInfoProfileCardAvatar,
                        userInfoEntity?.avatar.orEmpty(),
                        64, 64
                    )
                    //不为空 则加载
                    if (secondEffectUrl.isNotEmpty()) {
                        // Background media is set only when a second effect URL is present.
                        binding.ivStoreGoodsInfoProfileCardBg.setMedia(secondEffectUrl)
                    }
                    binding.svgaStoreGoodsInfoProfileCard.setMedia(effectUrl)
                }

                is StoreGoodsType.Bubble -> {  //气泡
                    // Bubbles show a centered 160x160 image from the compressed URL plus the ID
                    // bubble text.
                    binding.ivStoreGoodsInfoImg.viewVisible()
                    binding.ivStoreGoodsInfoImg.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    val compressOssPath = CompressOssPathUtils.getCompressOssPath(
                        goodsImgUrl.orEmpty(), CompressModuleImgEnum.carIconImg
                    )
                    ResourceLoaderUtils.loadGlideImage(
                        context = context,
                        view = binding.ivStoreGoodsInfoImg,
                        url = compressOssPath,
                        errorId = CommonRes.mipmap.ic_place_holder_store_goods,
                        defaultId = CommonRes.mipmap.ic_place_holder_store_goods,
                        width = 160,
                        height = 160,
                        isCircleCrop = false,
                        scaleType = ImageView.ScaleType.CENTER_INSIDE,
                        isCrossFade = false
                    )
                    binding.tvStoreGoodsInfoIdBubble.visibility = VISIBLE
                }

                is StoreGoodsType.Vehicle -> {  //坐骑
                    // Vehicles crop the image to fill and also show the play button; the bubble
                    // text stays hidden.
                    binding.ivStoreGoodsInfoImg.viewVisible()
                    binding.ivStoreGoodsInfoImg.scaleType = ImageView.ScaleType.CENTER_CROP
                    //坐骑、礼物 展示播放按钮
                    binding.ivStoreGoodsInfoPlay.viewVisible()
                    val compressOssPath = CompressOssPathUtils.getCompressOssPath(
                        goodsImgUrl.orEmpty(), CompressModuleImgEnum.carIconImg
                    )
                    ResourceLoaderUtils.loadGlideImage(
                        context = context,
                        view = binding.ivStoreGoodsInfoImg,
                        url = compressOssPath,
                        errorId = CommonRes.mipmap.ic_place_holder_store_goods,
                        defaultId = CommonRes.mipmap.ic_place_holder_store_goods,
                        width = 160,
                        height = 160,
                        isCircleCrop = false,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        isCrossFade = false
                    )
                }

                is StoreGoodsType.Approach -> {  //过场动画
                    //切阿语检查是否有相应的阿语资源 没有就用默认资源
                    val isArLang = isArLanguage()
                    // Arabic UI uses the Arabic effect only when it is non-empty, e.g. Arabic with
                    // an empty effectArUrl falls back to effectUrl; a null effectUrl becomes an
                    // empty path.
                    val effectPath =
                        if (isArLang && !effectArUrl.isNullOrEmpty()) {
                            effectArUrl ?: ""
                        } else {
                            effectUrl ?: ""
                        }
                    binding.pagLeanStoreGoodsInfo.viewVisible()
                    binding.pagLeanStoreGoodsInfo.loadHeaderWearByUrl(effectPath,-1)

                }

                is StoreGoodsType.MicWave -> { //麦浪
                    // Mic wave shows the user's circular 88x88 avatar together with the SVGA
                    // effect.
                    binding.ivStoreGoodsInfoMicWave.visibility = View.VISIBLE
                    binding.svgaStoreGoodsInfo.viewVisible()
                    binding.ivStoreGoodsInfoMicWave.visibility = View.VISIBLE
                    val userInfoEntity = KSAUserInfoController.getInstance().userInfoEntity
                    ResourceLoaderUtils.loadUserCircleAvatar(
                        context = context,
                        view = binding.ivStoreGoodsInfoMicWave,
                        url = userInfoEntity?.avatar,
                        errorId = null,
                        width = 88,
                        height = 88
                    )

                    binding.svgaStoreGoodsInfo.loadHeaderWearByUrl(effectUrl,-1)
                }

                else -> {}
            }
            // The name is set for every type, including those with no preview.
            binding.tvStoreGoodsInfoName.text = goodsName
        }
        // Shown only after all content is bound. If the view is already visible, animateVisibility
        // only settles it into its shown position, so the content is swapped in place.
        animateVisibility(true, this)
    }

    companion object {


        const val ZERO = 0


        /**
         * 底部弹窗动画显示
         * display 是否显示
         * view 操作的view
         */
        @JvmStatic
        fun animateVisibility(display: Boolean, view: GoodsBagDialogView) {
            // Showing starts 100px below with alpha 0 and slides up while fading in over 300ms. If
            // the view is already visible, it is only brought back to its shown position.
            if (display) {
                // Cancels any running slide-out first; ViewPropertyAnimator skips end actions on
                // cancel, so its pending GONE cannot hide the panel after it is shown again.
                view.animate().cancel()
                // Only a hidden view gets the start position 100px lower and fully transparent; a
                // visible one animates from wherever it is now.
                if (view.visibility != View.VISIBLE) {
                    view.translationY = 100f
                    view.alpha = 0f
                    view.visibility = View.VISIBLE
                    view.animate().translationY(0f).alpha(1f).setDuration(300).start()
                } else {
                    view.animate().translationY(0f).alpha(1f).setDuration(300).start()
                }
            } else {
                // Hiding is skipped unless VISIBLE; GONE is set only after the 300ms slide-down
                // finishes.
                if (view.visibility == View.VISIBLE) {
                    view.animate().translationY(100f).alpha(0f).setDuration(300)
                        .withEndAction { view.visibility = View.GONE }.start()
                }
            }
        }
    }
}
