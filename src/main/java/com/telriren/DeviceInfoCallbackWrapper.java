/*
 * Wraps a risk callback so that each device-info result is handed to it as the result's black box
 * string. An empty string is sent when the result is null, and nothing happens when no callback
 * was given.
 */
package com.telriren;

import com.telriren.mobrisk.TDDeviceInfo;
import com.telriren.mobrisk.TDDeviceInfoCallbackAdapter;
import com.telriren.mobrisk.TDRiskCallback;

import org.json.JSONException;

public final class DeviceInfoCallbackWrapper implements TDDeviceInfoCallbackAdapter {

    public final TDRiskCallback callback;

    public DeviceInfoCallbackWrapper(TDRiskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(TDDeviceInfo result) throws JSONException {
        // Copied to a local so the null check and the call both use the same reference.
        TDRiskCallback callback = this.callback;
        if (callback != null) {
            String blackBox;
            if (result == null) {
                blackBox = "";
            } else {
                blackBox = result.getBlackBox();
            }
            callback.onEvent(blackBox);
        }
    }
}
