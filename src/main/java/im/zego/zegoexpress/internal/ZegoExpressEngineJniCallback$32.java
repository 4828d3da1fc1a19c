/*
 * Forwards a player state change to the registered event handler, if any, with the state turned
 * into an enum and the extended-data string parsed into a JSON object.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;

import org.json.JSONObject;

class ZegoExpressEngineJniCallback$32 implements Runnable {

    public final String streamId;
    public final int state;
    public final int errorCode;
    public final String extendedData;

    public ZegoExpressEngineJniCallback$32(String streamId, int state, int errorCode, String extendedData) {
        this.streamId = streamId;
        this.state = state;
        this.errorCode = errorCode;
        this.extendedData = extendedData;
    }

    @Override
    public final void run() {
        IZegoEventHandler handler = ZegoExpressEngineInternalImpl.eventHandler;
        if (handler != null) {
            ZegoPlayerState playerState = ZegoPlayerState.values()[state];
            // parseJsonObject returns an empty JSONObject when the string is not valid JSON, so a
            // malformed payload reaches the handler as an empty object instead of throwing here.
            JSONObject extendedObject = ZegoExpressEngineJniCallback.parseJsonObject(this.extendedData);
            handler.onPlayerStateUpdate(this.streamId, playerState, this.errorCode, extendedObject);
        }
    }
}
