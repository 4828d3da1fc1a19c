/*
 * Reports a publish channel's switch from one video codec to another by calling the event
 * handler's onPublisherVideoEncoderChanged reflectively, caching the Method in
 * ZegoCallbackHelpers.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

class ZegoExpressEngineJniCallback$27 implements Runnable {

    public final int fromCodecID;
    public final int toCodecID;
    public final int channelIndex;

    public ZegoExpressEngineJniCallback$27(int fromCodecID, int toCodecID, int channelIndex) {
        this.fromCodecID = fromCodecID;
        this.toCodecID = toCodecID;
        this.channelIndex = channelIndex;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            // Both codec ints are ordinals into ZegoVideoCodecID.values(): fromCodecID 0 and
            // toCodecID 1 give the first and second declared constants; an out-of-range value
            // throws before the try block.
            ZegoVideoCodecID fromCodec = ZegoVideoCodecID.values()[fromCodecID];
            ZegoVideoCodecID toCodec = ZegoVideoCodecID.values()[toCodecID];
            ZegoPublishChannel channel = ZegoPublishChannel.values()[channelIndex];
            // The handler method is looked up reflectively and cached; lookup or call failures are ignored
            try {
                // The cached Method is shared by every event, so the lookup runs once after a
                // success; a failed lookup keeps the field null and repeats on the next event.
                if (ZegoCallbackHelpers.onPublisherVideoEncoderChangedMethod == null) {
                    Class[] parameterTypes = {ZegoVideoCodecID.class, ZegoVideoCodecID.class, ZegoPublishChannel.class};
                    ZegoCallbackHelpers.onPublisherVideoEncoderChangedMethod = IZegoEventHandler.class
                            .getDeclaredMethod("onPublisherVideoEncoderChanged", parameterTypes);
                }
                ZegoCallbackHelpers.onPublisherVideoEncoderChangedMethod.invoke(handler, fromCodec, toCodec, channel);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }
}
