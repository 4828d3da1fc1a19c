/*
 * Reports a publish channel's first captured video frame to the event handler by calling
 * onPublisherCapturedVideoFirstFrame reflectively, caching the Method in ZegoCallbackHelpers.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

class ZegoExpressEngineJniCallback$22 implements Runnable {

    public final int channelIndex;

    public ZegoExpressEngineJniCallback$22(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            // channelIndex is an ordinal into ZegoPublishChannel.values(); an out-of-range value
            // throws ArrayIndexOutOfBoundsException before the reflective call is reached.
            ZegoPublishChannel channel = ZegoPublishChannel.values()[channelIndex];
            // The handler method is looked up reflectively and cached; lookup or call failures are ignored
            try {
                // The lookup runs only while the cached field is null, so after one success later
                // events reuse the Method; if the lookup throws, the field stays null and the next
                // event tries again.
                if (ZegoCallbackHelpers.onPublisherCapturedVideoFirstFrameMethod == null) {
                    Class[] parameterTypes = {ZegoPublishChannel.class};
                    ZegoCallbackHelpers.onPublisherCapturedVideoFirstFrameMethod = IZegoEventHandler.class
                            .getDeclaredMethod("onPublisherCapturedVideoFirstFrame", parameterTypes);
                }
                ZegoCallbackHelpers.onPublisherCapturedVideoFirstFrameMethod.invoke(handler, channel);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }
}
