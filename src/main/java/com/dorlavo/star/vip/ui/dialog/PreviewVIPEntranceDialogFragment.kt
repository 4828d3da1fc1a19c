/*
 * Previews a VIP entrance effect. An SVGA animation is loaded from the "url" argument, with the
 * user's avatar placed in its "binmo_avatar1" slot, and it plays while a message layout slides
 * across the screen in a loop. initViewData starts a coroutine tied to the view lifecycle that
 * loads the animation and the avatar bitmap, then starts the SVGA and the slide. showComeAnimation
 * calls itself again from onAnimationEnd, so the slide and the SVGA restart together every 3000 ms
 * until the view is gone.
 */
package com.dorlavo.star.vip.ui.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.vip.ui.R
import com.dorneren.ksa.vip.ui.databinding.DialogPreviewEntranceBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.dallenix.ext.loadSvgaNoCacheBySuspend
import com.dorlavo.star.room.widet.PiecewiseInterpolator
import designSystem.R as RR
import kotlinx.coroutines.launch

/**
 * 显示VIP入场
 */
class PreviewVIPEntranceDialogFragment : BaseVBDialogFragment<DialogPreviewEntranceBinding>() {
    companion object {
        /**
         * 初始值
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Only used for the title. It defaults to INITIAL_VALUE without arguments.
     */
    private val entranceLevel by lazy {
        arguments?.getInt("level") ?: INITIAL_VALUE
    }

    override fun getLayoutId(): Int = R.layout.dialog_preview_entrance

    override fun initViewData() {
        super.initViewData()
        dialog?.window?.let { window ->
            // 设置对话框窗口的宽高和位置
            OutlinedAppHelpers.s(0, window, -2, -2, 17)
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }
        binding.ivCancel?.setOnClickListener { dismiss() }
        // Captured before the coroutine starts and handed through every loop of showComeAnimation.
        val toUserNick = UserInfoUtils.getUserNick()
        arguments?.getString("url")?.let { giftUrl ->
            binding.svgaCome?.apply {
                // The coroutine is cancelled along with the view's lifecycle.
                viewLifecycleOwner.lifecycleScope.launch {
                    // A failed load ends the coroutine quietly, with no animation and no slide.
                    val svgaVideoEntity = loadSvgaNoCacheBySuspend(giftUrl) ?: return@launch
                    val dynamicImg = SVGADynamicEntity()
                    val userAvatar = UserInfoUtils.getUserAvatar()
                    // With no avatar, or a bitmap that fails to load, the slot is simply left
                    // unset.
                    if (!userAvatar.isNullOrEmpty()) {
                        val toBitmap = ResourceLoaderUtils.loadBitmapNoCacheBySuspend(userAvatar)
                        toBitmap?.let { dynamicImg.setDynamicImage(it, "binmo_avatar1") }
                    }
                    val svgaDrawable = SVGADrawable(svgaVideoEntity, dynamicImg)
                    setImageDrawable(svgaDrawable)
                    startAnimation()
                    // Called only after the SVGA has started, so the first slide lines up with the
                    // first playback.
                    showComeAnimation(toUserNick, giftUrl)
                }
            }
        }
        binding.tvTitle?.text = ResUtils.getString(RR.string.text_vip_entry, entranceLevel)
    }

    /**
     * VIP 入场，动画结束后循环播放
     */
    fun showComeAnimation(userNick: String?, url: String) {
        // Captured because inside the listener object, this refers to the listener, not the
        // fragment.
        val fragment = this;
        val duration = 3000L
        // For Arabic the message slides from left to right; otherwise it slides from right to
        // left. For example, on a 1080 px wide screen the non-Arabic slide runs from an offset of
        // 1080 to -1080 over 3000 ms.
        val animation = if (isArLanguage)
            TranslateAnimation(-(ScreenUtils.getScreenWidth()).toFloat(), ScreenUtils.getScreenWidth().toFloat(), 0f, 0f)
        else
            TranslateAnimation(ScreenUtils.getScreenWidth().toFloat(), -(ScreenUtils.getScreenWidth()).toFloat(), 0f, 0f)
        //时间
        animation.duration = duration
        //移动曲线
        animation.interpolator = PiecewiseInterpolator(1)
        //移动监听
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Callbacks can still arrive after the view is destroyed, and this check keeps
                // binding from being touched then.
                if (fragment.view == null) {
                    return
                }
                binding.layoutComeMsg?.apply {
                    visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                if (fragment.view == null) {
                    return
                }
                binding.layoutComeMsg?.run {
                    // Hidden between passes so the layout does not show at its resting position
                    // before the next slide starts.
                    visibility = View.INVISIBLE
                    clearAnimation()
                }
                binding.svgaCome?.run {
                    // Stopping and then starting rewinds the SVGA, so each slide pairs with a
                    // fresh playback.
                    stopAnimation()
                    startAnimation()
                }
                // Each pass builds a new animation, and the loop only stops at the view checks
                // above.
                showComeAnimation(userNick, url)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.layoutComeMsg?.run {
            startAnimation(animation)
        }
    }
}
