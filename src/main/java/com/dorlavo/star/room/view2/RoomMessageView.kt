/*
 * Shows a room's chat messages in a RecyclerView, with message tabs, a pull arrow, a
 * jump-to-bottom button and a swipe-to-quote gesture. Batches from SocketHandleMsgManager's
 * publisher arrive on the main thread and either go straight to onMessagesReceived or wake
 * MessageHandler. enqueueMessages queues batches in mCacheMessageList, and MessageHandler drains
 * them one at a time from a shared HandlerThread, paced by delayedTime. Each batch passes
 * filterMessages, whose rule depends on the selected tab, before it is appended to the adapter.
 * autoScrollToBottom, pendingNewMessages and forceScrollToBottom then decide whether the list
 * follows the newest message or shows the bottom button.
 */
package com.dorlavo.star.room.view2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.AppConfigUtil
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.setOnGlobalClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.screenmsg.Handlers
import com.dorlavo.star.room.screenmsg.RoomQuoteMessageUtils
import com.dorlavo.star.room.screenmsg.RoomQuoteSwipeCallback
import com.dorlavo.star.room.screenmsg.RoomScreenMessageAdapter
import com.dorlavo.star.room.screenmsg.ScrollSpeedLinearLayoutManger
import com.dorlavo.star.room.screenmsg.itemdecotion.DividerItemDecoration
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.GiftAttachment
import com.dorlavo.star.room.ws.att.MultiGiftAttachment
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import roomUI.RoomUiResources
import roomUI.databinding.ViewRoomMessageBinding

/**
 * The view inflates ViewRoomMessageBinding into itself and wires all listeners and both socket
 * subscriptions in init, so a new instance is ready once it is constructed.
 */
@SuppressLint("NotifyDataSetChanged")
class RoomMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE
) :
    RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned first thing in init. Any setter or method that touches it before inflation would
     * throw, so onOpen and keyboardInputMode must not be set from a superclass constructor.
     */
    lateinit var mBinding: ViewRoomMessageBinding

    /**
     * Setting a listener immediately hands it the pull arrow through onPullBound, so the listener
     * can style the arrow without waiting for a tap.
     */
    var onOpen: OnOpen? = null
        set(value) {
            field = value
            value?.onPullBound(mBinding.ivPull)
        }
    var onQuoteMessage: ((ChatRoomMessage) -> Unit)? = null
    /**
     * These five fields hold what keyboardInputMode replaces, so leaving keyboard mode can put
     * back the exact earlier visibility and focus settings.
     */
    private var savedTabVisibility: Int = View.VISIBLE
    private var savedPullVisibility: Int = View.GONE
    private var savedFocusable: Boolean = true
    private var savedListFocusable: Boolean = true
    private var savedDescendantFocusability: Int = FOCUS_BEFORE_DESCENDANTS
    var keyboardInputMode: Boolean = false
        set(value) {
            // The early return matters: setting true twice would otherwise save the
            // already-hidden, non-focusable state and lose the real one to restore.
            if (field == value) return
            field = value
            if (value) {
                savedTabVisibility = mBinding.tbMessage.visibility
                savedPullVisibility = mBinding.ivPull.visibility
                savedFocusable = isFocusable
                savedListFocusable = mBinding.lvMessage.isFocusable
                savedDescendantFocusability = descendantFocusability

                // 隐藏控件
                mBinding.tbMessage.viewGone()
                mBinding.ivPull.viewGone()
                mBinding.ivPull.isSelected = false

                // 禁止抢焦点
                isFocusable = false
                mBinding.lvMessage.isFocusable = false
                descendantFocusability = FOCUS_BLOCK_DESCENDANTS
                mBinding.maskScreenView.viewGone()
            } else {
                // 恢复
                mBinding.tbMessage.visibility = savedTabVisibility
                mBinding.ivPull.visibility = savedPullVisibility
                isFocusable = savedFocusable
                mBinding.lvMessage.isFocusable = savedListFocusable
                descendantFocusability = savedDescendantFocusability
            }
        }
    /**
     * True while the list should follow new messages. A drag sets it false, and it becomes true
     * again when scrolling stops at the very bottom or the bottom button is tapped.
     */
    var autoScrollToBottom = true
    /**
     * Set when messages were appended while the user was scrolled up. The next drag triggers a
     * full adapter refresh and clears it.
     */
    private var pendingNewMessages = false
    private var compositeDisposable: CompositeDisposable? = null
    private var lastPublicScreenTime = 0L  //上次订阅公屏消息的时间
    /**
     * Only filterMessages on tab index 1 writes this, using the size of the batch it just
     * filtered, not a running total. On other tabs it keeps its last value, and onMessagesReceived
     * still shows that value on the tab.
     */
    var messageCount: Long = 0L

    /**
     * Created in init on the looper of the shared "MessageHandle" thread.
     */
    private var messageHandler: MessageHandler? = null
    /**
     * Holds message timestamps as strings for the double-tap jump on tvAitMe. hideAitTip empties
     * it.
     */
    private val scrollTargetQueue = ConcurrentLinkedQueue<String>()
    private val messageMap: LinkedHashMap<String, ChatRoomMessage> = LinkedHashMap()

    companion object {
        const val DEFAULT_VALUE = 0

        // 举报消息：无附件或附件类型需要隐藏时返回 true
        @JvmStatic
        fun isReportMessage(message: ChatRoomMessage): Boolean {
            // Example: route "SendMessageReport" with an attachment whose first value is 2 and
            // second is 21 returns false. The same first value with second 5 returns true, and
            // first value 15 returns true whatever the second is.
            if ("sendMessageReport".equals(message.route, ignoreCase = true)) {
                val attachment = message.attachment
                // && binds tighter than ||, so this reads as: no attachment, or (first is 2 and
                // second is not 21), or first is 15.
                if (attachment == null ||
                    attachment.getFirst() == 2 && attachment.getSecond() != 21 ||
                    attachment.getFirst() == 15
                ) {
                    return true
                }
            }
            return false
        }
    }

    data class GiftComboMergeInfo(
        val key: String,
        val giftNum: Int,
        val messageTime: Long,
        val receiveTime: Long
    )

    interface MessageMemberInListener

    /**
     * onPullToggled receives the new expanded state from togglePull. onPullBound runs when a
     * listener is assigned. onReset runs on every tab selection, before the list reloads.
     */
    interface OnOpen {
        fun onPullToggled(expanded: Boolean)
        fun onPullBound(ivPull: AppCompatImageView) {}
        fun onReset() {}
        /** Expands the list, as a tap on its pull arrow does. */
        fun open() = onPullToggled(true)
    }

    /**
     * True when no drain message is pending on messageHandler. enqueueMessages and the socket
     * wake-up flags post a message only when it is true, which keeps a second drain chain from
     * starting.
     */
    private var handlerIdle: Boolean = true
    private var isForeground = true
    /**
     * A one-shot override: the next non-empty batch in onMessagesReceived scrolls to the bottom
     * even if the user has scrolled up, then resets this to false.
     */
    var forceScrollToBottom = false

    val dpKeyBoardShowTop by lazy { (70).dpToPx }
    val dpKeyBoardShowTop2 by lazy { 34.dpToPx }
    val dpKeyBoardShowTop3 by lazy { 35.dpToPx }
    val normalTop by lazy { (120).dpToPx }
    val normalTop2 by lazy { (82).dpToPx }
    val normalTop3 by lazy { (91).dpToPx }
    val mBottom by lazy { (25).dpToPx }
    /**
     * Pause between drained batches while the window is visible. messageBackGroundTime replaces it
     * otherwise; see delayedTime.
     */
    private val messageTime: Long by lazy { 200L }
    private val messageBackGroundTime: Long by lazy { 1500L }
    val dp40 by lazy { 40.dpToPx }
    val dp7 by lazy { (7).dpToPx }
    val dp8 by lazy { (8).dpToPx }
    val dp10 by lazy { (10).dpToPx }
    val dp15 by lazy { (15).dpToPx }
    val dp150 by lazy { (150).dpToPx }
    val dp120 by lazy { (120).dpToPx }


    private val messageLayoutManger: ScrollSpeedLinearLayoutManger by lazy {
        ScrollSpeedLinearLayoutManger(context)
    }
    private val mMessageAdapter: RoomScreenMessageAdapter by lazy {
        RoomScreenMessageAdapter(context)
    }

    /**
     * Each element is one received batch. It is written from callers of enqueueMessages and read
     * by the coroutine that MessageHandler launches.
     */
    @Volatile
    var mCacheMessageList = ConcurrentLinkedDeque<List<ChatRoomMessage>>()

    /**
     * Holds the view through a WeakReference so the long-lived shared thread does not keep a
     * detached view alive. Only what == 1 is handled, and each run consumes at most one batch
     * before rescheduling itself.
     */
    class MessageHandler(
        view: RoomMessageView?,
        looper: Looper?
    ) :
        Handler(looper!!) {
        private val viewRef = WeakReference(view)
        override fun handleMessage(msg: Message) {
            val view = viewRef.get()
            if (msg.what == 1 && view != null) {
                try {
                    // Locks the same monitor as the @Synchronized enqueueMessages. A batch added
                    // during this check therefore either makes the list non-empty or sees
                    // handlerIdle already true and posts a new wake-up, so it cannot be stranded.
                    synchronized(view) {
                        if (view.mCacheMessageList.isEmpty()) {
                            view.handlerIdle = true
                            return
                        }
                    }
                    view.handlerIdle = false
                    val owner = view.findViewTreeLifecycleOwner()
                    // If the view is not attached to a lifecycle owner yet, the check is retried
                    // after delayedTime with handlerIdle still false, so no second chain is
                    // started meanwhile.
                    if (owner == null) {
                        view.messageHandler?.sendEmptyMessageDelayed(1, view.delayedTime)
                        return
                    }
                    // lifecycleScope runs the block on the main thread, where adapter and
                    // RecyclerView calls are allowed. The handler thread only does the pacing.
                    owner.lifecycleScope.launch {
                        val mCacheMessageList = view.mCacheMessageList
                        if (mCacheMessageList.isNotEmpty()) {
                            if (view.mCacheMessageList.isNotEmpty()) {
                                view.onMessagesReceived(view.mCacheMessageList.poll())
                                // 积压过多时丢弃较早的一半
                                if (view.mCacheMessageList.size > 30) {
                                    // Example: 41 queued batches give count 20, so the 20 oldest
                                    // are polled from the head and 21 remain. The deque's iterator
                                    // is weakly consistent, so polling inside the loop does not
                                    // throw.
                                    var count = view.mCacheMessageList.size / 2
                                    for (mCacheMessage in view.mCacheMessageList) {
                                        if (count <= 0) break
                                        view.mCacheMessageList.pollFirst()
                                        count--
                                    }
                                }
                                HxhlLog.i("MessageView", "mMessageList size -------> ${view.mCacheMessageList.size}")
                                // Schedules the next batch. The chain continues until a run finds
                                // the list empty and sets handlerIdle to true.
                                view.messageHandler?.sendEmptyMessageDelayed(
                                    1, view.delayedTime
                                )
                            } else {
                                view.handlerIdle = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * INVISIBLE is ignored. Only VISIBLE or GONE update isForeground, which changes both the batch
     * pacing and whether item animations run.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        HxhlLog.i("MessageView", "messageView visibility--->$visibility")
        if (visibility == View.VISIBLE || visibility == View.GONE) {
            isForeground = visibility == VISIBLE
            setItemAnimatorEnabled(isForeground)
        }
    }

    /**
     * A new DefaultItemAnimator with a 500 ms add animation is created only if none is set, so
     * repeated calls do not replace an existing one. Disabling sets null, so inserts appear
     * without animation.
     */
    fun setItemAnimatorEnabled(enabled: Boolean) {
        if (enabled) {
            if (mBinding.lvMessage.itemAnimator == null) {
                mBinding.lvMessage.setItemAnimator(DefaultItemAnimator().apply {
                    addDuration = 500L
                })
            }
        } else {
            mBinding.lvMessage.setItemAnimator(null)
        }
    }

    /**
     * 200 ms between batches when the window is in the foreground, 1500 ms otherwise.
     */
    val delayedTime get() = if (isForeground) messageTime else messageBackGroundTime

    fun getMaskView(): View? {
        return mBinding.maskScreenView
    }

    /**
     * Selected with forceNormal: keyboard margin, arrow flipped. Selected without forceNormal: no
     * margin, arrow upright. Not selected: no margin, arrow flipped.
     */
    fun updatePullLayout(isSelected: Boolean, forceNormal: Boolean) {
        val layoutParams = mBinding.ivPull.layoutParams as LayoutParams
        if (isSelected) {
            if (forceNormal) {
                layoutParams.topMargin = dpKeyBoardShowTop2
                mBinding.ivPull.rotationX = -180f
            } else {
                layoutParams.topMargin = 0
                mBinding.ivPull.rotationX = 0f
            }
        } else {
            layoutParams.topMargin = 0
            mBinding.ivPull.rotationX = -180f
        }
        mBinding.ivPull.layoutParams = layoutParams
    }

    /** Shows the list's pull arrow expanded or collapsed, without telling [onOpen]. */
    fun updateOpenState(open: Boolean) {
        // Example: open = true passes false, giving no margin and a flipped arrow. open = false
        // passes true without forceNormal, giving no margin and an upright arrow.
        updatePullLayout(!open, false)
        mBinding.ivPull.isSelected = open
    }

    /**
     * Same layout change as updateOpenState(!current), but it also makes the arrow visible and
     * reports the new state to onOpen.
     */
    fun togglePull() {
        mBinding.ivPull.viewVisible()
        val isSelected = mBinding.ivPull.isSelected
        updatePullLayout(isSelected, false)
        mBinding.ivPull.isSelected = !isSelected
        onOpen?.onPullToggled(!isSelected)
    }


    init {
        mBinding = ViewRoomMessageBinding.inflate(LayoutInflater.from(context), this, true)
        // The time check and the disposable reset run inside run so that return@run can skip the
        // subscriptions while the rest of init still runs.
        run {
            val currentTimeMillis = System.currentTimeMillis()
            if (lastPublicScreenTime <= 0) {  //要是小于0时
                lastPublicScreenTime = currentTimeMillis
            } else if (currentTimeMillis - lastPublicScreenTime < 500) {
                HxhlLog.e("Public screen restrictions")
                return@run
            } else {
                lastPublicScreenTime = currentTimeMillis
            }


            try {

                HxhlLog.i("MessageView", "compositeDisposable 被 clear and dispose  并且 为null ")
                compositeDisposable?.clear()
                compositeDisposable?.dispose()
                compositeDisposable = null
            } catch (e: Exception) {
                OutlinedAppHelpers.C(
                    "compositeDisposable 被 clear and dispose  并且 为null   异常发生了：", e.message, "MessageView"
                )
            }

            // A fresh CompositeDisposable holds both subscriptions, so resetMessages(true) can
            // cancel them together.
            compositeDisposable = CompositeDisposable()

            try {
                compositeDisposable?.clear()
                HxhlLog.i("MessageView", "compositeDisposable 初始化并 clear ")
            } catch (e: Exception) {
                OutlinedAppHelpers.C(
                    "compositeDisposable 初始化并 clear 异常发生了：", e.message, "MessageView"
                )
            }
            HxhlLog.i("MessageView", "compositeDisposable 是否为null：" + (compositeDisposable == null) + " ")

            // The event processor stream is subscribed on an io thread and observed on the main
            // thread. Its events are only logged.
            compositeDisposable?.add(
                SocketHandleMsgManager.getInstance().getEventProcessor().source
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        HxhlLog.i("MessageView", "compositeDisposable 状态:$it")
                    }
            )
            HxhlLog.i("MessageView", "compositeDisposable 是否为null：" + (compositeDisposable == null) + " ")
            // Observed on the main thread because the chat branches call onMessagesReceived, which
            // touches the adapter directly.
            compositeDisposable?.add(SocketHandleMsgManager.getInstance().publisher
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                when (it.flag) {
                    SocketHandleMsgManager.Com_Type.SOCKET_HANDLE_MSG_ON_CHAT_MANAGER -> {
                        onMessagesReceived(it.data)
                    }

                    SocketHandleMsgManager.Com_Type.SOCKET_HANDLE_MSG_ON_CHAT_MESSAGE -> {
                        onMessagesReceived(it.data)
                    }

                    // These three flags carry no batch of their own. They only restart draining of
                    // mCacheMessageList if no drain message is pending.
                    SocketHandleMsgManager.Com_Type.SOCKET_HANDLE_MSG_ON_CHAT_HELP_NOT,
                    SocketHandleMsgManager.Com_Type.SOCKET_HANDLE_MSG_ON_CHAT_TUTORIAL_LIST_NOT,
                    SocketHandleMsgManager.Com_Type.SOCKET_HANDLE_MSG_ON_CHAT_FLY_SCREEN_LIST_NOT -> {
                        if (handlerIdle) {
                            handlerIdle = false
                            messageHandler?.sendEmptyMessage(1)
                        }
                    }
                }
            })
            HxhlLog.i("MessageView", "compositeDisposable 的大小：" + compositeDisposable?.size() + " ")
        }

        // 取出或创建名为 MessageHandle 的共享线程
        val handlers = Handlers.getInstance()
        // Synchronizing on the shared map means views created concurrently find or create a single
        // thread. Because the key is a non-empty literal, its name is always "HT-MessageHandle".
        val thread = synchronized(handlers.handlerMap) {
            var handlerThread = handlers.handlerMap.get("MessageHandle") as HandlerThread?
            if (handlerThread == null) {
                val name = "HT-" + (if (TextUtils.isEmpty("MessageHandle")) "Default" else "MessageHandle")
                handlerThread = HandlerThread(name)
                handlerThread.start()
                handlers.handlerMap.put("MessageHandle", handlerThread)
            }
            handlerThread
        }
        val looper = thread.looper
        // Handler(looper).looper is the same looper, so MessageHandler runs on the shared thread.
        messageHandler = MessageHandler(this, Handler(looper).looper)
        setItemAnimatorEnabled(true)
        mBinding.lvMessage.setHorizontalScrollBarEnabled(false)
        mBinding.lvMessage.setLayoutManager(messageLayoutManger)
        mBinding.lvMessage.addItemDecoration(
            DividerItemDecoration(
                context, messageLayoutManger.orientation, 4.dpToPx,
                RoomUiResources.color.transparent
            )
        )
        mBinding.lvMessage.adapter = mMessageAdapter

        // Quotes are swiped toward the reading direction's end: left when isArLanguage() is true,
        // right otherwise. The swipe threshold is 50 dp.
        val swipeDirection = if (isArLanguage()) {
            ItemTouchHelper.LEFT
        } else {
            ItemTouchHelper.RIGHT
        }

        val callback = RoomQuoteSwipeCallback(
            swipeDirection,
            50.dpToPx.toFloat(),
            { viewHolder -> canQuoteAt(viewHolder) }, // 检查是否可引用
            { viewHolder -> quoteAt(viewHolder) }  // 触发引用回调
        )
        ItemTouchHelper(callback).attachToRecyclerView(mBinding.lvMessage)

        // The scroll is posted so it runs after the current layout pass and targets the final
        // adapter size.
        mBinding.tvBottom.setOnClick {
            autoScrollToBottom = true
            mBinding.tvBottom.visibility = View.GONE
            hideAitTip()
            mBinding.lvMessage.post { scrollToLastMessage() }
        }

        mBinding.ivPull.setOnGlobalClick {
            togglePull()
        }
        onOpen?.onPullBound(mBinding.ivPull)
        mBinding.tvAitMe.setOnDoubleClickListener {
            scrollToQueuedMessage()
        }
        // Switching tabs rebuilds the list from the socket manager's stored messages under the new
        // tab's filter, without smooth scrolling.
        mBinding.tbMessage.onTabSelectListener = {
            onOpen?.onReset()
            loadSocketMessages(false)
        }

        mBinding.lvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Messages appended while scrolled up are followed by a full notifyDataSetChanged
                // once the user starts dragging again.
                if (pendingNewMessages && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    pendingNewMessages = false
                    mMessageAdapter.notifyDataSetChanged()
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    autoScrollToBottom = false
                }
                // When scrolling stops, auto-follow is turned on only if the list cannot move
                // further down, that is, it rests at the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val canScroll = recyclerView.canScrollVertically(1)
                    autoScrollToBottom = !canScroll
                    if (!canScroll) {
                        mBinding.tvBottom.visibility = View.GONE
                        hideAitTip()
                    }
                }
            }
        })
        setEntranceStart(false)
    }

    /**
     * Moves the tabs and the arrow down to the keyboard margins. This method does not put the
     * earlier margins back.
     */
    fun adjustForKeyboard() {
        // 键盘弹起，移动 TabLayout 和图标
        var layoutParams = mBinding.tbMessage.layoutParams as LayoutParams
        layoutParams.topMargin = dpKeyBoardShowTop
        mBinding.tbMessage.layoutParams = layoutParams

        layoutParams = mBinding.ivPull.layoutParams as LayoutParams
        layoutParams.topMargin = dpKeyBoardShowTop2
        mBinding.ivPull.layoutParams = layoutParams
    }

    /**
     * Empties the queue, the map and the adapter. With isDestroy the socket subscriptions are
     * disposed, and since they are only created in init, this instance receives no further
     * batches. Otherwise the first tab is selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetMessages(isDestroy: Boolean) {
        clearPendingBatches()
        messageMap.clear()
        mMessageAdapter.messages.clear()
        mMessageAdapter.notifyDataSetChanged()
        autoScrollToBottom = true
        mBinding.tvBottom.visibility = View.GONE
        if (isDestroy) {
            HxhlLog.i("MessageView", "compositeDisposable 被 重置")
            compositeDisposable?.dispose()
            compositeDisposable = null
        } else {
            mBinding.tbMessage.selectTab(0, true)
        }
    }

    /**
     * Drops queued batches and any pending drain message, then marks the handler idle so the next
     * enqueueMessages starts a new chain. A coroutine already launched can still deliver one
     * batch.
     */
    fun clearPendingBatches() {
        mCacheMessageList.clear()
        messageHandler?.removeCallbacksAndMessages(null)
        handlerIdle = true
    }

    fun clearAllMessages() {
        clearPendingBatches()
        messageMap.clear()
        // Also clears the socket manager's shared store, so a later loadSocketMessages or tab
        // switch has nothing to reload.
        SocketHandleMsgManager.getInstance().getMessages().clear()
        mMessageAdapter.messages.clear()
        mMessageAdapter.notifyDataSetChanged()
        autoScrollToBottom = true
        mBinding.tvBottom.visibility = View.GONE
    }

    /**
     * Replaces the adapter content with the manager's whole stored list, filtered for the current
     * tab. When the store is empty the adapter keeps its current content.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadSocketMessages(smoothScroll: Boolean) {
        clearPendingBatches()
        val messages = SocketHandleMsgManager.getInstance().getMessages()
        if (!messages.isEmpty()) {
            val filtered = filterMessages(messages)
            mMessageAdapter.messages.clear()
            mMessageAdapter.addData(filtered)
            autoScrollToBottom = true
            if (smoothScroll) {
                // The smooth path waits 250 ms on the animation timeline and then jumps to the
                // last item, after checking the adapter is not empty.
                mBinding.lvMessage.postOnAnimationDelayed({
                    val lastIndex = mMessageAdapter.messages.size - 1
                    if (lastIndex >= 0) {
                        mBinding.lvMessage.scrollToPosition(lastIndex)
                    }
                }, 250L)
            } else {
                hideAitTip()
                mBinding.tvBottom.visibility = View.GONE
                mBinding.lvMessage.scrollToPosition(filtered.size - 1)
            }
        }
    }

    /**
     * Does nothing when the adapter is empty. Otherwise it behaves like a tap on the bottom
     * button.
     */
    fun scrollToLatest() {
        try {
            if (mMessageAdapter.messages.size > 0) {
                autoScrollToBottom = true
                mBinding.tvBottom.visibility = View.GONE
                hideAitTip()
                mBinding.lvMessage.post { scrollToLastMessage() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null list yields an empty list. Tab index 1 keeps only messages whose priority is one of
     * the listed values. Every other tab removes nulls, the attachment types below, and gifts
     * cheaper than the configured minimum.
     */
    fun filterMessages(messages: List<ChatRoomMessage>?): List<ChatRoomMessage> {
        if (messages == null) return CopyOnWriteArrayList()
        return if (mBinding.tbMessage.index == 1) {
           val messageList= if (messages.isNullOrEmpty()) {
                ArrayList<ChatRoomMessage>()
            } else {
                val filteredList = ArrayList<ChatRoomMessage>()
                for (message in messages) {
                    if (message.priority == 3 ||
                        message.priority == 14 ||
                        message.priority == 84 ||
                        message.priority == 17 ||
                        message.priority == 18 ||
                        message.priority == 10 ||
                        message.priority == 97 ||
                        message.priority == 11 ||
                        message.priority == 8 ||
                        message.priority == 4 ||
                        message.priority == 1323
                    ) {
                        filteredList.add(message)
                    }
                }
                filteredList
            }
            // Counts only what this batch kept on tab 1.
            messageCount = messageList.size.toLong()
            messageList
        } else {
            val filteredList = CopyOnWriteArrayList<ChatRoomMessage>()
            for (message in messages) {
                if (message == null) {
                    continue
                }
                val attachment = message.attachment
                if (attachment != null) {
                    // Example: first 2 with second 22 is kept. First 2 with second 7, or first 15,
                    // is dropped.
                    if (attachment.getFirst() == 15 ||
                        attachment.getFirst() == 2 && attachment.getSecond() != 21 &&
                        attachment.getSecond() != 22
                    ) {
                        continue
                    }
                    if (attachment.getFirst() == 3) {
                        // 过滤处理逻辑
                        val giftAttachment = attachment as GiftAttachment
                        val giftRecieveInfo: GiftReceiveInfo = giftAttachment.giftRecieveInfo ?: continue
                        val appConfigData = AppConfigUtil.getAppConfigData()
                        // Without app config data the minimum is 0, so every gift with its receive
                        // info present is kept.
                        val price =
                            appConfigData?.sendBigGiftMinPrice?.toInt() ?: 0
                        val totalPrice =
                            giftRecieveInfo.goldPrice * giftRecieveInfo.giftNum
                        if (totalPrice < price) {
                            continue
                        }
                    } else if (attachment.getFirst() == 12) {
                        //过滤多人礼物
                        val multiGiftRecieveInfo = (attachment as MultiGiftAttachment).multiGiftRecieveInfo ?: continue
                        val appConfigData = AppConfigUtil.getAppConfigData()
                        val price =
                            appConfigData?.sendBigGiftMinPrice?.toInt() ?: 0
                        // The multi-gift total counts each target. Example: price 10, quantity 3
                        // and 4 targets give 120, which is dropped only if the configured minimum
                        // is above 120.
                        val totalPrice =
                            multiGiftRecieveInfo.goldPrice * multiGiftRecieveInfo.giftNum * multiGiftRecieveInfo.targetUids.size
                        if (totalPrice < price) {
                            continue
                        }
                    }
                }
                filteredList.add(message)
            }
            filteredList
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshFollowTips() {
        val messages: List<ChatRoomMessage> =
            SocketHandleMsgManager.getInstance().getMessages()

        // Only rows whose route is "ChatRoomFollowTip" are rebound, which avoids refreshing the
        // whole list.
        for ((index, message) in mMessageAdapter.messages.withIndex()) {
            if (message?.route == "ChatRoomFollowTip") {
                mMessageAdapter.notifyItemChanged(index)
            }
        }
    }

    fun setEntranceStart(start: Boolean) {
    }

    /**
     * Empty batches are ignored. Running under the view's monitor pairs with the synchronized
     * empty-check in MessageHandler, so the add and the idle test happen together.
     */
    @Synchronized
    fun enqueueMessages(messages: ArrayList<ChatRoomMessage>) {
        if (messages.isEmpty()) {
            return
        }
        mCacheMessageList.add(messages)
        if (handlerIdle) {
            handlerIdle = false
            messageHandler?.sendEmptyMessage(1)
        }
    }


    @Synchronized
    fun checkEntryMessage(entryMsgItem: ChatRoomMessage?) {
        val manager = AvRoomDataManager.getInstance()
        val roomInfo = manager.roomInfo
        if (roomInfo != null && (!manager.isRoomOwner() || roomInfo.entryMsgLevel == 1)) {
            if (entryMsgItem == null) {
                return
            }
            return
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyMessagesChanged() {
        mMessageAdapter.notifyDataSetChanged()
    }

    /**
     * The tab number is updated even when filtering leaves nothing. An empty result then returns
     * before any scroll state changes.
     */
    private fun onMessagesReceived(messages: List<ChatRoomMessage>?) {
        if (messages == null) return
        val filtered = filterMessages(messages)
        mBinding.tbMessage.setNumber(messageCount)
        if (filtered.isEmpty()) return
        // The user counts as reading older messages only when auto-follow is off and the list can
        // still scroll down. Example: auto-follow off but resting at the bottom still sticks.
        val userScrolling = !autoScrollToBottom && mBinding.lvMessage.canScrollVertically(1)
        // forceScrollToBottom overrides the reading check for this one batch.
        val shouldStick = forceScrollToBottom || !userScrolling
        mMessageAdapter.addData(filtered)
        if (shouldStick) {
            pendingNewMessages = false
            forceScrollToBottom = false
            mBinding.tvBottom.visibility = View.GONE
            hideAitTip()
            mBinding.lvMessage.post { scrollToLastMessage() }
        } else {
            pendingNewMessages = true
            mBinding.tvBottom.visibility = View.VISIBLE
        }
    }

    /**
     * On an empty adapter this passes -1.
     */
    fun scrollToLastMessage() {
        val size = mMessageAdapter.messages.size
        mBinding.lvMessage.scrollToPosition(size - 1)
    }

    /**
     * Hiding the tip also drops every queued jump target.
     */
    private fun hideAitTip() {
        mBinding.tvAitMe.visibility = View.GONE
        scrollTargetQueue.clear()
    }

    /**
     * Each double tap consumes one target and jumps to the first adapter message whose timestamp
     * equals it. The tip hides once no targets remain.
     */
    private fun scrollToQueuedMessage() {
        val targetId = scrollTargetQueue.poll()
        if (targetId == null) {
            hideAitTip()
            return
        }
        if (scrollTargetQueue.isEmpty()) {
            hideAitTip()
        }
        val list = mMessageAdapter.messages
        var index = -1
        for ((position, msg) in list.withIndex()) {
            // A target that is not a number becomes 0 through toLongOrDefault, so it matches only
            // a message with timestamp 0.
            if (msg?.timestamp != null && msg.timestamp == targetId.toLongOrDefault(0L)) {
                index = position
                break
            }
        }
        if (index != -1) {
            try {
                // Auto-follow is turned off first so an incoming batch does not pull the list back
                // to the bottom during the jump.
                autoScrollToBottom = false
                mBinding.lvMessage.smoothScrollToPosition(index)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * getOrNull turns NO_POSITION (-1) or a stale position into null, which isQuotable is given as
     * is. Swiping is allowed only while onQuoteMessage is set.
     */
    private fun canQuoteAt(viewHolder: RecyclerView.ViewHolder): Boolean {
        val message = mMessageAdapter.messages.getOrNull(viewHolder.bindingAdapterPosition)
        return onQuoteMessage != null && RoomQuoteMessageUtils.isQuotable(message)
    }

    /**
     * After a quote attempt the row is rebound with notifyItemChanged so the swiped item redraws
     * in place instead of staying swiped away.
     */
    private fun quoteAt(viewHolder: RecyclerView.ViewHolder) {
        val position = viewHolder.bindingAdapterPosition
        val message = mMessageAdapter.messages.getOrNull(position)
        if (RoomQuoteMessageUtils.isQuotable(message) && message != null) {
            onQuoteMessage?.invoke(message)
        }
        if (position != RecyclerView.NO_POSITION) {
            mMessageAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Calls updatePullLayout as selected, so expanded gives the keyboard margin with a flipped
     * arrow and false gives no margin with an upright arrow. The arrow's selected state is left
     * unchanged.
     */
    fun showPull(expanded: Boolean) {
        mBinding.ivPull.visibility = View.VISIBLE
        updatePullLayout(true, expanded)
    }

}
