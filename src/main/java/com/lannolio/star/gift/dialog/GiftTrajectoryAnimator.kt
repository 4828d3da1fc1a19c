/*
 * Flies a gift image from a screen point to the screen centre on top of the panel dialog's window,
 * leaving onCenter to the listener attached to the animation. The image comes from a cached
 * drawable state keyed by sendActionId when one exists, otherwise it is loaded by URL. Screen
 * coordinates are converted into the decor view's local coordinates before animating. The animator
 * set is added to fragment.runningAnimators before it starts.
 */
package com.lannolio.star.gift.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.utils.UIUtils
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftTrajectoryOrigin
import com.rentelix.lib.img.load.HxhLoadImgUtils
import kotlin.jvm.internal.Ref

/**
 * 送礼动画轨迹
 */
class GiftTrajectoryAnimator(private val fragment: GiftPanelDialogFragment) : (GiftTrajectoryOrigin,String,()->Unit) -> Unit {
    override fun invoke(origin: GiftTrajectoryOrigin, giftUrl:String,onCenter: () -> Unit) {
        val rootView = fragment.dialog?.window?.decorView as? ViewGroup
        // With no decor view or no laid-out size there is nothing to draw on, so only onCenter
        // runs, and only while the panel is active.
        if (rootView == null || rootView.width <= 0 || rootView.height <= 0) {
            if (fragment.isPanelActive()) onCenter()
            return
        }

        val sizePx = 80.dpToPx

        // 1. 获取 rootView 在屏幕中的位置
        val rootLocation = IntArray(2).apply { rootView.getLocationOnScreen(this) }

        // 2. 创建并配置动画视图
        val giftImage = ImageView(fragment.requireContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Pivoting at the centre of the square view makes the 0.8 to 1.0 scale grow around its
            // middle.
            pivotX = sizePx / 2f
            pivotY = sizePx / 2f
            scaleX = 0.8f
            scaleY = 0.8f
            val stateDrawable = GiftPanelController.pendingGifts[origin.sendActionId]
            // mutate() on a fresh drawable from the cached state keeps changes to this view's copy
            // off the cached one.
            val newDrawable = stateDrawable?.newDrawable()?.mutate()
            if (newDrawable != null) {
                setImageDrawable(newDrawable)
            }else{
                // The origin's own URL wins unless it is empty, in which case the giftUrl argument
                // is used.
                HxhLoadImgUtils.loadImgUrl(fragment.requireContext(),this, origin.giftUrl.takeUnless { it.isEmpty() }?:giftUrl,0,0,80,80)
            }
        }

        rootView.addView(giftImage, ViewGroup.LayoutParams(sizePx, sizePx))

        // 3. 计算起点 (屏幕坐标 → rootView 局部坐标)
        val startX = origin.centerX - rootLocation[0] - sizePx / 2f
        val startY = origin.centerY - rootLocation[1] - sizePx / 2f

        // 4. 计算终点（rootView 局部坐标）
        val endX = UIUtils.getScreenWidth() / 2f - rootLocation[0] - sizePx / 2f
        val endY = UIUtils.getScreenHeight() / 2f - rootLocation[1] - sizePx / 2f

        // 5. 设置初始位置
        giftImage.x = startX
        giftImage.y = startY

        // 6. 创建动画集合
        val animSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(giftImage, View.X, startX, endX),
                ObjectAnimator.ofFloat(giftImage, View.Y, startY, endY),
                ObjectAnimator.ofFloat(giftImage, View.SCALE_X, 0.8f, 1.0f),
                ObjectAnimator.ofFloat(giftImage, View.SCALE_Y, 0.8f, 1.0f)
            )
            // All four animators share this 800 ms duration and interpolator, so movement and
            // scaling finish together.
            duration = 800L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(TrajectoryAnimatorListener(
                Ref.BooleanRef(),
                fragment,
                giftImage,
                onCenter
            ))
        }
        fragment.runningAnimators.add(animSet)
        animSet.start()
    }
}
