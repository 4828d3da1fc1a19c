/*
 * Three handler tasks for ComboView, chosen by action. Action 0 switches a held press into
 * continuous sending, action 1 hides the combo view, and any other code animates its root back to
 * full scale.
 */
package com.lannolio.star.gift;

import android.os.Handler;

public final class ComboViewRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ ComboView comboView;

    public /* synthetic */ ComboViewRunnable(ComboView comboView, int i) {
        this.action = i;
        this.comboView = comboView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ComboView comboView = this.comboView;
                // This acts only while the press is still held and the view is not being dragged.
                // The continuous flag makes the switch happen once per press.
                if (comboView.pressed && !comboView.moving) {
                    if (!comboView.continuous) {
                        comboView.performHapticFeedback(0); // 震动反馈
                        comboView.continuous = true;
                        comboView.cancelCountdown();
                        comboView.sendCombo(true);
                        Handler handler = comboView.handler;
                        ComboView$continuousSendRunnable$1 comboView$continuousSendRunnable$1 = comboView.continuousSendRunnable;
                        // Removing before posting keeps at most one pending copy of
                        // continuousSendRunnable on the handler. The 334 ms delay gives roughly
                        // three sends per second.
                        handler.removeCallbacks(comboView$continuousSendRunnable$1);
                        handler.postDelayed(comboView$continuousSendRunnable$1, 334L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ComboView comboView2 = this.comboView;
                // 8 is View.GONE, so both the bound root and the view itself are hidden and take
                // no layout space.
                comboView2.binding.getRoot().setVisibility(8);
                comboView2.setVisibility(8);
                return;
            default:
                // This restores scale 1.0 on both axes over 100 ms.
                this.comboView.binding.getRoot().animate()
                        .scaleX(1.0f).scaleY(1.0f)
                        .setDuration(100)
                        .start();
                return;
        }
    }
}
