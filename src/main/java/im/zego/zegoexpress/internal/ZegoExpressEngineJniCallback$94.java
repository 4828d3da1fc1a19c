/*
 * Runnable that reports a change of video object segmentation state, with its publish channel and
 * error code, to the engine event handler in ZegoExpressEngineInternalImpl.c, if one is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoObjectSegmentationState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

class ZegoExpressEngineJniCallback$94 implements Runnable {
    public final int segmentationState;
    public final int publishChannel;
    public final int errorCode;

    public ZegoExpressEngineJniCallback$94(int i, int i2, int i3) {
        this.segmentationState = i;
        this.publishChannel = i2;
        this.errorCode = i3;
    }

    @Override
    public final void run() {
        IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.c;
        if (iZegoEventHandler != null) {
            // The state int is used as an index into ZegoObjectSegmentationState.values(), so it
            // must lie between 0 and the enum size minus 1 or an ArrayIndexOutOfBoundsException is
            // thrown; the channel goes through its enum lookup and the error code passes
            // unchanged.
            iZegoEventHandler.onVideoObjectSegmentationStateChanged(ZegoObjectSegmentationState.values()[this.segmentationState], ZegoPublishChannel.getZegoPublishChannel(this.publishChannel), this.errorCode);
        }
    }
}
