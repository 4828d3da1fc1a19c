/*
 * Passes the auto mixer sound level map, as stored at construction, to onAutoMixerSoundLevelUpdate
 * on the registered handler.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$64
implements Runnable {
    public final HashMap autoSoundLevelMap;

    public ZegoExpressEngineJniCallback$64(HashMap autoSoundLevelMap) {
        this.autoSoundLevelMap = autoSoundLevelMap;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // The handler is read once from c; when it is null, nothing is called and the map is
        // discarded.
        if (eventHandler != null) {
            eventHandler.onAutoMixerSoundLevelUpdate(this.autoSoundLevelMap);
        }
    }
}
