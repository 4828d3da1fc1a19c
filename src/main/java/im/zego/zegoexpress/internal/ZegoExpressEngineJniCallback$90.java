/*
 * Runnable that hands a string from native code to onRecvExperimentalAPI of the engine event
 * handler in ZegoExpressEngineInternalImpl.c, doing nothing while no handler is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

class ZegoExpressEngineJniCallback$90 implements Runnable {
    public final String apiContent;

    public ZegoExpressEngineJniCallback$90(String str) {
        this.apiContent = str;
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            iZegoEventHandler.onRecvExperimentalAPI(this.apiContent);
        }
    }
}
