/*
 * Routes a WebView ValueCallback result to one of five static String handlers chosen by
 * switchIndex; the index is the only state it keeps.
 */
package com.lannolio.lite;

import android.webkit.ValueCallback;

import com.lannolio.lite.webview.WNJsInterface;
import com.lannolio.lite.webview.dialog.GameWebDialogFragment$configureBrowser$3;

public final class IndexedValueCallback implements ValueCallback {
    public final int switchIndex;

    public IndexedValueCallback(int i) {
        this.switchIndex = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int i = this.switchIndex;
        // The cast runs before the switch, so a non-String value throws ClassCastException
        // whatever the index, while null passes through to the handler.
        String str = (String) obj;
        switch (i) {
            case 0:
                WebviewActivity$initViewData$3.logReceivedValue(str);
                return;
            case 1:
                WNJsInterface.noopEvaluateCallback(str);
                return;
            case 2:
                WNJsInterface.hwUpdateTokenCallback(str);
                return;
            case 3:
                WNJsInterface.noopLudoKickOut(str);
                return;
            // Indexes 4 and above, and negative ones, go to
            // GameWebDialogFragment$configureBrowser$3.onShareInfoResult.
            default:
                GameWebDialogFragment$configureBrowser$3.onShareInfoResult(str);
                return;
        }
    }
}
