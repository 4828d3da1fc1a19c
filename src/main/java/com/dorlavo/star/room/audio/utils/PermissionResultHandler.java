package com.dorlavo.star.room.audio.utils;

import androidx.work.impl.d_2;

import com.lannolio.lite.utils.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import roomUI.RoomUiResources;

public final class PermissionResultHandler implements Function1 {
    public final d_2 runnable;
    public final int mode;

    public PermissionResultHandler(d_2 runnable, int mode) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke(Object obj) {
        d_2 runnable = this.runnable;
        int mode = this.mode;
        boolean granted = (Boolean) obj;
        // Every mode takes the same path: runnable.a() when granted, otherwise a short toast.
        // Unit.INSTANCE is always returned.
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
