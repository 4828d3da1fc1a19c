/*
 * Callback that takes a permission result as a Boolean. On true it calls a() on the stored
 * LocalMusicListOpener, on false it shows a short permission-failed toast, and either way it
 * returns Unit.INSTANCE. Both switch branches do the same, so mode does not change the outcome.
 */
package com.dorlavo.star.room.audio.utils;

import androidx.work.impl.LocalMusicListOpener;

import com.lannolio.lite.utils.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import roomUI.RoomUiResources;

public final class PermissionResultHandler implements Function1 {
    public final LocalMusicListOpener runnable;
    public final int mode;

    public PermissionResultHandler(LocalMusicListOpener runnable, int mode) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalMusicListOpener runnable = this.runnable;
        int mode = this.mode;
        // The argument must be a non-null Boolean; null throws NullPointerException on unboxing
        // and any other type a ClassCastException.
        boolean granted = (Boolean) obj;
        switch (mode) {
            case 0:
                PermissionUtils permissionUtils = PermissionUtils.INSTANCE;
                if (granted) {
                    runnable.a();
                } else {
                    ToastUtils.showLengthShortToast(RoomUiResources.string.permission_failed_cannot_used_hint);
                }
                return Unit.INSTANCE;

            default:
                PermissionUtils permissionUtils2 = PermissionUtils.INSTANCE;
                if (granted) {
                    runnable.a();
                } else {
                    ToastUtils.showLengthShortToast(RoomUiResources.string.permission_failed_cannot_used_hint);
                }
                return Unit.INSTANCE;
        }
    }
}
