/*
 * Forwards an audio route change to the registered event handler, turning the integer code into a
 * ZegoAudioRoute by ordinal.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioRoute;

class ZegoExpressEngineJniCallback$61
implements Runnable {
    public final int audioRouteCode;

    public ZegoExpressEngineJniCallback$61(int audioRouteCode) {
        this.audioRouteCode = audioRouteCode;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // A null handler drops the event, and a code outside the constant range throws instead of
        // notifying.
        if (eventHandler != null) {
            ZegoAudioRoute zegoAudioRoute = ZegoAudioRoute.values()[this.audioRouteCode];
            eventHandler.onAudioRouteChange(zegoAudioRoute);
        }
    }
}
