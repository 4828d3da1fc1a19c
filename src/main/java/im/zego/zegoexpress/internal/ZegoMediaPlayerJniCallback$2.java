/*
 * Finishes one seek request as a Runnable: it first reports the result to the seek callback, then
 * removes the request id from the player's IdxAndHandler value held in the map entry.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;

import java.util.Map;

class ZegoMediaPlayerJniCallback$2 implements Runnable {
    public final Map.Entry entry;
    public final IZegoMediaPlayerSeekToCallback callback;
    public final int requestId;
    public final int result;

    public ZegoMediaPlayerJniCallback$2(IZegoMediaPlayerSeekToCallback callback, int result, Map.Entry entry, int requestId) {
        this.callback = callback;
        this.result = result;
        this.entry = entry;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        // A null callback only skips the report; the cleanup below still runs.
        if (this.callback != null) {
            this.callback.f(this.result);
        }
        // Each link is checked for null in order, and the value is cast to
        // ZegoMediaPlayerInternalImpl.IdxAndHandler, which throws ClassCastException for any other
        // type.
        if (this.entry != null && this.entry.getValue() != null && ((ZegoMediaPlayerInternalImpl.IdxAndHandler)this.entry.getValue()).b != null) {
            ((ZegoMediaPlayerInternalImpl.IdxAndHandler)this.entry.getValue()).b.remove(Integer.valueOf(this.requestId));
        }
    }
}
