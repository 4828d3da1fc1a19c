/*
 * Subclass of ZegoCopyrightedMusic with a static main-looper Handler and a private static
 * concurrent map from each music object to an IdxAndHandler record.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoCopyrightedMusic;

import java.util.concurrent.ConcurrentHashMap;

public class ZegoCopyrightedMusicInternalImpl extends ZegoCopyrightedMusic {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static final ConcurrentHashMap<ZegoCopyrightedMusic, IdxAndHandler> handlers = new ConcurrentHashMap<>();

    public static class IdxAndHandler {
        public IdxAndHandler(int handlerIdx) {
        }
    }

}
