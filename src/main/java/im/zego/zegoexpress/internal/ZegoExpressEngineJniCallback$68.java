/*
 * Passes the captured sound level info object to onCapturedSoundLevelInfoUpdate on the registered
 * event handler, handing over the same reference the constructor received.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo;

class ZegoExpressEngineJniCallback$68
implements Runnable {
    public final ZegoSoundLevelInfo soundLevelInfo;

    public ZegoExpressEngineJniCallback$68(ZegoSoundLevelInfo soundLevelInfo) {
        this.soundLevelInfo = soundLevelInfo;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // With no handler there is no call and no error.
        if (eventHandler != null) {
            eventHandler.onCapturedSoundLevelInfoUpdate(this.soundLevelInfo);
        }
    }
}
