/*
 * Keeps process-wide state for the gift combo flow in one singleton: flags for showing the button
 * and starting a combo, the current GiftComboParams, a GiftComboTimer, and soft references to
 * floating combo buttons. Start paths first check isTerminate, so they return early unless
 * isForceOne or isComboStart is set. notifyChangeLevel turns an incoming combo count into a level,
 * stores it in the params and passes it to changeEffect. onGiftDialogClose and onActivityClose
 * clear callbacks, flags and buttons when the dialog or the screen goes away.
 */
package com.lannolio.lite.revenue.gift.recieve.combo

import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.revenue.gift.data.GiftInfo
import java.lang.ref.SoftReference

object GiftCombo {

    var recordQuickCount = 0

    internal var triggerCritical: ((Int) -> Unit)? = null

    /**
     * 是否需要展示连击按钮
     */
    internal var needToShow = false

    internal var changeEffect: ((Int, Int) -> Unit)? = null

    internal var isForceOne = false

    internal var isComboStart = false

    var actionType = 0

    var onComboStart: (() -> Unit)? = null

    var endTime = 0L

    var giftComboParams: GiftComboParams? = null

    /**
     * Built with 10 * 50000 = 500000 and 1000, and swapped for a new timer with the same arguments
     * each time startTimerCombo runs.
     */
    var giftComboTimer = GiftComboTimer(10 * 50000, 1000)

    /**
     * Soft references let the views be reclaimed under memory pressure, so get() can return null
     * and every use null-checks it.
     */
    private var floatInstanceInRoom: SoftReference<GiftComboFloatingButton>? = null

    var giftComboFloatInstance: SoftReference<GiftComboFloatingButton>? = null

    private fun comboRealStart() {
        if (isTerminate()) return
        if (onComboStart != null) return
        giftComboParams ?: return
        val block = ::notifyComboStart
    }

    /**
     * Returns true when neither flag is set, so once reset() clears both flags, every guarded path
     * exits.
     */
    private fun isTerminate(): Boolean {
        if (!isForceOne && !isComboStart) return true
        return false
    }

    private fun comboRealStart02() {
    }

    /**
     * When a callback exists, isForceOne is cleared before the callback runs, so force-one applies
     * to one call only; the flags are checked again afterwards before notifyComboStart.
     */
    private fun realRequestMainBody() {
        onComboStart?.let {
            if (isTerminate()) return
            isForceOne = false
            it.invoke()
            if (isTerminate()) return
            notifyComboStart()
        } ?: run {
            comboRealStart()
        }
    }

    private fun startTimerCombo() {
        // Cancelling the old timer before replacing it stops two timers from running at once.
        giftComboTimer.cancel02()
        giftComboTimer = GiftComboTimer(10 * 50000, 1000).apply {
            reset()
            start()
        }
    }

    fun triggerCriticalEvent(num: Int) {
        triggerCritical?.invoke(num)
    }

    /**
     * Runs onComboStart and returns when it is set; otherwise it falls through to
     * comboRealStart02.
     */
    fun realRequestForceOne() {
        onComboStart?.let {
            it.invoke()
            return
        } ?: run {
            comboRealStart02()
        }
    }

    fun createGiftComboMain(existUid: Boolean) {
        startTimerCombo()
    }

    /*
    清除回调与弹窗内的连击按钮引用
    */
    fun onGiftDialogClose() {
        onComboStart = null
        val one = giftComboFloatInstance?.get()
        val two = floatInstanceInRoom?.get()
        // Two null references compare equal, so the dialog button is closed and dropped only when
        // a dialog button exists that is not the in-room one.
        if (one != two) {
            giftComboFloatInstance?.get()?.closeButton()
            giftComboFloatInstance = null
        }
        giftComboTimer.reset(6)
        reset()
    }

    /*
        Activity销毁时调用
     */
    fun onActivityClose() {
        reset()
        onComboStart = null
        giftComboTimer.cancel02()
        giftComboFloatInstance?.get()?.closeButton()
        giftComboFloatInstance = null
        floatInstanceInRoom?.get()?.closeButton()
        floatInstanceInRoom = null
    }

    fun setupGiftComboButton(view: GiftComboFloatingButton) {
        giftComboFloatInstance = SoftReference(view)
    }

    fun hideButton() {
        recordQuickCount = 0
        needToShow = false
        giftComboFloatInstance?.get()?.closeButton()
    }

    fun notifyComboStart() {
        if (isTerminate()) return
    }

    fun reset() {
        needToShow = false
        isComboStart = false
        isForceOne = false
    }

    /**
     * Ignores the event when no gift is selected or the uid is not the current user. The level is
     * 0 for a different gift; otherwise, for example, comboNum 25 gives 2, 60 gives 4 and 100 or
     * more gives 5, and any count below 10, even 0 or negative, gives 1.
     */
    fun notifyChangeLevel(uid: Long, giftId: Int, comboNum: Int, isBreak: Boolean) {
        val gift = giftComboParams?.curSelectedGift ?: return

        if (BasicConfig.currentUid != uid) return

        val level = when {
            gift.giftId != giftId -> 0
            comboNum < 10 -> 1
            comboNum < 30 -> 2
            comboNum < 60 -> 3
            comboNum < 100 -> 4
            else -> 5
        }

        giftComboParams?.run {
            this.isBreak = isBreak
            this.comboNum = comboNum
            this.tempGift = gift.giftId
            this.tempLevel = level
            this.tempSendUid = uid
        }
        changeEffect?.invoke(giftId, level)
    }

    /**
     * With cleanOld true, a new instance always replaces the old one; otherwise the existing
     * instance is reused. Either way, the returned instance becomes giftComboParams.
     */
    fun createParams(cleanOld: Boolean = false): GiftComboParams {
        var instance: GiftComboParams?
        if (cleanOld) {
            instance = GiftComboParams()
        } else {
            instance = giftComboParams ?: GiftComboParams()
        }
        giftComboParams = instance
        return instance
    }
}
