/*
 * Forwards the mixer relay CDN state list for a room to onMixerRelayCDNStateUpdate on the
 * registered handler, passing the stored list reference unchanged.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;

import java.util.ArrayList;

class ZegoExpressEngineJniCallback$75
implements Runnable {
    public final String roomID;
    public final ArrayList cdnStateList;

    public ZegoExpressEngineJniCallback$75(String roomID, ArrayList cdnStateList) {
        this.roomID = roomID;
        this.cdnStateList = cdnStateList;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        // A null handler skips the call, and the list is then simply discarded.
        if (eventHandler != null) {
            eventHandler.onMixerRelayCDNStateUpdate(this.roomID, this.cdnStateList);
        }
    }
}
