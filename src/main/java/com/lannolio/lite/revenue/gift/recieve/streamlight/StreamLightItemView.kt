/*
 * Shows one incoming-gift banner row that slides in from the start edge, waits, then slides out
 * and hides itself. playWhenFirstAdd fills in sender, receiver, avatar and gift image and starts
 * the enter animation; when that ends, exitAnimRunner is posted to run the exit animation after a
 * delay. updateCombo removes the pending exit, adds the new gift count to the running total, picks
 * a level 0–3 that selects background and effect assets, and posts the exit again. When the exit
 * animation ends, resetParam clears state, hides the row and invokes giftAnimCallback. Both
 * methods post through the view's handler, which exists only while the view is attached.
 */
package com.lannolio.lite.revenue.gift.recieve.streamlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import com.lannolio.lite.TypeFaceType
import com.lannolio.lite.TypeFaceUtils
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.gone
import com.lannolio.lite.commom.base.visible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.RtlUtil
import com.lannolio.lite.revenue.R
import com.lannolio.lite.revenue.databinding.ViewGiftStreamlightItemBinding
import com.lannolio.lite.revenue.expose.GiftReceiveInfo
import com.valtavel.media.glide.GlideUtils
import obrinex.R as CommonR

class StreamLightItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var TAG = "StreamLightItemView"
    var binding: ViewGiftStreamlightItemBinding? = null

    // 礼物信息
    var giftEntity: GiftReceiveInfo? = null

    // 礼物等级
    private var giftLevel: Int = 0
    var giftAnimCallback: (() -> Unit)? = null

    /**
     * Indexed by giftLevel (0..3), so all four levels have an entry; levels 2 and 3 map to the
     * same drawable.
     */
    var layoutBgResId: ArrayList<Int> = arrayListOf(
        R.drawable.img_queue_bg_room_gift_item_1,
        R.drawable.img_queue_bg_room_gift_item_2,
        R.drawable.img_queue_bg_room_gift_item_3,
        R.drawable.img_queue_bg_room_gift_item_3
    )
    /**
     * Shown in ivAllMicRoom at a combo milestone when giftRoomAllType is 1, indexed by giftLevel.
     */
    var allMicResId: ArrayList<Int> = arrayListOf(
        R.drawable.img_queue_all_mic_01,
        R.drawable.img_queue_all_mic_02,
        R.drawable.img_queue_all_mic_03,
        R.drawable.img_queue_all_mic_04,
    )
    /**
     * Shown at a combo milestone when giftRoomAllType is 2, indexed by giftLevel; levels 0 and 1
     * use the same drawable.
     */
    var allRoomResId: ArrayList<Int> = arrayListOf(
        R.drawable.img_queue_all_room_02,
        R.drawable.img_queue_all_room_02,
        R.drawable.img_queue_all_room_03,
        R.drawable.img_queue_all_room_04,
    )
    /**
     * Asset names passed to GlideUtils.loadImage at a milestone when giftRoomAllType is 0, indexed
     * by giftLevel; the _ar list is used instead under RTL.
     */
    var verbalTrickStr: ArrayList<String> = arrayListOf("gift_item_verbal_trick1.svga", "gift_item_verbal_trick2.svga", "gift_item_verbal_trick3.svga", "gift_item_verbal_trick4.svga")
    var verbalTrickStrAr: ArrayList<String> = arrayListOf("gift_item_verbal_trick1_ar.svga", "gift_item_verbal_trick2_ar.svga", "gift_item_verbal_trick3_ar.svga", "gift_item_verbal_trick4_ar.svga")

    /**
     * One shared instance, so handler.removeCallbacks(exitAnimRunner) in updateCombo cancels
     * whichever delayed exit is pending.
     */
    private val exitAnimRunner = Runnable {
        // 执行组合布局的退出动画
        executeViewExitAnim()
    }

    init {
        binding = ViewGiftStreamlightItemBinding.inflate(LayoutInflater.from(context), this, true)
        if (RtlUtil.isRtl()) {
            // Mirrors the background horizontally so its shape points the right way in
            // right-to-left layouts.
            binding?.ivLayoutBg?.rotationY = 180f
        }

        try {
            binding?.tvGiftNumX?.typeface = TypeFaceUtils.getTypeFace(TypeFaceType.DIN_BLACKITALIC)
            binding?.tvGiftNum?.typeface = TypeFaceUtils.getTypeFace(TypeFaceType.DIN_BLACKITALIC)
        }catch (e: Exception){
        }

        // Fixed 36dp row height with a 12dp start margin and 8dp gap below each row.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 36.getDp()).apply {
            marginStart = 12.getDp()
            bottomMargin = 8.getDp()
        }
        this.setPadding(0, 1.getDp(), 0, 1.getDp())
        // Children may draw outside the row, which lets the gift number grow to twice its size
        // during the combo pulse.
        this.clipChildren = false
        this.clipToPadding = false
    }

    /**
     * 组合布局退出动画
     */
    private fun executeViewExitAnim() {
        // Slides out toward the start edge by the row's full width: with a 300px row, LTR ends at
        // -300, RTL at +300.
        val exitAnimX = width.toFloat().let { if (RtlUtil.isRtl()) it else -it }

        val viewExitAnimX = ObjectAnimator.ofFloat(this, "translationX", 0f, exitAnimX)
        val viewExitAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)

        AnimatorSet().apply {
            duration = 350
            interpolator = DecelerateInterpolator()
            playTogether(viewExitAnimX, viewExitAlpha)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    // Runs only after the slide-out finishes, so the row is hidden and cleared
                    // once it is off screen.
                    resetParam()
                }
            })
            start()
        }
    }

    /**
     * 执行礼物数字动画: scale: 1 > 2 > 1
     */
    private fun startGiftNumAnim(layGiftNumAnim: View?) {
        if (layGiftNumAnim == null) return


        // 取消动画
        layGiftNumAnim.animate()?.cancel()
        layGiftNumAnim.animation?.cancel()

        val scaleX = ObjectAnimator.ofFloat(layGiftNumAnim, "scaleX", 1f, 2f, 1f)
        val scaleY = ObjectAnimator.ofFloat(layGiftNumAnim, "scaleY", 1f, 2f, 1f)

        AnimatorSet().apply {
            duration = 2000L
            // Overshoot carries the scale slightly past the 2 and 1 keyframes, giving a bounce.
            interpolator = OvershootInterpolator()
            playTogether(scaleX, scaleY)
            start()
        }
    }

    /**
     * 执行组合布局进场动画
     */
    fun loadViewEnterAnim() {
        try {
            // Starts 257dp off the start edge (-257dp in LTR, +257dp in RTL) and slides to its
            // resting position.
            val enterAnimX = 257.getDp().toFloat().let { if (!RtlUtil.isRtl()) -it else it }

            val viewEnterAnimX = ObjectAnimator.ofFloat(this, "translationX", enterAnimX, 0f)
            val viewEnterAlpha = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)

            AnimatorSet().apply {
                duration = 350L
                interpolator = DecelerateInterpolator()
                playTogether(viewEnterAnimX, viewEnterAlpha)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        runCatching {
                            // The exit is scheduled only while an entity is still set; if
                            // resetParam ran during the slide-in, nothing is posted.
                            if (giftEntity != null) {
                                handler.postDelayed(exitAnimRunner, 3000)
                            }
                        }
                    }
                })
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 播放礼物信息
     */
    fun playWhenFirstAdd(giftIdentify: GiftReceiveInfo) {
        this.visible()

        this.giftEntity = giftIdentify
        // giftCount becomes the running combo total, starting from this gift's count.
        giftIdentify.giftCount = giftIdentify.giftNum
        binding?.apply {
            tvGiftNum?.text = giftEntity?.giftCount.toString()
            // giftLevel is 0 here, either its initial value or cleared by resetParam, so a new row
            // starts with the first background.
            ivLayoutBg?.setBackgroundResource(layoutBgResId[giftLevel])
            loadViewEnterAnim()

            giftIdentify.avatar?.let {
                GlideUtils.loadImage(this.viewHead, it, 39.getDp(), 39.getDp(), isCircle = true)
            }
            giftIdentify.giftPic?.let {
                val customGift = giftIdentify.isCustomGift
                // Nonzero means the custom-gift layout is used; 1–3 pick a rank badge, and other
                // nonzero values leave the badge image unchanged.
                if (customGift != 0) {
                    this.imgGiftView.clearAnimation()
                    this.imgGiftView.gone()
                    when (customGift) {
                        1 -> this.imgCustomGiftLevelView.setImageResource(R.drawable.ic_dz_gift_top1)

                        2 -> this.imgCustomGiftLevelView.setImageResource(R.drawable.ic_dz_gift_top2)

                        3 -> this.imgCustomGiftLevelView.setImageResource(R.drawable.ic_dz_gift_top3)
                    }

                    GlideUtils.loadImage(
                        this.imgCustomGiftView,
                        it,
                        23.getDp(),
                        23.getDp()
                    )
                } else {
                    this.imgGiftView.visible()
                    this.imgCustomGiftLayout.clearAnimation()
                    GlideUtils.loadImage(imgGiftView, it, 23.getDp(), 23.getDp())
                }
            }
            tvSendUsername.text = giftIdentify.nick

            // 1 shows the all-mic label and 2 the all-room label, both allowed up to 10 ems; any
            // other value shows the target nick, limited to 4 ems.
            if (giftIdentify.giftRoomAllType == 1) {
                tvReceiveUsername.text = context.getString(CommonR.string.gift_bag_mic_all_text)
                tvReceiveUsername.maxEms = 10
            } else if (giftIdentify.giftRoomAllType == 2) {
                tvReceiveUsername.text = context.getString(CommonR.string.gift_bag_room_all_text)
                tvReceiveUsername.maxEms = 10
            } else {
                tvReceiveUsername.text = giftIdentify.targetNick
                tvReceiveUsername.maxEms = 4
            }
        }
    }

    fun resetParam() {
        // Clearing giftEntity makes a later updateCombo do nothing until playWhenFirstAdd sets a
        // new entity.
        giftEntity = null

        this.gone()

        binding?.layGiftNumAnim?.clearAnimation()

        binding?.imgCustomGiftView?.setImageDrawable(null)
        binding?.imgGiftView?.setImageDrawable(null)

        giftLevel = 0
        // The callback stays set, so it fires each time the item is done.
        giftAnimCallback?.invoke()
    }


    /**
     * 连击数字
     *
     */
    fun updateCombo(giftIdentify: GiftReceiveInfo) {
        // Removed first so at most one delayed exit is pending; each combo restarts the wait.
        handler.removeCallbacks(exitAnimRunner)

        // If the row has already been reset, the combo is ignored.
        giftEntity?.let { oldGiftEntity ->
            binding?.apply {
                // 重新设置礼物数量
                giftIdentify.giftCount = oldGiftEntity.giftCount + giftIdentify.giftNum
                giftEntity = giftIdentify
                tvGiftNum?.text = (giftIdentify.giftCount).toString()

                // The level comes from the previous total, before this gift is added: going from 9
                // to 10 stays at level 0, and a previous total of 10 moves to level 1.
                giftLevel = when {
                    //小于10连
                    oldGiftEntity.giftCount < 10 -> 0
                    //小于30连
                    oldGiftEntity.giftCount < 30 -> 1
                    //小于60连
                    oldGiftEntity.giftCount < 60 -> 2
                    //大于60连, 包含120
                    else -> 3
                }
                ivLayoutBg?.setBackgroundResource(layoutBgResId[giftLevel])

                startGiftNumAnim(binding?.layGiftNumAnim)

                // Milestones are checked on the previous total: 6, 11, 31, 61, or any multiple of
                // 10 from 100 up; for example, a previous total of 120 triggers the effect at
                // level 3.
                if (oldGiftEntity.giftCount in listOf(6, 11, 31, 61) || (oldGiftEntity.giftCount >= 100 && oldGiftEntity.giftCount % 10 == 0)) {
                    //礼物连击达到某个数字时 显示特效
                    HxhlLog.d(TAG, "loadGiftVerbalTrickSvga ${giftEntity?.giftRoomAllType}")
                    if (giftEntity?.giftRoomAllType == 0) {
                        this.imgGiftVerbalTrick?.apply {
                            this.visible()
                            GlideUtils.loadImage(this, if (RtlUtil.isRtl()) verbalTrickStrAr[giftLevel] else verbalTrickStr[giftLevel], callback = {
                                HxhlLog.d(this@StreamLightItemView.TAG, "loadGiftVerbalTrickSvga RESULT_ANIM_FINISHED")
                            })
                        }
                        // Gives the effect 5 seconds, and the return skips the 3-second post
                        // below, so only one exit is pending.
                        handler.postDelayed(exitAnimRunner, 5000)
                        this.ivAllMicRoom?.gone()
                        return
                    } else {
                        if (giftEntity?.giftRoomAllType == 1) {
                            this.ivAllMicRoom?.visible()
                            this.imgGiftVerbalTrick?.gone()
                            this.ivAllMicRoom?.setImageResource(allMicResId[giftLevel])
                        } else if (giftEntity?.giftRoomAllType == 2) {
                            this.ivAllMicRoom?.visible()
                            this.imgGiftVerbalTrick?.gone()
                            this.ivAllMicRoom?.setImageResource(allRoomResId[giftLevel])
                        }
                    }
                }
                // Non-milestone combos, and all-mic or all-room milestones, keep the row for 3
                // seconds after the last combo.
                handler.postDelayed(exitAnimRunner, 3000)
            }
        }
    }
}
