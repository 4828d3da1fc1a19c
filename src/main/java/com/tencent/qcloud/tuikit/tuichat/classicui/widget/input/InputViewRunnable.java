/*
 * Runnable that defers one InputView action: action 0 runs takePhoto, and any other value runs
 * hideSoftInput, on whichever thread calls run.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

public final class InputViewRunnable implements Runnable {
    public final int action;
    public final InputView inputView;

    public InputViewRunnable(InputView inputView, int action) {
        this.action = action;
        this.inputView = inputView;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.inputView.takePhoto();
                return;
            default:
                this.inputView.hideSoftInput();
                return;
        }
    }
}
