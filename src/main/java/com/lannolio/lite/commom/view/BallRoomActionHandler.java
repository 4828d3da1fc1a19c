/*
 * Triggers the keyboard-height check on each draw pass of the view tree it is registered with.
 */
package com.lannolio.lite.commom.view;

import android.view.ViewTreeObserver;

public final class BallRoomActionHandler implements ViewTreeObserver.OnDrawListener {
    @Override
    public final void onDraw() {
        KeyboardExtManager.checkKeyboardHeight();
    }
}
