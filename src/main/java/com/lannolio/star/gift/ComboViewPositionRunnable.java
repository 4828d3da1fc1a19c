/*
 * Moves a ComboView to a stored x, y position through followAnchor when run. The action code
 * chooses whether the move depends on the view's active flag.
 */
package com.lannolio.star.gift;

public final class ComboViewPositionRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ ComboView comboView;
    public final /* synthetic */ float x;
    public final /* synthetic */ float y;

    public /* synthetic */ ComboViewPositionRunnable(ComboView comboView, float f, float f2, int i) {
        this.action = i;
        this.comboView = comboView;
        this.x = f;
        this.y = f2;
    }

    @Override
    public final void run() {
        float f = this.y;
        float f2 = this.x;
        ComboView comboView = this.comboView;
        switch (this.action) {
            case 0:
                // Action 0 moves the view only while it is active, so a run that arrives after
                // deactivation does nothing. Any other code moves it without checking.
                if (comboView.active) {
                    comboView.followAnchor(f2, f);
                    return;
                }
                return;
            default:
                ComboView.Companion companion = ComboView.Companion;
                comboView.followAnchor(f2, f);
                return;
        }
    }
}
