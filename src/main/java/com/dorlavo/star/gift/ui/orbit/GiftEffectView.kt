/*
 * Plays gift animations in an overlay: video effects (mediaType 2 or 3) go through
 * BaseVideoAnimView, and every other type goes through the SVGA view via GiftEffectUtils.
 * startGiftEffect filters each incoming gift message, then passes it through playEffect to
 * drawEffect. The completion, failure and error callbacks clear isEffectActive and notify the
 * GiftEffectListener. While a video effect plays, the view takes over touches. Outside chat mode,
 * a tap shrinks the full-screen overlay to a draggable small window with close and expand buttons,
 * a tap on that window restores full screen, and a drag moves the window inside the parent. The
 * touch code, onLayout and the runnables posted from the animation listener all share the
 * minimized flag, savedX/savedY and the parent size fields.
 */
package com.dorlavo.star.gift.ui.orbit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.android.alpha_player.AnimViewListener
import com.lannolio.lite.AppConfigUtil
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.utils.DateFormatUtil
import com.lannolio.lite.utils.UIUtils
import com.dorneren.ksa.gift.ui.GiftResources
import com.mivenix.lib.core.utils.CommonUtils
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.bridge.DataBridgeManager
import com.dorlavo.star.gift.ui.anim.BaseVideoAnimView
import com.dorlavo.star.gift.ui.anim.normal.TextureMediaPlayer
import com.dorlavo.star.gift.ui.interfaces.PlayAnimCallback
import com.dorlavo.star.gift.ui.utils.GiftEffectUtils
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max

/**
 * 礼物特效视图,用于展示礼物动画
 */
class GiftEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs,defStyleAttr, defStyleRes) {

    /**
     * Set to true only by the tap in onTouchEvent and back to false only by restoreFullScreen;
     * stopEffect leaves it unchanged.
     */
    internal var minimized       = false   // 是否已缩小为窗口
    /**
     * Holds x/y, which include translation, so the next shrink puts the window back where it was
     * last left.
     */
    internal var savedX: Float?  = null    // 缩小后停留的位置(根节点左上角)
    internal var savedY: Float?  = null

    private var touchDownRawX   = 0f
    private var touchDownRawY   = 0f
    private var lastRawX        = 0f
    private var lastRawY        = 0f
    private var dragging        = false   // 是否进入拖动
    /**
     * Set on a DOWN that arrives while a video plays and cleared on UP or CANCEL; while it is set,
     * onInterceptTouchEvent steals every later event from the children.
     */
    private var touchLocked     = false   // 特效播放期间拦截手势

    /**
     * Refreshed by onLayout and updateParentSize; they stay 0 until the first layout pass with a
     * parent, and 0 makes the clamp ranges collapse to 0.
     */
    internal var parentWidth     = 0
    internal var parentHeight    = 0

    /**
     * Movement in pixels from the down point that must be exceeded before a gesture counts as a
     * drag rather than a tap.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    var isChatMode:Boolean=false
        set(value) {
        // Only assigning true has an effect; assigning false just stores the flag, so showControls
        // and the tap handling start showing the window again.
        field=value
        if(value){

            //1.【关键】解除父容器拦截：防止父容器因为之前的拖动逻辑拦截了后续事件
            parent?.requestDisallowInterceptTouchEvent(false)

            // 2. 重置状态锁
            dragging = false
            touchLocked = false

            // 3. 已缩小时直接恢复全屏
            if (minimized) {
                // restoreFullScreen already clears translation, sets MATCH_PARENT and calls
                // resetViews, so the steps below would repeat its work.
                restoreFullScreen()
                return
            }

            // 4. 清除动画产生的副作用并恢复全屏布局
            animate().cancel() // 停止淡入动画
            alpha = 1.0f       // 强制恢复透明度
            translationX = 0f
            translationY = 0f
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            resetViews()
        }
    }

    internal var listener: GiftEffectListener? = null
    internal lateinit var svgaImageView: SVGAImageView
    lateinit var svdWebPView: ImageView
        private set
    internal lateinit var videoAnimView: BaseVideoAnimView
    private lateinit var closeButton: ImageView
    private lateinit var allButton: ImageView
    /**
     * Default top offset of the small window when no position has been saved; onTouchEvent clamps
     * it to the parent height.
     */
    var smallSizeMarginTop= UIUtils.dip2Px(300)
    private var mediaType:Int=0

    /**
     * Written from playback callbacks and from startGiftEffect, and read by isPlaying during touch
     * dispatch.
     */
    @Volatile
    var isEffectActive: Boolean = false
        internal set



    init {
        // attachToRoot is true, so the inflated children become direct children of this layout and
        // the lookups below find them.
        LayoutInflater.from(context).inflate(GiftResources.layout.layout_gift_effect, this, true)
        svgaImageView = findViewById(GiftResources.id.svga_imageview)
        svdWebPView = findViewById(GiftResources.id.sdv_imageView)
        videoAnimView = findViewById(GiftResources.id.av_car)
        closeButton = findViewById(GiftResources.id.ivClose)
        allButton = findViewById(GiftResources.id.ivAll)

        videoAnimView.run {
            clickNext = false
            keepViewOnComplete = true
        }
        svgaImageView?.setOnClickListener(GiftEffectClickListener(this, 0))

        // The close button ends the effect entirely, while the expand button only returns the
        // window to full screen and keeps playing.
        closeButton.setOnClickListener{stopEffect()}
        allButton.setOnClickListener {
            restoreFullScreen()
        }
        // Each SVGA effect plays once and clears its frame when it stops, so the next effect does
        // not show a stale image.
        svgaImageView?.clearsAfterStop = true
        svgaImageView?.loops = 1
    }

    /**
     * The position is saved before anything else so a later shrink reuses it. The size and
     * minimized flag are left as they are; drawEffect later restores full screen for non-video
     * types.
     */
    fun stopEffect(){
        saveFloatingPosition()

        isEffectActive = false
        videoAnimView?.videoAnimView?.stopAndHide()
        videoAnimView?.alphaGiftView?.clearVideo()
        svgaImageView?.stopAnimation(true)
        svgaImageView?.clear()
        svgaImageView?.visibility = GONE
        svdWebPView?.visibility = GONE

        resetViews()
        // Reports onEffectCompleted rather than onEffectDismissed, the same callback as a video
        // that finishes normally.
        listener?.onEffectCompleted()
    }


    /**
     * A null url returns before isEffectActive changes. Otherwise the url and current time are
     * stored in preferences and the effect is marked active before any loading starts.
     */
    fun drawEffect(
        mediaType: Int,
        avatar: String?,
        targetAvatar: String?,
        url: String?,
        fullScreen: Boolean,
        cpMode: Boolean,
        singleAvatar: Boolean,
        firstText: String?,
        secondText: String?, thirdText: String?,
    ) {
        if (null==url) return
        BCSpUtils.saveString("last_play_url",url)
        BCSpUtils.saveString("last_play_time",DateFormatUtil.getTimeStringFromMillis(System.currentTimeMillis()))
        this.mediaType=mediaType
        isEffectActive = true
        // 非视频特效需要先恢复全屏
        if (mediaType != 2 && mediaType != 3) {
            if (minimized) {
                restoreFullScreen()
            }
        }
        HxhlLog.i(
            TAG,
            "drawSvgaEffect mediaType:$mediaType,avatar:${avatar},targetAvatar:${targetAvatar},url:${url},fullScreen:${fullScreen}"
        )
        if (mediaType == 2||mediaType == 3) {
            // The bean is built here from the arguments; its result is taken only inside the init
            // callback, just before start.
            val giftBean= GiftBeanBuilder(
                avatar,
                targetAvatar,
                url,
                cpMode,
                singleAvatar,
                firstText,
                secondText,
                thirdText
            )
            // Posting defers setup until after the current layout pass, so the parent and view
            // sizes read inside the callback are current.
            post {
                videoAnimView.initVideoView(mediaType, animListener) {
                    updateParentSize()
                    // When minimized the view's own size is used, otherwise the parent size just
                    // refreshed; the size is set before start so playback begins at it.
                    videoAnimView.setTextureSize(if (minimized) width else parentWidth, if (minimized) height else parentHeight)
                    videoAnimView.start(giftBean())
                }
            }
        } else {
            GiftEffectUtils.loadGiftEffectView(svgaImageView, url, fullScreen, mPlayAnimCallback)
        }
    }

    private class GiftEffectRunnable(
        context: GiftEffectView,
        private val type: Int
    ) : Runnable {
        /**
         * Holds the view weakly; if the view has been collected by the time the runnable runs, it
         * does nothing.
         */
        private val viewWeakReference = WeakReference(context)
        
        override fun run() {
            val view = this.viewWeakReference.get()
            if (view != null) {
                // Controls are shown only for a minimized view. Type 1 refreshes the parent size
                // only for a full-screen view.
                val smallSizeFlag = view.minimized
                if (smallSizeFlag) {
                    view.showControls()
                }
                if (!smallSizeFlag && this.type == 1) {
                    view.updateParentSize()
                }

            }
        }
    }

    /**
     * Undoes showControls: it drops the small-window background and hides both buttons.
     */
    internal fun resetViews() {
        // 1. 背景设为透明
        setBackgroundColor(Color.TRANSPARENT)
        // 2. 隐藏所有控件
        closeButton.visibility = GONE
        allButton.visibility = GONE
    }

    /**
     * True only when the view is shown, the media type is 2 or 3, isEffectActive is set and at
     * least one player reports running. SVGA effects therefore never count, and touches pass
     * through during them.
     */
    val isPlaying: Boolean
        get() {

          if (!isShown) return false
            // 1. 如果不是视频类特效，直接返回 false
            if (mediaType != 2&&mediaType != 3) {
                return false
            }
            // 2. 检查我们自己的业务状态（是否刚触发）
            if (!isEffectActive) {
                return false
            }

            // 3. 只要有一个播放器还在运行，就说明特效还在播
            var allAnimFinish=false
            var nativeFinish=false
            videoAnimView.videoAnimView?.run {
                allAnimFinish =mBinding.vAnimVideo.isRunning|| (TextureMediaPlayer.player?.isPlaying ==true)
            }
            videoAnimView.alphaGiftView?.run {
                nativeFinish = playerController?.isPlaying==true
            }
            return allAnimFinish|| nativeFinish
        }

    /**
     * 记录当前位置（仅在最小化态调用）
     */
    private fun saveFloatingPosition() {
        // x and y are read only in the small state, so a full-screen position of 0,0 never
        // overwrites the saved window spot.
        if (!minimized) return
        savedX = x
        savedY = y
    }

    /**
     * 记录窗口当前位置，恢复到**全屏**状态
     */
    fun restoreFullScreen() {
        // The position must be saved before minimized is cleared, because saveFloatingPosition
        // does nothing once the flag is false.
        saveFloatingPosition()
        updateParentSize()

        minimized = false
        resetViews()
        translationX = 0f
        translationY = 0f
        // 2. 强制让特效/礼物展示区回到全屏覆盖模式
        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The parent size was refreshed just above, so the video texture is resized to cover the
        // whole parent again.
        videoAnimView.setTextureSize(parentWidth,parentHeight)
        // 3. 执行淡入动画
        animate().cancel()
        // Starts fully transparent and fades in over 500 ms. Any fade already running is cancelled
        // first so two animations do not compete.
        alpha = 0f
        animate().alpha(1f).setDuration(500).start()

    }

    /**
     * 展示缩小状态下的“关闭/放大”图标
     */
    internal fun showControls() {
        // In chat mode the window is never dressed as a small window, even when the animation
        // listener calls this method after playback starts.
        if (isChatMode) {
            // 聊天模式下只确保控件隐藏
            resetViews()
            return // 直接返回，不执行 visibility = VISIBLE 等操作
        }
        // 设置小框背景和控制图标
        setBackgroundResource(GiftResources.drawable.bg_room_gift_small)
        closeButton.visibility = View.VISIBLE
        allButton.visibility = View.VISIBLE

        // The buttons are raised above the animation views so that they are drawn on top and
        // hit-tested first.
        closeButton.bringToFront()
        allButton.bringToFront()
    }

    /**
     * 校验全房间大礼物金额配置，并排除配置中的投票礼物
     */
    private fun checkGiftNotify(msg: GiftReceiveInfo, giftType: Int){
        // Config values are read fresh on every call; a null config leaves both checks below
        // empty.
        val config = AppConfigUtil.getAppConfig()
        //暴富金额
        val showAllRoomBigGiftAnimMinGoldNum: String = config?.sendAllRoomBigGiftMinPrice ?:""
        //对暴富金额进行校验
        if (showAllRoomBigGiftAnimMinGoldNum.isNotEmpty() && !CommonUtils.isEmptyOrNull(showAllRoomBigGiftAnimMinGoldNum)) {
            try {
                showAllRoomBigGiftAnimMinGoldNum.trim { it <= ' ' }.toDouble()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        val lesserBairamPollGift = config?.lesserBairamPollGift
        if (!lesserBairamPollGift.isNullOrEmpty()) {
            // Ids are compared as exact strings. With the config "12,34", gift id 34 returns
            // early, but "12, 34" would not match 34 because of the space.
            val giftSet = lesserBairamPollGift.split(",").toTypedArray()
            if (giftSet.isNotEmpty()&&giftSet.contains(msg.giftId.toString())) return
        }

        //发送全房间
        if (giftType != 9) {
            msg.giftGoldSum
        }
    }

    @Synchronized
    fun startGiftEffect(msg: GiftReceiveInfo?) {
        // Synchronized so that two messages cannot interleave their isEffectActive updates. A null
        // message or an unsafe context is ignored without any callback.
        if (msg==null||!SystemUtils.checkIsSafe(context)) return
        HxhlLog.i(TAG, "startGiftEffect" + msg.giftId+"isHasEffect"+msg.isHasEffect)

        // Gifts with no gold value are dropped before the view is marked active.
        if(msg.giftGoldSum<=0){
            return
        }
        isEffectActive=true
        if (msg.isHasEffect) {
            // When the effect switch is non-zero, the effect is skipped only if a listener is set;
            // with no listener it plays anyway.
            if((DataBridgeManager.instance.appBridge?.queryGiftEffectSwitch() ?: 0)!=0&&listener!=null){
                isEffectActive=false
                listener?.onEffectDismissed()
                HxhlLog.i(TAG, "startGiftEffect isEffectAnim close" + msg.giftId)
                return
            }

            // A missing mediaType falls back to 1, which takes the SVGA path in drawEffect.
            playEffect(
                msg.mediaType?:1, WsDataUtils.getUserAvatar1(msg),
                WsDataUtils.getUserAvatar2(msg), WsDataUtils.getUserNick1(msg),
                WsDataUtils.getUserNick2(msg),
                msg.isHasVggPic,
                msg.vggUrl,
                msg.fullScreen,
                msg.userAvatar,
                msg.giftType,
                msg.isHasWebpPic,
                msg.webpUrl
            )
        } else {
            // 目标用户不为0时，房主或聊天模式下且特效开关未关闭才播放
            var targetUid=msg.targetUid
            // This branch never calls the listener. When it clears isEffectActive, callers learn
            // nothing through the callbacks.
            if(targetUid!=0L){
                val bannerRoomUid=msg.bannerRoomUid
                if(DataBridgeManager.instance.appBridge?.isRoomOwner(bannerRoomUid)==true||this.isChatMode){
                    if((DataBridgeManager.instance.appBridge?.queryGiftEffectSwitch() ?: 0)!=0){
                        isEffectActive=false
                    }else{
                        // The same playback as above, except that the target nickname is replaced
                        // by an empty string.
                        playEffect(
                            msg.mediaType ?: 1, WsDataUtils.getUserAvatar1(msg),
                            WsDataUtils.getUserAvatar2(msg), WsDataUtils.getUserNick1(msg),
                            "",
                            msg.isHasVggPic,
                            msg.vggUrl,
                            msg.fullScreen,
                            msg.userAvatar,
                            msg.giftType,
                            msg.isHasWebpPic,
                            msg.webpUrl
                        )
                    }
                }else{
                    isEffectActive=false
                }
            }else{
                isEffectActive=false
            }
            checkGiftNotify(msg,msg.giftType)
        }

    }

    /**
     * Maps the message fields onto drawEffect. isHasFullScreen 2 means full screen, userAvatar 1
     * turns on the cp mode, and gift types 9 or 11 turn on the single-avatar mode. The sender
     * avatar, sender name and target name become the three text slots.
     */
    private fun playEffect(
        mediaType:Int,
        userAvatarUrl: String?,
        targetUserAvatarUrl: String?,
        userName: String?,
        targetUserName: String?,
        isHasVggPic: Boolean,
        vggUrl: String?,
        isHasFullScreen: Int,
        userAvatar: Int,
        giftType: Int,
        isHasWebpPic: Boolean,
        webpUrl: String?
    ) {
        try {
            // The URL must begin with "http", which also accepts "https". Any other URL falls
            // through to the webp check or to the dismissal.
            if (isHasVggPic && vggUrl != null && vggUrl.isNotEmpty() && vggUrl.startsWith("http")) {
                svdWebPView.visibility = GONE
                drawEffect(
                    mediaType,
                    userAvatarUrl,
                    targetUserAvatarUrl,
                    vggUrl,
                    isHasFullScreen==2,
                    userAvatar == 1,
                    giftType == 9 || giftType == 11,
                    userAvatarUrl,
                    userName,
                    targetUserName
                )
            }
            else if (isHasWebpPic && webpUrl != null && webpUrl.isNotEmpty() && webpUrl.startsWith(
                    "http"
                )
            ) {
                // webp 特效在此不做处理
            } else {
                // Nothing playable: the view is marked inactive at once so isPlaying and the
                // callers see the idle state.
                isEffectActive=false
                listener?.onEffectDismissed()
            }
        } catch (e: Exception) {
            HxhlLog.i(TAG, "startGiftEffect00 error:" + e.message)
            isEffectActive=false
            listener?.onEffectDismissed()
            e.printStackTrace()
        }
    }

    /**
     * 记录当前父容器尺寸
     */
    internal fun updateParentSize() {
        // With no ViewGroup parent the previous sizes are kept.
        val parentView: ViewGroup = parent as? ViewGroup ?: return
        parentWidth  = parentView.width
        parentHeight = parentView.height
    }

    /* ========== 布局完成后再取父容器尺寸 ========== */
    override
    /**
     * Runs after every layout pass, so the parent size fields follow rotations and parent resizes
     * without a separate listener.
     */
    fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val parentView: ViewGroup = parent as? ViewGroup ?: return
        parentWidth  = parentView.width
        parentHeight = parentView.height
    }

    /**
     * Used only for the SVGA path. Both success and failure are reported as onEffectDismissed,
     * whereas a finished video reports onEffectCompleted.
     */
    internal val mPlayAnimCallback: PlayAnimCallback = object : PlayAnimCallback {
        override fun onFinished() {
            HxhlLog.d(TAG, ":anim==== PlayAnimCallback svga/webp：---isBannerAnim=false")
            isEffectActive=false
            listener?.onEffectDismissed()
        }

        override fun onFailure() {
            isEffectActive=false
            listener?.onEffectDismissed()
        }
    }

    private val animListener: AnimViewListener = object : AnimViewListener {
        override fun onStart() {
            // Type 2 only shows the small-window controls if playback starts while minimized.
            post(GiftEffectRunnable(this@GiftEffectView, 2))
        }

        override fun b() {
            // Type 1 also refreshes the parent size when the view is full screen.
            post(GiftEffectRunnable(this@GiftEffectView, 1))
        }

        // A video that ends normally leaves the view's size and position unchanged; only the
        // active flag and the listener are updated.
        override fun onComplete() {
            isEffectActive=false
            listener?.onEffectCompleted()
        }

        override fun onError() {
            isEffectActive=false
            listener?.onEffectDismissed()
        }
    }



    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 按下时：最小化状态下放行按钮点击，其余情况在播放特效时拦截
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // 如果处于最小化状态，检查是否点在关闭或放大按钮上
            if (minimized) {
                // Button bounds are in this view's coordinates, as ev.x/ev.y are, and only visible
                // buttons count, so a tap on the close or expand button still reaches it.
                if (isTouchInside(closeButton, ev.x, ev.y) || isTouchInside(allButton, ev.x, ev.y)) {
                    return false // 放行给按钮
                }
            }
            // 只有在播放特效时才拦截全屏区域
            return isPlaying
        }
        // After a DOWN that locked the gesture, every later event is taken from the children so
        // drags keep working over the animation views.
        return touchLocked || super.onInterceptTouchEvent(ev)
    }

    /**
     * Always reports the click as handled, whatever the base implementation returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // 未锁定手势且不是 DOWN 事件，直接交给系统处理
        if (event.actionMasked != MotionEvent.ACTION_DOWN && !touchLocked) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            /* ---- 按下 ---- */
            MotionEvent.ACTION_DOWN -> {

                // Without a running video the gesture is not claimed, so touches fall through to
                // views underneath.
                if (!isPlaying) return super.onTouchEvent(event)
                touchLocked = true
                touchDownRawX = event.rawX
                touchDownRawY = event.rawY
                lastRawX      = event.rawX
                lastRawY      = event.rawY
                dragging      = false
                //拦截事件(禁止父容器将事件抢走)
                if(parent!=null){
                    // Stops scrolling parents from taking the gesture once it starts, which would
                    // otherwise send CANCEL mid-drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                return true
            }

            /* ---- 移动 ---- */
            MotionEvent.ACTION_MOVE -> {
                // The drag decision uses the total distance from the down point. With a slop of 8,
                // two moves of 5 px start a drag on the second event, at a total of 10.
                val dx = event.rawX - touchDownRawX
                val dy = event.rawY - touchDownRawY
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragging = true
                }

                // 仅当处于最小化且发生位移时才处理
                if (dragging && minimized) {
                    // The movement itself uses the change since the last event, so the window
                    // follows the finger without jumping by the accumulated slop.
                    val moveX = event.rawX - lastRawX
                    val moveY = event.rawY - lastRawY
                    updateParentSize()

                    // Keeps the window fully inside the parent. A parent 1080 wide and a window
                    // 420 wide give maxX 660; a window wider than the parent is pinned at 0.
                    val maxX = max(0, (parentWidth - width)).toFloat()
                    val maxY = max(0, (parentHeight - height)).toFloat()

                    // 处理位移
                    x = (x + moveX).coerceIn(0f, maxX)
                    y = (y + moveY).coerceIn(0f, maxY)

                    saveFloatingPosition() // 现在的位置保存
                }

                // 必须更新 lastRaw 以支持下一次 MOVE 的增量计算
                // 即使当前没有 dragging 也要更新，防止“起步跳跃”
                lastRawX = event.rawX
                lastRawY = event.rawY
                return true
            }

            /* ---- 抬起 ---- */
            MotionEvent.ACTION_UP -> {
                //释放拦截(ACTION_DOWN中禁止了父容器拦截事件)
                parent?.requestDisallowInterceptTouchEvent(false)

                // 没有发生拖拽才触发点击事件
                if (!dragging) {
                    // Only a gesture that never passed the slop counts as a tap; a drag ends
                    // without any mode change.
                    super.performClick()
                    if(isChatMode){
                        stopEffect()
                    }else{
                        if (minimized) {
                            // 点击恢复全屏
                            restoreFullScreen()
                        } else {
                            // 取消淡入动画并恢复不透明
                            animate().cancel()
                            alpha = 1f

                            updateParentSize()
                            // Worked example: if 140 dp is 420 px and the parent is 1080 wide,
                            // maxX is 660. Without a saved position, left-to-right layouts place
                            // the window at 660, against the right edge, and right-to-left layouts
                            // place it at 0.
                            val smallSizeW       = UIUtils.dip2Px(140)
                            val smallSizeH      = UIUtils.dip2Px(250)
                            val maxX = max(0, (parentWidth - smallSizeW)).toFloat()
                            val maxY = max(0, (parentHeight - smallSizeH)).toFloat()

                            val targetX = if(layoutDirection == LAYOUT_DIRECTION_RTL) 0f else maxX
                            // A saved position is reused but clamped again, because the parent may
                            // have shrunk since it was stored.
                            val finalX = (savedX ?: targetX).coerceIn(0f, maxX)
                            val finalY = (savedY ?: smallSizeMarginTop.toFloat()).coerceIn(0f, maxY)

                            // Set before showControls, which shows the buttons without checking
                            // this flag itself.
                            minimized    = true

                            showControls() // 显示小框背景和控制按钮

                            layoutParams = layoutParams.apply {
                                width = smallSizeW
                                height =smallSizeH
                            }
                            translationX = finalX
                            translationY = finalY

                            // 记录缩小后的位置
                            finalX.also { savedX = it }
                            finalY.also { savedY = it }
                            // The video texture is resized to the window so playback continues
                            // scaled into it.
                            videoAnimView.setTextureSize(smallSizeW,smallSizeH)

                            // 执行淡入动画
                            animate().cancel()
                            alpha = 0f
                            animate().alpha(1f).setDuration(500).start()

                        }

                    }
                }
                parent?.requestDisallowInterceptTouchEvent(false)
                // 重置拖拽状态
                dragging     = false
                touchLocked  = false
                return true
            }

            /* ---- 取消 ---- */
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture releases the parent and resets the gesture state without
                // counting as a tap.
                parent?.requestDisallowInterceptTouchEvent(false)
                dragging     = false
                touchLocked  = false
                return true
            }
        }
        return true
    }


    /**
     * Replaces any earlier listener; passing null stops all effect callbacks.
     */
    fun setGiftEffectListener(listener: GiftEffectListener?) {
        this.listener = listener
    }

    /* ===== 回调 ===== */
    interface GiftEffectListener {
        fun onEffectDismissed()   // 特效播放结束
        fun onEffectCompleted()   // 恢复原状
    }

    companion object {

        const val MODE_NONE = 0

        private const val TAG = "GiftEffectView"

        /**
         * 判断点是否落在子 View 内
         */
        private fun isTouchInside(view: ImageView, x: Float, y: Float): Boolean = view.visibility == View.VISIBLE && x >= view.left && x <= view.right && y >= view.top && y <= view.bottom

    }
}
