/*
 * Subclass of ZegoAIVoiceChanger that holds a static main-looper Handler and a static map pairing
 * each voice changer object with a record of its integer index.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;

import java.util.concurrent.ConcurrentHashMap;

public class ZegoAIVoiceChangerInternalImpl extends ZegoAIVoiceChanger {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * ConcurrentHashMap rejects null keys and values, so every entry needs both a changer and a
     * record.
     */
    public static final ConcurrentHashMap<ZegoAIVoiceChanger, IndexAndHandler> handlers = new ConcurrentHashMap<>();

    public ZegoAIVoiceChangerInternalImpl(int i) {
    }

    public static class IndexAndHandler {
        public final int index;

        public IndexAndHandler(int index) {
            this.index = index;
        }
    }

}
