/*
 * Shows a purchase panel for one store item bought for one user, with a preview that depends on
 * the item's type, and walks it through four integer states held in mCurrentState: 0 preview, 1
 * loading, 2 confirm with balance, 3 success. The caller first calls show, which stores the item
 * and user, renders state 0 and slides the panel in; after that the caller moves the flow on by
 * calling updatePurchaseState from its listener callbacks. The add, reduce, change and preview
 * buttons only forward to GoodsBuyDialogViewListener. The purchase button picks which listener
 * call to make from mCurrentState, and a click on the root may return to state 0 and slide the
 * panel out. reset clears the stored item, user and quantity and then reports onDismiss.
 */
package com.dorlavo.star.store.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.getPxToDpScaled
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.StringFormatUtils
import com.lannolio.lite.utils.loadSvga
import com.lannolio.star.user.model.CommonUserInfo
import com.dorneren.ksa.store.databinding.ViewGoodsBuyDialogBinding
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.toAssetUrl
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dallenix.ext.loadSvgaWithListener
import com.lannolio.lite.commom.utils.CompressModuleImgEnum
import com.lannolio.lite.commom.utils.CompressOssPathUtils
import com.dorlavo.star.store.bean.StoreGoodsBean
import com.dorlavo.star.store.bean.StoreGoodsType
import com.dorlavo.star.svga.SVGAShowUtils
import obrinex.R as CommonRes
import designSystem.R as DesignSystemResources
import svgaCommom.R as SvgaCommonRes
import java.text.NumberFormat
import java.util.Locale

/**
 * 购买商品的view
 */
class GoodsBuyDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 购买界面
     */
    val binding = ViewGoodsBuyDialogBinding.inflate(LayoutInflater.from(context), this, true)

    // 0 默认, 1 加载中, 2 确认并显示余额, 3 购买成功
    var mCurrentState = DEFAULT_STATE
    /**
     * Quantity multiplier set from outside; this class only resets it to 1 and reads it in state
     * 0, where it scales the price and fills currentDay.
     */
    var mTimes = 1
    var isBatch = false
    /**
     * Tears the panel down for reuse: it hides with animation (no-op if already hidden), drops
     * item, user and quantity, and returns to state 0 without re-rendering, so the next show
     * paints everything from scratch. onDismiss is called last, after all fields are cleared, and
     * fires even when the panel was already hidden.
     */
    fun reset() {
        showing = false
        animateVisibility(false, this)
        mTimes = 1
        mSendUser = null
        mStoreGoodsBean = null
        mCurrentState = DEFAULT_STATE
        binding.svgaLeanStoreGoodsInfo.c()
        binding.svgaStoreGoodsInfo.c()
        binding.svgaLoading.c()
        binding.goodsHeadAvatar.cancelRequest()
        // Clears the static head-wear image so a previous item's picture cannot show before the
        // next item loads.
        binding.ivStoreStaticHeadWear.setImageDrawable(null)
        mGoodsBuyDialogViewListener?.onDismiss()
    }

    var mSendUser: CommonUserInfo? = null
    var sendTime: Long = 0
    var mStoreGoodsBean: StoreGoodsBean? = null
    /**
     * Fields must be set before updatePurchaseState(DEFAULT_STATE), because state 0 only rebuilds
     * the preview when both item and user are non-null. If the panel is already visible,
     * animateVisibility does nothing, so a second show re-renders in place without sliding in
     * again.
     */
    fun show(
        mStoreGoodsBean: StoreGoodsBean, mSendUser: CommonUserInfo, time: Long, batch: Boolean
    ) {
        this.mSendUser = mSendUser
        this.mStoreGoodsBean = mStoreGoodsBean
        sendTime = time
        isBatch = batch
        updatePurchaseState(DEFAULT_STATE)
        showing = true
        animateVisibility(true, this)
    }

    /**
     * Set true by show and false by reset only; hiding through the root click or the purchase
     * button in state 1 leaves it true.
     */
    var showing = false

    @SuppressLint("SetTextI18n")
    fun updatePurchaseState(
        state: Int, price: Double = 0.0, refresh: Boolean = true
    ) {
        // Stored before the switch, so any value is kept; values outside 0 to 3 change no view but
        // still steer the click handlers.
        mCurrentState = state
        when (state) {

            // Hides the status overlay. With refresh true, all twelve preview views are hidden
            // first and only the ones for the current type are shown again, so switching item
            // types leaves no previous preview on screen. With refresh false, only the overlay and
            // the button text change.
            0 -> {
                binding.clPurchaseState.visibility = View.GONE
                if (refresh && mStoreGoodsBean != null && mSendUser != null) {
                    binding.ivStoreUserAvatar.viewGone()
                    binding.svgaLeanStoreGoodsInfo.viewGone()
                    binding.ivStoreStaticHeadWear.viewGone()
                    binding.goodsHeadAvatar.viewGone()
                    binding.ivStoreGoodsInfoProfileCardBg.viewGone()
                    binding.svgaStoreGoodsInfoProfileCard.viewGone()
                    binding.ivStoreGoodsInfoProfileCardAvatar.viewGone()
                    binding.ivStoreGoodsInfoImg.viewGone()
                    binding.tvStoreGoodsInfoIdBubble.viewGone()
                    binding.ivStoreGoodsInfoPlay.viewGone()
                    binding.svgaStoreGoodsInfo.viewGone()
                    binding.ivStoreGoodsInfoMicWave.viewGone()

                    // Types without a branch get no preview, but the user row, price, name and
                    // quantity below are still filled.
                    when (mStoreGoodsBean!!.storeGoodsType) {
                        is StoreGoodsType.HeadWear -> {

                            // The static image and the animated header are shown together; the
                            // SVGA callback set in init hides the static image once the animation
                            // starts.
                            binding.ivStoreUserAvatar.viewVisible()
                            binding.ivStoreStaticHeadWear.viewVisible()
                            binding.goodsHeadAvatar.viewVisible()
                            /**
                             * 头像
                             */
                            ResourceLoaderUtils.loadUserAvatar(
                                context, binding.ivStoreUserAvatar, mSendUser!!.avatar, 100, 100
                            )
                            /**
                             * svga/svgaLean
                             */
                            binding.goodsHeadAvatar.loadHeaderWearByUrl(mStoreGoodsBean!!.effectUrl, -1)

                            /**
                             * 静态图
                             */
                            ResourceLoaderUtils.loadStoreImage(
                                context, mStoreGoodsBean!!.goodsImgUrl, binding.ivStoreStaticHeadWear
                            )

                        }

                        is StoreGoodsType.ProfileCard -> {
                            /**
                             * 头像
                             */
                            binding.ivStoreGoodsInfoProfileCardBg.viewVisible()
                            binding.svgaStoreGoodsInfoProfileCard.viewVisible()
                            // A mystery item hides the card avatar, but the avatar is still loaded
                            // into the hidden view just below.
                            binding.ivStoreGoodsInfoProfileCardAvatar.setVisibility(if (mStoreGoodsBean!!.mysteryProp) View.GONE else View.VISIBLE)

                            ResourceLoaderUtils.loadUserAvatar(
                                context, binding.ivStoreGoodsInfoProfileCardAvatar, mSendUser!!.avatar, 64, 64
                            )
                            // The background is set only when secondEffectUrl is non-empty;
                            // otherwise the view stays visible with whatever media it already
                            // held.
                            if (mStoreGoodsBean!!.secondEffectUrl.isNotEmpty()) {
                                binding.ivStoreGoodsInfoProfileCardBg.setMedia(
                                    mStoreGoodsBean!!.secondEffectUrl
                                )
                            }
                            binding.svgaStoreGoodsInfoProfileCard.setMedia(mStoreGoodsBean!!.effectUrl)
                        }

                        is StoreGoodsType.Bubble -> {
                            /**
                             * 气泡/静态图
                             */
                            binding.ivStoreGoodsInfoImg.viewVisible()
                            // CENTER_INSIDE is set on the view and also passed to the loader,
                            // which requests 160 by 160 with the same compression module the
                            // vehicle branch uses.
                            binding.ivStoreGoodsInfoImg.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            ResourceLoaderUtils.loadGlideImage(
                                context,
                                binding.ivStoreGoodsInfoImg,
                                CompressOssPathUtils.getCompressOssPath(
                                    mStoreGoodsBean?.goodsImgUrl ?: "", CompressModuleImgEnum.carIconImg
                                ),
                                CommonRes.mipmap.ic_place_holder_store_goods,
                                CommonRes.mipmap.ic_place_holder_store_goods,
                                160,
                                160,
                                false,
                                ImageView.ScaleType.CENTER_INSIDE,
                                false
                            )

                            // The ID bubble label is shown only for bubble items and is hidden
                            // again at the next refresh.
                            binding.tvStoreGoodsInfoIdBubble.visibility = View.VISIBLE
                        }

                        is StoreGoodsType.Vehicle -> {
                            /**
                             * 车辆
                             * 静态图
                             */

                            binding.ivStoreGoodsInfoImg.viewVisible()
                            // Vehicles are cropped to fill, and a play icon is shown whose click
                            // is forwarded as onDisplayGoodsInfo (see init).
                            binding.ivStoreGoodsInfoImg.scaleType = ImageView.ScaleType.CENTER_CROP
                            binding.ivStoreGoodsInfoPlay.viewVisible()

                            ResourceLoaderUtils.loadGlideImage(
                                context,
                                binding.ivStoreGoodsInfoImg,
                                CompressOssPathUtils.getCompressOssPath(
                                    mStoreGoodsBean?.goodsImgUrl ?: "", CompressModuleImgEnum.carIconImg
                                ),
                                CommonRes.mipmap.ic_place_holder_store_goods,
                                CommonRes.mipmap.ic_place_holder_store_goods,
                                160,
                                160,
                                false,
                                ImageView.ScaleType.CENTER_CROP,
                                false
                            )
                        }

                        is StoreGoodsType.Approach -> {
                            /**
                             * 靠近
                             * svga/svgaLean
                             */
                            binding.svgaLeanStoreGoodsInfo.viewVisible()
                            // The Arabic effect is used only when the app language is Arabic and
                            // effectArUrl is non-empty; otherwise effectUrl is used, and an empty
                            // string if the item is null.
                            val url =
                                if (isArLanguage() && !mStoreGoodsBean?.effectArUrl.isNullOrEmpty()) {
                                    mStoreGoodsBean?.effectArUrl ?: ""
                                } else {
                                    mStoreGoodsBean?.effectUrl ?: ""
                                }
                            ResourceLoaderUtils.loadSvgaWithListener(
                                binding.svgaLeanStoreGoodsInfo, url,
                                object : RequestListener<SVGADrawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<SVGADrawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Returning true tells Glide the failure is handled, so
                                        // the target gets no error callback and the view is left
                                        // as it was.
                                        return true
                                    }

                                    override fun onResourceReady(
                                        resource: SVGADrawable,
                                        model: Any,
                                        target: Target<SVGADrawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {

                                        // Name and avatar come from the logged-in user held by
                                        // KSAUserInfoController, not from mSendUser, so this
                                        // animation always shows the current account.
                                        val avatar = KSAUserInfoController.getInstance().userInfoEntity?.avatar ?: ""
                                        val userName = KSAUserInfoController.getInstance().userInfoEntity?.nick ?: ""

                                        val view = binding.svgaLeanStoreGoodsInfo
                                        val dynamicItem = resource.dynamicItem
                                        // A smaller compressed copy of the avatar is requested
                                        // before it is attached to the animation under key
                                        // binmo_avatar1.
                                        val s1Avatar = CompressOssPathUtils.getCompressOssPath(
                                            avatar, CompressModuleImgEnum.otherSmallSizeImg
                                        )
                                        dynamicItem.e.put("binmo_avatar1", true)
                                        // Null when the view has no lifecycle owner in its tree;
                                        // the null scope is passed on as is.
                                        val lifecycleScope = view.findViewTreeLifecycleOwner()?.lifecycleScope
                                        dynamicItem.b(
                                            s1Avatar, "binmo_avatar1", false, lifecycleScope
                                        )

                                        // Name text is drawn centred at a scaled size of 12 in the
                                        // shared palette colour.
                                        val paint = TextPaint()
                                        paint.setTextAlign(Paint.Align.CENTER)
                                        paint.setTextSize(12f.getPxToDpScaled())
                                        paint.setColor(ResUtils.getColor(SvgaCommonRes.color.color_FFF99F))
                                        // The key "binmo_textName1" is shared with the setDynamicText(...) call
                                        // below.
                                        dynamicItem.a.put(
                                            "binmo_textName1",
                                            KSAAppBasicConfig.phoneLevel.isHeight()
                                        )
                                        dynamicItem.setDynamicText(userName, paint, "binmo_textName1")
                                        // Returning false lets Glide go on and set the prepared
                                        // drawable on the target.
                                        return false
                                    }
                                })
                        }

                        is StoreGoodsType.MicWave -> {
                            /**
                             * 变色麦
                             */
                            binding.ivStoreGoodsInfoMicWave.visibility = View.VISIBLE
                            // This view is resized to 160dp square and set to crop. No other
                            // branch restores its size, so the size carries over to later items
                            // that use this view.
                            binding.svgaStoreGoodsInfo.visibility = View.VISIBLE

                            with(binding.svgaStoreGoodsInfo) {
                                this.scaleType = ImageView.ScaleType.CENTER_CROP
                                val p = this.layoutParams
                                p.width = 160.getDpToPx()
                                p.height = 160.getDpToPx()
                                this.layoutParams = p
                            }

                            binding.ivStoreGoodsInfoMicWave.visibility = View.VISIBLE
                            // The mic preview shows the logged-in user's circular avatar at 88 by
                            // 88, not mSendUser's.
                            ResourceLoaderUtils.loadUserCircleAvatar(
                                context,
                                binding.ivStoreGoodsInfoMicWave,
                                KSAUserInfoController.getInstance().userInfoEntity?.avatar,
                                null,
                                88, 88
                            )

                            // The effect is loaded outside Glide; the finished entity is wrapped
                            // in a new SVGADrawable and started on the same view.
                            SVGAShowUtils.loadSVGA(
                                context,
                                mStoreGoodsBean!!.effectUrl,
                                binding.svgaStoreGoodsInfo,
                                object : SVGAShowUtils.OnSVGALoadCompleteListener {
                                    override fun onLoadComplete(entity: SVGAVideoEntity?) {
                                        binding.svgaStoreGoodsInfo.run {
                                            // When no entity arrives, nothing is drawn and the
                                            // view stays visible but empty.
                                            if (this == null || entity == null) return
                                            val drawable = SVGADrawable(entity)
                                            this.scaleType = ImageView.ScaleType.CENTER_CROP
                                            this.setImageDrawable(drawable)
                                            this.visibility = View.VISIBLE
                                            this.loops = -1
                                            this.startAnimation()
                                        }
                                    }
                                }
                            )
                        }

                        else -> {}
                    }

                    // The price is cost.toInt() times mTimes, as plain digits with no grouping;
                    // for example cost 30 with mTimes 3 shows 90.
                    ResourceLoaderUtils.loadUserAvatar(context, binding.userAvatar, mSendUser!!.avatar, 48, 48)
                    binding.userName.text = mSendUser!!.nick
                    binding.userId.text = StringFormatUtils.getNumberId(mSendUser!!.userUid)
                    binding.tvGoodsPrice.text =
                        (mStoreGoodsBean!!.cost.toInt() * mTimes).toString()

                    binding.tvStoreGoodsInfoName.text = mStoreGoodsBean!!.goodsName
                    binding.currentDay.text = mTimes.toString()
                }
                // Runs whether or not refresh is set, so returning to state 0 always resets the
                // button label to purchase.
                binding.tvGoodsPurchase.text = ResUtils.getString(DesignSystemResources.string.text_purchase)
            }

            // Loading shows the overlay with only the spinner group, playing an SVGA from the app
            // assets.
            1 -> {
                binding.clPurchaseState.visibility = View.VISIBLE
                // loading
                binding.llLoading.visibility = View.VISIBLE
                binding.llpurchaseSuccess.visibility = View.GONE
                binding.llPurchaseConfirmShowBalance.visibility = View.GONE
                binding.svgaLoading.visibility = View.VISIBLE

                binding.svgaLoading?.let {
                    ResourceLoaderUtils.loadSvga(it, "walive_loading.svga".toAssetUrl())
                }
            }

            // The spinner view is stopped and hidden before the balance group is shown, so the
            // overlay holds only one group at a time.
            2 -> {
                binding.clPurchaseState.visibility = View.VISIBLE

                binding.svgaLoading.c()
                binding.svgaLoading.visibility = View.GONE
                binding.llLoading.visibility = View.GONE
                // 确认购买，显示余额
                binding.llpurchaseSuccess.visibility = View.GONE
                binding.llPurchaseConfirmShowBalance.visibility = View.VISIBLE
                // The balance uses US grouping and the default three fraction digits; for example
                // 1234.5678 is shown as 1,234.568.
                binding.tvGoodsPriceBalance.text = NumberFormat.getNumberInstance(Locale.US)
                    .format(price)
                binding.tvGoodsPurchase.text = ResUtils.getString(DesignSystemResources.string.text_confirm)
            }

            // Success shows only the success group, and the button changes to back, which the
            // purchase click handler maps to onPurchaseSuccess.
            3 -> {
                binding.clPurchaseState.visibility = View.VISIBLE
                binding.svgaLoading.c()
                binding.svgaLoading.visibility = View.GONE
                binding.llLoading.visibility = View.GONE
                // 购买发送成功
                binding.llpurchaseSuccess.visibility = View.VISIBLE
                binding.llPurchaseConfirmShowBalance.visibility = View.GONE
                binding.tvGoodsPurchase.text = ResUtils.getString(DesignSystemResources.string.text_back)
            }
        }
    }

    /**
     * 设置购买弹窗监听事件
     */
    var mGoodsBuyDialogViewListener: GoodsBuyDialogViewListener? = null

    /**
     * 事件监听
     */
    init {
        // The duration label is filled once with the literal "7" and is not touched again by
        // updatePurchaseState or by mTimes.
        binding.day.text = ResUtils.getString(DesignSystemResources.string.text_store_goods_duration_b, "7")

        // Only onStart does anything: it hides the static head-wear image so it does not sit
        // behind the playing animation.
        binding.goodsHeadAvatar.setSVGACallback(object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {

            }

            override fun a() {

            }

            override fun onStart() {
                binding.ivStoreStaticHeadWear.visibility = View.GONE
            }
        })


        binding.ivStoreGoodsInfoPlay.setOnClick {
            mGoodsBuyDialogViewListener?.onDisplayGoodsInfo()
        }

        // Clicks during loading (state 1) are ignored. For a profile card in state 3, the click
        // only returns to the preview and keeps the panel open. In every other case it re-renders
        // state 0 and slides out, without calling reset or onDismiss, so item, user and quantity
        // stay set.
        binding.clGoodsBuyDialogRoot.setOnClick {
            //点击外部取消弹窗
            when {
                mStoreGoodsBean?.storeGoodsType is StoreGoodsType.ProfileCard -> {
                    if (mCurrentState == 3) updatePurchaseState(DEFAULT_STATE)
                    else {
                        if (mCurrentState == 1) return@setOnClick
                        updatePurchaseState(DEFAULT_STATE)
                        animateVisibility(visible = false, this)
                    }
                }

                else -> {
                    if (mCurrentState == 1) return@setOnClick
                    updatePurchaseState(DEFAULT_STATE)
                    animateVisibility(visible = false, this)
                }
            }
        }

        binding.change.setOnClick {
            mGoodsBuyDialogViewListener?.onChange()
        }

        binding.icReduce.setOnClick {
            mGoodsBuyDialogViewListener?.onReduce()
        }

        binding.icAdd.setOnClick {
            mGoodsBuyDialogViewListener?.onIncrease()
        }


        // The button never changes state itself; each case reports to the listener, which is
        // expected to call updatePurchaseState. In state 1 it also hides the panel and passes the
        // item id as a string, or an empty string if there is none.
        binding.tvGoodsPurchase.setOnClick {
            when (mCurrentState) {
                DEFAULT_STATE -> {
                    mGoodsBuyDialogViewListener?.onPurchaseDefault()
                }

                1 -> {
                    animateVisibility(visible = false, this)
                    mGoodsBuyDialogViewListener?.onLoading(mStoreGoodsBean?.id?.toString() ?: "")
                }

                3 -> {
                    mGoodsBuyDialogViewListener?.onPurchaseSuccess()
                }

                2 -> {
                    mGoodsBuyDialogViewListener?.onPurchaseConfirm()
                }
            }
        }
    }

    /**
     * 购买弹窗监听事件接口
     */
    interface GoodsBuyDialogViewListener {
        /**
         * 预览
         */
        fun onDisplayGoodsInfo()

        /**
         * Called when the change button is clicked.
         */
        fun onChange()

        /**
         * 购买日期减
         */
        fun onReduce()


        /*
          购买日期加
           */
        fun onIncrease()


        /**
         * 关闭弹窗
         */
        fun onDismiss()

        /**
         * 默认购买
         */
        fun onPurchaseDefault()

        /**
         * 确认购买
         */
        fun onPurchaseConfirm()

        /**
         * 购买成功
         */
        fun onPurchaseSuccess()

        /**
         * loading
         */
        fun onLoading(goodId: String)
    }

    /**
     * animateVisibility lives here as a private helper, so it takes the view as an argument
     * instead of using this.
     */
    companion object {

        /**
         * Only state 0 has a name; states 1, 2 and 3 are written as literals in
         * updatePurchaseState and the click handlers.
         */
        const val DEFAULT_STATE = 0

        // 动画过程中的一个动画效果，从下边到上边 ，并可以做褪色效果
        private fun animateVisibility(visible: Boolean, view: GoodsBuyDialogView) {
            // The view animates only when its visibility actually changes. On entry it starts 100
            // pixels lower and fully transparent, and then rises and fades in over 300 ms.
            if ((visible && view.visibility != View.VISIBLE)) {
                view.translationY = 100f
                view.alpha = 0f
                view.visibility = View.VISIBLE
                view.animate().translationY(0f).alpha(1f).setDuration(300).start()
            } else if (!visible && view.visibility == View.VISIBLE) {
                // On exit, GONE is set only in the end action, so the view stays VISIBLE while the
                // 300 ms slide-down and fade play.
                view.animate().translationY(100f).alpha(0f).setDuration(300).withEndAction {
                    view.visibility = View.GONE
                }.start()
            }
        }

    }

}
