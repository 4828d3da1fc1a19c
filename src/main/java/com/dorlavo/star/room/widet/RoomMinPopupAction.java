/*
 * Acts as a no-argument callback bound to one popup window, with the kind choosing the action:
 * kind 0 returns the card size minus the collapsed width, and every other kind asks the window's
 * listener to close the room and returns Unit.
 */
package com.dorlavo.star.room.widet;

import com.dorlavo.star.room.interfaces.OnClickRoomMiniListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomMinPopupAction implements Function0 {
    public final int kind;
    public final RoomMinPopupWindow popupWindow;

    public RoomMinPopupAction(RoomMinPopupWindow window, int kind) {
        this.kind = kind;
        this.popupWindow = window;
    }

    @Override
    public final Object invoke() {
        RoomMinPopupWindow window = this.popupWindow;
        switch (this.kind) {
            default: {
                OnClickRoomMiniListener delegate = window.miniDelegate;
                if (delegate != null) {
                    delegate.closeRoom();
                }
                return Unit.INSTANCE;
            }
            case 0:
                int i = RoomMinPopupWindow.DEFAULT_INT;
                // Both lazy values are resolved on first access; e.g. 300 and 120 give 180.
                return ((Number) window.cardSizeLazy.getValue()).intValue() - ((Number) window.collapsedWidth.getValue()).intValue();
            case 1: {
                OnClickRoomMiniListener delegate = window.miniDelegate;
                if (delegate != null) {
                    delegate.closeRoom();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
