/*
 * A dialog key listener that turns a released back key into the fragment's close request, in place
 * of the dialog's default back handling.
 */
package com.dorlavo.star.room.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class RoomAnnouncementKeyListener implements DialogInterface.OnKeyListener {
    public final RoomAnnouncementDialogFragment fragment;

    public RoomAnnouncementKeyListener(RoomAnnouncementDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        RoomAnnouncementDialogFragment.Companion companion = RoomAnnouncementDialogFragment.Companion;
        // Back key released
        if (event.getAction() == 1 && keyCode == 4) {
            fragment.requestClose();
            // Returning true consumes the event so the dialog does not also cancel itself; any
            // other key or action returns false.
            return true;
        }
        return false;
    }
}
