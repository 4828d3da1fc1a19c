/*
 * Runnable that delivers a ZegoRtcStatsInfo to onRtcStats of the engine event handler in
 * ZegoExpressEngineInternalImpl.c; the same object given to the constructor is passed on, and
 * nothing runs without a handler.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoRtcStatsInfo;

class ZegoExpressEngineJniCallback$92 implements Runnable {
    public final ZegoRtcStatsInfo stats;

    public ZegoExpressEngineJniCallback$92(ZegoRtcStatsInfo zegoRtcStatsInfo) {
        this.stats = zegoRtcStatsInfo;
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            iZegoEventHandler.onRtcStats(this.stats);
        }
    }
}
