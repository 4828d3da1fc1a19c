/*
 * Relays the remote sound level map to onRemoteSoundLevelUpdate on the registered event handler,
 * handing over the stored map reference unchanged.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$65
implements Runnable {
    public final HashMap remoteSoundLevelMap;

    public ZegoExpressEngineJniCallback$65(HashMap remoteSoundLevelMap) {
        this.remoteSoundLevelMap = remoteSoundLevelMap;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // A null handler means no listener is registered, so the update is skipped without error.
        if (eventHandler != null) {
            eventHandler.onRemoteSoundLevelUpdate(this.remoteSoundLevelMap);
        }
    }
}
