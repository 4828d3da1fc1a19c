/*
 * Relays the remote sound level info map to onRemoteSoundLevelInfoUpdate on the registered event
 * handler, unchanged.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$66
implements Runnable {
    public final HashMap remoteSoundLevelInfoMap;

    public ZegoExpressEngineJniCallback$66(HashMap remoteSoundLevelInfoMap) {
        this.remoteSoundLevelInfoMap = remoteSoundLevelInfoMap;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // Reading c into a local first means a handler cleared between the check and the call
        // cannot cause a NullPointerException here.
        if (eventHandler != null) {
            eventHandler.onRemoteSoundLevelInfoUpdate(this.remoteSoundLevelInfoMap);
        }
    }
}
