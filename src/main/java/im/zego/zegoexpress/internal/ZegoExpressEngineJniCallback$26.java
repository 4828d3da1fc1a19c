/*
 * Reports a new publish video size to the event handler by calling onPublisherVideoSizeChanged
 * reflectively with width, height and channel, caching the Method in ZegoCallbackHelpers.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

class ZegoExpressEngineJniCallback$26 implements Runnable {

    public final int width;
    public final int height;
    public final int channelIndex;

    public ZegoExpressEngineJniCallback$26(int width, int height, int channelIndex) {
        this.width = width;
        this.height = height;
        this.channelIndex = channelIndex;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            int width = this.width;
            int height = this.height;
            ZegoPublishChannel channel = ZegoPublishChannel.values()[channelIndex];
            // The handler method is looked up reflectively and cached; lookup or call failures are ignored
            try {
                if (ZegoCallbackHelpers.onPublisherVideoSizeChangedMethod == null) {
                    // The parameter types must match the declared signature exactly, primitive int
                    // twice then ZegoPublishChannel; a mismatch raises NoSuchMethodException and
                    // the event is dropped.
                    Class[] parameterTypes = {int.class, int.class, ZegoPublishChannel.class};
                    ZegoCallbackHelpers.onPublisherVideoSizeChangedMethod = IZegoEventHandler.class
                            .getDeclaredMethod("onPublisherVideoSizeChanged", parameterTypes);
                }
                // width and height are boxed to Integer for invoke and unboxed back to int; for
                // example 1280 and 720 arrive at the handler as plain ints alongside the converted
                // channel.
                ZegoCallbackHelpers.onPublisherVideoSizeChangedMethod.invoke(handler, width, height, channel);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }
}
