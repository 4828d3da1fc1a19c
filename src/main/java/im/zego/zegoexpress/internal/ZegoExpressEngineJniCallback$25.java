/*
 * Reports a publish channel's first rendered video frame by calling the event handler's
 * onPublisherRenderVideoFirstFrame reflectively, caching the Method in a static
 * ZegoCallbackHelpers field.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

class ZegoExpressEngineJniCallback$25 implements Runnable {

    public final int channelIndex;

    public ZegoExpressEngineJniCallback$25(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            ZegoPublishChannel channel = ZegoPublishChannel.values()[channelIndex];
            // The handler method is looked up reflectively and cached; lookup or call failures are ignored
            try {
                // Lookup happens only while the cache is null, so one success serves every later
                // event; a failed lookup leaves it null and is retried on the next event.
                if (ZegoCallbackHelpers.onPublisherRenderVideoFirstFrameMethod == null) {
                    Class[] parameterTypes = {ZegoPublishChannel.class};
                    ZegoCallbackHelpers.onPublisherRenderVideoFirstFrameMethod = IZegoEventHandler.class
                            .getDeclaredMethod("onPublisherRenderVideoFirstFrame", parameterTypes);
                }
                // A handler that throws has its exception wrapped in InvocationTargetException,
                // which the catch below drops.
                ZegoCallbackHelpers.onPublisherRenderVideoFirstFrameMethod.invoke(handler, channel);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }
}
