/*
 * Hosts one seat-layout view picked from the seat count and room type, binds the room's mic queue
 * data to its seats, and plays face, dice and charm updates on them. setMicroTotal builds the new
 * layout and hands it to animateOut, which swaps it in right away the first time and behind a 200
 * ms fade after that. showMicroView then schedules two delayed jobs: gift coordinates through
 * postRefresh/updateMicroPositions, and seat binding through refreshMicDates/initMicroView.
 * microView, the two SparseArray maps and roomMicroNumber are shared by all methods. Socket events
 * are subscribed on attach and disposed on detach.
 */
package com.dorlavo.star.room.micro.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.lannolio.lite.commom.base.viewAndVisible
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.mivenix.lib.core.dpToPx
import com.mivenix.lib.core.toAssetUrl
import com.mivenix.lib.core.utils.MPThreadManager
import com.dallenix.ext.loadSvga
import com.dorlavo.star.gift.ui.GiftUiController
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.micro.MicroWaveUtils
import com.dorlavo.star.room.micro.i.MicroChangeListener
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.v.b.BaseMicroView
import com.dorlavo.star.room.micro.v.c.FamilyMicroView
import com.dorlavo.star.room.micro.v.c.FifteenMicroView
import com.dorlavo.star.room.micro.v.c.NineMicroView
import com.dorlavo.star.room.micro.v.c.OneMicroView
import com.dorlavo.star.room.micro.v.c.TenMicroView
import com.dorlavo.star.room.micro.v.c.TwentyMicroView
import com.dorlavo.star.room.micro.v.c.TwoMicroView
import com.dorlavo.star.room.micro.v.delegate.DiceFaceFinishListener
import com.dorlavo.star.room.micro.v.delegate.MicroCharmDelegate
import com.dorlavo.star.room.micro.v.delegate.MicroFaceDelegate
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.att.RoomCharmAttachment
import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.lang.ref.WeakReference
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import roomUI.databinding.LayoutRoomMicroBinding

class RoomMicroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    
    /**
     * Holds the view only through a WeakReference, so a queued instance does not keep a detached
     * view alive; run does nothing once the view has been collected.
     */
    class NotifyDataAllRunnable(adapter: RoomMicroView) : Runnable {

        private val viewRef: WeakReference<RoomMicroView> = WeakReference(adapter)
        override fun run() {
            val adapter = this.viewRef.get() ?: return
            HxhlLog.e("计算后。刷新了")
            adapter.refreshMicItems()
        }
    }
    
    /**
     * Counts 1, 2, 9, 10, 15 and 20 map to their own layouts; any other count, including 0 or a
     * negative value, falls back to a TenMicroView.
     */
    fun createMicroView(number: Int): ViewGroup {

        when (number) {
            1 -> return OneMicroView(context)

            2 -> return TwoMicroView(context)

            10 -> return TenMicroView(context)

            else -> {
                return when (number) {
                    15 -> {
                        FifteenMicroView(context)
                    }
                    20 -> {
                        TwentyMicroView(context).apply {
                            microNumberCount = number
                            viewList.clear()
                            // 前 microNumberCount 个麦位显示，其余隐藏
                            extraViews.take(microNumberCount).forEach {
                                it.setMicroVisibility(true)
                                viewList.add(it)
                            }
                            // Because microNumberCount was just set to 20, take(20) shows every
                            // extra seat and takeLast(0) hides none; viewList ends up holding all
                            // 20.
                            extraViews.takeLast(20 - microNumberCount).forEach {
                                it.setMicroVisibility(false)
                            }
                        }
                    }
                    9 -> {
                        NineMicroView(context)
                    }
                    else -> {
                        fun getMicroView(): TenMicroView {
                            return TenMicroView(context)
                        }
                        getMicroView()
                    }
                }
            }
        }
    }

    val TAG = "RoomMicroView"

    lateinit var mBinding: LayoutRoomMicroBinding

    /**
     * Both delegates are created on first use and get this view, so faces and charm effects work
     * against whichever layout microView holds at that moment.
     */
    val charmDelegate by lazy { MicroCharmDelegate(this) }
    val faceDelegate by lazy { MicroFaceDelegate(this) }


    /**
     * Kept so each refreshMicDates call can cancel the previous delayed bind before starting a new
     * one.
     */
    private var micDataJob: Job? = null


    /**
     * Read once from the default locale on first use; a later locale change does not update it.
     */
    private val isRtl by lazy {
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }
    /**
     * giftWH is the size of a gift animation in pixels; updateMicroPositions subtracts half of it
     * so the animation centres on the seat.
     */
    private val giftWH by lazy { 65.dpToPx() }
    private val dp5 by lazy { 5.dpToPx() }
    private val dp30 by lazy { 30.dpToPx() }
    private val dp50 by lazy { 50.dpToPx() }
    private val dp75 by lazy { 75.dpToPx() }
    /**
     * Taken from the system display metrics and used only to mirror x coordinates in RTL layouts.
     */
    private val screenWidth by lazy { Resources.getSystem().displayMetrics.widthPixels }

    /**
     * 麦序位数量
     */
    var roomMicroNumber = INITIAL_STATE

    /**
     * Read only inside showMicroView, so setting it after that affects only the next installed
     * layout.
     */
    var onMicroItemClickListener: OnMultipleMicroItemClickListener? = null

    /**
     * 获取麦序位总数量
     */
    fun getMicroCount() = microView?.microCount ?: 0

    /**
     * Guards the compare-and-set of roomMicroNumber and the layout creation in setMicroTotal
     * against concurrent calls.
     */
    val lockObj = Any()
    /**
     * Null until the first showMicroView; until then getMicroCount returns 0 and the seat
     * refreshes do nothing.
     */
    var microView: BaseMicroView? = null
    /**
     * 麦序数据缓存映射
     * 键：麦序索引
     * 值：麦序队列信息
     */
    var mMicQueueMemberMap = SparseArray<RoomQueueInfo>()
    
    /**
     * 麦序记录映射
     */
    var micRecordMap = SparseArray<RoomMicRecord>()
    
    /**
     * Created in onAttachedToWindow and disposed in onDetachedFromWindow, so charm events reach
     * the view only while it is attached.
     */
    private var subscriber: Disposable? = null

    private var micSubject: PublishSubject<Any>? = null

    /**
     * Makes the very first layout switch immediate, with no fade.
     */
    var first = true

    /**
     * Holds the layout switch while the fade-out runs. It is cleared when the fade ends, or run at
     * once on detach.
     */
    private var pendingSwitch: (() -> Unit)? = null

    /**
     * A single Runnable instance, so postRefresh can remove it before re-posting it.
     */
    private val refreshTask = Runnable {
        updateMicroPositions()
    }

    var firstChangeCharm = true

    private val notifyDataAllRunnable = NotifyDataAllRunnable(this)

    /**
     * The binding is attached to this FrameLayout. Clipping is turned off so seat children can
     * draw outside this view's bounds.
     */
    init {
        mBinding = LayoutRoomMicroBinding.inflate(LayoutInflater.from(context), this, true)
        this.clipChildren = false
        this.clipToPadding = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only events with code 49 reach updateCharmData. No scheduler is set, so it runs on
        // whatever thread the source emits on.
        subscriber = SocketHandleMsgManager.getInstance().getEventProcessor().source
            .filter { it.event == 49 }
            .subscribe { updateCharmData(it.roomCharmAttachment) }
        if (micSubject == null) {
            micSubject = PublishSubject.create()
        }
    }

    override fun onDetachedFromWindow() {
        // Running animations and pending wave tasks are stopped before detaching, so they do not
        // touch a view that is leaving. A layout switch still waiting on its fade is applied now.
        animate().cancel()
        pendingSwitch?.let {
            pendingSwitch = null
            it()
            // The fade-out may have stopped part-way, so full opacity is restored here.
            alpha = 1f
        }
        // Pending wave tasks are cleared before super.onDetachedFromWindow and before the socket
        // subscription is disposed.
        MicroWaveUtils.clearPendingTasks()
        super.onDetachedFromWindow()
        subscriber?.dispose()
        subscriber = null
        if (micSubject != null) {
            micSubject = null
        }
    }

    /**
     * For 0 seats only the height changes (332 dp for roomType 2, otherwise 230 dp) and the method
     * returns; roomMicroNumber and the layout stay as they are. Any other count resets the height
     * to WRAP_CONTENT, even when the call returns early below.
     */
    fun setMicroTotal(
        microNumber: Int,
        roomType: Int,
        microChangeListener: MicroChangeListener? = null
    ) {
        // 麦位数量为0时，布局高度需要特殊处理
        if (microNumber == 0) {
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = (if (roomType == 2) 332 else 230).dpToPx()
            }
            return
        } else {
            // 还原到初始化
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        HxhlLog.i(TAG, "setMicroTotal:$microNumber")
        synchronized(lockObj) {
            // A repeated count is skipped only when a layout already exists. During a fade the old
            // layout is still in microView, so a repeat call made during the fade is also skipped.
            if (this.roomMicroNumber == microNumber) {
                HxhlLog.i(TAG, "新麦位数量与当前麦位数量相同")
                if (microView != null) {
                    HxhlLog.i(TAG, "新麦位数量与当前麦位数量相同，且当前的microView不为null，无需处理")
                    return
                }
            }

            this.roomMicroNumber = microNumber

            // 创建新麦位视图
            val newMicView = if (roomType == 2) {
                FamilyMicroView(context)
            } else {
                createMicroView(microNumber)
            }
            newMicView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 切换麦位视图
            animateOut(newMicView, MicroItemTask(microNumber, newMicView, this, microChangeListener))
        }
    }

    /**
     * On the first call the view is shown directly and onMidway is never invoked. On later calls
     * the switch waits 200 ms of fade-out, runs showMicroView and then onMidway, and fades back in
     * over 200 ms.
     */
    fun animateOut(view: ViewGroup, onMidway: MicroItemTask) {
        // 首次直接显示，不做动画
        if (first) {
            first = false
            showMicroView(view)
            return
        }
        val switchAction = {
            showMicroView(view)
            onMidway()
        }
        // A ViewPropertyAnimator end action does not run when its animation is cancelled. So a
        // second call during a fade drops the first call's layout: only the newest pendingSwitch
        // is ever shown.
        animate().cancel()
        pendingSwitch = { switchAction() }
        animate().alpha(0f).setDuration(200L).withEndAction {
            pendingSwitch = null
            switchAction()
            animate().alpha(1f).setDuration(200L).start()
        }.start()
    }

    /**
     * Replaces whatever layout was in layoutMicro, passes it the current click listener, and
     * schedules both the coordinate refresh and the data bind.
     */
    fun showMicroView(group: ViewGroup) {
        mBinding.layoutMicro.removeAllViews()
        // The group must be a BaseMicroView; otherwise this cast throws before anything is added.
        val baseMicroView = group as BaseMicroView
        microView = baseMicroView
        baseMicroView.setMicroItemClickListener(onMicroItemClickListener)
        mBinding.layoutMicro.addView(group)
        // When the container is not shown, the gift position map is cleared instead of recomputed.
        // playArabmanFaces and playFaceAnimations then rebuild it on their next call.
        if (mBinding.layoutMicro.viewAndVisible()) {
            postRefresh(300L)
        } else {
            AvRoomDataManager.get().giftPositionMap?.clear()
        }
        refreshMicDates()
    }


    /**
     * Debounces seat binding: each call cancels the pending job and starts a new 300 ms wait.
     * Without a lifecycle owner (for example, when not attached), nothing is launched and
     * micDataJob becomes null.
     */
    fun refreshMicDates() {
        this.micDataJob?.cancel()
        // 使用 Lifecycle 感知的协程 Scope
        this.micDataJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {

            delay(300)
            // 执行刷新动作: the seats bind the room's mic queue and the seat click listener
            HxhlLog.i(TAG, "refresh micro data ")
            initMicroView()
        }
    }

    /**
     * Posts one main-thread pass that rebinds seats 0 through getMicroCount() - 1 from this view's
     * maps.
     */
    private fun refreshMicItems() {
        MPThreadManager.postToMainThread {
            for (index in 0 until getMicroCount()) {
                refreshMicItem(index)
            }
        }
    }


    /** Binds every seat to the room's current mic queue, on the main thread. */
    fun initMicroView() {
        MPThreadManager.postToMainThread { MicroInitTask(this, 0).invoke() }
    }

    /**
     * Removing the task before posting it means calls made within the delay collapse into one run,
     * and each call restarts the wait. For example, postRefresh(300) at 0 ms and again at 100 ms
     * gives a single run at 400 ms.
     */
    fun postRefresh(delay: Long) {
        try {
            // 避免重复添加
            MPThreadManager.removeCallbacks(this.refreshTask)
            MPThreadManager.mainHandler.postDelayed(this.refreshTask, delay)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 计算各麦位礼物动画的坐标
     */
    fun updateMicroPositions() {
        // Needs both a layout and current room info; otherwise the existing gift position map is
        // left as it is.
        val microView = this.microView
        if (microView != null && AvRoomDataManager.get().currentRoomInfo != null) {
            val positions = SparseArray<Point>()
            // 没有中心视图时沿用上一个麦位的中心视图
            var centerView: View? = null
            microView.viewList.forEachIndexed { index, sitView ->
                val centerLocation = IntArray(2)
                val nickLocation = IntArray(2)
                val center = sitView.getCenterView()
                val nickView = sitView.getNickView()
                if (center != null) {
                    centerView = center
                }
                if (nickView != null) {
                    val view = centerView
                    view?.getLocationInWindow(centerLocation)
                    nickView.getLocationInWindow(nickLocation)
                    val rtl = isRtl
                    if (context != null && view != null) {
                        // Worked number at density 1 (giftWH 65, dp5 5): a centre view 100 px wide
                        // at x 200 gives 50 + 200 - 32 + 5 = 223.
                        var x = view.width / 2 + centerLocation[0] - giftWH / 2 + dp5
                        if (rtl) {
                            // RTL mirrors from the screen's right edge. With the same view on a
                            // 1080 px screen: 1080 - 200 - 100 + 5 = 785.
                            x = screenWidth - centerLocation[0] - view.width + dp5
                        }
                        val y: Int
                        val offset: Int
                        // y uses 7/8 of the centre view's height when the centre view sits at or
                        // below the nick view's top, and the nick view's middle otherwise. It is
                        // then lifted by 30 dp, or, for counts 2 and 200, by 50 dp or 75 dp on the
                        // two branches.
                        if (roomMicroNumber != 2 && roomMicroNumber != 200) {
                            y = (if (centerLocation[1] >= nickLocation[1]) {
                                view.height * 7 / 8 + centerLocation[1]
                            } else {
                                nickView.height / 2 + nickLocation[1]
                            }) - giftWH / 2
                            offset = dp30
                        } else if (centerLocation[1] >= nickLocation[1]) {
                            y = view.height * 7 / 8 + centerLocation[1] - giftWH / 2
                            offset = dp50
                        } else {
                            y = nickView.height / 2 + nickLocation[1] - giftWH / 2
                            offset = dp75
                        }
                        positions.put(index, Point(x, y - offset))
                    }
                }
            }
            // Seats with no nick view, or with no centre view found yet, get no entry. The whole
            // map is replaced, not merged, and the gift UI cache is then cleared.
            AvRoomDataManager.get().giftPositionMap = positions
            GiftUiController.instance.cache.clear()
        }
    }

    /**
     * Builds gift positions first when they are missing and then still plays the faces. Each
     * face's view callback is cleared so an earlier listener, such as a dice finish listener,
     * cannot fire on it.
     */
    fun playArabmanFaces(receiveInfoList: List<FaceReceiveInfo>?) {
        if (AvRoomDataManager.get().giftPositionMap == null || AvRoomDataManager.get().giftPositionMap.size() == 0) {
            updateMicroPositions()
        }
        if (receiveInfoList.isNullOrEmpty()) {
            return
        }
        for (info in receiveInfoList) {
            val position = AvRoomDataManager.get().getMicPosition(info.uid)
            if (position >= -1) {
                val view = microView?.getSvgaView(position)
                if (view != null) {
                    view.callback = null
                    faceDelegate.loadFace(view, "arabman", info.faceId.toString())
                }
            }
        }
    }

    /**
     * Unlike playArabmanFaces, when the position map is missing or empty this only rebuilds it and
     * drops the received faces.
     */
    fun playFaceAnimations(receiveInfoList: List<FaceReceiveInfo>?) {
        if (AvRoomDataManager.get().giftPositionMap != null && AvRoomDataManager.get().giftPositionMap.size() != 0) {
            if (receiveInfoList.isNullOrEmpty()) {
                return
            }
            for (info in receiveInfoList) {
                val position = AvRoomDataManager.get().getMicPosition(info.uid)
                if (position >= -1) {
                    val view = microView?.getSvgaView(position)
                    if (view != null) {
                        view.callback = null
                        faceDelegate.loadFace(view, "face", info.faceId.toString())
                    }
                }
            }
            return
        }
        updateMicroPositions()
    }


    /**
     * Does not depend on the gift position map. Each entry looks up its seat by uid and skips
     * positions below -1.
     */
    fun playDiceFaces(receiveInfoList: List<FaceReceiveInfo>?) {
        if (receiveInfoList.isNullOrEmpty()) {
            return
        }
        for (info in receiveInfoList) {
            val position = AvRoomDataManager.get().getMicPosition(info.uid)
            if (position < -1) {
                continue
            }
            val resultIndexes = info.resultIndexes
            // 骰子表情（faceId 24）先播放摇骰动画，再显示结果
            if (!resultIndexes.isNullOrEmpty() && info.faceId == 24) {
                // Only the first result index is used; an empty list or a null first entry plays
                // nothing and moves on to the next entry.
                val result = resultIndexes.getOrNull(0)
                if (result != null) {
                    val view = microView?.getSvgaView(position)
                    if (view != null) {
                        view.stopAnimation()
                        if (view.drawable != null && view.drawable is AnimationDrawable) {
                            (view.drawable as AnimationDrawable).stop()
                        }
                        // A Job left in the view's tag is cancelled before the dice animation
                        // starts on the view.
                        val tag = view.tag
                        if (tag is Job) {
                            tag.cancel()
                        }
                        view.background = null
                        view.visibility = View.VISIBLE
                        view.scaleType = ImageView.ScaleType.CENTER_CROP
                        // Plays the dice SVGA once and clears it when done; DiceFaceFinishListener
                        // then receives the result and this view.
                        view.setPlayCompletedClear(true)
                        view.loops = 1
                        ResourceLoaderUtils.loadSvga(view, "mic_dice_anim.svga".toAssetUrl())
                        view.callback = DiceFaceFinishListener(view, result, this)
                    }
                }
                continue
            }
            try {
                val view = microView?.getSvgaView(position)
                if (view != null) {
                    faceDelegate.playFace(view, info)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    
    /**
     * 刷新单个麦位
     */
    fun refreshMicItem(index: Int) {
        // Reads this view's own maps, not AvRoomDataManager's. A seat with no entry gets null
        // queue info or record.
        microView?.bindMicroItem(
            mMicQueueMemberMap[index],
            micRecordMap[index],
            index
        )
    }
    
    /**
     * 切换自己麦位的开关麦：记下自己的选择（localMuted 与 selfCloseMic 两处都读它）；被禁麦的麦位仍保持静音
     */
    fun switchMicState(index: Int) {
        // Toggles from the engine's current state. For example, if the engine mic is closed, muted
        // becomes false, and the engine stays muted only when the seat's micInfo is marked mute.
        val muted = !AppEngineManager.getInstance().isLocalMicClosed()
        AvRoomDataManager.get().isLocalMuted = muted
        AvRoomDataManager.get().selfCloseMic = muted
        AppEngineManager.getInstance().setLocalMicMuted(muted || mMicQueueMemberMap[index]?.micInfo?.isMicMute == true)
        RoomEventObserverManager.microStatusEvent.postValue(null)
        refreshMicItem(index)
    }

    /**
     * Returns early for a null attachment, a missing or empty queue map, empty latestCharm, a
     * timestamp older than charmTimestamps, or a 15- or 20-seat layout. An equal timestamp still
     * passes.
     */
    fun updateCharmData(roomCharmAttachment: RoomCharmAttachment?) {
        Log.d("TEST", "updateCharmData(roomCharmAttachment: RoomCharmAttachment?)")
        Log.d("TEST", "fun updateCharmData(roomCharmAttachment: RoomCharmAttachment?)")
        if (roomCharmAttachment == null) {
            return
        }
        Log.d("TEST", "roomCharmAttachment?:return")
        if (AvRoomDataManager.get().mMicQueueMemberMap == null) {
            return
        }
        Log.d("TEST", "if (AvRoomDataManager.get().mMicQueueMemberMap == null)   return")
        val latestCharm = roomCharmAttachment.latestCharm
        if (latestCharm.isNullOrEmpty()) {
            Log.d("TEST", "if (roomCharmAttachment.getLatestCharm().isNullOrEmpty()){")
            return
        }
        if (roomCharmAttachment.timestamps < AvRoomDataManager.get().charmTimestamps) {
            Log.d("TEST", "if (roomCharmAttachment.timestamps < AvRoomDataManager.get().charmTimestamps) {")
            return
        }
        if (CommonUtils.isEmpty(AvRoomDataManager.get().mMicQueueMemberMap)) {
            return
        }
        Log.d("TEST", "if (CommonUtils.isEmpty(AvRoomDataManager.get().mMicQueueMemberMap)) return")
        if (roomMicroNumber == 15 || roomMicroNumber == 20) {
            return
        }
        Log.d("TEST", "if (AvRoomDataManager.get().mMicQueueMemberMap.isEmpty()) return")
        // The range walks storage positions, not seat indexes, and keyAt turns each one into a
        // seat index. For example, with keys {0, 3, 5}, position 1 refreshes seat 3. Filtering
        // runs on the io scheduler and refreshing on the main thread.
        Observable.range(0, AvRoomDataManager.get().mMicQueueMemberMap.size())
            .filter { index ->
                //麦位上有人 && 麦位用户信息同服务器最新的信息一致
                val roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(index)
                // The seats' charm values are stored in AvRoomDataManager by the socket layer;
                // only the seats the attachment names are redrawn.
                val account = roomQueueInfo?.getChatRoomMember()?.account
                // A seat is redrawn only if its member's account is a key in latestCharm; empty
                // seats and members without an account are skipped.
                val roomCharmInfo = if (account != null) roomCharmAttachment.latestCharm?.get(account) else null
                roomCharmInfo != null
            }
            .map { index -> AvRoomDataManager.get().mMicQueueMemberMap.keyAt(index) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { index -> refreshMicItem(index) }
            .subscribe()
    }
    

    /**
     * isShowCharm becomes true for any mode above 1. Nothing else happens when the queue map is
     * empty or the layout has 15 seats.
     */
    fun updateMicMode(micMode: Int) {
        AvRoomDataManager.get().isShowCharm = micMode > 1
        val micQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        if (micQueueMemberMap.size() != 0) {
            if (roomMicroNumber != 15) {
                // Mode 3 rebinds each occupied seat individually and returns without calling
                // changeMicMode.
                if (micMode == 3) {
                    Observable.range(0, AvRoomDataManager.get().mMicQueueMemberMap.size())
                        .filter { index ->
                            micMode == 3 && AvRoomDataManager.get().mMicQueueMemberMap.valueAt(index) != null
                        }
                        .map { index -> AvRoomDataManager.get().mMicQueueMemberMap.keyAt(index) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { index -> refreshMicItem(index) }
                        .subscribe()
                    return
                }
                // Other modes pass whether the mode is 2, along with this view's queue map, to the
                // layout.
                microView?.changeMicMode(micMode == 2, mMicQueueMemberMap)
            }
        }
    }

    fun setStopRunnable(stopRunnable: Boolean) {
    }

    /**
     * micNumber is used as a seat index: only that one seat is rebound.
     */
    fun updateLayoutMode(micNumber: Int) {
        HxhlLog.e(TAG, "updateLayoutMode:$micNumber")
        this.refreshMicItem(micNumber)
    }

    companion object {
        /**
         * roomMicroNumber starts here. Because setMicroTotal(0) returns before touching it, the
         * first non-zero count always differs and builds a layout.
         */
        const val INITIAL_STATE = 0
    }

}
