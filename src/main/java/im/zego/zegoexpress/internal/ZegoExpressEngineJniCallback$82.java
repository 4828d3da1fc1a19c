/*
 * Forwards a network mode change to onNetworkModeChanged on the registered handler, turning the
 * integer code into a ZegoNetworkMode by ordinal.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoNetworkMode;

class ZegoExpressEngineJniCallback$82
implements Runnable {
    public final int networkModeCode;

    public ZegoExpressEngineJniCallback$82(int networkModeCode) {
        this.networkModeCode = networkModeCode;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        if (eventHandler != null) {
            // For example, code 0 maps to the first declared ZegoNetworkMode constant, while a
            // negative or too-large code throws ArrayIndexOutOfBoundsException.
            ZegoNetworkMode zegoNetworkMode = ZegoNetworkMode.values()[this.networkModeCode];
            eventHandler.onNetworkModeChanged(zegoNetworkMode);
        }
    }
}
