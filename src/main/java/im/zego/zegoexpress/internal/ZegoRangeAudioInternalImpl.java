/*
 * Subclasses ZegoRangeAudio and nests IdxAndHandler, whose constructor takes an index but stores
 * nothing.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeAudio;

import java.util.concurrent.ConcurrentHashMap;

public class ZegoRangeAudioInternalImpl extends ZegoRangeAudio {
    // created on class load; the instances are not kept
    static {
        // Looper.getMainLooper binds the handler to the Android main thread.
        new Handler(Looper.getMainLooper());
        new ConcurrentHashMap<>();
    }

    public static class IdxAndHandler {
        public IdxAndHandler(int idx) {
        }
    }
}
