/*
 * Plays gift visuals in a room view: a full-screen effect per gift, icons flying between mic
 * seats, a flight to the screen centre, and a chain of random-gift SVGA animations. Incoming gifts
 * go through dispatchGifts, postGiftMessage or postGiftNow, which send a delayed Message to
 * UiHandler. The handler starts the effect at once if GiftEffectView is idle; otherwise it offers
 * the gift to giftQueue, and onEffectDismissed polls that queue each time an effect ends. Random
 * gifts form a separate FIFO in randomGiftInfos, advanced by the SVGA callback through
 * scheduleNextRandomGift. giftAnimHandler serves both paths, so clearing its messages cancels
 * pending effects and the next random gift alike.
 */
package com.dorlavo.star.gift.ui.orbit

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.alibaba.fastjson.JSON
import com.lannolio.lite.commom.utils.ActivityStackManager
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.utils.ViewUtils
import com.dorneren.ksa.gift.ui.R
import com.dorneren.ksa.gift.ui.databinding.LayoutGiftV2ViewBinding
import com.rentelix.lib.api.utils.MPThreadManager
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.dallenix.ext.loadSvgaNoCacheBySuspend
import com.dorlavo.star.bridge.DataBridgeManager
import com.dorlavo.star.gift.ui.GiftUiController
import com.dorlavo.star.gift.ui.manager.RfGiftLoadManager
import com.dorlavo.star.room.ws.model.gift.GiftInfo
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import com.dorlavo.star.room.ws.model.gift.MultiGiftReceiveInfo
import com.dorlavo.star.svga.SVGAShowUtils
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered in init as the listener of its own GiftEffectView, so effect dismissal and completion
 * drive the gift queue below.
 */
class GiftV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), GiftEffectView.GiftEffectListener {
    /**
     * Gifts that arrived while an effect was playing; UiHandler offers into it and
     * onEffectDismissed polls one per finished effect, so they play in arrival order.
     */
    val giftQueue = LinkedBlockingQueue<GiftReceiveInfo>()
    /**
     * Random gifts waiting to play; index 0 is the one being loaded or played, and it is removed
     * once its load finishes.
     */
    private val randomGiftInfos = ArrayList<GiftInfo>()
    /**
     * True while the SVGA load for the head of randomGiftInfos runs; it stops enqueueRandomGift
     * and the 2-second retry from starting a second load.
     */
    private var randomGiftLoading = false
    private val pendingTrajectories = ArrayList<Pair<MultiGiftReceiveInfo?, GiftReceiveInfo?>>()

    /**
     * Half of the full display size, not of this view, used as the screen centre in trajectory
     * math; e.g. a 1080-px-wide screen gives 540.
     */
    val halfWidth: Int by lazy { Resources.getSystem().displayMetrics.widthPixels / 2 }
    val halfHeight: Int by lazy { Resources.getSystem().displayMetrics.heightPixels / 2 }

    /**
     * True for right-to-left locales; trajectory icons are then placed by right margin and their
     * horizontal deltas negated.
     */
    private val rightAligned: Boolean by lazy {
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }
    /**
     * Icon size in pixels from the system density, e.g. 156 dp at density 3 is 468 px.
     */
    private val giftWidth: Int by lazy { (156 * Resources.getSystem().displayMetrics.density).toInt() }
    private val giftHeight: Int by lazy { (96 * Resources.getSystem().displayMetrics.density).toInt() }

    /**
     * Dimension constants converted from dp to pixels once, on first use.
     */
    private val vsCrownWH: Int by lazy { (40 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dp290: Int by lazy { (290 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dp60: Int by lazy { (60 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dp50: Int by lazy { (50 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dp10: Int by lazy { (10 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dp20: Int by lazy { (20 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dp17: Int by lazy { (17 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dp48: Int by lazy { (48 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dp300: Int by lazy { (300 * Resources.getSystem().displayMetrics.density).toInt() }
    private val dp5: Int by lazy { (5 * Resources.getSystem().displayMetrics.density).toInt() }

    /**
     * Created on first use; Handler() binds to the Looper of the thread that first reads it, and
     * the handler holds this view only weakly.
     */
    private val giftAnimHandler: UiHandler by lazy { UiHandler(this) }

    /**
     * When true, mic-seat trajectories are skipped and isSkippableGift may drop low-value gifts.
     */
    var gameRoom: Boolean = false

    var topUserId = -1L

    var viewCache: LinkedList<ImageView> = LinkedList()
    var mBinding: LayoutGiftV2ViewBinding? = null

    init {
        // Inflates the layout and attaches it to this RelativeLayout; every later access goes
        // through mBinding.
        mBinding=LayoutGiftV2ViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding?.giftEffectView?.setGiftEffectListener(this)
        mBinding?.randomGiftSvgaImageview?.setClearsAfterStop(true)
        // One loop per random gift, so onFinished fires after a single play and chains to the next
        // item.
        mBinding?.randomGiftSvgaImageview?.setLoops(1)
        mBinding?.randomGiftSvgaImageview?.setCallback(object : SVGACallback{
            override fun onRepeat() {

            }

            override fun onFinished() {
                // Drives the random-gift chain: each finished SVGA waits 2 s and then plays the
                // new head of randomGiftInfos.
                scheduleNextRandomGift()
            }

            override fun onPause() {

            }

        })
    }

    /**
     * Called by GiftEffectView when an effect ends. With no foreground activity, all queued work
     * is dropped and the views are cleared on the next frame; otherwise the next queued gift
     * starts, or, if the queue is empty, the effect view is reset and a GiftEffectRunnable is
     * posted on its SVGA view.
     */
    override fun onEffectDismissed() {
        val hasForegroundActivity = ActivityStackManager.hasForegroundActivity()
        if (!hasForegroundActivity) {
            giftQueue.clear()
            randomGiftInfos.clear()
            pendingTrajectories.clear()
            post { clearGiftViews(this) }
            return
        }
        val giftEffectView = mBinding?.giftEffectView ?: return
        // If another effect has already begun, the queue is left for the next dismissal.
        if (!giftEffectView.isEffectActive) {
            val giftInfo = giftQueue.poll()
            if (giftInfo != null) {
                giftEffectView.startGiftEffect(giftInfo)
            } else {
                giftEffectView.resetViews()
                giftEffectView.videoAnimView.clear()
                giftEffectView.svgaImageView.post(GiftEffectRunnable(giftEffectView, 0))
            }
        }
    }

    override fun onEffectCompleted() {
        // Emptying the queue first means the following dismissal finds nothing to play and takes
        // the reset branch.
        giftQueue.clear()
        onEffectDismissed()
    }

    /**
     * Requires both attachment to a window and the SystemUtils view check; the trajectory methods
     * use this stricter test.
     */
    fun isSafeToShow(): Boolean{
        return isAttachedToWindow&&SystemUtils.checkViewIsSafe(this)
    }
    /**
     * 发送礼物
     * @param trajectoryStarter 轨迹动画启动器
     * @param giftReceiveInfos 礼物info列表
     */
    fun dispatchGifts(trajectoryStarter: ((() -> Unit) -> Boolean)?, giftReceiveInfos: List<GiftReceiveInfo?>) {
        if (!SystemUtils.checkViewIsSafe(this)) return
        if (giftReceiveInfos.isEmpty()) return

        //1. 如果礼物需要轨迹特效(hasTrail)，先播放轨迹动画
        val playTrail = trajectoryStarter?.let { starter ->
            if (gameRoom || DataBridgeManager.instance.appBridge?.queryMicroPoint().let { it is SparseArray<*> && it.size() != 0 }
                    .not()) false else giftReceiveInfos.any {
                // playTrail is true only when a starter is given, the room is not a game room, mic
                // points exist, some gift has hasTrail for a room the user owns, and the starter
                // itself returns true; the starter receives a callback that later plays the trails
                // gathered in the middle.
                it != null && (DataBridgeManager.instance.appBridge?.isRoomOwner(it.bannerRoomUid) ?: false) && it.hasTrail
            }.takeIf { it }?.let { starter.invoke { onMicTraceStar(giftReceiveInfos, true) } }
        } ?: false
        // If no starter ran, or it declined by returning false, the seat-to-seat trails play
        // immediately without gathering in the middle.
        if (!playTrail) {
            onMicTraceStar(giftReceiveInfos, false)
        }

        // The full-screen effect uses only the first info; personCount carries how many receivers
        // it stands for, e.g. 8 for a gift to eight seats.
        if(GiftUiController.instance.enabled){

            val info = giftReceiveInfos[0] ?: return
            info.personCount = giftReceiveInfos.size
            val vggUrl = info.vggUrl
            // A gift needs either an SVGA vggUrl or a webpUrl; with neither, nothing is posted.
            if(TextUtils.isEmpty(vggUrl)){
                val webpUrl = info.webpUrl
                if (TextUtils.isEmpty(webpUrl)){

                    HxhlLog.e("GiftV2View","vggUrl = null and webpUrl = null ")
                    return
                }
            }
            // what is 0 here, but UiHandler does not read what, so the 200 ms delay is the only
            // difference from postGiftMessage.
            val msg = Message.obtain()
            msg.obj = info
            msg.what = 0
            //延迟播放动画
            giftAnimHandler.sendMessageDelayed(msg,200)
        }


    }

    /**
     * Drops cheap gifts only in game rooms. A null price counts as 0 and a null count as 1; e.g.
     * price 2000 × 3 = 6000 is below 10000, so the gift is skipped when gameRoom is true.
     */
    fun isSkippableGift(goldPrice: Long?, giftNum: Int?): Boolean {
        val totalValue = (goldPrice ?: 0L) * (giftNum ?: 1)
        return gameRoom && totalValue < 10000
    }

    /**
     * Returns the effect view to full size, full opacity, no offset and not minimized, and stops
     * its SVGA and video. It then empties giftQueue and removes every pending handler message,
     * including a scheduled random gift.
     */
    fun resetGiftEffects() {
        mBinding?.giftEffectView?.let {
            it.animate().cancel()
            it.alpha = 1f
            it.minimized = false

            it.savedX = null
            it.savedY = null
            it.translationX = 0f
            it.translationY = 0f

            val lp = it.layoutParams
            lp.width = LayoutParams.MATCH_PARENT
            lp.height = LayoutParams.MATCH_PARENT
            it.layoutParams = lp

            it.resetViews()
            SVGAShowUtils.clear(it.svgaImageView)
            it.videoAnimView.animViewListener = null
            val videoAnimView = it.videoAnimView
            MPThreadManager.runMainThread { videoAnimView.clear() }
        }

        giftQueue.clear()
        giftAnimHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 播放麦位动画
     * @param giftReceiveInfos 礼物
     * @param isGatherInMiddle 是否作为全麦礼物专门显示到中点位置
     */
    fun onMicTraceStar(giftReceiveInfos: List<GiftReceiveInfo?>, isGatherInMiddle: Boolean) {
        // Draws one flying icon per gift that has hasTrail in a room the user owns; gifts failing
        // that test, and every gift in a game room, are skipped. Mic seat points come from the app
        // bridge, keyed by seat index.
        if (!isSafeToShow()) return
        if (gameRoom) return
        val size = giftReceiveInfos.size
        val pointData =
            DataBridgeManager.instance.appBridge?.queryMicroPoint() as? SparseArray<Point>
        if (pointData == null || pointData.size() == 0) return

        val cache = GiftUiController.instance.cache

        // Half the icon size; e.g. giftWidth 468 gives halfW 234, and a 540 half-screen gives
        // centerX 306, the left edge that centres the icon.
        val halfW = giftWidth shr 1
        val halfH = giftHeight shr 1
        val centerX = halfWidth - halfW
        for (loop in 0 until size) {
            val it = giftReceiveInfos[loop] ?: continue
            val hideGiftTrack = it.hideGiftTrack
            if (!(DataBridgeManager.instance.appBridge?.isRoomOwner(it.bannerRoomUid) ?: false) ||
                !it.hasTrail
            ) {
                continue
            }
            //送礼人麦位序号
            val sendPosition =
                DataBridgeManager.instance.appBridge?.getMicPosition(it.uid) ?: 0
            // hideGiftTrack == 1 forces Int.MIN_VALUE as the seat key, so the lookup below uses
            // one of the fixed fallback points unless pointData holds that key.
            val receivePosition =
                if (hideGiftTrack == 1) Int.MIN_VALUE else DataBridgeManager.instance.appBridge?.getMicPosition(
                    it.targetUid
                ) ?: 0
            HxhlLog.i(
                "GiftV2View",
                "hideGiftTrack:$hideGiftTrack,receivePosition:$receivePosition"
            )
            //直接根据获取麦位位置播放
            val startPoint = if (isGatherInMiddle) Point(
                centerX,
                halfHeight - halfH
            ) else (pointData[sendPosition] ?: Point(halfWidth - halfW, dp300))

            // index records which target source was used: 1 for a real seat, 2 for the online
            // fallback point, 3 for the offline one. It is part of the cache key because the
            // target differs between these cases.
            var index = 1
            val targetPoint = pointData[receivePosition] ?: run {
                if (giftReceiveInfos[loop]!!.isRoomOnline) {
                    index = 2
                    Point(dp290, dp60)
                } else {
                    index = 3
                    Point(dp50, dp20)
                }
            }
            // The icon starts at startPoint through its margins and is then moved only by
            // translation, so every keyframe value is an offset from startPoint.
            val imgView = ImageView(context)
            val params = LayoutParams(giftWidth, giftWidth)
            // In right-to-left layouts the x offset is measured from the right edge, so the
            // horizontal keyframes below are negated.
            if (rightAligned) {
                params.rightMargin = startPoint.x
            } else {
                params.leftMargin = startPoint.x
            }
            params.topMargin = startPoint.y
            imgView.layoutParams = params
            mBinding?.flGiftSend?.addView(imgView as View?)
            RfGiftLoadManager.loadGiftImage(context as Activity, imgView, CommonUtils.formatNull(it.giftPic), 80)

            //生成缓存
            val key = if (isGatherInMiddle) {
                "center_" + receivePosition.toString() + "&" + index.toString()
            } else {
                "" + sendPosition.toString() + "_" + receivePosition.toString() + "&" + index.toString()
            }
            // Keyframe lists are shared through GiftUiController's cache by key; e.g. send seat 2
            // to seat 5 with a real seat gives "2_5&1", and a gathered trail to seat 5 gives
            // "center_5&1". A hit skips building them.
            var properties = cache[key] as List<PropertyValuesHolder>?
            if (properties == null) {
                // Gathered trail: the icon, already at the screen centre, stays put for 75% of the
                // run while scaling 1 to 2, then flies to the target while shrinking to 0.8. At
                // 3200 ms that is a 2400 ms hold and an 800 ms flight.
                if (isGatherInMiddle) {
                    val targetX: Float = if (rightAligned) {
                        -((targetPoint.x - startPoint.x - (giftWidth shr 2)).toFloat())
                    } else {
                        (targetPoint.x - startPoint.x).toFloat()
                    }
                    val xKeyframe0 = Keyframe.ofFloat(0f, 0f)
                    val xKeyframe1 = Keyframe.ofFloat(0.75f, 0f)
                    val xKeyframe2 = Keyframe.ofFloat(1f, targetX)
                    xKeyframe2.interpolator = AccelerateDecelerateInterpolator()
                    val xPvhTransPosition = PropertyValuesHolder.ofKeyframe(
                        "translationX", xKeyframe0, xKeyframe1, xKeyframe2
                    )
                    val yKeyframe0 = Keyframe.ofFloat(0f, 0f)
                    val yKeyframe1 = Keyframe.ofFloat(0.75f, 0f)
                    val yKeyframe2 = Keyframe.ofFloat(1f, (targetPoint.y - startPoint.y).toFloat())
                    yKeyframe2.interpolator = AccelerateDecelerateInterpolator()
                    val yPvhTransPosition = PropertyValuesHolder.ofKeyframe(
                        "translationY", yKeyframe0, yKeyframe1, yKeyframe2
                    )

                    val pvhSX = PropertyValuesHolder.ofKeyframe(
                        "scaleX",
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.25f, 1.5f),
                        Keyframe.ofFloat(0.5f, 2f),
                        Keyframe.ofFloat(0.75f, 2f),
                        Keyframe.ofFloat(1f, 0.8f)
                    )
                    val pvhSY =
                        PropertyValuesHolder.ofKeyframe(
                            "scaleY",
                            Keyframe.ofFloat(0f, 1f),
                            Keyframe.ofFloat(0.25f, 1.5f),
                            Keyframe.ofFloat(0.5f, 2f),
                            Keyframe.ofFloat(0.75f, 2f),
                            Keyframe.ofFloat(1f, 0.8f)
                        )
                    properties = listOf<PropertyValuesHolder>(
                        xPvhTransPosition, yPvhTransPosition, pvhSX, pvhSY
                    )
                } else {
                    // Seat-to-seat trail over 4000 ms: 0–20% (800 ms) moves to the screen centre,
                    // the icon holds there until 80% while scaling up to 2, then 80–100% flies to
                    // the target at 0.8 scale.
                    val defaultPoint = Point(halfWidth, halfHeight)
                    val xKeyframes: List<Keyframe>
                    if (rightAligned) {
                        xKeyframes = listOf(
                            Keyframe.ofFloat(
                                0f,
                                0f
                            ),
                            Keyframe.ofFloat(
                                0.2f,
                                -((defaultPoint.x - startPoint.x - (giftWidth shr 1)).toFloat())
                            ),
                            Keyframe.ofFloat(
                                0.4f,
                                -((defaultPoint.x - startPoint.x - (giftWidth shr 1)).toFloat())
                            ).also {
                                it?.interpolator = AccelerateDecelerateInterpolator()
                            },
                            Keyframe.ofFloat(
                                0.8f,
                                -((defaultPoint.x - startPoint.x - (giftWidth shr 1)).toFloat())
                            ).also {
                                it?.interpolator = AccelerateDecelerateInterpolator()
                            },
                            Keyframe.ofFloat(
                                1f,
                                -((targetPoint.x - startPoint.x - (giftWidth shr 2)).toFloat())
                            ).also {
                                it?.interpolator = AccelerateDecelerateInterpolator()
                            })
                    } else {
                        // Centre offset example: defaultPoint.x 540, startPoint.x 100 and a
                        // 468-wide icon give 540 − 100 − 234 = 206, placing the icon's left edge
                        // at 306 so its middle sits at 540.
                        xKeyframes = listOf(
                            Keyframe.ofFloat(
                                0f,
                                0f
                            ),
                            Keyframe.ofFloat(
                                0.2f,
                                (defaultPoint.x - startPoint.x - (giftWidth shr 1)).toFloat()
                            ),
                            Keyframe.ofFloat(
                                0.4f,
                                (defaultPoint.x - startPoint.x - (giftWidth shr 1)).toFloat()
                            ).also {
                                it?.interpolator = AccelerateDecelerateInterpolator()
                            },
                            Keyframe.ofFloat(
                                0.8f,
                                (defaultPoint.x - startPoint.x - (giftWidth shr 1)).toFloat()
                            ).also {
                                it?.interpolator = AccelerateDecelerateInterpolator()
                            },
                            Keyframe.ofFloat(
                                1f,
                                (targetPoint.x - startPoint.x).toFloat()
                            ).also {
                                it?.interpolator = AccelerateDecelerateInterpolator()
                            })
                    }


                    // Same centring for y, using half of giftHeight.
                    val f = (defaultPoint.y - startPoint.y - halfH).toFloat()
                    val yPvHTransPosition = PropertyValuesHolder.ofKeyframe(
                        "translationY",
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.2f, f),
                        Keyframe.ofFloat(0.4f, f).also {
                            it?.interpolator = AccelerateDecelerateInterpolator()
                        },
                        Keyframe.ofFloat(0.8f, f).also {
                            it?.interpolator = AccelerateDecelerateInterpolator()
                        },
                        Keyframe.ofFloat(1f, (targetPoint.y - startPoint.y).toFloat())
                            .also {
                                it?.interpolator = AccelerateDecelerateInterpolator()
                            }
                    )

                    val xPvHOuter = PropertyValuesHolder.ofKeyframe("translationX", xKeyframes[0],
                        xKeyframes[1],
                        xKeyframes[2],
                        xKeyframes[3],
                        xKeyframes[4]
                    )

                    val pvhSX = PropertyValuesHolder.ofKeyframe(
                        "scaleX",
                        Keyframe.ofFloat(0f, 0.8f),
                        Keyframe.ofFloat(0.2f, 1.0f),
                        Keyframe.ofFloat(0.4f, 1.5f),
                        Keyframe.ofFloat(0.6f, 2f),
                        Keyframe.ofFloat(0.8f, 2f),
                        Keyframe.ofFloat(1f, 0.8f)
                    )
                    val pvhSY =
                        PropertyValuesHolder.ofKeyframe(
                            "scaleY",
                            Keyframe.ofFloat(0f, 0.8f),
                            Keyframe.ofFloat(0.2f, 1.0f),
                            Keyframe.ofFloat(0.4f, 1.5f),
                            Keyframe.ofFloat(0.6f, 2f),
                            Keyframe.ofFloat(0.8f, 2f),
                            Keyframe.ofFloat(1f, 0.8f)
                        )
                    properties = listOf<PropertyValuesHolder>(
                        xPvHOuter, yPvHTransPosition, pvhSX, pvhSY
                    )
                }
                // Stored as an ArrayList copy under the key; later calls reuse these holders as
                // they are.
                properties = ArrayList(properties)


                cache[key] = properties
            }

            // Holder order does not matter; each one animates its own property on imgView.
            val mAnimator = ObjectAnimator.ofPropertyValuesHolder(
                imgView as Any?, properties[2], properties[3], properties[1], properties[0]
            )
            mAnimator.duration = if (isGatherInMiddle) 3200L else 4000L
            mAnimator.start()
            // On end the icon is detached and its drawable dropped, so finished icons do not pile
            // up in flGiftSend.
            mAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    try {
                        if (SystemUtils.checkViewIsSafe(imgView)) {
                            val parent = imgView.parent as ViewGroup?
                            parent?.apply {
                                imgView.clearAnimation()
                                imgView.visibility = View.GONE
                                imgView.setImageDrawable(null)
                                parent.removeView(imgView as View?)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            ViewUtils.attachViewAndAnimator(imgView, mAnimator)
        }
    }

    /**
     * 延迟2秒后播放下一个随机礼物
     */
    fun scheduleNextRandomGift() {
        // Posted on giftAnimHandler, so resetGiftEffects and clearGiftViews also cancel a pending
        // next random gift.
        giftAnimHandler.postDelayed({ playRandomGiftAnim() }, 2000)
    }

    /**
     * Plays the head of randomGiftInfos if nothing is loading. Without a lifecycle owner the head
     * is dropped and the chain retried in 2 s. The SVGA loads in lifecycleScope; on success it
     * starts and its onFinished callback schedules the next, and on a null result the next is
     * scheduled directly. Either way the loading flag is cleared and the item removed.
     */
    fun playRandomGiftAnim(){
        if (randomGiftInfos.size > 0 && !randomGiftLoading) {
            try{
                val item = randomGiftInfos[0]
                val lifecycleOwner =
                    findViewTreeLifecycleOwner() ?: run {
                        randomGiftInfos.removeAt(0)
                        scheduleNextRandomGift()
                        return
                    }
                randomGiftLoading = true
                lifecycleOwner.lifecycleScope.launch {

                    loadSvgaNoCacheBySuspend(item.vggUrl)?.let { svg ->
                        val videoItem = SVGADrawable(svg)
                        mBinding?.randomGiftSvgaImageview?.setImageDrawable(videoItem)
                        mBinding?.randomGiftSvgaImageview?.startAnimation()
                    } ?: scheduleNextRandomGift()
                    randomGiftLoading = false
                    // Removed by value rather than by index, since enqueueRandomGift may append to
                    // the same list during the load.
                    randomGiftInfos.remove(item)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }


    /**
     * 播放动画
     */
    fun playTrajectoryToCenter(
        startX: Float,
        startY: Float,
        giftUrl: String,
        onCenterReached: () -> Unit,
    ): Boolean {
        // Flies one icon from a screen point to the screen centre in 800 ms, then calls
        // onCenterReached. It returns false when the view is unsafe or not yet laid out, so the
        // caller can skip the trajectory; true means the animation started.
        if (!isSafeToShow() || width <= 0 || height <= 0) return false
        val flGiftSend = mBinding?.flGiftSend ?: return false

        // startX and startY are screen coordinates; subtracting this view's screen position and
        // half the icon size centres the icon on that point in local coordinates.
        val loc = IntArray(2)
        getLocationOnScreen(loc)

        val imgView = ImageView(context)
        val params = LayoutParams(giftWidth, giftHeight)
        imgView.layoutParams = params
        imgView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        imgView.pivotX = giftWidth / 2f
        imgView.pivotY = giftHeight / 2f
        imgView.scaleX = 0.8f
        imgView.scaleY = 0.8f
        imgView.x = startX - loc[0] - giftWidth / 2f
        imgView.y = startY - loc[1] - giftHeight / 2f

        flGiftSend.addView(imgView)
        RfGiftLoadManager.loadGiftImage(context as Activity, imgView, CommonUtils.formatNull(giftUrl), 80)

        val animatorSet = AnimatorSet()
        val animX = ObjectAnimator.ofFloat(imgView, View.X, imgView.x, halfWidth - giftWidth / 2f)
        val animY = ObjectAnimator.ofFloat(imgView, View.Y, imgView.y, halfHeight - giftHeight / 2f)
        val scaleX = ObjectAnimator.ofFloat(imgView, View.SCALE_X, 0.8f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(imgView, View.SCALE_Y, 0.8f, 1.0f)
        animatorSet.playTogether(animX, animY, scaleX, scaleY)
        animatorSet.setDuration(800)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // hasCalled lets the end work run at most once; a cancel sets it first, so a cancelled run
        // skips both the cleanup and onCenterReached.
        var hasCalled = false
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!hasCalled) { hasCalled = true
                    cleanup()
                    // Re-checked because the view may have detached during the 800 ms.
                    if (isSafeToShow()) onCenterReached()
                }
            }
            override fun onAnimationCancel(animation: Animator) { hasCalled = true }
            private fun cleanup() { (imgView.parent as? ViewGroup)?.removeView(imgView); imgView.setImageDrawable(null) }
        })
        animatorSet.start()
        ViewUtils.attachViewAndAnimator(imgView, animatorSet)
        return true
    }

    /**
     * 接收单个礼物消息
     * @param info 礼物info
     * @param trajectoryStarter 轨迹动画启动器
     */
    fun receiveSingleGiftMsg(info: GiftReceiveInfo?, trajectoryStarter: ((() -> Unit) -> Boolean)?) {
        if (!SystemUtils.checkViewIsSafe(this)) return
        if (isSkippableGift(info?.goldPrice, info?.giftNum)) return
        // roomId is zeroed before dispatch; a null info still reaches dispatchGifts, which returns
        // at its first-element check.
        info?.roomId = 0L
        dispatchGifts(trajectoryStarter,listOf(info))
    }


    /**
     * Posts what 1 after 200 ms, bypassing trails and personCount; UiHandler treats it like any
     * other gift.
     */
    fun postGiftMessage(info: GiftReceiveInfo) {
        if(!SystemUtils.checkViewIsSafe(this)) return
        if (isSkippableGift(info.goldPrice, info.giftNum)) return
        val msg = Message.obtain()
        msg.what = 1
        msg.obj = info
        giftAnimHandler.sendMessageDelayed(msg, 200)
    }

    /**
     * No skip check here, a shorter 100 ms delay, and personCount forced to 1.
     */
    fun postGiftNow(info: GiftReceiveInfo) {
        if (!SystemUtils.checkViewIsSafe(this)) return
        val msg = Message.obtain()
        msg.what = 0
        info.personCount = 1
        msg.obj = info
        giftAnimHandler.sendMessageDelayed(msg, 100)
    }

    /**
     * 接收多人礼物消息
     * @param info 多人礼物info
     * @param trajectoryStarter 轨迹动画启动器
     */
    fun receiveMultiGiftMsg(info: MultiGiftReceiveInfo,trajectoryStarter: ((() -> Unit) -> Boolean)?) {
        if (!SystemUtils.checkViewIsSafe(this)) return
        if (isSkippableGift(info.goldPrice, info.giftNum)) return

        // Needs a lifecycle owner; without one nothing is posted. The expansion runs on
        // Dispatchers.Default, and dispatch resumes in lifecycleScope after the view is checked
        // again.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val list = withContext(Dispatchers.Default) {
                // The shared payload is serialised once and parsed once per receiver, so each
                // GiftReceiveInfo is a separate object that differs only in its target fields.
                val json = info.packData()?.toJSONString() ?: ""
                val list = ArrayList<GiftReceiveInfo>()
                // targets takes precedence over targetUids: targets also set the avatar and the
                // all-mics nick, while targetUids set only the uid. With neither, the list is
                // empty and nothing is dispatched.
                if (info.targets != null) {
                    for (it in info.targets.orEmpty()) {
                        val receive = JSON.parseObject(json, GiftReceiveInfo::class.java)
                        receive.targetUid = it.uid
                        receive.targetAvatar = it.avatar
                        receive.targetNick = ResUtils.getString(R.string.all_mics)
                        list += receive
                    }
                } else if (!info.targetUids.isNullOrEmpty()) {
                    for (it in info.targetUids) {
                        val receive = JSON.parseObject(json, GiftReceiveInfo::class.java)
                        receive.targetUid = it
                        list += receive
                    }
                }
                list
            }
            if (list.isNullOrEmpty() || !SystemUtils.checkViewIsSafe(this@GiftV2View)) return@launch
            try{
                dispatchGifts(trajectoryStarter,list)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 接收随机礼物
     */
    fun enqueueRandomGift(giftInfo: GiftInfo) {
        // Appends to the FIFO and starts playback only when the SVGA view is idle and no load is
        // running; otherwise the running chain reaches the new gift in turn.
        if (!SystemUtils.checkViewIsSafe(this)) return
        if (isSkippableGift(giftInfo.goldPrice, giftInfo.giftNum)) return
        randomGiftInfos.add(giftInfo)
        //如果没有播放动画，就播放一个
        if (mBinding?.randomGiftSvgaImageview?.isAnimating == false && !randomGiftLoading) {
            playRandomGiftAnim()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SVGAShowUtils
    }

    /**
     * Holds the view weakly so queued messages do not keep it alive. Each message carries a
     * GiftReceiveInfo in obj, and what is not inspected.
     */
    class UiHandler(giftV2View: GiftV2View) : Handler() {

        private val viewRef =  WeakReference(giftV2View)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages are dropped, not queued, while the app has no foreground activity.
            if (!ActivityStackManager.hasForegroundActivity()) return
            val chargeView = viewRef.get() ?: return
            if (!SystemUtils.checkViewIsSafe(chargeView)) return

            val giftInfo = msg.obj as GiftReceiveInfo
            val giftEffectView = chargeView.mBinding?.giftEffectView ?: return

            when {
                // An idle effect view starts the gift immediately; a busy one queues it for
                // onEffectDismissed.
                !giftEffectView.isEffectActive -> {
                    giftEffectView.startGiftEffect(giftInfo)
                }
                else -> {
                    chargeView.giftQueue.offer(giftInfo)
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun clearGiftViews(view: GiftV2View) {
            view.mBinding?.giftEffectView?.run {
                isEffectActive = false
                resetViews()
                // Clear SVGA
                svgaImageView?.run {
                    stopAnimation(true)
                    clear()
                    clearAnimation()
                }
                // Clear Video
                videoAnimView?.run {
                    videoAnimView?.stopAndHide()
                    alphaGiftView?.clearVideo()
                    clear()
                }
            }
            view.giftAnimHandler.removeCallbacksAndMessages(null)
            // Clear any remaining views in the gift container
            view.mBinding?.flGiftSend?.run {
                clearAnimation()
                clearDisappearingChildren()
                removeAllViews()
            }
            SVGAShowUtils
        }
    }
}
