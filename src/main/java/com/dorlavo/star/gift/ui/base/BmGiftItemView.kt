/*
 * Abstract queue row that shows one sent gift with its count and a background tier, and runs its
 * entry, number-pulse and fade-out animations. setData binds a bean and picks which subclass hooks
 * to call. bindGift adds to the count of the bean already shown and undoes any fade. onAnimReset
 * plays the entry and posts outAnimRunner on the shared main handler 3.5 s later. state reads 1
 * while the row is playing and returns to 0 only when a fade finishes uncancelled, which is also
 * when animEndListener receives myTag and the bean.
 */
package com.dorlavo.star.gift.ui.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.view.GradientTextView
import com.lannolio.star.gift.ComboView
import com.dorneren.ksa.gift.ui.R as GiftResources
import com.dorlavo.star.gift.ui.GiftUiUtils
import com.dorlavo.star.gift.ui.interfaces.MyAnimatorListener
import com.dorlavo.star.gift.ui.queue.BmGiftRootLinearLayout
import com.dorlavo.star.room.ws.model.gift.SendGiftBean
import com.valtavel.media.video.DispatchRunnable

abstract class BmGiftItemView(
    context: Context?,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes), BmGiftItemInterface,
    Animation.AnimationListener {

    companion object {
        /**
         * Starting value for index and state.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Key passed to animEndListener when the fade ends; only setData sets it, from
     * GiftUiUtils.formatGift, and bindGift leaves it unchanged.
     */
    var myTag: String? = null
    var index: Int = DEFAULT_VALUE
    /**
     * Set to 1 by onAnimReset and outAnimRunner; only a fade that runs to its end without cancel
     * sets it back to 0.
     */
    var state = DEFAULT_VALUE
    var animEndListener: BmGiftAnimEndListener? = null

    var currentGiftBean: SendGiftBean? = null
    /**
     * Loaded once, on the first onAnimReset, and reused for every later entry.
     */
    val inAnim: Animation by lazy {
        AnimationUtils.loadAnimation(
            this.context,
            GiftResources.anim.anim_gift_in
        )
    }
    /**
     * Kept so reset and bindGift can cancel a running fade; set to null once the fade ends.
     */
    var outAnimator: ObjectAnimator? = null

    /**
     * 执行出场动画
     */
    val outAnimRunner: Runnable = Runnable {
        // Posted 3.5 s after each entry and after each number pulse; bindGift and reset remove it
        // before it fires.
        state = 1// 执行出场动画
        playOutAnim(this)
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attributeSet,
        defStyleAttr,
        0
    )


    /**
     * Subclass hook that shows the count; setData and bindGift pass giftSendSize1, and bindGift
     * passes 0 when no bean is bound.
     */
    open fun setNum(newNum: Int) {

    }


    /**
     * 应用背景，根据礼物数量变化
     * @param bean 当前礼物
     */
    fun applyBackground(bean: SendGiftBean?) {
        if (bean == null) return
        // Tier comes from the count alone through ComboView; any level other than 1 to 3 gets the
        // fourth background.
        val level = ComboView.levelForCount(bean.giftSendSize1)
        when (level) {
            1 -> background = ResUtils.getDrawable(GiftResources.drawable.bg_gift_queue_1)
            2 -> background = ResUtils.getDrawable(GiftResources.drawable.bg_gift_queue_2)
            3 -> background = ResUtils.getDrawable(GiftResources.drawable.bg_gift_queue_3)
            else -> background = ResUtils.getDrawable(GiftResources.drawable.bg_gift_queue_4)
        }
        // Stored on the bean so later setData and bindGift calls can compare it and skip reloading
        // the same drawable.
        bean.bgCurrentLevel = level
    }

    /**
     * 更改数字缩放的动画
     * @param numberView 数字控件（有缩放效果）
     */
    fun zoomNumberView(numberView: GradientTextView?) {
        if (numberView == null) return

        //清空旧的动画
        numberView.clearAnimation()

        //1，开始状态
        val startAnimator = ValueAnimator.ofFloat(3f, 1f).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val scale = it.animatedValue as Float
                numberView.scaleX = scale
                numberView.scaleY = scale
            }
        }

        //2，中间状态
        val leftAnimator = ValueAnimator.ofFloat(1f, 1.2f).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val scale = it.animatedValue as Float
                numberView.scaleX = scale
                numberView.scaleY = scale
            }
        }

        //3，恢复状态
        val backAnimator = ValueAnimator.ofFloat(1.2f, 1f).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val scale = it.animatedValue as Float
                numberView.scaleX = scale
                numberView.scaleY = scale
            }
        }


        AnimatorSet().apply {
            playSequentially(startAnimator, leftAnimator, backAnimator)
        }.apply {
            addListener(object : MyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only when SystemUtils.checkViewIsSafe accepts the view is the pending fade
                    // dropped and posted again 3.5 s after the pulse ends, so each combo keeps the
                    // row up longer.
                    if (SystemUtils.checkViewIsSafe(numberView)) {
                        numberView.clearAnimation()
                        BmGiftRootLinearLayout.mainHandler.value.apply {
                            removeCallbacks(outAnimRunner)
                            postDelayed(outAnimRunner, 3500L)
                        }
                    }
                }
            })
            start()
        }
    }

    private fun playOutAnim(view: View) {
        // Animator calls onAnimationEnd after onAnimationCancel as well, so this flag is what
        // tells a finished fade from a cancelled one.
        var cancelAble = false
        outAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            // Alpha goes from fully shown to invisible over 3 s.
            duration = 3000L
            addListener(object : MyAnimatorListener() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    cancelAble = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (SystemUtils.checkViewIsSafe(view)) {
                        view.clearAnimation()
                        // Only a fade that finished resets state and reports; a fade cancelled by
                        // bindGift or reset leaves the row in play.
                        if (!cancelAble) {
                            state = 0
                            animEndListener?.onGiftAnimEnd(myTag, currentGiftBean)
                        }
                        outAnimator?.cancel()
                        outAnimator = null
                    }
                }
            })
            start()
        }
    }


    /**
     * 执行进场动画
     */
    open fun doInAnim() {

    }

    /**
     * 执行出场动画
     */
    open fun doOutAnim() {

    }

    open fun checkNeedRefresh(newInstance: SendGiftBean): Boolean {
        return false
    }

    fun bindGift(newInstance: SendGiftBean, giftSize: Int) {
        // Drops the pending fade; within this class only zoomNumberView and onAnimReset post it
        // again.
        BmGiftRootLinearLayout.mainHandler.value.removeCallbacks(outAnimRunner)
        // Alpha below 1 means a fade has started, so it is stopped and the row is shown fully for
        // the new combo.
        if (this.alpha != 1f) {
            this.alpha = 1f// 恢复礼物 Item 界面可见
            clearAnimation()
            outAnimator?.cancel()
            outAnimator = null
        }
        currentGiftBean?.let { bean ->
            bean.giftSendSize = bean.giftSendSize1 + giftSize
        }
        currentGiftBean?.let { currentBean ->
            val newLevel =
                (currentBean.giftSendSize1.toLong() * (currentBean.giftPrice ?: 0L)).run {
                    when {
                        this < 2000 -> 1
                        this < 5000 -> 2
                        this < 10000 -> 3
                        else -> 4
                    }
                }
            currentBean.bgNewLevel = newLevel
            // Only beans that are not online, and whose stored bgCurrentLevel differs from the
            // level for their count, get a new background.
            val needUpdate = currentBean.isOnline.not()
                    && currentBean.bgCurrentLevel != ComboView.levelForCount(currentBean.giftSendSize1)
            if (needUpdate) applyBackground(currentBean)
            currentGiftBean = currentBean
        }
        // 校验是否需要发送消息给内容刷新
        if (checkNeedRefresh(newInstance)) {
            onGiftChanged(newInstance)
        }
        // setNum runs before onUpdated, so a subclass sees the new count in that hook.
        setNum(currentGiftBean?.giftSendSize1 ?: 0)
        onUpdated()
    }

    open fun onUpdated() {

    }

    /**
     * Shows the row for the gift just bound: it counts as playing (state 1) from here, plays its
     * entry and fades out 3.5 s later unless a combo pushes the fade back.
     */
    override fun onAnimReset() {
        // reset removes any pending outAnimRunner first, so the post below is the only one queued.
        reset()
        state = 1
        visibility = VISIBLE
        startAnimation(inAnim)
        doInAnim()
        BmGiftRootLinearLayout.mainHandler.value.postDelayed(outAnimRunner, 3500L)
    }

    /**
     * Drops a pending or running fade and shows the row fully again.
     */
    override fun reset() {
        BmGiftRootLinearLayout.mainHandler.value.removeCallbacks(outAnimRunner)
        outAnimator?.cancel()
        outAnimator = null
        clearAnimation()
        alpha = 1f
    }

    /** Fades the row out over 800 ms and hides it once the fade has run to its end. */
    override fun viewGone() {
        DispatchRunnable(this, 23).run()
    }

    fun setData(newInstance: SendGiftBean) {
        // The light path runs only when a bean is bound and both isOnline and bgNewLevel match the
        // new one; otherwise the else branch refreshes everything.
        if (!(currentGiftBean == null ||
                    (currentGiftBean?.isOnline != newInstance.isOnline
                            || currentGiftBean?.bgNewLevel != newInstance.bgNewLevel))
        ) {
            currentGiftBean?.let {
                // A null giftId counts as 0, so two null IDs compare as equal.
                if ((it.giftId ?: 0) != (newInstance.giftId ?: 0)) {
                    onCountChanged(newInstance)
                }
                // Compares the old bean's stored bgCurrentLevel, but applyBackground then stores
                // the level on newInstance.
                if (!it.isOnline
                    && (it.bgCurrentLevel != ComboView.levelForCount(newInstance.giftSendSize1))
                ) {
                    applyBackground(newInstance)
                }
                if (it.targetUid != newInstance.targetUid) {
                    // 内容变化，主动更新 UI
                    onGiftChanged(newInstance)
                }
                // A targetUid change and a true checkNeedRefresh can both call onGiftChanged in
                // the same setData.
                if (checkNeedRefresh(newInstance)) {
                    // 校验是否需要发送消息给内容刷新
                    onGiftChanged(newInstance)
                }
            }
        } else {
            // Every content hook runs here; online beans go to onSpecialGift instead of getting a
            // count-based background.
            onGiftChanged(newInstance)
            onCountChanged(newInstance)
            if (newInstance.isOnline) {
                onSpecialGift(newInstance)
            } else {
                applyBackground(newInstance)
            }
        }

        // From here on, later checks compare against the new bean's own bgCurrentLevel and
        // bgNewLevel.
        currentGiftBean = newInstance
        myTag = GiftUiUtils.formatGift(newInstance)

        setNum(newInstance.giftSendSize1)
    }

    /**
     * 礼物变化
     */
    open fun onGiftChanged(newInstance: SendGiftBean) {

    }

    /**
     * 礼物 ID 变化
     */
    open fun onCountChanged(newInstance: SendGiftBean) {

    }

    /**
     * 特殊礼物
     */
    open fun onSpecialGift(newInstance: SendGiftBean) {

    }
}
