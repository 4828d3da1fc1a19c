/*
 * Forwards a publisher state change to the registered event handler, if any, with the state turned
 * into an enum and the extended-data string parsed into a JSON object.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublisherState;

import org.json.JSONObject;

class ZegoExpressEngineJniCallback$15 implements Runnable {

    public final String streamId;
    public final int state;
    public final int errorCode;
    public final String extendedData;

    public ZegoExpressEngineJniCallback$15(String streamId, int state, int errorCode, String extendedData) {
        this.streamId = streamId;
        this.state = state;
        this.errorCode = errorCode;
        this.extendedData = extendedData;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            // The state int is an ordinal into ZegoPublisherState.values(), so 0 gives the first
            // declared constant and an out-of-range value throws ArrayIndexOutOfBoundsException.
            ZegoPublisherState publisherState = ZegoPublisherState.values()[state];
            JSONObject extendedObject = ZegoExpressEngineJniCallback.parseJsonObject(this.extendedData);
            handler.onPublisherStateUpdate(this.streamId, publisherState, this.errorCode, extendedObject);
        }
    }
}
