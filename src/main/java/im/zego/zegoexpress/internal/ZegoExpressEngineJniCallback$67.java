/*
 * Passes one captured sound level value to onCapturedSoundLevelUpdate on the registered event
 * handler.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$67
implements Runnable {
    public final float soundLevel;

    public ZegoExpressEngineJniCallback$67(float soundLevel) {
        this.soundLevel = soundLevel;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // The event is dropped when no handler is registered.
        if (eventHandler != null) {
            eventHandler.onCapturedSoundLevelUpdate(this.soundLevel);
        }
    }
}
