/*
 * Provides a dialog key listener that delegates to BannedDialog or DialogUtils by switchIndex.
 */
package com.lannolio.lite;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lannolio.lite.dialog.DialogUtils;

public final class IndexedKeyListener implements DialogInterface.OnKeyListener {
    public final int switchIndex;

    public IndexedKeyListener(int i) {
        this.switchIndex = i;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // The returned boolean tells the dialog whether the key was handled. Any index other than
        // 0 uses DialogUtils.consumeKey.
        switch (this.switchIndex) {
            case 0:
                return BannedDialog.isBackKeyUp(dialogInterface, i, keyEvent);
            default:
                return DialogUtils.consumeKey(dialogInterface, i, keyEvent);
        }
    }
}
