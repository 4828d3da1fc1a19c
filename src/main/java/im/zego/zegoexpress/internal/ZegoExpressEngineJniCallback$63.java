/*
 * Hands the mixer sound level map received from the native layer to onMixerSoundLevelUpdate on the
 * registered handler, passing the same map object without change.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.HashMap;

class ZegoExpressEngineJniCallback$63
implements Runnable {
    public final HashMap soundLevelMap;

    public ZegoExpressEngineJniCallback$63(HashMap soundLevelMap) {
        this.soundLevelMap = soundLevelMap;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // With no handler set, the update is dropped.
        if (eventHandler != null) {
            eventHandler.onMixerSoundLevelUpdate(this.soundLevelMap);
        }
    }
}
