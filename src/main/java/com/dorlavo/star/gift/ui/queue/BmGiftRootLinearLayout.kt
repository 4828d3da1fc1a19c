/*
 * Queues incoming gift sends and plays them on the BmGiftItemView rows inflated in init.
 * enqueueGift first tries to merge a send into a row already showing the same tag within 3
 * seconds. If it cannot, it stores the send in giftQueue, keyed by tag with one entry per tag, and
 * sums the counts when a key collides. showGiftFromQueue hands queued beans to idle rows, and each
 * row's end callback, onGiftAnimEnd, pulls the next one. lastShownTimes and activeViews share tag
 * keys and are pruned together by removeExpiredGifts.
 */
package com.dorlavo.star.gift.ui.queue

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.dorneren.ksa.gift.ui.R
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.gift.ui.GiftUiUtils
import com.dorlavo.star.gift.ui.base.BmGiftAnimEndListener
import com.dorlavo.star.gift.ui.base.BmGiftItemView
import com.dorlavo.star.gift.ui.model.SendGiftUserBean
import com.dorlavo.star.room.ws.model.gift.AllMicGiftBean
import com.dorlavo.star.room.ws.model.gift.SendGiftBean
import java.util.TreeMap

class BmGiftRootLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BmGiftAnimEndListener {

    companion object {
        val lazyDefault = lazy { KSAAppBasicConfig.getPhoneLevel() }

        /** The main-thread handler that times every row's fade-out. */
        val mainHandler = lazy { Handler(Looper.getMainLooper()) }

        /**
         * Level is price times count, so 100 * 30 = 3000 gives level 2, and a null price gives 0
         * and level 1.
         */
        fun comboLevel(giftPrice: Long?, userId: Long): Int {
            val tier = (giftPrice ?: 0L) * userId
            // Each bound is exclusive: 4_999 gives 2, 5_000 gives 3, and 10_000 or more gives 4. A
            // zero or negative product gives 1.
            return when {
                tier < 2_000L -> 1
                tier < 5_000L -> 2
                tier < 10_000L -> 3
                else -> 4
            }
        }
    }

    val logTag = "BmGiftRootLinearLayout"
    /**
     * Holds only the BmGiftItemView children found in init, in layout order, so the casts in the
     * slot loops hold. Index order decides which idle row is filled first.
     */
    val childViews = ArrayList<View>(4)

    // ---------- 待播队列 ----------
    val giftQueue = TreeMap<String, SendGiftBean>(compareByDescending<String> { it })

    // 记录每个礼物的最近触发时间（单调时钟）
    val lastShownTimes = LinkedHashMap<String, Long>()

    // 活跃中的礼物（与 giftTag 一一对应）
    val activeViews = LinkedHashMap<String, BmGiftItemView>()

    /**
     * Rows at the end of childViews that are held back from use. With 4 rows and a value of 1,
     * only indexes 0 to 2 take gifts.
     */
    var reduceGiftQueueNumber = 0

    /**
     * 入口：添加礼物
     */
    fun enqueueGift(bean: SendGiftBean) {
        HxhlLog.i(logTag, "put SendGiftBean$$bean")
        // Every send makes the list visible again, even one that is merged into a playing row.
        visibility = VISIBLE

        // 生成礼物的 tag
        val tag = GiftUiUtils.formatGift(bean)
        val now = SystemClock.elapsedRealtime()

        // 频率判断：上次展示距今是否 < 3s
        val last = lastShownTimes[tag]
        // The gap is read before the time is overwritten below. With the last show at 1_000 ms and
        // now at 3_500, the gap is 2_500, so the send combos; at 4_000 it would not.
        val shouldCombo = (last != null && (now - last) < 3_000L)

        // 清理过期的（只清 >=3s 的，保留3s内的，用于后续合并）
        removeExpiredGifts(now)
        // 记录最新展示时间
        lastShownTimes[tag] = now

        // 是否已经有“活跃中”的同类动效 -> 同屏合并
        activeViews[tag]?.let { active ->
            if (active.state == 1 && active.myTag == tag) {
                // 仍在动画中：直接合并并 reset（不等待，不排队）
                if (shouldCombo) {
                    // A combo keeps adding to the playing row. Any other send replaces the row's
                    // data and restarts it. In both cases nothing is queued.
                    active.bindGift(bean, bean.giftSendSize1)
                } else {
                    active.setData(bean)
                    active.onUpdated()
                }
                return
            }
        }

        // 尝试找一个正在播放同一 tag 的 view 直接合并
        val maxSlots = childViews.size - reduceGiftQueueNumber
        // A reserved count at or above the number of rows leaves no slots, so this loop and the
        // one in showGiftFromQueue do nothing.
        for (i in 0 until maxSlots) {
            val view = childViews[i] as BmGiftItemView
            // Reached when activeViews has no playing row for the tag. A matching row found here
            // is registered, so the next send takes the faster path above.
            if (shouldCombo && view.state == 1 && view.myTag == tag) {
                activeViews[tag] = view
                view.bindGift(bean, bean.giftSendSize1)
                return
            }
        }

        // 未设置 level 时按礼物价值和数量计算
        bean.bgNewLevel?.let {
            // A null level is left as is; only an explicit 0 is replaced. The send size is the
            // second factor, so price 50 and size 10 give 500 and level 1.
            if (it == 0) {
                bean.bgNewLevel = comboLevel(bean.giftPrice, bean.giftSendSize1.toLong())
            }
        }

        // 按 tag 放入队列，等待可用view
        val qKey = GiftUiUtils.formatGift(bean)
        // With an empty queue the bean is stored and passed straight to showGiftFromQueue, which
        // leaves it queued if no row in range is idle.
        if (giftQueue.isEmpty()) {
            giftQueue[qKey] = bean
            HxhlLog.i(logTag, "addGift showGift")
            showGiftFromQueue()
        } else {
            HxhlLog.i(logTag, "addGift SendGiftBean:$bean")
            // 队列里存在相同tag的礼物判断是否需要连击数
            giftQueue.keys.forEach { key ->
                giftQueue[key]?.let { queueBean ->
                    val queueTag = GiftUiUtils.formatGift(queueBean)
                    if (shouldCombo && queueTag == qKey) {
                        // 合并到队列里礼物
                        val oldSize = queueBean.giftSendSize1
                        // The merged size is the queued count plus the new one, so 3 + 2 = 5, and
                        // the queued bean is replaced by the new bean.
                        bean.giftSendSize = oldSize + bean.giftSendSize1
                        bean.bgNewLevel = comboLevel(bean.giftPrice, bean.giftSendSize1.toLong())
                        giftQueue.remove(queueTag)
                        giftQueue[qKey] = bean
                        return
                    }
                }
            }
            // 不合并的走排队（兜底）
            giftQueue[qKey]?.let { queued ->
                bean.giftSendSize = queued.giftSendSize1 + bean.giftSendSize1
                bean.bgNewLevel = comboLevel(bean.giftPrice, bean.giftSendSize1.toLong())
            }
            giftQueue[qKey] = bean
            // When every row is in state 1 the bean waits until a row reports its end through
            // onGiftAnimEnd.
            if (childViews.isNotEmpty()) {
                var count = 0
                for (view in childViews) {
                    if ((view as BmGiftItemView).state == 1) {
                        count++
                    }
                }
                if (count == childViews.size) {
                    return
                }
            }
            showGiftFromQueue()
        }
    }

    /** 全麦送出：会降级为单目标的队列项 */
    fun putAllMicGifts(
        allMicGiftBean: AllMicGiftBean,
        sendGiftUserBean: SendGiftUserBean,
        allMicTargetsFlag: Boolean
    ) {
        HxhlLog.i(logTag, "putAllMicGift")
        // Any exception while building beans is printed, and the remaining targets are not sent.
        try {
            val content = allMicGiftBean.data
            if (content != null) {
                // Each target becomes its own enqueueGift call. With the flag set, the target name
                // is the localized string and only the first 5 uids are used, so 8 uids give 5
                // sends.
                if (allMicTargetsFlag) {
                    if (content.targetUids.isNullOrEmpty()) return
                    HxhlLog.i(logTag, "putAllMicGift targetUids:" + content.targetUids)
                    content.targetUids?.let { uids ->
                        val tag = ResUtils.getString(R.string.tx_room_online)
                        val send = sendGiftUserBean.account ?: 0L
                        val gid = content.giftId ?: 0
                        val qty = content.giftNum ?: 0
                        val unit = content.goldPrice ?: 0L
                        val count = minOf(uids.size, 5)
                        for (i in 0 until count) {
                            enqueueGift(
                                SendGiftBean(
                                    send, uids[i], gid, sendGiftUserBean.nick, content.giftPic, qty, unit,
                                    sendGiftUserBean.avatar, tag, true, sendGiftUserBean.otherRole,
                                    sendGiftUserBean.otherNick, sendGiftUserBean.otherAvatar, 0, ""
                                )
                            )
                        }
                    }
                } else {
                    // Without the flag every target is sent, each carrying its own nick and role
                    // fields.
                    if (content.targets.isNullOrEmpty()) return
                    content.targets?.let { targets ->
                        for (t in targets) {
                            enqueueGift(
                                SendGiftBean(
                                    sendGiftUserBean.account ?: 0L, t.uid, content.giftId ?: 0, sendGiftUserBean.nick,
                                    content.giftPic, content.giftNum ?: 0, content.goldPrice ?: 0L,
                                    sendGiftUserBean.avatar, t.nick, false, sendGiftUserBean.otherRole,
                                    sendGiftUserBean.otherNick, sendGiftUserBean.otherAvatar, t.otherRole, t.otherNick
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 从队列挑一个可用 view 播放 */
    fun showGiftFromQueue() {
        if (giftQueue.isEmpty()) {
            HxhlLog.i(logTag, "showGift isGiftEmpty")
            return
        }
        val max = childViews.size - reduceGiftQueueNumber
        for (i in 0 until max) {
            val v = childViews[i] as BmGiftItemView
            HxhlLog.i(logTag, "index:$i,showGift state:" + v.state)
            // Only rows in state 0 take work. The queue was checked as non-empty, so getGift
            // returns a bean here and the continue is only a guard.
            if (v.state == 0) {
                val gift = getGift() ?: continue
                v.setData(gift)
                // Registering the row under the bean's tag lets a later send with the same tag
                // merge into it through activeViews.
                activeViews[GiftUiUtils.formatGift(gift)] = v
                v.onAnimReset()
                // 递归挑下一个
                showGiftFromQueue()
                return
            }
        }
    }

    override fun onGiftAnimEnd(giftTag: String?, oldGiftBean: SendGiftBean?) {
        HxhlLog.i(logTag, "showNextGift giftTag$giftTag oldGiftBean:$oldGiftBean")
        // Both arguments are only logged; the end of any row just refills idle rows from the
        // queue.
        showGiftFromQueue()
    }

    /** 移除上一次展示时间 >= 3s 的记录（保留 3s 内的，用于合并） */
    fun removeExpiredGifts(nowMono: Long) {
        // filterValues builds a separate map, so removing keys in the loop does not disturb the
        // iteration. With now at 10_000, a time of 7_000 is removed and 7_001 is kept.
        val expiredKeys = lastShownTimes
            .filterValues { nowMono - it >= 3_000L }
            .keys

        for (key in expiredKeys) {
            // 同步清理活跃列表中的条目
            activeViews.remove(key)
            lastShownTimes.remove(key)
        }
    }

    /**
     * Returns the highest count among playing gifts, and among queued gifts seen within 3s, that
     * match both ids, or 0 when none match.
     */
    fun getMaxCountForGift(giftId: Int, giftPriceEnum: Long): Int {
        val now = SystemClock.elapsedRealtime()
        removeExpiredGifts(now)

        // 1. 从 activeViews 中查
        var maxCount = 0
        // Only rows still in state 1 count, and activeViews was just pruned, so rows whose tag was
        // last seen 3s or more ago are skipped.
        for (view in activeViews.values) {
            val gift = view.currentGiftBean
            if (view.state == 1 && gift != null &&
                gift.giftPrice == giftPriceEnum && (gift.giftId ?: 0) == giftId
            ) {
                maxCount = maxOf(maxCount, gift.giftSendSize1)
            }
        }

        // 2. 再从 giftQueue 中查（还没播的）
        for (queueGift in giftQueue.values) {
            val tag = GiftUiUtils.formatGift(queueGift)
            // A queued bean counts only while its tag still has a time record, which the prune
            // above limits to the last 3 seconds.
            if (lastShownTimes.containsKey(tag) && queueGift.giftPrice == giftPriceEnum &&
                (queueGift.giftId ?: 0) == giftId
            ) {
                maxCount = maxOf(maxCount, queueGift.giftSendSize1)
            }
        }

        return maxCount
    }

    fun getGift(): SendGiftBean? {
        if (giftQueue.isEmpty()) return null
        // 取出队首礼物
        val top = giftQueue.firstEntry()
        // The comparator sorts keys in descending string order, so the first entry holds the
        // greatest key: between tags "b" and "a", "b" is taken first.
        giftQueue.remove(giftQueue.firstKey())
        return top?.value
    }

    init {
        val inflater = LayoutInflater.from(context)
        // The row layout depends on the device level. Only BmGiftItemView children of the inflated
        // layout become slots; with none, no queued gift is ever placed.
        if (KSAAppBasicConfig.getPhoneLevel().isHeight()) {
            inflater.inflate(R.layout.layout_room_gift_list_hign_linear, this, true)
        } else {
            inflater.inflate(R.layout.layout_room_gift_list_linear, this, true)
        }
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is BmGiftItemView) {
                    // Setting this layout as each row's end listener is what links a finished row
                    // to onGiftAnimEnd and the next queued bean.
                    child.animEndListener = this
                    childViews.add(child)
                }
            }
        }
        // Turning off clipping lets rows draw outside this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }
}
