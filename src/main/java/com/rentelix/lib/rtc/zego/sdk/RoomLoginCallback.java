/*
 * Implements the ZEGO room-login callback by forwarding the result code and JSON payload, together
 * with the adapter captured at construction, to the static HexRtcZegoAdapter.loginRoomFromConfig.
 */
package com.rentelix.lib.rtc.zego.sdk;

import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;

import org.json.JSONObject;

public final class RoomLoginCallback implements IZegoRoomLoginCallback {
    public final HexRtcZegoAdapter adapter;

    public RoomLoginCallback(HexRtcZegoAdapter hexRtcZegoAdapter) {
        this.adapter = hexRtcZegoAdapter;
    }

    @Override
    public final void onRoomLoginResult(int i, JSONObject jSONObject) {
        HexRtcZegoAdapter.loginRoomFromConfig(this.adapter, i, jSONObject);
    }
}
