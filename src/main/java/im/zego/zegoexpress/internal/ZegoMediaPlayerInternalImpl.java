/*
 * Media player that reaches a native player through an int index kept in the static handlers map,
 * keyed by the player object itself. Operations look up their IdxAndHandler, return early (or -1
 * from the two long getters) when this instance has no entry, and otherwise call the matching
 * ZegoMediaPlayerJniAPI method with the stored index. Async work is tracked per entry: seek
 * callbacks under a sequence number from ZegoExpressEngineJniAPI.getIncreaseSeq, accepted load
 * callbacks in a list, and rejected loads reported later on the main thread.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;

import im.zego.zegoexpress.ZegoMediaPlayer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {
    /**
     * Bound to the main looper, so runnables posted here run on the Android main thread after the
     * posting call returns.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps each player instance to its IdxAndHandler; the concurrent map lets lookups run from any
     * thread without extra locking.
     */
    public static final ConcurrentHashMap handlers = new ConcurrentHashMap();

    @Override
    public final void g() {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
    }

    /**
     * With no entry the callback is never called; otherwise a zero result from native load keeps
     * it pending in callbacks, and any other result is handed to it as the error code.
     */
    @Override
    public final void c(String str, IZegoMediaPlayerLoadResourceCallback loadCallback) {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        int result = ZegoMediaPlayerJniAPI.loadResourceJni(idxAndHandler.index, str);
        if (result == 0) {
            idxAndHandler.callbacks.add(loadCallback);
        } else {
            // Posting instead of calling directly means the callback never runs inside c, only
            // later on the main thread.
            mainHandler.post(new ZegoMediaPlayerInternalImpl$2(this, loadCallback, result));
        }
    }

    @Override
    public final void d() {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        ZegoMediaPlayerJniAPI.pauseJni(idxAndHandler.index);
    }

    /**
     * Stops the native player; like pause and resume, the native status result is ignored.
     */
    @Override
    public final void k() {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        ZegoMediaPlayerJniAPI.stopJni(idxAndHandler.index);
    }

    @Override
    public final void e() {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        ZegoMediaPlayerJniAPI.resumeJni(idxAndHandler.index);
    }

    /**
     * The callback is stored under seq before seekToJni starts, so it is already present when
     * native work for that seq begins; ConcurrentHashMap rejects null values, so a null
     * seekCallback throws NullPointerException before any native call.
     */
    @Override
    public final void f(long j, IZegoMediaPlayerSeekToCallback seekCallback) {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
        idxAndHandler.seqCallbacks.put(seq, seekCallback);
        ZegoMediaPlayerJniAPI.seekToJni(idxAndHandler.index, j, seq);
    }

    /**
     * Passes the publish volume to native code unchanged; no range check is done on the Java side.
     */
    @Override
    public final void i(int i) {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        ZegoMediaPlayerJniAPI.setPublishVolumeJni(idxAndHandler.index, i);
    }

    /**
     * Passes the play volume to native code unchanged; no range check is done on the Java side.
     */
    @Override
    public final void h(int i) {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        ZegoMediaPlayerJniAPI.setPlayVolumeJni(idxAndHandler.index, i);
    }

    @Override
    public final void j() {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        int i = idxAndHandler.index;
        ZegoMediaPlayerJniAPI.startJni(i);
    }

    /**
     * Always passes true, so this class offers no way to turn aux off through it.
     */
    public final void enableAux() {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        ZegoMediaPlayerJniAPI.enableAuxJni(idxAndHandler.index, true);
    }

    /**
     * Returns -1 when this player has no entry, otherwise the native current progress as given.
     */
    @Override
    public final long a() {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return -1;
        }
        return ZegoMediaPlayerJniAPI.getCurrentProgressJni(idxAndHandler.index);
    }

    /**
     * Returns -1 when this player has no entry, otherwise the native total duration as given.
     */
    @Override
    public final long b() {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return -1;
        }
        return ZegoMediaPlayerJniAPI.getTotalDurationJni(idxAndHandler.index);
    }

    /**
     * Replaces the entry's handler; when no entry exists the handler is discarded without error.
     */
    @Override
    public final void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        IdxAndHandler idxAndHandler = (IdxAndHandler) handlers.get(this);
        if (idxAndHandler == null) {
            return;
        }
        idxAndHandler.handler = handler;
    }

    /**
     * Per-player state whose index is fixed at construction; the constructor sets only index, and
     * the other fields are public and assigned from outside.
     */
    public static class IdxAndHandler {
        // Player events, such as the playing progress.
        public IZegoMediaPlayerEventHandler handler;
        // Seek callbacks keyed by request sequence number.
        public ConcurrentHashMap seqCallbacks;
        // Pending load-resource callbacks.
        public CopyOnWriteArrayList callbacks;
        public final int index;

        public IdxAndHandler(int index) {
            this.index = index;
        }
    }
}
