/*
 * Load-resource callback whose e method ignores the error code; the player passed in is not
 * stored.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;

class ZegoMediaPlayerInternalImpl$1 implements IZegoMediaPlayerLoadResourceCallback {
    public ZegoMediaPlayerInternalImpl$1(ZegoMediaPlayerInternalImpl zegoMediaPlayerInternalImpl) {
    }

    @Override
    public final void e(int i) {
    }
}
