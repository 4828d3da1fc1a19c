/*
 * Counts down its own tick counter and ends the combo when the counter runs out. When a tick sees
 * a count below 1, it cancels itself, calls GiftCombo.reset() and closes the floating button if
 * GiftCombo.giftComboFloatInstance still holds one.
 */
package com.lannolio.lite.revenue.gift.recieve.combo

import android.os.CountDownTimer

//View close countdown timer
class GiftComboTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {


    private var isStop = false

    private var count = 5
    fun reset(count:Int = 5){
        this.count = count
    }

    /**
     * isStop makes any tick that is still delivered cancel the timer again and return without
     * counting.
     */
    fun cancel02(){
        isStop= true
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (isStop){
            cancel()
            return
        }
        // With the default count of 5, ticks decrement it from 5 down to 0, and the sixth tick
        // closes the combo.
        if (count <1){
            cancel02()
            GiftCombo.reset()
            if (GiftCombo.giftComboFloatInstance != null) {
                // get() may return null, in which case run skips the close.
                GiftCombo.giftComboFloatInstance!!.get() ?.run {
                    this.closeButton()
                }

            }
        }
        count --
    }

    override fun onFinish() {

    }

}
