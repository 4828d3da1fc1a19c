/*
 * Adapts a dialog ButtonItem click to an InputView. Action 0 calls the static
 * InputView.onPrimaryButtonClick with the stored view; any other value calls
 * onSecondaryButtonClick.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import com.lannolio.lite.dialog.ButtonItem;

public final class InputViewClickListener implements ButtonItem.OnClickListener {
    /**
     * Only 0 selects the primary handler; every other value falls to the secondary one.
     */
    public final int action;
    public final InputView inputView;

    public InputViewClickListener(InputView inputView, int action) {
        this.action = action;
        this.inputView = inputView;
    }

    @Override
    public final void onClick() {
        switch (action) {
            case 0:
                InputView.onPrimaryButtonClick(this.inputView);
                return;
            default:
                InputView.onSecondaryButtonClick(this.inputView);
                return;
        }
    }
}
