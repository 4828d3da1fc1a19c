/*
 * Shows a horizontal row of seat views for the ludo room and keeps them bound to the room's seat
 * queue. The seat views are collected once, in order, from the LinearLayout inside the inflated
 * HorizontalScrollView into allViews. layoutMicros then picks how many of them are shown and keeps
 * those in visibleViews, which the index-based getters and binders read. notifyMicroDataChange
 * copies the shared queue map off the main thread and binds each visible seat by its index; while
 * attached, each socket queue event triggers that reload. A layoutMicros call made before the
 * views are collected is stored in pendingLayout and replayed after collection.
 */
package com.dorlavo.star.room.micro

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.utils.RtlUtil
import com.lannolio.lite.utils.UIUtils
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.micro.i.OnMultipleMicroItemClickListener
import com.dorlavo.star.room.micro.v.b.BaseMicroView
import com.dorlavo.star.room.micro.v.m.ColorWaveView
import com.dorlavo.star.room.micro.v.sit.BaseMicroSitView
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.model.RoomMicRecord
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import io.reactivex.internal.subscribers.LambdaSubscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGImageView
import roomUI.databinding.LayoutRoomLudoMicroBinding

class LudoMicoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), BaseMicroView {

    lateinit var mBinding: LayoutRoomLudoMicroBinding
    /**
     * Holds the last count passed to layoutMicros and is reported as microCount. It can differ
     * from the number of shown seats, because unlisted counts show ten.
     */
    var microNumberCount = 0
    private var itemClickListener: OnMultipleMicroItemClickListener? = null

    /**
     * Holds every seat view in layout order, and a view's index is its seat number. The take and
     * takeLast counts in layoutMicros split this list exactly when it holds 20 views.
     */
    private val allViews = ArrayList<BaseMicroSitView>(20)
    /**
     * Holds the seats currently shown, in seat order. Each layoutMicros call rebuilds it.
     */
    private val visibleViews = ArrayList<BaseMicroSitView>(20)
    /**
     * Holds the last non-empty copy of the room queue, keyed by seat number. In this class it is
     * only replaced whole, by notifyMicroDataChange.
     */
    var mMicQueueMemberMap = SparseArray<RoomQueueInfo>()
    /**
     * Holds one RoomMicRecord per seat key. Each data change puts a fresh record for every key in
     * the queue.
     */
    var micRecordMap = SparseArray<RoomMicRecord>()
    private var subscription: LambdaSubscriber<*>? = null

    /**
     * Read once and cached, so a later change of layout direction is not picked up here.
     */
    internal val isRtl by lazy { RtlUtil.isRtl() }
    /**
     * Is the overlap used by LudoItemDecoration: 30% of the seat spacing from UIUtils, truncated.
     * A spacing of 100 px gives 30 px.
     */
    internal val itemOffset by lazy { (UIUtils.getMicroSpaceWidth(true) * 0.3f).toInt() }
    private val itemOffsetLast by lazy { itemOffset }

    private val itemDecoration by lazy { LudoItemDecoration(this) }

    /**
     * Set when layoutMicros runs before allViews is filled, so that the request can be replayed
     * after collection.
     */
    private var pendingLayout = false

    companion object {
        const val ZERO = 0
    }

    init {
        mBinding = LayoutRoomLudoMicroBinding.inflate(LayoutInflater.from(context), this, true)
        setClipChildren(false)
        setFadingEdgeLength(UIUtils.dip2Px(10))
        // inflate with attachToRoot true adds the binding root as a child of this view, so the
        // scan below has something to search.
        if (childCount > ZERO) {
            // If the view is already laid out, the seats are collected now; otherwise collection
            // waits for the first layout pass. Only direct HorizontalScrollView children whose
            // first child is a LinearLayout are searched, and only that LinearLayout's direct
            // BaseMicroSitView children are added.
            if (isLaidOut && !isLayoutRequested) {
                // HorizontalScrollView と LinearLayout を取得
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child is HorizontalScrollView) {
                        if (child.childCount != ZERO) {
                            val linearLayout = child.getChildAt(ZERO)
                            if (linearLayout is LinearLayout) {
                                // LinearLayout の子ビューを取得
                                for (j in ZERO until linearLayout.childCount) {
                                    val microView = linearLayout.getChildAt(j)
                                    if (microView is BaseMicroSitView) {
                                        allViews.add(microView)
                                    }
                                }
                            }
                        }
                    }
                }
                // 待機中の layoutMicros があれば実行
                if (pendingLayout) {
                    pendingLayout = false
                    layoutMicros(microNumberCount, itemClickListener)
                }
            } else {
                // レイアウト完了後に初期化
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener is removed first, so the seats are collected once even
                        // though later layout changes would fire it again.
                        v.removeOnLayoutChangeListener(this)
                        // HorizontalScrollView と LinearLayout を取得
                        for (i in 0 until childCount) {
                            val child = getChildAt(i)
                            if (child is HorizontalScrollView) {
                                if (child.childCount != ZERO) {
                                    val linearLayout = child.getChildAt(ZERO)
                                    if (linearLayout is LinearLayout) {
                                        // LinearLayout の子ビューを取得
                                        for (j in ZERO until linearLayout.childCount) {
                                            val microView = linearLayout.getChildAt(j)
                                            if (microView is BaseMicroSitView) {
                                                allViews.add(microView)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // 待機中の layoutMicros があれば実行
                        if (pendingLayout) {
                            pendingLayout = false
                            layoutMicros(microNumberCount, itemClickListener)
                        }
                    }
                })
            }
        }
    }

    override val microCount: Int
        get() = microNumberCount

    override fun setMicroItemClickListener(itemClickListener: OnMultipleMicroItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * The playing flag is ignored: every call drops queued wave tasks and clears each visible
     * seat.
     */
    override fun setPlaying(playing: Boolean) {
        MicroWaveUtils.clearPendingTasks()
        visibleViews.forEach {
            it.clear()
        }
    }

    override fun getMicroImageView(index: Int): ImageView? {
        return visibleViews.getOrNull(index)?.getMicroStatusView()
    }

    override val viewList: List<BaseMicroSitView>
        get() = visibleViews

    override fun getWaveView(index: Int): ColorWaveView? {
        return visibleViews.getOrNull(index)?.getWaveView()
    }

    override fun getPagView(index: Int): PAGImageView? {
        return visibleViews.getOrNull(index)?.getPagWaveView()
    }

    override fun getSvgaBadgeView(index: Int): SVGAImageView? {
        return visibleViews.getOrNull(index)?.getSvWaveView()
    }

    override fun bindMicroItem(
        roomQueueInfo: RoomQueueInfo?,
        roomMicRecord: RoomMicRecord?,
        index: Int
    ) {

    }

    override fun updateMicroMap(
        microInfo: SparseArray<RoomQueueInfo>,
        micRecordMap: SparseArray<RoomMicRecord>
    ) {
        // Seat i binds the map entries stored under key i. A seat with no entry gets null info and
        // a shield account of 0.
        visibleViews.forEachIndexed { pos, microSitView ->
            val queueInfo = microInfo.get(pos)
            val micRecord = micRecordMap.get(pos)
            microSitView.bindRecord(queueInfo, micRecord, pos)
            microSitView.bindMicro(queueInfo, pos, itemClickListener)
            val account = queueInfo?.member?.uid ?: 0L
            microSitView.setShield(account)
        }
    }

    override fun setMicroUserId(index: Int, userId: Long?) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new subscription is made on each attach and disposed on detach. The event payload is
        // not used: each event reloads the queue from AvRoomDataManager, and only while
        // SystemUtils.checkIsSafe(context) passes.
        subscription = (SocketHandleMsgManager.getInstance().getEventProcessor().source.subscribe { roomQueueInfoList ->
            if (SystemUtils.checkIsSafe(context)) {
                notifyMicroDataChange()
            }
        } as LambdaSubscriber<*>)
    }

    override fun onDetachedFromWindow() {
        // Drops queued wave tasks and ends the queue subscription, so no event reloads the seats
        // while the view is detached.
        MicroWaveUtils.clearPendingTasks()
        super.onDetachedFromWindow()
        subscription?.dispose()
        subscription = null
    }

    /**
     * 数据队列改变，重新生成麦位
     */
    fun notifyMicroDataChange() {
        if (!SystemUtils.checkIsSafe(context)) return
        // Runs in the view tree's lifecycleScope, which continues on the main thread; with no
        // lifecycle owner, nothing happens. The copy is built on Dispatchers.Default, and only the
        // swap and the binding run back on the main thread.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val copied = withContext(Dispatchers.Default) {
                val roomInfoList = AvRoomDataManager.getInstance().micQueueMemberMap
                // A null or empty source yields null. That keeps the previous mMicQueueMemberMap,
                // and the seats are still rebound with it below.
                if (roomInfoList != null && roomInfoList.size() != ZERO) {
                    val infoArray = SparseArray<RoomQueueInfo>(roomInfoList.size())
                    for (index in 0 until roomInfoList.size()) {
                        val num = roomInfoList.keyAt(index)
                        val info = roomInfoList.valueAt(index)
                        infoArray.put(
                            num, info
                        )
                    }
                    infoArray
                } else null
            }
            if (copied != null) {
                mMicQueueMemberMap = copied
                for (index in 0 until mMicQueueMemberMap.size()) {
                    val num = mMicQueueMemberMap.keyAt(index)
                    val info = mMicQueueMemberMap.valueAt(index)
                    // SparseArray.append acts like put when the key is not larger than the last
                    // key, so an existing record for that seat is replaced by a fresh one.
                    micRecordMap.append(
                        num, RoomMicRecord()
                    )
                }
            }
            updateMicroMap(mMicQueueMemberMap, micRecordMap)
        }
    }

    fun refreshMicro(index: Int) {
        // Rebinds only this seat's record; the member info and click listener stay as last bound.
        // An index outside the visible seats is ignored.
        val microSitView = visibleViews.getOrNull(index) ?: return
        val queueInfo = mMicQueueMemberMap[index]
        val record = micRecordMap[index]
        microSitView.bindRecord(queueInfo, record, index)
    }

    /** The own seat's mic on or off from the bottom bar, as RoomMicroView.switchMicState does in the chat and family rooms. */
    fun switchMicState(index: Int) {
        // Toggles the local mic: an open mic becomes muted and a closed one unmuted. The engine
        // stays muted if the seat itself is mic-muted; for example, muted false with isMicMute
        // true still passes true.
        val muted = !AppEngineManager.getInstance().isLocalMicClosed()
        AvRoomDataManager.get().isLocalMuted = muted
        AvRoomDataManager.get().selfCloseMic = muted
        AppEngineManager.getInstance().setLocalMicMuted(muted || mMicQueueMemberMap[index]?.micInfo?.isMicMute == true)
        // Posts null to microStatusEvent so its observers are told the mic state changed, then
        // rebinds this seat's record.
        RoomEventObserverManager.microStatusEvent.postValue(null)
        refreshMicro(index)
    }

    fun updateMicroAccount(index: Int) {
        // Reads the shared map directly rather than mMicQueueMemberMap. A missing seat or member
        // sets the label to null.
        val accountMap = AvRoomDataManager.getInstance().micQueueMemberMap
        val queueInfo = accountMap?.get(index)
        val view = visibleViews.getOrNull(index)
        val account = queueInfo?.member?.account
        view?.setMicroLabel(account)
    }

    fun layoutMicros(count: Int, itemClickListener: OnMultipleMicroItemClickListener?) {
        microNumberCount = count
        this.itemClickListener = itemClickListener
        // The list is cleared before the empty check, so a deferred call leaves no seat in
        // visibleViews until it is replayed.
        visibleViews.clear()

        if (allViews.isEmpty()) {
            pendingLayout = true
            return
        }
        // Counts 1, 2, 9 and 15 show the first N seats and hide the last 20 − N, and 20 shows all
        // of them. Any other count, such as 0, 10 or 12, shows ten seats while microNumberCount
        // keeps the given value.
        when(count){
            2 -> {
                allViews.take(2).forEach {
                    it.setMicroVisibility(true)
                    visibleViews.add(it)
                }
                allViews.takeLast(18).forEach {
                    it.setMicroVisibility(false)
                }

            }
            1 -> {
                allViews.take(1).forEach {
                    it.setMicroVisibility(true)
                    visibleViews.add(it)
                }
                allViews.takeLast(19).forEach {
                    it.setMicroVisibility(false)
                }
            }

            9 -> {
                allViews.take(9).forEach {
                    it.setMicroVisibility(true)
                    visibleViews.add(it)
                }
                allViews.takeLast(11).forEach {
                    it.setMicroVisibility(false)
                }
            }

            15 -> {
                allViews.take(15).forEach {
                    it.setMicroVisibility(true)
                    visibleViews.add(it)
                }
                allViews.takeLast(5).forEach {
                    it.setMicroVisibility(false)
                }
            }

            20 -> {

                // With 20 views, takeLast(20) is the whole list, so no seat is hidden.
                allViews.takeLast(20).forEach {
                    it.setMicroVisibility(true)
                    visibleViews.add(it)
                }
            }
            else -> {
                // 10マイク表示（シンプルに10個）
                allViews.take(10).forEach {
                    it.setMicroVisibility(true)
                    visibleViews.add(it)
                }
                // 11-20 を非表示
                allViews.takeLast(10).forEach {
                    it.setMicroVisibility(false)
                }
            }
        }
        // Binds the new visible set with the current queue data.
        notifyMicroDataChange()
    }


}
