/*
 * Routes a dialog button click to the proceed or cancel handler for the held SslErrorHandler,
 * passing along the dialog and the clicked button value.
 */
package com.lannolio.lite;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class IndexedClickListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;
    public final int switchIndex;

    public IndexedClickListener(SslErrorHandler sslErrorHandler, int i) {
        this.switchIndex = i;
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only index 0 proceeds, and every other index cancels. The index fixed at construction
        // decides the outcome, whichever button value arrives.
        switch (this.switchIndex) {
            case 0:
                WebviewActivity$initViewData$3.onSslProceed(this.handler, dialogInterface, i);
                return;
            default:
                WebviewActivity$initViewData$3.onSslCancel(this.handler, dialogInterface, i);
                return;
        }
    }
}
