/*
 * Reports a publish channel's first sent video frame by calling the event handler's
 * onPublisherSendVideoFirstFrame reflectively, with the Method cached in ZegoCallbackHelpers.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

class ZegoExpressEngineJniCallback$24 implements Runnable {

    public final int channelIndex;

    public ZegoExpressEngineJniCallback$24(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            // The channel int is an ordinal: 0 gives the first declared ZegoPublishChannel
            // constant; values outside the enum throw ArrayIndexOutOfBoundsException, which the
            // catch below does not cover.
            ZegoPublishChannel channel = ZegoPublishChannel.values()[channelIndex];
            // The handler method is looked up reflectively and cached; lookup or call failures are ignored
            try {
                if (ZegoCallbackHelpers.onPublisherSendVideoFirstFrameMethod == null) {
                    Class[] parameterTypes = {ZegoPublishChannel.class};
                    ZegoCallbackHelpers.onPublisherSendVideoFirstFrameMethod = IZegoEventHandler.class
                            .getDeclaredMethod("onPublisherSendVideoFirstFrame", parameterTypes);
                }
                // Invoking the interface Method dispatches to the handler's own implementation; an
                // exception thrown inside the handler arrives wrapped in InvocationTargetException
                // and is swallowed.
                ZegoCallbackHelpers.onPublisherSendVideoFirstFrameMethod.invoke(handler, channel);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }
}
