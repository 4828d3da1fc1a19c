/*
 * Runs several unrelated animations from one ValueAnimator update listener. The integer a is fixed
 * at construction and picks the handler; b is the target object, cast to the type that handler
 * expects. Tags 0 to 5 pass the target and the animator to a static update method on the matching
 * class. Any other tag treats the target as a message-panel expander and resizes its owner's
 * message view on each frame. The listener keeps no state of its own, so every value it uses is
 * read from the target or the animator on every update.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.revenue.gift.recieve.combo.GiftNumberAnimator02
import com.lannolio.lite.view.DragResizeLayout
import com.mivenix.lib.core.KSAAppBasicConfig
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.waveview.VoiceWaveView
import com.dorlavo.star.room.view2.HawaBaseRoomLayout

/**
 * Pairing a with the wrong kind of b makes the cast in the chosen branch throw ClassCastException
 * on the first frame.
 */
class b_2(val b: Any, val a: Int) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A tag without its own branch, such as 6 or -1, falls through to the message-panel branch
        // at the end.
        when (a) {
            0 -> MaterialMainContainerBackHelper.a(b as ClippableRoundedCornerLayout, animation)
            1 -> DrawerLayoutUtils.a(b as DrawerLayout, animation)
            2 ->
                    GiftNumberAnimator02.onZoomAnimatorUpdate(
                            b as GiftNumberAnimator02,
                            animation
                    )
            3 ->
                    GiftNumberAnimator02.ArrowBean.onArrowAnimatorUpdate(
                            b as GiftNumberAnimator02.ArrowBean,
                            animation
                    )
            4 -> DragResizeLayout.updateHeightFromAnimator(b as DragResizeLayout, animation)
            5 -> VoiceWaveView.a(b as VoiceWaveView, animation)
            else -> {
                // The animated value must be a Float, which in practice means a ValueAnimator
                // built with ofFloat; any other value type fails the cast on the next line.
                val onMessageExpend = b as HawaBaseRoomLayout.OnMessageExpend
                val fraction = animation?.animatedValue as Float
                val base = onMessageExpend.owner
                val params = base.messageView.layoutParams as RelativeLayout.LayoutParams
                val maxWidth = onMessageExpend.maxWidth
                // maxWidth is used here as the fully opened height, and maxDistance is how far the
                // height grows between the two ends of the animation.
                val maxDistance = maxWidth - onMessageExpend.expandedHeight
                // Values at or beyond either end are clamped, so overshooting interpolators cannot
                // push the height outside the range from expandedHeight to maxWidth.
                if (fraction <= 0) {
                    params.height = onMessageExpend.expandedHeight
                    // When the panel closes with state 0, the method cleans up and returns before
                    // the alpha step and before the params are set back on the view.
                    if (onMessageExpend.state == 0) {
                        base.vTouch.viewGone()
                        base.bottomView?.setBackgroundColor(Color.TRANSPARENT)
                        base.restoreMessageLayout(false)
                        return
                    }
                } else if (fraction >= 1) {
                    params.height = maxWidth
                    base.vTouch.viewVisible()
                } else {
                    // For example, expandedHeight 200, maxWidth 600 and fraction 0.5 give 0.5 *
                    // 400 + 200 = 400, plus 1, so the height is 401.
                    params.height = (fraction * maxDistance + onMessageExpend.expandedHeight).toInt() + 1
                }
                //设置透明
                if (KSAAppBasicConfig.phoneLevel.isHeight() && onMessageExpend.state == 0){
                    val drawable = base.messageView.background
                    if (drawable != null){
                        if (drawable is GradientDrawable){
                            // This uses the animator's own fraction rather than the animated
                            // value, so an animatedFraction of 0.5 gives an alpha of 127 even when
                            // the animated value differs.
                            val progressAlpha = animation.animatedFraction * 1.0f
                            drawable.alpha = (progressAlpha * 0xFF).toInt()
                            base.messageView.background = drawable
                        }
                    }
                }
                //修改父符布局
                base.messageView.layoutParams = params
            }
        }
    }
}
