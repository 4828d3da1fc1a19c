/*
 * Subclasses ZegoRangeScene and keeps one static concurrent map, sceneHandlers, from Long keys to
 * HandleAndHandler entries, created once when the class loads.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRangeScene;

import java.util.concurrent.ConcurrentHashMap;

public class ZegoRangeSceneInternalImpl extends ZegoRangeScene {
    /**
     * ConcurrentHashMap allows access from several threads without outside locking and rejects
     * null keys and values.
     */
    public static final ConcurrentHashMap<Long, HandleAndHandler> sceneHandlers;

    // the handler is created on class load and not kept
    static {
        new Handler(Looper.getMainLooper());
        sceneHandlers = new ConcurrentHashMap<>();
    }

    /**
     * The scene handle argument is not stored.
     */
    public ZegoRangeSceneInternalImpl(final int sceneHandle) {
    }

    public static class HandleAndHandler {
        public HandleAndHandler(int sceneHandle) {
        }
    }
}
