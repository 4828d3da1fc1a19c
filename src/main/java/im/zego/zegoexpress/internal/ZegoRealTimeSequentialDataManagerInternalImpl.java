/*
 * Subclass of ZegoRealTimeSequentialDataManager whose class initialization builds a main-Looper
 * Handler and a ConcurrentHashMap; the nested static IdxAndHandler class takes one int in its
 * constructor.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;

import java.util.concurrent.ConcurrentHashMap;

public final class ZegoRealTimeSequentialDataManagerInternalImpl extends ZegoRealTimeSequentialDataManager {

    static {
        new Handler(Looper.getMainLooper());
        new ConcurrentHashMap<>();
    }

    public static class IdxAndHandler {

        public IdxAndHandler(int localCoreMode) {
        }

    }

}
