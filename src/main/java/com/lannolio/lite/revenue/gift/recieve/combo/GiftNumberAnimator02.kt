/*
 * Drives the animations of a gift combo button: a scale pulse on the combo number, a press shrink
 * on a background image, pooled arrow images that rise and fade, and tier callbacks as the count
 * grows. init creates the zoom animator, so switchZoom does nothing until init has run. arrowInit
 * fills a pool of ArrowBean objects; startArrowAnimator takes arrows from that pool and each
 * arrow's end listener puts its bean back. startNumberAnimator records the count, restarts the
 * pulse and then checks the tier thresholds. release cancels both animators and drops view
 * references, so zoom needs init again afterwards.
 */
package com.lannolio.lite.revenue.gift.recieve.combo

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lannolio.lite.commom.base.dp
import com.lannolio.lite.revenue.RevenueResources
import com.lannolio.lite.revenue.databinding.GiftComboFloatingButton02Binding
import java.util.LinkedList

class GiftNumberAnimator02 {

    private val dp18 = 18.dp
    private val dp16 = 16.dp

    private val drawableArray = arrayOf(
        RevenueResources.drawable.gift_combo_arrow_leve_1,
        RevenueResources.drawable.gift_combo_arrow_leve_2,
        RevenueResources.drawable.gift_combo_arrow_leve_3,
        RevenueResources.drawable.gift_combo_arrow_leve_4,
    )

    /**
     * Highest tier already reported; 0 means none yet, and release resets it to 0.
     */
    private var criticalStrikeLeve: Int = 0

    fun isZoomRunning(): Boolean {
        return zoomOutAnimation1?.isRunning == true
    }

    var triggerCriticalCallback: ((Int) -> Unit)? = null

    /**
     * Maps the count to a tier: 6–9 is 1, 10–29 is 2, 30–59 is 3, 60–99 is 4 and 100 or more is 5.
     * Counts below 6 leave the stored level untouched. The callback fires only when the target
     * tier is above the stored one, so going from 9 to 10 fires with 2, but 11 fires nothing.
     */
    private fun computeCriticalStrikeLevel(num: Int) {
        if (num < 6) return
        val targetLeve = when {
            6 <= num && num < 10 -> 1
            10 <= num && num < 30 -> 2
            30 <= num && num < 60 -> 3
            60 <= num && num < 100 -> 4
            else -> {
                // 10的整数倍时重置为4级，以便再次触发5级回调
                val modNumber = num % 10
                Log.i("zui", "num=$num ,num % 10 =$modNumber")
                // Once the stored level is 5, every multiple of ten lowers it to 4, so the check
                // below fires tier 5 again: 110 fires, 111 does not, and 120 fires.
                if (modNumber == 0) {
                    criticalStrikeLeve = 4
                }
                5
            }
        }
        if (criticalStrikeLeve < targetLeve) {
            triggerCriticalCallback?.invoke(targetLeve)
        }
        criticalStrikeLeve = targetLeve
    }

    /**
     * Writes the animated value to both scale axes of whichever view is set, so one animator can
     * be pointed at a new target without being rebuilt.
     */
    class NumberUpdateImpl : ValueAnimator.AnimatorUpdateListener {
        var currentView: View? = null

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Float
            currentView?.run {
                scaleX = animatedValue
                scaleY = animatedValue
            }
        }
    }

    private val numberAnimatorUpdateListener = NumberUpdateImpl()

    private var numberScaleAnimator: ValueAnimator? = null

    private fun startGiftNumAnim(
        view: View?,
    ) {
        view ?: return
        // Built once, lazily, and reused. The scale goes from 1.3 up to 1.8 and back down to 1.0
        // over 300 ms.
        if (numberScaleAnimator == null) {
            numberScaleAnimator =
                ValueAnimator.ofFloat(1.3f, 1.8f, 1.0f).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 300L
                    addUpdateListener(numberAnimatorUpdateListener)
                }
        }
        // Halts any pulse in progress before the target view is swapped and the animator is
        // started again.
        numberScaleAnimator?.pause()

        numberAnimatorUpdateListener.currentView = view

        numberScaleAnimator?.start()
    }

    /**
     * Read when the zoom animation ends. If it is set, it clears itself and plays the zoom in
     * reverse, which brings the scale back to 1.
     */
    var needReverseInEnd = false
        internal set

    /**
     * True after the zoom was last played in reverse, back toward scale 1; false after a forward
     * shrink.
     */
    var isReverse: Boolean = false
        private set

    private var zoomOutAnimation1: ValueAnimator? = null

    var zoomAnimView: View? = null

    private val zoomOutAnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
        val animatedValue = it.animatedValue as Float
        zoomAnimView?.run {
            scaleX = animatedValue
            scaleY = animatedValue
        }
    }

    private var quickNum: Int = 0
    /**
     * Mirrors the count into GiftCombo.recordQuickCount, which other code can read.
     */
    fun updateComboNum(quickNum: Int) {
        this.quickNum = quickNum
        GiftCombo.recordQuickCount = quickNum
    }

    /**
     * A checkType of 1 plays the zoom backward toward 1f. Any other value plays it forward from 1f
     * to 0.86f over 100 ms. Before init or after release there is no animator, so the call returns
     * at once.
     */
    fun switchZoom(checkType: Int) {
        if (zoomOutAnimation1 == null) return
        zoomOutAnimation1?.pause()
        if (checkType == 1) {
            isReverse = true
            zoomOutAnimation1?.reverse()
            return
        }
        isReverse = false
        zoomOutAnimation1?.start()
    }

    /**
     * Clears the existing listeners before adding new ones, so calling init again does not stack
     * duplicate update or end handlers.
     */
    fun init(bind: GiftComboFloatingButton02Binding, triggerCriticalCallback: (Int) -> Unit) {
        this.triggerCriticalCallback = triggerCriticalCallback
        if (zoomOutAnimation1 == null) {
            zoomOutAnimation1 = ValueAnimator.ofFloat(1f, 0.86f).setDuration(100)
        }
        zoomOutAnimation1?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            zoomOutAnimatorUpdateListener.let {
                addUpdateListener(it)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (needReverseInEnd) {
                        needReverseInEnd = false
                        isReverse = true
                        zoomOutAnimation1?.reverse()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        zoomAnimView = bind.imgBaseMap

    }

    private var arrowArray = LinkedList<ArrowBean>()

    /**
     * Clears the pool, then adds four fresh arrows, each with its own view and animator.
     */
    fun arrowInit(context: Context) {
        val createArrowBean = {
            val arrowBean = ArrowBean()
            arrowBean.view = createView(context)
            arrowBean.init()
            arrowBean
        }
        arrowArray.clear()
        arrowArray.addLast(createArrowBean())
        arrowArray.addLast(createArrowBean())
        arrowArray.addLast(createArrowBean())
        arrowArray.addLast(createArrowBean())
    }


    fun createView(context: Context): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return imageView
    }

    /**
     * Takes a pooled arrow, or builds a new one when the pool is empty. The level indexes
     * drawableArray (0–3), and any other value gets the level-4 image. The arrow starts 16dp above
     * the layout's bottom edge, so arrowLayout must already be measured. The view is added only
     * while it has no parent, which lets a reused view stay in the layout.
     */
    fun startArrowAnimator(arrowLayout: FrameLayout, level: Int) {
        val poll = if (arrowArray.size == 0) null else arrowArray.pop()
        val arrowBean = poll ?: ArrowBean().apply {
            view = createView(arrowLayout.context)
            init()
        }
        val view: ImageView = arrowBean.view ?: createView(arrowLayout.context).also {
            arrowBean.view = it
        }
        arrowBean.distance = arrowLayout.measuredHeight - dp16 * 1f
        // Handing over the pool lets the bean's end listener return it there.
        arrowBean.arrowArray = arrowArray
        view.run {
            translationY = arrowLayout.measuredHeight - dp16 * 1f
            alpha = 0f
            val index = level
            setImageResource(if (index >= 0 && index < drawableArray.size) drawableArray[index] else RevenueResources.drawable.gift_combo_arrow_leve_4)
            if (parent == null) {
                arrowLayout.addView(view, FrameLayout.LayoutParams(dp18, dp16))
            }
            arrowBean.anima?.start()
        }
    }

    /**
     * The tier check runs last, so when the callback fires, recordQuickCount already holds the new
     * count.
     */
    fun startNumberAnimator(numberText: TextView, num: Int) {
        updateComboNum(num)
        numberText.text = num.toString()
        startGiftNumAnim(numberText)
        computeCriticalStrikeLevel(num)
    }

    /**
     * Cancels the animators before removing their listeners and nulls both. startGiftNumAnim
     * rebuilds the number animator lazily, but zoom stays inactive until init runs again.
     */
    fun release() {
        criticalStrikeLeve = 0
        zoomAnimView = null
        numberAnimatorUpdateListener.currentView = null
        needReverseInEnd = false
        zoomOutAnimation1?.cancel()
        zoomOutAnimation1?.removeAllUpdateListeners()
        zoomOutAnimation1?.removeAllListeners()
        numberScaleAnimator?.cancel()
        numberScaleAnimator?.removeAllUpdateListeners()
        numberScaleAnimator?.removeAllListeners()
        zoomOutAnimation1 = null
        numberScaleAnimator = null
    }


    /**
     * One pooled arrow: its view, the animator that moves it, the pool it returns to, and its
     * travel distance in pixels.
     */
    class ArrowBean {

        var view: ImageView? = null

        var arrowArray: LinkedList<ArrowBean>? = null

        var anima: ValueAnimator? = null

        var distance = 0f

        fun init() {
            // Over 720 ms, the first 22% of the fraction grows the scale from 0 to 1 and the alpha
            // from 0.5 to 1. The arrow stays fully opaque until 80%, then fades to 0. translationY
            // moves from distance to 0 in step with the fraction. For example, at a fraction of
            // 0.11 the scale is 0.5 and the alpha 0.75; at 0.9 the alpha is 0.5.
            anima = ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 72 * 10L
                addUpdateListener {
                    val animatedFraction = it.animatedFraction
                    //0~22% 0~1
                    if (animatedFraction < 0.22f) {
                        val fl = animatedFraction / 0.22f
                        view?.run {
                            scaleX = fl
                            scaleY = fl
                            alpha = 0.5f + fl * 0.5f
                        }
                    } else {
                        view?.run {
                            scaleX = 1f
                            scaleY = 1f
                        }
                    }
                    //80%~100% 1~0
                    if (animatedFraction > 0.8f) {
                        val fl = (1 - animatedFraction) / 0.2f
                        view?.run {
                            alpha = fl * 1f
                        }
                    } else if (animatedFraction > 0.22f) {
                        view?.run {
                            alpha = 1f
                        }
                    }
                    view?.run {
                        translationY = distance - distance * animatedFraction
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Hides the arrow and puts the bean back at the end of the pool so
                    // startArrowAnimator can reuse it.
                    override fun onAnimationEnd(animation: Animator) {
                        view?.alpha = 0f
                        arrowArray?.addLast(this@ArrowBean)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        }
    }

}
