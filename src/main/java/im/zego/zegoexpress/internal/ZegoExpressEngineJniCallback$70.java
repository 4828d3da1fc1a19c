/*
 * Relays the remote audio spectrum map to onRemoteAudioSpectrumUpdate on the registered event
 * handler.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$70
implements Runnable {
    public final HashMap remoteAudioSpectrumMap;

    public ZegoExpressEngineJniCallback$70(HashMap remoteAudioSpectrumMap) {
        this.remoteAudioSpectrumMap = remoteAudioSpectrumMap;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // Only a non-null handler from the static field c is called; otherwise the map is
        // discarded.
        if (eventHandler != null) {
            eventHandler.onRemoteAudioSpectrumUpdate(this.remoteAudioSpectrumMap);
        }
    }
}
