/*
 * Subclass of ZegoAudioEffectPlayer with a static main-looper Handler and a public static
 * concurrent map from each player object to an IdxAndHandler record, shared by every instance.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;

import java.util.concurrent.ConcurrentHashMap;

public class ZegoAudioEffectPlayerInternalImpl extends ZegoAudioEffectPlayer {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static final ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler> handlers = new ConcurrentHashMap<>();

    public static class IdxAndHandler {
        public IdxAndHandler(int handlerIdx) {
        }
    }

}
